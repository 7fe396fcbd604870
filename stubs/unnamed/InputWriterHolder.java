package unnamed;

import android.media.ImageWriter;

/** Stands for camera-pipe's reprocessing input (AndroidImageWriter): an ImageWriter and its input id. */
public final class InputWriterHolder implements ImageWriter.OnImageReleasedListener {
    public final ImageWriter writer;
    public final int inputId;

    public InputWriterHolder(ImageWriter writer, int inputId) {
        this.writer = writer;
        this.inputId = inputId;
    }

    @Override
    public final void onImageReleased(ImageWriter writer) {
        // Nothing waits on released images here.
    }
}
