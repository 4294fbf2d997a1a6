/*
 * Drives the scanner fragment. onCreateView wires up the ScannerView and the mode button, and
 * startScanning opens the camera once the permission check passes. Both result handlers funnel
 * into deliver. The scanning flag keeps startCamera and stopCamera from running twice. deliver
 * stops the camera before the listener sees the first non-empty result.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.uicontrols.scanner.ScannerView;

/**
 * The invoice scanner: a camera preview that reads the OCR line of a Swedish giro slip or its QR
 * code, and hands the invoice fields to its Listener. The camera starts on startScanning, once the
 * CAMERA permission is granted, and stops when a result is found or the fragment pauses.
 */
public class ScannerType extends Fragment implements ScannerView.OcrResultHandler, ScannerView.QrResultHandler {

    public enum Mode {
        OCR, QR
    }

    /** Receives the invoice fields read by the scanner. */
    public interface Listener {
        /** The account number, its type ("bg" or "pg") and the scanned text it came from. */
        void showError(String account, String typeCode, String scanInput);

        /** The amount, with a dot before the decimals. */
        void showMessage(String amount);

        /** The payment reference (OCR number). */
        void showInfo(String reference);
    }

    /**
     * onRequestPermissionsResult acts only on replies that carry this code.
     */
    public static final int REQUEST_CAMERA = 12;

    public Listener listener;
    public ScannerView scannerView;
    public Button modeButton;
    /**
     * setMode in onCreateView applies this value, so the chosen mode survives while the view is
     * created again.
     */
    public Mode mode = Mode.OCR;
    /**
     * True while the camera runs. startScanning and stopScanning check it, so repeated calls do
     * nothing.
     */
    public boolean scanning;

    public static ScannerType newInstance() {
        return new ScannerType();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scanner, container, false);
        scannerView = view.findViewById(R.id.ocr_scanner);
        scannerView.setOcrResultHandler(this);
        scannerView.setQrResultHandler(this);
        modeButton = view.findViewById(R.id.toggle_button);
        // Each click flips the mode, for example from OCR to QR, and setMode relabels the button.
        modeButton.setOnClickListener(v -> setMode(mode == Mode.OCR ? Mode.QR : Mode.OCR));
        setMode(mode);
        return view;
    }

    /**
     * Needs scannerView and modeButton, so it may only run after onCreateView has set them. The
     * button text names the mode the user can switch to, not the current mode.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        scannerView.setScannerType(mode);
        scannerView.getMaskLayout().setScannerType(mode);
        modeButton.setText(mode == Mode.OCR ? R.string.scanner_switch_to_qr : R.string.scanner_switch_to_ocr);
    }

    public void startScanning() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Without the permission it asks for it and returns. A grant arrives in
            // onRequestPermissionsResult, which calls this method again.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        if (!scanning) {
            scannerView.startCamera();
            scanning = true;
        }
    }

    public void stopScanning() {
        if (scanning) {
            scannerView.stopCamera();
            scanning = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial, or an empty result array as on a cancelled request, leaves the camera off.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is no onResume override here, so after a pause the camera runs again only through
        // another startScanning call.
        stopScanning();
    }

    @Override
    public void onOcrResult(Map<String, Object> result, Bitmap lastScannedImage) {
        // The map is passed on as given, and the image is not used.
        deliver(result);
    }

    @Override
    public void onQrResult(String result) {
        // Text that is not JSON, or has no "acc" field, gives an empty map, which deliver drops.
        deliver(ResultParser.parseQr(result));
    }

    /** Text that is not an invoice gives an empty map and is ignored. */
    private void deliver(Map<String, Object> invoice) {
        if (invoice.isEmpty()) {
            return;
        }
        // The camera stops before the listener runs, even when no listener is set, so a found
        // invoice always ends the scan.
        stopScanning();
        if (listener != null) {
            // Calls go in a fixed order: account, type and input first, then amount, then
            // reference. Every value is cast to String, which matches what ResultParser stores.
            listener.showError((String) invoice.get(ResultParser.ACCOUNT), (String) invoice.get(ResultParser.TYPE),
                    (String) invoice.get(ResultParser.INPUT));
            listener.showMessage((String) invoice.get(ResultParser.AMOUNT));
            listener.showInfo((String) invoice.get(ResultParser.REFERENCE));
        }
    }
}
