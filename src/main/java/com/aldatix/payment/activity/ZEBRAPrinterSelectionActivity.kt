/*
 * Lets the user pick a Bluetooth Zebra printer and sends it the text passed in the STRING_TO_PRINT
 * intent extra. onCreate checks for Bluetooth LE and an adapter before wiring the UI. onResume
 * then either lists the printer saved in preferences as preselected or, when none is saved, asks
 * for Bluetooth to be enabled, requests location permission and starts a discovery scan.
 * Discovered printers are appended to selectionItems on the UI thread, skipping repeated titles,
 * while the scanning flag and a spinning refresh icon block overlapping scans. Pressing the print
 * button writes the text to the selected address on a background thread behind a progress dialog,
 * and on success saves that printer for the next visit.
 */
package com.aldatix.payment.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker
import app.dialog.DialogHelper
import app.selection.SelectionItem
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.dialogs.SelectionRadioView
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.adapters.RecyclerViewSelectionAdapter
import com.aldatix.shared.views.EdafAppBar
import com.google.android.material.button.MaterialButton
import printing.ZebraPrinterConnection
import printing.ZebraPrinterException
import discovery.BluetoothDiscoveredPrinter
import discovery.DiscoveredPrinter
import discovery.PrinterDiscoveryListener
import discovery.ZebraPrinterDiscovery

class ZEBRAPrinterSelectionActivity : BaseActivity(), SelectionRadioView.OnItemSelectListener {
    /**
     * Set in onCreate only when the launching intent carries STRING_TO_PRINT; onPrintClick passes
     * it to sendToPrinter as the payload.
     */
    private lateinit var stringToPrint: String

    /**
     * True while a discovery is running; startDiscovery returns early while it is set, so refresh
     * taps during a scan do nothing.
     */
    private var scanning = false
    lateinit private var appBar: EdafAppBar
    lateinit private var selectionRadioView: SelectionRadioView

    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Preference keys for the printer stored after the last successful print; loadSavedPrinter
     * needs both values to be non-empty.
     */
    private val lastAddressKey = "_kLastConnectedPrinterBTAddress"
    private val lastNameKey =  "_kLastConnectedPrinterBTName"

    private val adapterItems = ArrayList<RecyclerViewSelectionAdapter.Section>()
    /**
     * List behind selectionRadioView; every change to it here is followed by setItems so the view
     * shows the new contents.
     */
    val selectionItems = ArrayList<SelectionItem>()

    /**
     * enableBluetoothRequestCode is matched in onActivityResult; locationRequestCode is passed to
     * requestPermissions, but onRequestPermissionsResult does not check which code it receives.
     */
    private val enableBluetoothRequestCode = 1
    private val locationRequestCode = 1055

    private lateinit var printButton : MaterialButton

    /**
     * Thin wrappers that setScanning posts through runOnUiThread, so the icon changes are made on
     * the UI thread.
     */
    private fun stopScanningOnUiThread() {
        stopScanningAnimation()
    }

    private fun startScanningOnUiThread() {
        startScanningAnimation()
    }


    /**
     * Returns true only if fine location is already granted; otherwise it starts the permission
     * request and returns false, so the caller skips the scan and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun checkLocationPermission() : Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    locationRequestCode)

            return false

        } else {
            // Permission has already been granted
            return true
        }
    }

    /**
     * Rebuilds the last printer from preferences; returns null when either the name or the address
     * is missing or empty, so a half-saved pair never becomes a row.
     */
    private fun loadSavedPrinter() : BluetoothPrinterItem? {
        val name = EdafApplication.getPreferences().getString(lastNameKey)
        val address = EdafApplication.getPreferences().getString(lastAddressKey)

        if (!name.isNullOrEmpty() && !address.isNullOrEmpty()) {
            return BluetoothPrinterItem(name, address)
        } else {
            return null
        }
    }

    //region CONTROLLER INTERFACE

    /**
     * Click listener that closes the screen
     */
    override fun clickBack (view: View) {
        finish()
    }

