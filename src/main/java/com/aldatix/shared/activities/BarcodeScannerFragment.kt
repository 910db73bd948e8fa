/*
 * Shows a camera preview whose frames go to an ML Kit barcode scanner, and reports the first
 * accepted barcode to a BarcodeListener. The flow starts in onActivityCreated with the camera
 * permission check. Once permission is held, createCameraSource builds the scanner, the processor
 * and the camera source, and startCameraSource starts the preview; onResume starts it again later.
 * The processor's success callback pads 12-character values with a leading zero, forwards them,
 * turns scanEnabled off and plays a beep. The flash state moves between the fragment arguments, a
 * library preference and the camera's flash mode, and is first applied from onCameraReady.
 */
package com.aldatix.shared.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.barcode.BarcodeScanningProcessor
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.core.barcode.camera.common.CameraSource
import com.aldatix.libraries.core.barcode.camera.common.CameraSourcePreview
import com.aldatix.libraries.core.barcode.camera.common.FrameListener
import com.aldatix.libraries.core.barcode.camera.common.FrameMetadata
import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay
import com.aldatix.libraries.core.permissions.PermissionsHelper
import databinding.BarcodeScannerBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import library.LibraryInitializer
import java.io.IOException

/**
 * [BarcodeScannerFragment] is used to decode barcodes from the camera view.
 */
