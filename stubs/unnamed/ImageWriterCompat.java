package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

/** Stands for the API-29 ImageWriter factory with a format. */
public final class ImageWriterCompat {
    /** The writer holds at most one image, as camera-pipe's reprocessing input does. */
    public static ImageWriter newInstance(int format, Surface surface) {
        return ImageWriter.newInstance(surface, 1, format);
    }
}
