package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * Stands for ZXing's QR writer as the app bundled it: hands on to com.google.zxing's QRCodeWriter
 * at the 720x720 size whose pixels the caller reads.
 */
public final class QrEncoders {
    public static BitMatrix encode(String text, Map hints) throws WriterException {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 720, 720, hints);
    }
}
