package unnamed;

/** Stands for AndroidCompositionLocals: LocalContext, which gives the host view's context. */
public final class LocalsHolder {
    public static final LocalKey localContext = new LocalKey(null);
}