class BarcodeScannerFragment : Fragment(),
        ActivityCompat.OnRequestPermissionsResultCallback,
        CameraSourcePreview.Callbacks {

    /**
     * Holds the inflated layout and is assigned in onCreateView.
     */
    private var _binding: BarcodeScannerBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding, so every
     * caller must run after the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Volatile, so a write is visible to threads that read it. Every use goes through ?., so a
     * null listener drops both results and errors.
     */
    @Volatile
    var listener: BarcodeListener? = null

    // barcode detector
    lateinit var barcodeScanningProcessor: BarcodeScanningProcessor
    /**
     * Null until createCameraSource runs, or while the fragment has no activity, and set back to
     * null when the preview fails to start. Every use goes through ?., so in those states the
     * camera calls are skipped.
     */
    private var cameraSource: CameraSource? = null
    /**
     * Created in onCreate and released in onDestroy; playBeep may replace it with a new instance.
     */
    lateinit var mediaPlayer: MediaPlayer

    /**
     * Seeded from the arguments in onCreate and toggled by the flash button. updateFlashIcon turns
     * it into the camera's "torch" or "off" flash mode.
     */
    var flashOn: Boolean = false
    var closeAfterScan: Boolean = false
    /**
     * Starts true and is turned off after the first accepted barcode. The fragment itself never
     * sets it back to true, so only a caller can re-arm scanning.
     */
    var scanEnabled: Boolean = true

    /**
     * Checks Play Services first and shows the platform error dialog (request code 1001) when they
     * are unavailable, but still goes on to start the preview. Starting is skipped when no camera
     * source exists yet.
     */
    @SuppressLint("MissingPermission")
    private fun startCameraSource() {
        if (binding.cameraSourcePreview == null) {
            listener?.onScanError(true, "Camera surface could not be created.")
            return
        }

        // context!! and activity!! below throw if the fragment is detached.
        val code: Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context!!)
        Log.d("BarcodeScannerFragment", "startCameraSource: $code")
        if (code != ConnectionResult.SUCCESS) {
            val dialog: Dialog? = GoogleApiAvailability.getInstance().getErrorDialog(activity!!, code, 1001)
            dialog?.show()
        }

        val source = cameraSource
        if (source != null && binding.cameraSourcePreview != null && binding.graphicOverlay != null) {
            try {
                Log.d("BarcodeScannerFragment", "startCameraSource: ")
                binding.cameraSourcePreview.start(source, binding.graphicOverlay)
            } catch (e: IOException) {
                Log.d("BarcodeScannerFragment", "Unable to start camera source.", e)
                // When start throws IOException, the flash is turned off if the source has a flash
                // mode, then the source is released and the field cleared. A later onResume then
                // finds no source and only logs "not started".
                if (cameraSource?.flashMode != null) {
                    cameraSource?.setFlashMode("off")
                }
                cameraSource?.release()
                cameraSource = null
            }
        } else {
            Log.d("BarcodeScannerFragment", "startCameraSource: not started")
        }
    }

    /**
     * Either builds the camera at once, or asks for permission through the activity without
     * building anything here.
     */
    private fun checkCameraPermission() {
        val granted: Boolean = PermissionsHelper.isPermissionGranted(context!!, android.Manifest.permission.CAMERA)
        if (granted) {
            createCameraSource()
        } else {
            PermissionsHelper.askPermissionsFor(activity!!, android.Manifest.permission.CAMERA)
        }
    }

    /**
     * Hides the flash button when the camera reports no flash mode, wires the toggle, and applies
     * the current state once. Because this runs from onCameraReady, flashOn first reaches the
     * camera at that point.
     */
    private fun setupControls() {
        if (cameraSource?.flashMode == null) {
            binding.flashButton.visibility = View.GONE
        }
        binding.flashButton.setOnClickListener {
            // Each tap flips the state, stores it under the library key and applies it.
            // LibraryInitializer.library!! throws if the library was not set up.
            flashOn = !flashOn
            val library = LibraryInitializer.library!!
            library.putBoolean("_kBarcodeScannerFlashStatus", flashOn)
            updateFlashIcon()
        }
        updateFlashIcon()
    }

    private fun updateFlashIcon() {
        // Keeps the icon and the camera's flash mode in step; with no camera source, only the icon
        // changes.
        binding.flashButton.setImageResource(if (flashOn) R.drawable.ic_flash_on_black_24dp else R.drawable.ic_flash_off_black_24dp)
        val flashMode: String = if (flashOn) "torch" else "off"
        cameraSource?.setFlashMode(flashMode)
    }

    /**
     * Order matters here. barcodeScanningProcessor is lateinit and is read by onCameraReady and
     * the frame callbacks, so it is assigned before startCameraSource. FORMAT_ALL_FORMATS makes
     * the scanner accept every barcode type.
     */
    private fun createCameraSource() {
        val scannerOptions: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                .build()
        val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient(scannerOptions)
        // Null when the fragment has no activity. In that case the ?. calls below do nothing, and
        // startCameraSource logs that the preview did not start.
        cameraSource = activity?.let {
            CameraSource(it, binding.graphicOverlay)
        }

        cameraSource?.setDelegate(object : FrameListener {
            // This runs once the camera delivers its first frame. It sets the scan frame bounds
            // against the preview size and sets up the flash controls.
            override fun onCameraReady() {
                barcodeScanningProcessor.setScanRect(
                        binding.scanFrame.frame.x,
                        binding.scanFrame.frame.y,
                        binding.scanFrame.frame.width,
                        binding.scanFrame.frame.height,
                        binding.cameraSourcePreview.getWidth(),
                        binding.cameraSourcePreview.getHeight()
                )
                setupControls()
            }
        }
        )

        cameraSource?.setFacing(CameraSource.defaultFacing())
        barcodeScanningProcessor = BarcodeScanningProcessor(barcodeScanner)
        barcodeScanningProcessor.setListener(createScanCallback())
        cameraSource?.setMachineLearningFrameProcessor(barcodeScanningProcessor)
        startCameraSource()
    }

    private fun createScanCallback(): BarcodeScanningProcessor.BarcodeListener {
        return object : BarcodeScanningProcessor.BarcodeListener {

            override fun onFailure(e: Exception) {
                listener?.onScanError(true, e.localizedMessage)
            }

            override fun onSuccess(
                    originalCameraImage: Bitmap?,
                    barcodes: List<Barcode>,
                    frameMetadata: FrameMetadata,
                    imageGraphic: GraphicOverlay
            ) {
                // Only the first barcode in a frame is examined, and only while scanEnabled is
                // true.
                if (barcodes.isNotEmpty() && scanEnabled && barcodes[0].rawValue != null) {
                    val barcode = barcodes[0]!!.rawValue!!
                    var workingBarcode = barcode
                    // A 12-character value gets a leading zero, so 012345678905 becomes
                    // 0012345678905 (13 characters). Values of any other length pass through
                    // unchanged.
                    if (barcode.length == 12) {
                        workingBarcode = "0$barcode"
                    }
                    listener?.onBarcodeScanned(workingBarcode)
                    // Cleared after the listener call, so frames that arrive later are ignored
                    // even if the camera keeps delivering them.
                    scanEnabled = false
                    playBeep()
                }
                // Called after every success callback, whether or not a barcode was reported.
                cameraSource?.setRunning(false)
            }
        }
    }

    /**
     * Builds a new player if a beep is still playing; otherwise reset returns the player to the
     * idle state that setDataSource requires. It then loads beep.mp3 from assets and plays it
     * once. Any exception is printed and swallowed, so a failed beep never interrupts the scan
     * flow.
     */
    fun playBeep() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
                mediaPlayer = MediaPlayer()
            } else {
                mediaPlayer.reset()
            }
            val context = context
            if (context != null) {
                // The asset descriptor is closed in finally, right after setDataSource has used
                // it.
                val descriptor = context.assets.openFd("beep.mp3")
                try {
                    mediaPlayer.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                } finally {
                    descriptor.close()
                }
                mediaPlayer.prepare()
                mediaPlayer.setVolume(1f, 1f)
                mediaPlayer.isLooping = false
                mediaPlayer.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after onCreateView, so binding is available. Preview callbacks are registered before
     * the permission check can start the camera.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.cameraSourcePreview.setCallbacks(this)
        checkCameraPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Both flags default to false when the arguments omit them or are absent.
        arguments?.also {
            flashOn = it.getBoolean(KEY_IS_FLASH_ON, false)
            closeAfterScan = it.getBoolean(KEY_CLOSE_AFTER_SCAN, false)
        }

        // Created here, before any scan can call playBeep.
        mediaPlayer = MediaPlayer()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = BarcodeScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases the camera and the player; the view binding is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraSource?.release()
        mediaPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stops the preview; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        binding.cameraSourcePreview?.stop()
    }

    override fun onPreviewError(e: Throwable?) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result means the request was interrupted, and it is treated like a denial. The
        // denial dialog's Ok runs checkCameraPermission again, and its Cancel reports an error
        // with the default message "Finish".
        if (grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            createCameraSource()
        } else {
            AlertDialog.Builder(context)
                    .setTitle("Error")
                    .setMessage("To scan barcode with camera, permission is needed.")
                    .setPositiveButton("Ok") { dialog, id -> checkCameraPermission() }
                    .setNegativeButton("Cancel") { dialog, id -> listener?.onScanError(true) }
                    .show()
        }
    }

    override fun onResume() {
        super.onResume()
        // If no camera source exists yet, startCameraSource only logs that the preview was not
        // started.
        binding.cameraSourcePreview?.also {
            startCameraSource()
        }
    }

    interface BarcodeListener {
        fun onBarcodeScanned(barcode: String)
        /**
         * Every call in this fragment passes hasError as true; message defaults to "Finish".
         */
        fun onScanError(hasError: Boolean, message: String = "Finish")
    }

    companion object {

        /**
         * Stores both flags in the fragment arguments, which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(closeAfterScan: Boolean, isFlashOn: Boolean): BarcodeScannerFragment {
            val fragment: BarcodeScannerFragment = BarcodeScannerFragment()
            val args: Bundle = Bundle()
            args.putBoolean(KEY_CLOSE_AFTER_SCAN, closeAfterScan)
            args.putBoolean(KEY_IS_FLASH_ON, isFlashOn)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_IS_FLASH_ON: String = "isFlashOn"
        private const val KEY_CLOSE_AFTER_SCAN: String = "closeAfterScan"
    }

}
