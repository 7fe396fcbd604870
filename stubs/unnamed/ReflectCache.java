package unnamed;

import java.lang.reflect.Method;

/** Stands for Kotlin's cached reflective Throwable.addSuppressed (null where absent). */
public final class ReflectCache {
    public static final Method addSuppressedMethod = find();

    private ReflectCache() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
