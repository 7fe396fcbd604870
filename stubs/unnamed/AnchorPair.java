package unnamed;

/** Stands for Compose foundation's Selection: start and end anchors, and whether they are crossed. */
public final class AnchorPair {
    public final TokenPair start, end;
    public final boolean handlesCrossed;

    public AnchorPair(TokenPair start, TokenPair end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
