package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Stands for kotlin.io.CloseableKt.closeFinally (the end of `use {}`); hands on to it. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Closes; a close failure is added to cause as suppressed when cause is not null. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
