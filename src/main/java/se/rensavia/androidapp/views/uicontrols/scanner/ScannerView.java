/*
 * Runs camera preview frames through OCR or QR recognition on a background thread and routes the
 * results to handlers. onPreviewFrame refreshes the camera info and preview size, then hands the
 * frame buffer to FrameLoop. FrameLoop keeps only the newest frame and processes it while holding
 * the shared lock: OCR frames are first cropped to the on-screen mask, while QR frames go whole
 * with their metadata. Results return through accept and go to the OCR or QR handler. start must
 * run before any frame is processed; stop takes the same lock to halt the loop, clear the buffer
 * map and stop the processor.
 */
package se.rensavia.androidapp.views.uicontrols.scanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import se.rensavia.androidapp.data.model.CrashlyticsLog;

import unnamed.BarcodeResult;
import unnamed.CameraUtils;
import unnamed.FrameConfig;
import unnamed.ImageCropper;
import unnamed.ListConsumer;
import unnamed.OcrFrameProcessor;
import unnamed.QrFrameProcessor;
import unnamed.ResultParser;
import unnamed.ScannerType;
import unnamed.TextBlockResult;
import unnamed.FrameProcessor;

/**
 * Barcode Scanner view.
 */
public class ScannerView extends BaseScannerView implements ListConsumer {
    /**
     * Receivers of parsed results; accept skips delivery while the matching handler is null.
     */
    public QrResultHandler qrResultHandler;
    public OcrResultHandler ocrResultHandler;
    /**
     * setFrameProcessor replaces this whenever the scanner type changes, and stop calls stop on
     * whichever one is current.
     */
    public FrameProcessor frameProcessor;
    public ScannerType.Mode scannerType;
    public FrameLoop frameLoop;
    public Thread processingThread;
    /**
     * The frame loop holds this while it processes one frame, and stop also takes it, so stopping
     * waits for any frame in progress to finish.
     */
    public final Object lock = new Object();
    /**
     * onPreviewFrame writes this on the camera callback path, and the frame loop thread reads it
     * when cropping OCR frames.
     */
    public Camera.Size previewSize;
    public Camera.CameraInfo cameraInfo;


