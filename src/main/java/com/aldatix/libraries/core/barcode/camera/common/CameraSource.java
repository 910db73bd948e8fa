package com.aldatix.libraries.core.barcode.camera.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

import app.barcode.VisionProcessorBase;

/**
 * Runs the camera (android.hardware.Camera) and hands its NV21 preview frames to the machine
 * learning frame processor, one at a time: a frame is passed on only while the source is not
 * running, it is running from then on, and the processor's listener calls setRunning(false) once
 * the result is handled, which lets the next frame through.
 */
public class CameraSource {
    private static final String TAG = "CameraSource";

    private static final int REQUESTED_PREVIEW_WIDTH = 1280;
    private static final int REQUESTED_PREVIEW_HEIGHT = 720;

    private final Activity activity;
    private final GraphicOverlay graphicOverlay;

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int rotationDegrees;
    private Camera.Size previewSize;

    private FrameListener delegate;
    private VisionProcessorBase<?> frameProcessor;
    private volatile boolean running;
    private boolean readyReported;

    public CameraSource(Activity activity, GraphicOverlay overlay) {
        this.activity = activity;
        this.graphicOverlay = overlay;
    }

    /** The back camera when the device has one, else the front one. */
    public static int defaultFacing() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return Camera.CameraInfo.CAMERA_FACING_BACK;
            }
        }
        return Camera.getNumberOfCameras() > 0
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setDelegate(FrameListener delegate) {
        this.delegate = delegate;
    }

    public void setMachineLearningFrameProcessor(VisionProcessorBase<?> processor) {
        this.frameProcessor = processor;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** The camera's flash mode; null while the camera is closed or when it has no flash. */
    public String getFlashMode() {
        return camera == null ? null : camera.getParameters().getFlashMode();
    }

    public void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported != null && supported.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** Opens the camera and starts its preview on the given surface. */
    public synchronized CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (camera != null) {
            return this;
        }
        int cameraId = cameraIdFor(facing);
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("Could not open camera.", e);
        }

        Camera.Parameters parameters = camera.getParameters();
        previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        previewSize = camera.getParameters().getPreviewSize();
        setRotation(cameraId);

        running = false;
        readyReported = false;
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                onFrame(data);
            }
        });
        camera.setPreviewDisplay(surfaceHolder);
        camera.startPreview();
        return this;
    }

    /** Stops the preview and closes the camera; start() opens it again. */
    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                Log.e(TAG, "Failed to clear camera preview: " + e);
            }
            camera.release();
            camera = null;
        }
    }

    /** Closes the camera and the frame processor. */
    public void release() {
        stop();
        if (frameProcessor != null) {
            frameProcessor.stop();
        }
    }

    private void onFrame(byte[] data) {
        if (!readyReported) {
            readyReported = true;
            if (delegate != null) {
                delegate.onCameraReady();
            }
        }
        if (frameProcessor == null || running || previewSize == null) {
            return;
        }
        running = true;
        try {
            frameProcessor.process(data,
                    new FrameMetadata(previewSize.width, previewSize.height, rotationDegrees, facing),
                    graphicOverlay);
        } catch (RuntimeException e) {
            Log.e(TAG, "Frame could not be processed: " + e);
            running = false;
        }
    }

    private static int cameraIdFor(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private static Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int diff = Math.abs(size.width - REQUESTED_PREVIEW_WIDTH) + Math.abs(size.height - REQUESTED_PREVIEW_HEIGHT);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * Turns the preview upright for the display's rotation, and keeps the angle that turns a frame
     * upright for the processor.
     */
    private void setRotation(int cameraId) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int angle;
        int displayAngle;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        rotationDegrees = angle;
        camera.setDisplayOrientation(displayAngle);
    }
}
