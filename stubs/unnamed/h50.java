package unnamed;

/** Stands for kotlinx.coroutines.Dispatchers.IO (V): it is kotlinx's IO dispatcher. */
public final class h50 {
    public static final kotlin.coroutines.CoroutineContext V = kotlinx.coroutines.Dispatchers.getIO();

    private h50() {
    }
}