    /**
     * Selecting a row only shows its selectionName as a toast; the chosen row is read later from
     * selectionRadioView.selectedItem when printing.
     */
    override fun onItemSelected(item: SelectionItem) {
        _dialogManager.showToast(item.selectionName)
    }

    private fun closeActivity() {
        finish()
    }

    private fun onScanClick() {
        startDiscovery()
    }

    /**
     * Prints only when the selected row is a BluetoothPrinterItem, because both its address and
     * name are needed; with nothing selected it shows the translated SelectPrinter prompt instead.
     */
    private fun onPrintClick() {
        AnalyticsTracker.trackAction("printButtonPressed", pageName)

        val selectedItem = selectionRadioView.selectedItem
        if (selectedItem != null && selectedItem is BluetoothPrinterItem) {
            sendToPrinter(selectedItem.address, selectedItem.name, stringToPrint)
        } else {
            _dialogManager.showToastWithButton(TranslationManager.translate("SelectPrinter"),
                    TranslationManager.translate("OK"),
                    true,
                    true)
        }
    }

    //endregion

    //region Bluetooth interface

    private fun startDiscovery() {
        // The flag is cleared again by onScanFinished, onScanError or a thrown
        // ZebraPrinterException, so a new scan is possible once one of those has run.
        if (scanning) {
            return
        }

        // Empties the list and the view first so rows from an earlier scan, or the saved printer
        // shown by onResume, do not linger among new results.
        selectionItems.clear()
        selectionRadioView.setItems(selectionItems, null)

        try {
            // Set before the discovery call so that an exception thrown while starting can reset
            // it in the catch block.
            setScanning(true)

            // Each callback hops to runOnUiThread before touching the list, the view or the
            // scanning flag.
            ZebraPrinterDiscovery.discoverBluetoothPrinters(applicationContext, object: PrinterDiscoveryListener{
                override fun onScanFinished() {
                    runOnUiThread {
                        setScanning(false)
                    }
                }

                override fun onPrinterDiscovered(discoveredPrinter: DiscoveredPrinter) {
                    runOnUiThread {
                    // Non-Bluetooth printers are listed under their address
                    val friendlyName = (discoveredPrinter as? BluetoothDiscoveredPrinter)?.friendlyName ?: discoveredPrinter.address

                    // Duplicates are detected by title, not address: a second printer reporting a
                    // friendly name that is already listed is skipped even when its address
                    // differs.
                    var add = true
                    selectionItems.forEach {
                        if (it is BluetoothPrinterItem) {
                            if (it.getTitle() == friendlyName) {
                                add = false
                            }
                        }
                    }

                    if (add) {
                        selectionItems.add(BluetoothPrinterItem(friendlyName, discoveredPrinter.address))
                        // Called with no preselection after each addition, so the list grows row
                        // by row as printers are found.
                        selectionRadioView.setItems(selectionItems, null)
                    }
                    }

                }

                // Errors go through showDiscoveryError, which also clears the scanning flag so the
                // refresh button works again.
                override fun onScanError(message: String) {
                    runOnUiThread {
                        showDiscoveryError()
                    }
                }

            })
        } catch (e: ZebraPrinterException) {
            // Discovery could not start: the flag and icon are reset, and the exception's message
            // is shown only if it has one; with a null message nothing is displayed.
            setScanning(false)

            val userMessage = e.localizedMessage

            if (userMessage != null) {
                _dialogManager.showToastWithButton(userMessage,
                        TranslationManager.translate("OK"),
                        true,
                        true)
            }
        }
    }

    private fun showDiscoveryError() {
        setScanning(false)
        _dialogManager.showToastWithButton(TranslationManager.translate("AnErrorOccuredPleaseCheckBluetoothAndTryAgain"),
                                      TranslationManager.translate("OK"),
                                      true,
                                      true)
    }

