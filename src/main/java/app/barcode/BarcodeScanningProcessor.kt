/*
 * Adapts an ML Kit barcode scanner to VisionProcessorBase. detectInImage hands each image to the
 * scanner and returns its asynchronous Task. The onSuccess and onFailure overrides pass outcomes
 * on to whichever BarcodeListener was set last. With no listener, results are dropped, though
 * failures are still logged.
 */
package app.barcode

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log

import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay
import com.aldatix.libraries.core.barcode.camera.common.FrameMetadata
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

import com.google.android.gms.tasks.Task

class BarcodeScanningProcessor(private var detector: BarcodeScanner?) :
    VisionProcessorBase<List<Barcode>>() {

    private var listener: BarcodeListener? = null
    private val tag = "BarcodeScanningProcessor"

    override fun stop() {
        detector!!.close()
    }

    override fun detectInImage(image: InputImage?): Task<List<Barcode>> {
        // The scanner and the image must both be non-null, or the !! operators throw
        // NullPointerException.
        return detector!!.process(image!!)
    }

    @SuppressLint("LongLogTag")
    override fun onFailure(e: Exception) {
        Log.e(tag, "Barcode detection failed $e")
        listener?.onFailure(e)
    }

    override fun onSuccess(
        originalCameraImage: Bitmap?,
        results: List<Barcode>,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay
    ) {
        listener?.onSuccess(originalCameraImage, results, frameMetadata, graphicOverlay)
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    fun setListener(listener: BarcodeListener?) {
        this.listener = listener
    }

    interface BarcodeListener {
        fun onSuccess(
            originalCameraImage: Bitmap?,
            results: List<Barcode>,
            frameMetadata: FrameMetadata,
            graphicOverlay: GraphicOverlay
        )

        fun onFailure(exception: Exception)
    }
}
