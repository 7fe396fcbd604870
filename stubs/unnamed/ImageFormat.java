package unnamed;

/** Stands for camera-pipe StreamFormat (not android.graphics.ImageFormat): an image format code. */
public final class ImageFormat {
    public final int format;

    public ImageFormat(int format) {
        this.format = format;
    }

    /** The format's name for logs. */
    public static String describe(int format) {
        // Names only four formats; camera-pipe's StreamFormat also names others, such as DEPTH16.
        switch (format) {
            case android.graphics.ImageFormat.JPEG:
                return "JPEG";
            case android.graphics.ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case android.graphics.ImageFormat.PRIVATE:
                return "PRIVATE";
            case android.graphics.ImageFormat.RAW_SENSOR:
                return "RAW_SENSOR";
            default:
                return "UNKNOWN-" + Integer.toHexString(format);
        }
    }
}