    /**
     * Connect, write and close run on a new thread, and UI changes are posted back with
     * runOnUiThread. The printer is saved as last used only after close succeeds.
     */
    private fun sendToPrinter(address: String, name: String, printString: String) {

        AnalyticsTracker.trackAction("sendStringToPrinter", pageName)

        val printThread = Thread(Runnable {
            run {
                // Holds the connection between open and close so the catch block can close it if a
                // later step throws; null means nothing is left open.
                var openPrinter: ZebraPrinterConnection? = null

                try {
                    runOnUiThread {
                        showPrintingDialog()
                    }
                    val printer = ZebraPrinterConnection(address)
                    // A freshly created Thread has no Looper, so one is prepared here and quit
                    // once the connection is closed.
                    if (Looper.myLooper() == null) {
                        Looper.prepare()
                    }

                    printer.open()
                    openPrinter = printer

                    // The text is encoded as UTF-8, Kotlin's default charset for toByteArray.
                    printer.write(printString.toByteArray())

                    Thread.sleep(500)

                    printer.close()
                    openPrinter = null

                    Looper.myLooper()!!.quit()

                    // Reached only after a successful open, write and close, so a printer that
                    // fails is never remembered.
                    saveLastPrinter(address, name)

                    runOnUiThread(Runnable {
                        hidePrintingDialog()
                    })

                } catch (e: Exception) {
                    // Any exception from open, write, close or the Looper calls lands here; a
                    // connection still recorded in openPrinter gets one more close attempt before
                    // the error is shown.
                    try {
                        openPrinter?.close()
                    } catch (closeError: Exception) {
                        // The connection is already unusable; the original error is reported below.
                    }
                    runOnUiThread(Runnable {
                        // Dismisses the progress dialog opened by showPrintingDialog before
                        // reporting; a null localizedMessage leaves no toast.
                        dialogManager.dismissDialog()

                        val userMessage = e.localizedMessage

                        if (userMessage != null) {
                            _dialogManager.showToastWithButton(userMessage,
                                    TranslationManager.translate("OK"),
                                    true,
                                    true)
                        } })
                }
            }
        })

        printThread.start()
    }

    private fun showPrintingDialog() {
        dialogManager.showProgress()
    }

    private fun hidePrintingDialog() {
        dialogManager.dismissDialog()
    }

    private fun saveLastPrinter(address: String, name: String) {
        EdafApplication.getPreferences().putString(lastNameKey, name)
        EdafApplication.getPreferences().putString(lastAddressKey, address)
    }

    //endregion

    //region Animation and UI

    private fun setScanning(value: Boolean) {
        // Stopping calls stopScanningAnimation directly and also posts it to the UI thread;
        // starting only posts. The flag itself is set at once on the calling thread.
        if (!value) {
            this.stopScanningAnimation()
            this.runOnUiThread {
                this@ZEBRAPrinterSelectionActivity.stopScanningOnUiThread()
            }
        } else {
            this.runOnUiThread {
                this@ZEBRAPrinterSelectionActivity.startScanningOnUiThread()
            }
        }

        // Updated right away rather than inside the posted block, so startDiscovery's guard sees
        // the new value as soon as this returns.
        scanning = value
    }
    private fun startScanningAnimation() {
        AnalyticsTracker.trackAction("startScanningAnimation", pageName)

        // Spins the refresh icon a full turn about its own centre (0.5 of its width and height)
        // every 900 ms, repeating until stopScanningAnimation calls clearAnimation.
        val animRotate = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)

        animRotate.duration  = 900
        animRotate.repeatCount = Animation.INFINITE

        val icon = appBar.searchButton

