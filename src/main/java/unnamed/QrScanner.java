package unnamed;

import com.alvelio.app.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The QR scanner while its overlay is shown: it opens the camera, decodes the newest frame with
 * ZXing and hands the first code found to MainActivityHandler 3, which closes the scanner and
 * imports it. Remembered by the overlay, it closes the camera when the overlay goes.
 */
public final class QrScanner implements Consumer<CameraSession>, Composer.Observer {
    private final MainActivity activity;
    private final CameraFeed camera;
    private final Function1 onText;
    private boolean found;

    public QrScanner(MainActivity activity) {
        this(activity, new MainActivityHandler(activity, (byte) 3));
    }

    /** A scanner that hands the first code found to onText (the receive dialog's import). */
    public QrScanner(MainActivity activity, Function1 onText) {
        this.activity = activity;
        this.onText = onText;
        // keep-only-latest analysis, run on the camera's own thread
        NonBlockingAnalyzer analysis = new NonBlockingAnalyzer(Runnable::run);
        analysis.analyzer = this;
        analysis.analyzerExecutor = analysis.executor;
        camera = CameraFeed.open(activity, analysis);
    }

    @Override
    public void accept(CameraSession session) {
        CameraFeed.Frame frame = (CameraFeed.Frame) ((PendingSession) session).wrapped;
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    frame.luma, frame.width, frame.height, 0, 0, frame.width, frame.height, false)))).getText();
            if (!found) {
                found = true;
                activity.mainHandler.post(() -> onText.invoke(text));
            }
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            session.close();
        }
    }

    @Override
    public void forget() {
        camera.close();
    }
}
