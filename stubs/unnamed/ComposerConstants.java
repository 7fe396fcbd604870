package unnamed;

/** Stands for Composer.Empty: what rememberedValue returns for a slot that holds nothing yet. */
public final class ComposerConstants {
    public static final Object EMPTY = new Object();
}
