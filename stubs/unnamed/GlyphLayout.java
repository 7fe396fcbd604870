package unnamed;

/** Stands for Compose's TextLayoutResult as selection reads it. */
public abstract class GlyphLayout {
    public Input data;

    /** Stands for TextLayoutInput: the laid-out text. */
    public static final class Input {
        public final StyledText annotated;

        public Input(StyledText annotated) {
            this.annotated = annotated;
        }
    }

    public abstract FloatRect boundingBox(int offset);

    public abstract ResolvedDirection direction(int offset);
}
