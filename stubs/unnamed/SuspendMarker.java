package unnamed;

/** Stands for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED: it is Kotlin's own marker. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
