package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.nio.ByteBuffer;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the device camera source the scanner was built on: it opens the camera, registers
 * the preview buffers (each byte[] with the ByteBuffer that wraps it) and hands frames to the
 * preview callback. deliverFrame hands an image to the callback as an NV21 frame, through the same
 * calls a camera frame takes.
 */
public class CameraSource {
    public int imageFormat = ImageFormat.NV21;
    public Camera camera;
    public Camera.PreviewCallback callback;
    private final Map<byte[], ByteBuffer> byteBuffers = new IdentityHashMap<>();
    private int rotation;

    public Camera start(int cameraId, Camera.PreviewCallback callback) {
        camera = Camera.open(cameraId);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        rotation = info.orientation / 90;
        this.callback = callback;
        camera.setPreviewCallbackWithBuffer(callback);
        Camera.Size size = getPreviewSize();
        camera.addCallbackBuffer(createBuffer(size.width, size.height));
        return camera;
    }

    public void release() {
        if (camera == null) return;
        camera.stopPreview();
        camera.setPreviewCallbackWithBuffer(null);
        camera.release();
        camera = null;
    }

    public Camera.Size getPreviewSize() {
        return camera.getParameters().getPreviewSize();
    }

    public int getPreviewRotation() {
        return rotation;
    }

    public Map getByteBuffer() {
        return byteBuffers;
    }

    /** Delivers the image as one preview frame of its own size. */
    public void deliverFrame(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);

        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] frame = createBuffer(width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            frame[i] = (byte) ((66 * Color.red(p) + 129 * Color.green(p) + 25 * Color.blue(p) + 128 >> 8) + 16);
        }
        // Grey chroma.
        for (int i = pixels.length; i < frame.length; i++) {
            frame[i] = (byte) 128;
        }
        callback.onPreviewFrame(frame, camera);
    }

    private byte[] createBuffer(int width, int height) {
        byte[] data = new byte[width * height * ImageFormat.getBitsPerPixel(imageFormat) / 8];
        byteBuffers.put(data, ByteBuffer.wrap(data));
        return data;
    }
}
