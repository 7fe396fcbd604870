package unnamed;

/** Stands for Compose's CompositionContext (rememberCompositionContext): the composition a subcomposition joins. */
public final class CompositionRef {
    public final ComposerScope composer;

    public CompositionRef(ComposerScope composer) {
        this.composer = composer;
    }
}
