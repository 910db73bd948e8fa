/*
 * A full-screen screen that shows four texts from the launching intent and takes barcodes from the
 * scanner base class or from typed hardware keys. Key-ups from other devices build up
 * barcodeBuffer character by character. Enter then either processes the buffer through
 * BarcodeScanHelper or closes the screen. Scanned barcodes go straight to the same helper. A
 * navigation listener switches between the count texts and the destination a scan opens.
 */
package com.aldatix.basket.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.aldatix.base.BaseScannerActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.BarcodeScanHelper

class FullscreenCountActivity : BaseScannerActivity() {

    // UI components
    private var txt1View: TextView? = null
    private var txt2View: TextView? = null
    private var txt3View: TextView? = null
    private var txt4View: TextView? = null

    // Characters collected from hardware key events
    private var barcodeBuffer = ""

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Events with device id -1 take the normal dispatch path; events from any other device are
        // handled here and always return false, so they never reach the views.
        return if (event.deviceId.toString().equals("-1", true)) {
            super.dispatchKeyEvent(event)
        } else when (event.action) {
            // Only key-ups act; key-downs from those devices are dropped.
            KeyEvent.ACTION_UP -> {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        finish()
                        barcodeBuffer = ""
                        false
                    }
                    
                    KeyEvent.KEYCODE_ENTER -> {
                        // The buffer needs at least 8 characters: "12345678" is processed as a
                        // barcode, while "1234567" just closes the screen.
                        if (barcodeBuffer.length >= 8) {
                            BarcodeScanHelper.processBarcode(this, barcodeBuffer, findNavController(R.id.nav_host_fragment), _dialogManager)
                            barcodeBuffer = ""
                        } else {
                            finish()
                            barcodeBuffer = ""
                        }
                        false
                    }
                    else -> {
                        // Keys with no character give unicodeChar 0, and that value is not
                        // appended.
                        val character = event.unicodeChar.toChar()
                        if (event.unicodeChar != 0) barcodeBuffer += character
                        false
                    }
                }
            }
            
            else -> false
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun clickBack(view: View) {
        // Close
        finish()
    }

    override fun initializeUIElements() {
        // Find views
        txt1View = findViewById(R.id.txt1)
        txt2View = findViewById(R.id.txt2)
        txt3View = findViewById(R.id.txt3)
        txt4View = findViewById(R.id.txt4)
    }

    override fun showNotification(notificationMessage: String) {
        // Nothing is shown here; the flag value 2 and the message are stored through AppUtils for
        // later use.
        AppUtils.putInt("openAfterNotification", 2)
        AppUtils.putString("notificationMessage", notificationMessage + "")
    }

    override fun onBarcodeResult(barcodeStr: String, isScaned: Boolean) {
        val barcode = barcodeStr
        // The buffer keeps the scanned value, so later typed characters are added after it until
        // Enter or back clears it.
        barcodeBuffer = barcode
        
        // Process the barcode
        BarcodeScanHelper.processBarcode(this, barcode, findNavController(R.id.nav_host_fragment), _dialogManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_count)
        
        // Get values from intent
        val txt1 = intent.getStringExtra("txt1s")
        val txt2 = intent.getStringExtra("txt2s")
        val txt3 = intent.getStringExtra("txt3s")
        val txt4 = intent.getStringExtra("txt4s")
        
        // Set text to views
        txt1View!!.text = txt1
        txt2View!!.text = txt2
        txt3View!!.text = txt3
        txt4View!!.text = txt4
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The item detail a scan opens shows over the count, with its bar; back at the start destination, the count shows.
        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener { controller, destination, _ ->
            val visibility = if (destination.id == controller.graph.startDestinationId) View.GONE else View.VISIBLE
            findViewById<View>(R.id.appBar).visibility = visibility
            findViewById<View>(R.id.nav_host_fragment).visibility = visibility
        }
    }
}
