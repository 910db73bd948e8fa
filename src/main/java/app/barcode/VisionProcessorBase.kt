package app.barcode

import android.graphics.Bitmap

import com.aldatix.libraries.core.barcode.camera.common.FrameMetadata
import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Base of the camera frame processors: CameraSource passes each NV21 preview frame to process(),
 * which runs detectInImage on it (only on the part inside the scan rect, when one is set) and
 * reports the detector's result to onSuccess or onFailure on the main thread.
 */
abstract class VisionProcessorBase<T> {

    // The scan rect as fractions of the preview view; the whole frame until setScanRect is called.
    private var scanLeft = 0f
    private var scanTop = 0f
    private var scanWidth = 1f
    private var scanHeight = 1f

    /**
     * Limits detection to a rect given in preview view coordinates, for a preview of
     * previewWidth x previewHeight pixels.
     */
    fun setScanRect(x: Float, y: Float, width: Int, height: Int, previewWidth: Int, previewHeight: Int) {
        if (previewWidth <= 0 || previewHeight <= 0) {
            return
        }
        scanLeft = (x / previewWidth).coerceIn(0f, 1f)
        scanTop = (y / previewHeight).coerceIn(0f, 1f)
        scanWidth = (width.toFloat() / previewWidth).coerceIn(0f, 1f - scanLeft)
        scanHeight = (height.toFloat() / previewHeight).coerceIn(0f, 1f - scanTop)
    }

    fun process(data: ByteArray, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay) {
        val width = frameMetadata.width
        val height = frameMetadata.height
        // The rect is upright on screen; turn it back into the frame as the camera delivers it.
        val (left, top, cropWidth, cropHeight) = when (frameMetadata.rotation) {
            90 -> listOf(scanTop, 1f - scanLeft - scanWidth, scanHeight, scanWidth)
            180 -> listOf(1f - scanLeft - scanWidth, 1f - scanTop - scanHeight, scanWidth, scanHeight)
            270 -> listOf(1f - scanTop - scanHeight, scanLeft, scanHeight, scanWidth)
            else -> listOf(scanLeft, scanTop, scanWidth, scanHeight)
        }
        // NV21 shares one chroma pair between 2x2 pixels, so the crop keeps even bounds.
        val x0 = (left * width).toInt() and 1.inv()
        val y0 = (top * height).toInt() and 1.inv()
        val w = ((cropWidth * width).toInt() and 1.inv()).coerceIn(2, width - x0)
        val h = ((cropHeight * height).toInt() and 1.inv()).coerceIn(2, height - y0)
        val frame = if (w == width && h == height) data else cropNv21(data, width, height, x0, y0, w, h)

        val image = InputImage.fromByteArray(frame, w, h, frameMetadata.rotation, InputImage.IMAGE_FORMAT_NV21)
        detectInImage(image)
            .addOnSuccessListener { results -> onSuccess(null, results, frameMetadata, graphicOverlay) }
            .addOnFailureListener { e -> onFailure(e) }
    }

    private fun cropNv21(data: ByteArray, width: Int, height: Int, x0: Int, y0: Int, w: Int, h: Int): ByteArray {
        val out = ByteArray(w * h * 3 / 2)
        for (row in 0 until h) {
            System.arraycopy(data, (y0 + row) * width + x0, out, row * w, w)
        }
        val chroma = width * height
        for (row in 0 until h / 2) {
            System.arraycopy(data, chroma + (y0 / 2 + row) * width + x0, out, w * h + row * w, w)
        }
        return out
    }

    abstract fun stop()

    abstract fun detectInImage(image: InputImage?): Task<T>

    abstract fun onSuccess(
        originalCameraImage: Bitmap?,
        results: T,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay
    )

    abstract fun onFailure(e: Exception)
}
