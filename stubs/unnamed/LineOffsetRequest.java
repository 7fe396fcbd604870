package unnamed;

/** Stands for Compose's Selection.AnchorInfo as the magnifier reads it. */
public final class LineOffsetRequest {
    public final int offset;

    public LineOffsetRequest(int offset) {
        this.offset = offset;
    }
}
