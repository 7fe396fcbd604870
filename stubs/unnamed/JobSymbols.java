package unnamed;

/** Stands for kotlinx.coroutines' JobSupport symbols. */
public final class JobSymbols {
    /** SEALED: a finishing job's exception holder once its exceptions are taken. */
    public static final Object SEALED = new Sentinels.Marker("SEALED");

    private JobSymbols() {
    }
}
