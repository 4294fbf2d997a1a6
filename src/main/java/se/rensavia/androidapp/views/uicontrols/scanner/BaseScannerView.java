/*
 * A FrameLayout that stacks a camera preview surface under a MaskLayout; subclasses get the
 * preview frames through Camera.PreviewCallback and decide in start and stop when to process them.
 * startCamera gets a Camera from CameraSource with this view as the callback, shows it on the
 * surface, starts the preview and then calls start. stopCamera calls stop before releasing the
 * camera, so processing always ends first.
 */
package se.rensavia.androidapp.views.uicontrols.scanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;

import se.rensavia.androidapp.views.uicontrols.layout.MaskLayout;

import unnamed.CameraSource;
import unnamed.CameraUtils;

/**
 * The camera preview with the mask over it. startCamera opens the camera and starts the preview and
 * the frame processing; stopCamera ends both.
 */
public abstract class BaseScannerView extends FrameLayout implements Camera.PreviewCallback {
    public CameraSource cameraSource = new CameraSource();
    public CameraHolder cameraHolder;
    public MaskLayout maskLayout;

    public BaseScannerView(Context context) {
        this(context, null);
    }

    public BaseScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraHolder = new CameraHolder(context);
        // The preview is added before the mask, and a FrameLayout draws its children in that
        // order, so the mask appears over the preview.
        addView(cameraHolder);
        maskLayout = new MaskLayout(context);
        addView(maskLayout);
    }

    public View getCameraPreview() {
        return cameraHolder;
    }

    public MaskLayout getMaskLayout() {
        return maskLayout;
    }

    public void startCamera() {
        Camera camera = cameraSource.start(CameraUtils.getCameraId(), this);
        // The camera is kept on the holder so the surface knows which camera it shows.
        cameraHolder.camera = camera;
        try {
            camera.setPreviewDisplay(cameraHolder.getHolder());
        } catch (IOException e) {
            Log.e("Acmepay::ScannerView", "Could not show the camera preview", e);
        }
        camera.startPreview();
        start();
    }

    public void stopCamera() {
        stop();
        // Frame processing has already stopped at this point, before the camera is released.
        cameraSource.release();
    }

    /** Starts processing the frames. */
    public abstract void start();

    /** Stops processing the frames. */
    public abstract void stop();

    /** The surface that shows the camera preview, and the camera it shows. */
    public static class CameraHolder extends SurfaceView {
        public Camera camera;

        public CameraHolder(Context context) {
            super(context);
        }
    }
}
