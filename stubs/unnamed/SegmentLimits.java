package unnamed;

/** Stands for kotlinx.coroutines' semaphore constants: SEGMENT_SIZE and the CANCELLED slot mark. */
public final class SegmentLimits {
    public static final int SIZE = PropertyReader.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final Object MARKER = new Sentinels.Marker("CANCELLED");

    private SegmentLimits() {
    }
}
