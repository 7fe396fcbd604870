package unnamed;

/** Stands for Compose's CompositionContext (rememberCompositionContext): the composition a subcomposition joins. */
public final class CompositionRef {
    public final Composer composer;

    public CompositionRef(Composer composer) {
        this.composer = composer;
    }
}