    public ScannerView(Context context) {
        super(context);
        initialize();
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Starts in OCR mode with a matching processor. The frame loop is created here but runs only
     * once start launches its thread.
     */
    public void initialize() {
        frameProcessor = new OcrFrameProcessor();
        scannerType = ScannerType.Mode.OCR;
        frameLoop = new FrameLoop();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(CameraUtils.getCameraId(), cameraInfo);
        // If reading the camera parameters throws, the size from an earlier frame stays in use.
        try {
            previewSize = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            // Keep the last known preview size.
        }


        frameLoop.offerFrame(data, camera);
    }

    public void setFrameProcessor(ScannerType.Mode type) {
        if (type == ScannerType.Mode.OCR) {
            frameProcessor = new OcrFrameProcessor();
        } else {
            frameProcessor = new QrFrameProcessor();
        }
    }

    /**
     * A single-slot handoff between the camera callback and the processing thread: only the newest
     * frame waits, and older ones go back to the camera.
     */
    public class FrameLoop implements Runnable {
        public final Object frameLock = new Object();
        public ByteBuffer pendingFrame;
        public boolean running = true;

        /**
         * Notifies under frameLock so that a run loop waiting for a frame wakes up and sees the
         * new flag.
         */
        public void setRunning(boolean running) {
            synchronized (frameLock) {
                this.running = running;
                frameLock.notifyAll();
            }
        }

        @SuppressLint("Assert")
        public void release() {
        }

        @Override
        @SuppressLint("InlinedApi")
        public void run() {
            ByteBuffer byteBuffer;

            while (true) {
                synchronized (frameLock) {
                    // Waits until a frame is pending or the loop is stopped; an interrupt ends the
                    // thread.
                    while (running && pendingFrame == null) {
                        try {
                            frameLock.wait();
                        } catch (InterruptedException e) {
                            Log.d("Acmepay::ScannerView",
                                    "Frame processing loop terminated.", e);
                            return;
                        }
                    }

                    // Once stopped, the loop exits even if a frame is still pending.
                    if (!running) {
                        return;
                    }

                    // Taking the frame out of the slot before releasing frameLock lets offerFrame
                    // store the next frame while this one is processed.
                    byteBuffer = pendingFrame;
                    pendingFrame = null;
                }

                try {
                    synchronized (lock) {
                        Log.d("Acmepay::ScannerView", "Process an image");
                        if (scannerType == ScannerType.Mode.OCR) {
                            // The OCR path crops the frame to the mask rectangle shown on screen
                            // before recognition.
                            Bitmap cropImage = cropBitmap(byteBuffer.array(),
                                    ScannerView.this.previewSize.width,
                                    ScannerView.this.previewSize.height,
                                    ScannerView.this.getCameraPreview().getWidth(),
                                    ScannerView.this.getMaskLayout().getMaskRect(),
                                    ScannerView.this.cameraInfo.orientation);
                            frameProcessor.process(cropImage, ScannerView.this);
                        } else {
                            // The QR path passes the whole buffer, with its size, rotation and
                            // format taken from cameraSource.
                            FrameProcessor processor = frameProcessor;
                            FrameConfig.Builder builder = new FrameConfig.Builder();
                            builder.setWidth(ScannerView.this.cameraSource.getPreviewSize().width);
                            builder.setHeight(ScannerView.this.cameraSource.getPreviewSize().height);
                            builder.setRotation(ScannerView.this.cameraSource.getPreviewRotation());
                            builder.setImageFormat(ScannerView.this.cameraSource.imageFormat);
                            processor.process(byteBuffer, builder.build(), ScannerView.this);
                        }
                    }
                } catch (Throwable t) {
                    Log.e("Acmepay::ScannerView", "Exception thrown from receiver.", t);
                } finally {
                    // Runs after success or failure, giving the buffer back to the camera so it
                    // can be filled again.
                    ScannerView.this.cameraHolder.camera.addCallbackBuffer(byteBuffer.array());
                }
            }
        }

        public void offerFrame(byte[] data, Camera camera) {
            synchronized (frameLock) {
                // A frame that the loop has not yet taken is dropped, and its buffer is returned
                // to the camera.
                if (pendingFrame != null) {
                    camera.addCallbackBuffer(pendingFrame.array());
                    pendingFrame = null;
                }
                // Only arrays that cameraSource has mapped to a ByteBuffer are accepted; others
                // are skipped without being queued.
                if (!ScannerView.this.cameraSource.getByteBuffer().containsKey(data)) {
                    Log.d("Acmepay::ScannerView",
                            "Skipping frame. Could not find ByteBuffer " +
                                    "associated with the image data from the camera.");
                    return;
                }
                pendingFrame = (ByteBuffer) ScannerView.this.cameraSource
                        .getByteBuffer().get(data);
                frameLock.notifyAll();
            }
        }

    }

    public void setOcrResultHandler(OcrResultHandler ocrResultHandler) {
        this.ocrResultHandler = ocrResultHandler;
    }

    public void setQrResultHandler(QrResultHandler qrResultHandler) {
        this.qrResultHandler = qrResultHandler;
    }

    public void setScannerType(ScannerType.Mode scannerType) {
        this.scannerType = scannerType;
        this.setFrameProcessor(this.scannerType);
    }


    @Override
    public void start() {
        // Each start creates a new thread. Running is set before the thread starts, so a loop that
        // stop left halted runs again.
        processingThread = new Thread(frameLoop);
        frameLoop.setRunning(true);
        processingThread.start();
    }

    @Override
    public void stop() {
        // Holding lock makes stop wait for any frame being processed before it clears the buffer
        // map and stops the processor.
        synchronized (lock) {
            frameLoop.setRunning(false);
            frameLoop.release();
            cameraSource.getByteBuffer().clear();
            if (frameProcessor != null) {
                frameProcessor.stop();
            }
        }
    }

    /**
     * Maps the mask rectangle from view coordinates to frame coordinates by the factor frameHeight
     * over previewWidth, then crops the raw frame with ImageCropper. For example, frameHeight 480
     * and previewWidth 960 give a factor of 0.5, so a mask at left 100, top 200, 600 wide and 300
     * high becomes left 50, top 100, width 300, height 150. If cropping throws, the crop values,
     * factor and orientation are logged through CrashlyticsLog and null is returned.
     */
    public Bitmap cropBitmap(byte[] data, int frameWidth, int frameHeight,
                             int previewWidth, RectF maskRect, int cameraOrientation) {

        float factor = (float) frameHeight / previewWidth;
        int left = (int) (maskRect.left * factor);
        int top = (int) (maskRect.top * factor);
        int requestHeight = (int) (maskRect.height() * factor);
        int requestWidth = (int) (maskRect.width() * factor);
        Bitmap image = null;
        try {
            ImageCropper cropper = new ImageCropper(data, frameWidth, frameHeight,
                    left, top, requestHeight, requestWidth, false, cameraOrientation);
            image = cropper.crop();
        } catch (Exception ex) {
            CrashlyticsLog.logOnCrashlytics("Crop Rect : " +
                    String.format("width-%d, height-%d, left-%d, top-%d, requestHeight-%d, requestWidth-%d",
                            frameWidth, frameHeight, left, top, requestHeight, requestWidth));
            CrashlyticsLog.logOnCrashlytics("Scale factor : " + factor);
            CrashlyticsLog.logOnCrashlytics("Camera orientatoin : " + cameraOrientation);
        }
        return image;
    }

    @Override
    public void accept(List results) {
        if (results != null) {
            if (results.isEmpty()) return;

            // The type of the first element decides how the whole list is treated.
            if (results.get(0) instanceof TextBlockResult.TextLine) {
                for (int i = 0; i < results.size(); i++) {
                    String currentTopLine = ((TextBlockResult.TextLine) results.get(i)).getText();
                    // An empty line ends processing, so no line after it is delivered.
                    if (currentTopLine.equals(""))
                        return;
                    Log.v("Lines", ((TextBlockResult.TextLine) results.get(i)).getText());
                    // Each line is parsed and delivered on its own, without an image.
                    Map<String, Object> data = ResultParser.parse(currentTopLine);
                    if (ocrResultHandler != null) {
                        ocrResultHandler.onOcrResult(data, null);
                    }
                }
            } else if (results.get(0) instanceof BarcodeResult) {
                // Only the first barcode in the list is delivered.
                BarcodeResult result = (BarcodeResult) results.get(0);
                if (qrResultHandler != null) {
                    qrResultHandler.onQrResult(result.getValue());
                }
            }
        }
    }

    /**
     * Receives the map parsed from one OCR text line; accept passes null for the image.
     */
    public interface OcrResultHandler {
        public void onOcrResult(Map<String, Object> result, Bitmap lastScannedImage);
    }

    public interface QrResultHandler {
        public void onQrResult(String result);
    }
}
