package com.aldatix.libraries.core.barcode.camera.common;

/**
 * Told by {@link CameraSource} when the camera delivers its first preview frame after a start, so
 * the preview has its size and the camera's parameters (flash) can be read.
 */
public interface FrameListener {
    void onCameraReady();
}
