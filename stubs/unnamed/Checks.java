package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands for Kotlin's Intrinsics checks (areEqual, lateinit failure) and JobSupport's unboxState. */
public final class Checks {
    private Checks() {
    }

    /** Null-safe value equality. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set: always throws UninitializedPropertyAccessException. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A job's final state as stored; no state here is boxed. */
    public static Object unwrap(Object state) {
        return state;
    }
}
