package unnamed;

/** Stands for Compose's UI composition-local keys. */
public final class Locals {
    /** LocalViewConfiguration: a ViewConfig. */
    public static final Object viewConfiguration = new Object();

    private Locals() {
    }
}
