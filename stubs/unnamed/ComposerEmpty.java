package unnamed;

/** Composer.Empty under the name SharedUtils uses. */
public final class ComposerEmpty {
    public static final Object EMPTY = ComposerConstants.EMPTY;
}
