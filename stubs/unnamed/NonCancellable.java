package unnamed;

/** Stands for kotlinx.coroutines.NonCancellable; the code uses only its class, as a tag. */
public final class NonCancellable {
    private NonCancellable() {
    }
}
