package unnamed;

import android.content.Context;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Stands for the device's camera bound to an image analysis (CameraX): while open it hands a frame
 * to the analysis about every 100 ms. The picture it sees is the image file that the "ui"
 * preference "cameraImage" names; without one it delivers nothing.
 */
public final class CameraFeed extends Thread {
    private final Context context;
    private final AbstractAnalyzer analysis;
    private volatile boolean open = true;

    private CameraFeed(Context context, AbstractAnalyzer analysis) {
        this.context = context;
        this.analysis = analysis;
        setDaemon(true);
    }

    public static CameraFeed open(Context context, AbstractAnalyzer analysis) {
        CameraFeed camera = new CameraFeed(context, analysis);
        camera.start();
        return camera;
    }

    public void close() {
        open = false;
        analysis.isAttached = false;
    }

    @Override
    public void run() {
        String path = context.getSharedPreferences("ui", 0).getString("cameraImage", null);
        BufferedImage image;
        try {
            image = path == null ? null : ImageIO.read(new File(path));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luma = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                luma[y * width + x] = (byte) ((((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000);
            }
        }
        while (open) {
            analysis.onSessionReady(new Frame(luma, width, height, System.nanoTime()));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Stands for CameraX ImageProxy as YUV_420_888: the luminance (Y) plane of one frame. */
    public static final class Frame implements CameraSession, CameraSession.Info {
        public final byte[] luma;
        public final int width;
        public final int height;
        private final long timestamp;

        Frame(byte[] luma, int width, int height, long timestamp) {
            this.luma = luma;
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
        }

        @Override
        public Info getInfo() {
            return this;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public void close() {
        }
    }
}
