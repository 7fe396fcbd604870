package unnamed;

/** Stands for CameraX DynamicRange: an encoding (2 SDR, 3 HLG, 4 HDR10, 5 HDR10+, 6 Dolby Vision) and a bit depth. */
public final class DynamicRange {
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