        // While scanning the icon is disabled and tinted primaryVariant; stopScanningAnimation
        // re-enables it and restores the primary tint.
        icon?.isEnabled = false
        icon?.isClickable = false
        icon?.setColorFilter(ContextCompat.getColor(this, R.color.primaryVariant),PorterDuff.Mode.SRC_IN)
        icon?.startAnimation(animRotate)
    }


    private fun stopScanningAnimation() {
        AnalyticsTracker.trackAction("stopScanningAnimation", pageName)

        val icon = appBar.searchButton

        icon.isEnabled = true
        icon.isClickable = true
        icon?.setColorFilter(ContextCompat.getColor(this, R.color.primary),PorterDuff.Mode.SRC_IN)
        icon?.clearAnimation()
    }

    private fun prepareUI() {
        // The layout's saveButton serves as the print button, labelled with the translated
        // SelectPrinter text.
        this.printButton = findViewById(R.id.saveButton)
        printButton.text = TranslationManager.translate("SelectPrinter")
        printButton.setOnClickListener { onPrintClick() }
    }

    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zebra_printer_selection)

        appBar = findViewById(R.id.appBar)
        selectionRadioView = findViewById(R.id.selectionRadioView)

        // The menu button is reused as a close button with the close icon tinted primary.
        appBar.menuButton.visibility = View.VISIBLE
        appBar.menuButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_edf))
        appBar.menuButton.imageTintList = ContextCompat.getColorStateList(this, R.color.primary)
        appBar.menuButton.setOnClickListener({closeActivity()})

        // The search button becomes the refresh button that restarts discovery; it is also the
        // icon that spins while scanning.
        appBar.searchButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_refresh))
        appBar.searchButton.setOnClickListener({onScanClick()})
        appBar.appBarTitleView.text = TranslationManager.translate("SelectPrinter")

        // Use this check to determine whether BLE is supported on the device.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // OK finishes the activity, while Cancel only closes the dialog; either way the rest
            // of setup, including prepareUI and reading the extra, is skipped.
            _dialogManager.showConfirmDialog(TranslationManager.translate("Error"),
                    TranslationManager.translate("AnErrorOccuredPleaseCheckBluetoothAndTryAgain"),
                    TranslationManager.translate("OK"),
                    showCancelButton = true,
                    handlers = object : DialogHelper.DialogCallbacks {
                        override fun onCancel() {
                            super.onCancel()
                        }

                        override fun onOk() {
                            super.onOk()
                            finish()
                        }

                    })
            return
        }

        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

        bluetoothAdapter = bluetoothManager.adapter

        // If a bluetooth adapter cannot be acquired, the device does not support Bluetooth
        if (bluetoothAdapter == null) {
            // Same dialog when the system has no adapter; bluetoothAdapter stays null, and
            // onResume returns early on that before trying to scan.
            _dialogManager.showConfirmDialog(TranslationManager.translate("Error"),
                    TranslationManager.translate("AnErrorOccuredPleaseCheckBluetoothAndTryAgain"),
                    TranslationManager.translate("OK"),
                    showCancelButton = true,
                    handlers = object : DialogHelper.DialogCallbacks {
                        override fun onCancel() {
                            super.onCancel()
                        }

                        override fun onOk() {
                            super.onOk()
                            finish()
                        }

                    })
            return
        }


        val intent = intent

        // When the extra is absent, stringToPrint is left unassigned.
        val printString : String? = intent.getStringExtra("STRING_TO_PRINT")

        if (printString != null) {
            stringToPrint = printString
        }

        prepareUI()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // If request is cancelled, the result arrays are empty.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Any denial or cancelled request closes the screen, since discovery is only started
            // once location permission is granted.
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // User chose not to enable Bluetooth.
        if (requestCode == enableBluetoothRequestCode && resultCode == Activity.RESULT_CANCELED) {
            finish()
            return
        }

        // Results other than a cancelled enable request are passed on to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        // Ensures Bluetooth is enabled on the device.  If Bluetooth is not currently enabled,
        // fire an intent to display a dialog asking the user to grant permission to enable it.
        val lastPrinter = loadSavedPrinter()

        // A saved printer skips the enable, permission and scan steps entirely: only that printer
        // is listed and preselected, and refresh starts a scan that replaces it.
        if (lastPrinter == null) {
            // Without an adapter onCreate has already shown the error dialog
            val adapter = bluetoothAdapter ?: return
            // If the user cancels the enable request, onActivityResult finishes the screen; if
            // they accept, the activity resumes and this path runs again, now reaching the
            // permission check.
            if (!adapter.isEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, enableBluetoothRequestCode)
            } else {
                if (checkLocationPermission()) {
                    // start scanning
                    startDiscovery()
                }
            }
        } else {
            // select printer
            selectionItems.clear()
            selectionItems.add(lastPrinter)
            selectionRadioView.setItems(selectionItems, lastPrinter)

        }
    }

    override fun showNotification(message: String?) {
        showToastForNotificationOnActivity(message)
    }

    companion object {

    }

    //endregion
}
