package unnamed;

/** Stands for camera-pipe TimestampNs's toString. */
public final class ElapsedFormat {
    public static String format(long nanos) {
        return "TimestampNs(value=" + nanos + ")";
    }
}
