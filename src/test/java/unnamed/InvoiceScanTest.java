package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.ImageFormat;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The scanner's recognition path, up to the invoice fields (ScannerType waits for AppUtils). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvoiceScanTest {

    @Test
    public void qrCodeInAnNv21FrameGivesTheInvoiceFields() throws Exception {
        String code = "{\"uqr\":1,\"tp\":1,\"nme\":\"Elbolaget\",\"cc\":\"SE\",\"iref\":\"4711000123\","
                + "\"due\":1234.5,\"pt\":\"BG\",\"acc\":\"5555-5555\"}";
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        byte[] nv21 = new byte[240 * 240 * 3 / 2];
        for (int i = 0; i < nv21.length; i++) {
            nv21[i] = (byte) (i >= 240 * 240 ? 128 : matrix.get(i % 240, i / 240) ? 16 : 235);
        }
        List<Object> found = new ArrayList<>();
        FrameConfig frame = new FrameConfig.Builder().setWidth(240).setHeight(240).setRotation(1)
                .setImageFormat(ImageFormat.NV21).build();

        new QrFrameProcessor().process(ByteBuffer.wrap(nv21), frame, found::addAll);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, found.size());
        Map<String, Object> invoice = ResultParser.parseQr(((BarcodeResult) found.get(0)).getValue());
        assertEquals("5555-5555", invoice.get(ResultParser.ACCOUNT));
        assertEquals("bg", invoice.get(ResultParser.TYPE));
        assertEquals("1234.5", invoice.get(ResultParser.AMOUNT));
        assertEquals("4711000123", invoice.get(ResultParser.REFERENCE));
    }

    @Test
    public void ocrLineGivesTheInvoiceFieldsAndOtherTextNone() {
        Map<String, Object> invoice = ResultParser.parse("# 4711000123 #  1234 50   9 >  5555555#41#");
        assertEquals("5555555", invoice.get(ResultParser.ACCOUNT));
        assertEquals("bg", invoice.get(ResultParser.TYPE));
        assertEquals("1234.50", invoice.get(ResultParser.AMOUNT));
        assertEquals("4711000123", invoice.get(ResultParser.REFERENCE));

        assertTrue(ResultParser.parse("Att betala: 1 234,50 kr").isEmpty());
        // The amount's check digit should be 9: a misread line.
        assertTrue(ResultParser.parse("# 4711000123 #  1234 50   8 >  5555555#41#").isEmpty());
    }
}
