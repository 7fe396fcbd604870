package unnamed;

/** Stands for Compose foundation's Selection.AnchorInfo: direction, offset and selectable id. */
public final class TokenPair {
    public final ResolvedDirection direction;
    public final int offset;
    public final long selectableId;

    public TokenPair(ResolvedDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
