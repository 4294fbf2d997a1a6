/*
 * Robolectric tests of the ScannerType fragment. A back camera is registered with the camera
 * shadow before the fragment is added to a plain activity. The listener records each callback as a
 * tagged string in filled, so one assertion checks the order and the values together. The tests
 * feed a rendered QR frame and OCR text lines straight into the scanner view, and walk the camera
 * permission request and grant. tearDown stops scanning after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerTypeTest {
    private FragmentActivity activity;
    private ScannerType scanner;
    private final List<String> filled = new ArrayList<>();

    @Before
    public void setUp() {
        // A back-facing camera with orientation 90 is registered as camera 0 before the fragment
        // is added, so there is a camera for the scanner to find.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        scanner = ScannerType.newInstance();
        scanner.setListener(new ScannerType.Listener() {
            @Override public void showError(String account, String typeCode, String scanInput) {
                filled.add("account " + account + " " + typeCode);
            }
            @Override public void showMessage(String amount) {
                filled.add("amount " + amount);
            }
            @Override public void showInfo(String reference) {
                filled.add("reference " + reference);
            }
        });
        // commitNow adds the fragment synchronously, so its scannerView exists as soon as setUp
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scanner).commitNow();
    }

    @After
    public void tearDown() {
        // Stops any camera or detection started by a test so it does not carry over.
        scanner.stopScanning();
    }

    @Test
    public void qrCodeInACameraFrameFillsTheInvoice() throws Exception {
        // Granting before startScanning means the scanner can open the camera without requesting
        // permission.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        scanner.setMode(ScannerType.Mode.QR);
        scanner.startScanning();
        String code = "{\"uqr\":1,\"tp\":1,\"nme\":\"Elbolaget\",\"cc\":\"SE\",\"iref\":\"4711000123\","
                + "\"due\":1234.5,\"pt\":\"BG\",\"acc\":\"5555-5555\"}";
        // The pixels are filled row by row: pixel i sits at column i % 240 and row i / 240, black
        // where the matrix bit is set.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % 240, i / 240) ? Color.BLACK : Color.WHITE;
        }
        // The frame is handed straight to the camera source rather than captured.
        scanner.scannerView.cameraSource.deliverFrame(Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888));

        // The test polls for up to about 5 s (500 rounds of 10 ms), idling the main looper each
        // round, until the first callback arrives.
        for (int i = 0; i < 500 && filled.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The type code BG from the QR payload is reported in lower case, and the due amount
        // 1234.5 keeps its form.
        assertEquals(Arrays.asList("account 5555-5555 bg", "amount 1234.5", "reference 4711000123"), filled);
        // After a successful read, scanning has stopped.
        assertFalse(scanner.scanning);
    }

    @Test
    public void ocrLineFillsTheInvoiceAndOtherTextIsIgnored() {
        // Only the last line is taken. The first is not a payment line and the second fails its
        // check digit. Its amount "1234 50" becomes 1234.50.
        scanner.scannerView.accept(Arrays.asList(
                new TextBlockResult.TextLine("Att betala: 1 234,50 kr"),
                // The amount's check digit should be 9: a misread line.
                new TextBlockResult.TextLine("# 4711000123 #  1234 50   8 >  5555555#41#"),
                new TextBlockResult.TextLine("# 4711000123 #  1234 50   9 >  5555555#41#")));

        assertEquals(Arrays.asList("account 5555555 bg", "amount 1234.50", "reference 4711000123"), filled);
    }

    @Test
    public void withoutCameraPermissionItAsksAndShowsNoPreview() {
        // Without the camera permission, starting only requests it, and no camera is opened.
        scanner.startScanning();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        assertNull(scanner.scannerView.cameraSource.camera);
    }

    @Test
    public void grantedPermissionStartsThePreviewUnderTheMaskWindow() {
        scanner.startScanning();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // Replays the grant back into the activity, as the system would after the request dialog.
        // Only then does the preview start.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(shadowOf(scanner.scannerView.cameraSource.camera).isPreviewing());

        // The QR window is a square of 100 units (scaled to the height) in the middle of the width.
        scanner.setMode(ScannerType.Mode.QR);
        // Drawing onto a 1080 by 720 canvas fixes the mask's size. The window is 600 px square: x
        // from 240 to 840 centres it in the width, and y from 60 to 660 leaves 60 px above and
        // below.
        scanner.scannerView.getMaskLayout().dispatchDraw(new Canvas(Bitmap.createBitmap(1080, 720, Bitmap.Config.ARGB_8888)));
        assertEquals(new RectF(240, 60, 840, 660), scanner.scannerView.getMaskLayout().getMaskRect());
    }
}
