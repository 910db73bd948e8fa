/*
 * Runs a full-screen camera scanner that reads one barcode with ML Kit and returns its value to
 * the calling activity. onCreate binds the views, sets the page title, message and flash state
 * from intent extras, then checks the camera permission. Once permission is granted, startCamera
 * builds the detector and camera source and starts the preview. When the camera is ready, the scan
 * area and flash toggle are set up. The first accepted barcode plays a beep and finishes with
 * RESULT_OK and a "barcode" extra, while detector or preview errors finish with RESULT_CANCELED.
 */
package com.aldatix.shared.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.barcode.BarcodeScanningProcessor
import app.dialog.DialogHelper

import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.core.barcode.camera.common.CameraSource
import com.aldatix.libraries.core.barcode.camera.common.CameraSourcePreview
import com.aldatix.libraries.core.barcode.camera.common.FrameListener
import com.aldatix.libraries.core.barcode.camera.common.FrameMetadata
import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay
import com.aldatix.libraries.core.permissions.PermissionsHelper
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.views.OverlayTintView
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning

import library.LibraryInitializer

import java.io.IOException

class BarcodeScannerActivity : AppCompatActivity(),
    CameraSourcePreview.Callbacks {
    private var overlay: GraphicOverlay? = null
    private var preview: CameraSourcePreview? = null

    private var flashToggleView: AppCompatImageView? = null
    private var closeView: AppCompatImageView? = null
    private var titleView: AppCompatTextView? = null
    private var messageView: AppCompatTextView? = null
    private var overlayTintView: OverlayTintView? = null
    private var appBarView: RelativeLayout? = null

    private var machineLearningProcessor: BarcodeScanningProcessor? = null
    private var cameraSource: CameraSource? = null

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Current torch state; it is shared between onCreate (restored or reset), the toggle click
     * handler and updateFlashState.
     */
    private var flashOn: Boolean = false

    private lateinit var dialogManager: DialogHelper

    private val tag = "BarcodeScannerActivity"
    /**
     * Set to false once a barcode is accepted, so later frames that arrive before finish takes
     * effect cannot play a second beep or set a second result.
     */
    private var scanEnabled = true
    private var pageTitle = ""
    private var pageMessage = ""

    /**
     * When permission is missing, the answer arrives later in onRequestPermissionsResult, which
     * starts the camera or offers to ask again.
     */
    private fun checkCameraPermission() {
        if (PermissionsHelper.isPermissionGranted(this, Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            PermissionsHelper.askPermissionsFor(this, Manifest.permission.CAMERA)
        }
    }

    private fun setupFlashToggle() {
        // A null flash mode from the camera source hides the toggle, but the click handler is
        // still attached below.
        if (cameraSource!!.flashMode == null) {
            flashToggleView!!.visibility = View.GONE
        }

        flashToggleView!!.setOnClickListener {
            flashOn = !flashOn
            // Persisting the state lets a later launch with "keepLatestFlashStatus" set start with
            // the same torch setting.
            LibraryInitializer.library?.putBoolean("_kBarcodeScannerFlashStatus", flashOn)
            updateFlashState()
        }
        // Applies the flash state restored or reset in onCreate as soon as the camera is ready.
        updateFlashState()
    }

    /**
     * The icon and the camera torch mode are always updated together, so the button never shows a
     * different state from the camera.
     */
    private fun updateFlashState() {
        flashToggleView!!.setImageResource(
            if (flashOn) R.drawable.ic_flash_on_black_24dp
            else R.drawable.ic_flash_off_black_24dp
        )
        cameraSource!!.flashMode = if (flashOn)
            Camera.Parameters.FLASH_MODE_TORCH
        else
            Camera.Parameters.FLASH_MODE_OFF
    }

    private fun startCamera() {
        val options: BarcodeScannerOptions =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_ALL_FORMATS
                )
                .build()

        val client = BarcodeScanning.getClient(options)

        cameraSource = overlay?.let { CameraSource(this, it) }

        cameraSource!!.setDelegate(object : FrameListener {
            // This runs only after the camera starts, when the overlay and preview have their
            // laid-out sizes, so the scan area passed to the processor matches what the user sees.
            override fun onCameraReady() {
                machineLearningProcessor!!.setScanRect(
                    overlayTintView!!.frame.x,
                    overlayTintView!!.frame.y,
                    overlayTintView!!.frame.width,
                    overlayTintView!!.frame.height,
                    preview!!.width, preview!!.height
                )
                // The flash toggle is set up here rather than in onCreate because it reads the
                // camera source's flash mode.
                setupFlashToggle()
            }
        })

        cameraSource!!.setFacing(CameraSource.defaultFacing())

        // The listener must be attached before the processor is handed to the camera source, so no
        // frame is processed without a result handler.
        machineLearningProcessor = BarcodeScanningProcessor(client)
        machineLearningProcessor?.setListener(createBarcodeProcessor())

        cameraSource!!.setMachineLearningFrameProcessor(machineLearningProcessor!!)
        startCameraPreview()
    }

    private fun createBarcodeProcessor(): BarcodeScanningProcessor.BarcodeListener{
        return object : BarcodeScanningProcessor.BarcodeListener{
            override fun onSuccess(
                bitmap: Bitmap?,
                barcodeList: List<Barcode>,
                frameMetadata: FrameMetadata,
                graphicOverlay: GraphicOverlay,
            ) {
                // A barcode is taken only when scanning is still enabled and the first detected
                // code has a raw value. Frames with no codes, or with a null first value, return
                // nothing.
                if (barcodeList.isNotEmpty() && scanEnabled && barcodeList[0].rawValue != null) {
                    // Only the first barcode in a frame is used, once it has a value.
                    var barcode = barcodeList[0].rawValue!!
                    // A 12-character value gets a leading zero, so "012345678905" is returned as
                    // "0012345678905"; values of any other length are returned unchanged.
                    if (barcode.length == 12) barcode = "0$barcode"

                    scanEnabled = false
                    playBeep()
                    val i = Intent()
                    i.putExtra("barcode", barcode)
                    setResult(Activity.RESULT_OK, i)
                    finish()
                }
                cameraSource!!.setRunning(false)
            }

            /**
             * Any detector error ends the scan with RESULT_CANCELED and passes the exception back
             * in the "exception" extra.
             */
            override fun onFailure(e: Exception) {
                val i = Intent()
                i.putExtra("exception", e)
                setResult(Activity.RESULT_CANCELED, i)
                finish()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startCameraPreview() {
        // Without the preview surface the activity cannot scan, so it shows a message and closes.
        if (preview == null) {
            Toast.makeText(this, "Camera surface could not be created.", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        if (cameraSource != null && preview != null && overlay != null) {
            try {
                preview!!.start(cameraSource!!, overlay!!)
            } catch (e: IOException) {
                // On a start failure the torch is switched off and the camera source is released
                // and cleared. Because of this, onDestroy's safe call does not release it a second
                // time, and a later onResume skips starting it.
                if (cameraSource != null) {
                    if (cameraSource!!.flashMode != null) {
                        cameraSource!!.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    }
                }
                cameraSource!!.release()
                cameraSource = null
                onPreviewError(e)
            }
        }
    }

    /**
     * This is reached both from the preview's own callbacks and from the IOException handler
     * above. Either dialog button closes the scanner with RESULT_CANCELED.
     */
    override fun onPreviewError(e: Throwable?) {
        dialogManager.showConfirmDialog("Error", e!!.localizedMessage, "OK", true, true,
            object : DialogHelper.DialogCallbacks{
                override fun onCancel() {
                    super.onCancel()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                override fun onOk() {
                    super.onOk()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            })
    }

    fun playBeep() {
        try {
            // If a beep is still playing, the player is stopped, released and replaced, because a
            // released MediaPlayer cannot be reused.
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = MediaPlayer()
            }
            // The asset descriptor is closed right after setDataSource, because the player only
            // needs its offset and length during that call.
            val descriptor: AssetFileDescriptor = assets.openFd("beep.mp3")
            mediaPlayer!!.setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            descriptor.close()
            mediaPlayer!!.prepare()
            mediaPlayer!!.setVolume(1f, 1f)
            mediaPlayer!!.isLooping = false
            mediaPlayer!!.start()
        } catch (e: java.lang.Exception) {
            // A failed beep is only logged, so the scan result is still returned.
            e.printStackTrace()
        }
    }

    /**
     * An empty title hides the whole app bar, not just the text.
     */
    fun setPageTitle(value: String) {
        titleView?.text = value
        pageTitle = value
        if(value.isEmpty()){
            appBarView?.visibility = View.GONE
        }else{
            appBarView?.visibility = View.VISIBLE
        }
    }

    /**
     * An empty message hides the message view so it takes no space over the camera overlay.
     */
    fun setPageMessage(value: String) {
        messageView?.text = value
        pageMessage = value
        if(value.isEmpty()){
            messageView?.visibility = View.GONE
        }else{
            messageView?.visibility = View.VISIBLE
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flags and the theme are applied before super.onCreate and setContentView,
        // so the first layout already uses them.
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }else {
            Log.e(
                tag,
                "Barcode scanner could not go into fullscreen mode!"
            )
        }
        setTheme(R.style.EdafTheme)
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(R.layout.activity_barcode_scanner)

        dialogManager = DialogHelper(this)

        overlay = findViewById(R.id.graphicOverlay)
        preview = findViewById(R.id.preview)
        preview!!.setCallbacks(this)
        flashToggleView = findViewById(R.id.flashToggleView)

        overlayTintView = findViewById(R.id.overlayTintView)

        // The message, title, close button and app bar sit inside the tint view, so they are
        // looked up through it.
        messageView = overlayTintView?.findViewById(R.id.tvMessage)
        titleView = overlayTintView?.findViewById(R.id.tvTitle)
        closeView = overlayTintView?.findViewById(R.id.imgClose)
        appBarView = overlayTintView?.findViewById(R.id.appBarView)

        // Unless the caller asks to keep the last flash state, the stored state is reset to off,
        // so the next launch also starts with the torch off.
        if(intent.getBooleanExtra("keepLatestFlashStatus", false)){
            flashOn = LibraryInitializer.library?.getBoolean("_kBarcodeScannerFlashStatus", false) ?: false
        }else{
            LibraryInitializer.library?.putBoolean("_kBarcodeScannerFlashStatus", false)
        }

        setPageTitle(if(intent.hasExtra("Page_Title")) "${intent.getStringExtra("Page_Title")}" else "")
        setPageMessage(if(intent.hasExtra("Page_Message")) "${intent.getStringExtra("Page_Message")}" else "")

        closeView?.setOnClickListener { finish() }

        // The player must exist before any barcode is accepted, because playBeep dereferences it
        // without a null check.
        mediaPlayer = MediaPlayer()
        checkCameraPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraSource?.release()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * The preview is stopped when the activity leaves the foreground and restarted in onResume.
     */
    override fun onPause() {
        super.onPause()
        preview?.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, because checkCameraPermission requests the camera
        // permission alone.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            dialogManager.showConfirmDialog(TranslationManager.translate("Error"), TranslationManager.translate("PermissionIsDeniedForCamera"), TranslationManager.translate("OK"), true, true,
                object : DialogHelper.DialogCallbacks{
                    override fun onCancel() {
                        super.onCancel()
                        finish()
                    }

                    override fun onOk() {
                        super.onOk()
                        // Choosing OK asks for the permission again, while cancelling closes the
                        // scanner without setting a result.
                        checkCameraPermission()
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // While permission is still pending, the camera source is null, so startCameraPreview does
        // not start anything.
        if (preview != null) {
            startCameraPreview()
        }
    }
}
