/*
 * Collects barcode scans for any activity that extends it and hands each one to the subclass
 * through onBarcodeResult. On resume it registers broadcast receivers for several scanner services
 * and sends a claim broadcast asking the imager service to deliver its data as broadcasts. On
 * pause it unregisters those receivers and releases the scanner. It also handles two other
 * sources: digit key events typed by an external device, collected until Enter, and decode
 * callbacks from the reader manager. A camera scan result that comes back through onActivityResult
 * also reaches onBarcodeResult, and only that path passes true as the second argument.
 */
package com.aldatix.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.device.DeviceInfo;
import barcode.BarcodeScannerDialog;
import reader.ReaderManager;
import trigger.TriggerMode;
import settings.ReaderSettings;
import decode.DecodeListener;

public abstract class BaseScannerActivity extends BaseActivity implements DecodeListener {

    /**
     * Handles the data broadcasts requested in claimScanner, which names ACTION_BARCODE_DATA as
     * the action to deliver.
     */
    public BroadcastReceiver barcodeDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (ACTION_BARCODE_DATA.equals(intent.getAction())) {
                // A missing "version" extra reads as 0, so the broadcast is ignored.
                int version = intent.getIntExtra("version", 0);
                if (version >= 1) {
                    String data = intent.getStringExtra("data");
                    if (data == null) {
                        return;
                    }
                    // For example " 12 34" becomes "12 34" after trim and "1234" after the space
                    // removal, so spaces inside the code are also dropped.
                    data = data.trim();
                    data = data.replace(" ", "");
                    onBarcodeResult(data, false);
                }
            }
        }
    };

    protected static final String ACTION_CLAIM_SCANNER = "com.honeywell.aidc.action.ACTION_CLAIM_SCANNER";
    protected static final String ACTION_BARCODE_DATA = "com.honeywell.sample.action.BARCODE_DATA";

    protected static final String ACTION_RELEASE_SCANNER = "com.honeywell.aidc.action.ACTION_RELEASE_SCANNER";
    protected static final String EXTRA_SCANNER = "com.honeywell.aidc.extra.EXTRA_SCANNER";
    protected static final String EXTRA_PROFILE = "com.honeywell.aidc.extra.EXTRA_PROFILE";
    protected static final String EXTRA_PROPERTIES = "com.honeywell.aidc.extra.EXTRA_PROPERTIES";

    /**
     * Collects the digit keys typed between Enter presses in dispatchKeyEvent, and is reset to
     * empty after each Enter.
     */
    protected String barCode = "";


    private ReaderManager mReaderManager;
    private DecodeListener mReaderCallback;

    /**
     * The properties bundle asks the data collection service to send decoded data as broadcasts
     * with ACTION_BARCODE_DATA, which barcodeDataReceiver listens for.
     */
    private void claimScanner() {

        Bundle properties = new Bundle();
        properties.putBoolean("DPR_DATA_INTENT", true);
        properties.putString("DPR_DATA_INTENT_ACTION", ACTION_BARCODE_DATA);
        // setPackage limits the broadcast to the one service package, so no other app receives the
        // claim.
        Intent scannerIntent = new Intent(ACTION_CLAIM_SCANNER)
                .setPackage("com.intermec.datacollectionservice")
                .putExtra(EXTRA_SCANNER, "dcs.scanner.imager")
                .putExtra(EXTRA_PROFILE, "DEFAULT")
                .putExtra(EXTRA_PROPERTIES, properties);

        sendBroadcast(scannerIntent);
    }

    /**
     * Called from onPause so that the claim made in onResume is handed back while the activity is
     * not in front.
     */
    private void releaseScanner() {
        Intent releaseIntent = new Intent(ACTION_RELEASE_SCANNER)
                .setPackage("com.intermec.datacollectionservice");
        sendBroadcast(releaseIntent);
    }

    private final BroadcastReceiver cipherLabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() == null) {
                return;
            }

            // The connected event relies on mReaderManager, which registerCipherLabDevice sets
            // before it registers this receiver.
            if (intent.getAction().contentEquals("com.cipherlab.barcodebaseapi.SERVICE_CONNECTED")) {
                // Load the current settings, switch the trigger mode to key events and apply them.
                ReaderSettings settings = new ReaderSettings();

                mReaderManager.loadSettings(settings);

                // The loaded settings are kept except for the trigger mode, so the device's other
                // reader settings stay as they were.
                settings.triggerMode = TriggerMode.KeyEvent;

                mReaderManager.applySettings(settings);

                // Decoded data is delivered to onDecodeComplete.
                mReaderManager.setReaderCallback(mReaderCallback);

            }
            else if (intent.getAction().contentEquals("com.cipherlab.barcodebaseapi.SOFTTRIGGER_DATA")) {
                String message = intent.getStringExtra("Decoder_Data");
                onBarcodeResult(message, false);
            } else if (intent.getAction().contentEquals("com.cipherlab.barcodebaseapi.PASS_DATA_2_APP")) {

                String message = intent.getStringExtra("Decoder_Data");
                onBarcodeResult(message, false);
            }
        }
    };

    protected static final String ZEBRA_DATA_WEDGE_INTENT_KEY_ACTION = "com.aldatix.sales.zebra.ACTION";
    protected static final String DATA_WEDGE_INTENT_KEY_LABEL_TYPE = "com.symbol.datawedge.label_type";
    protected static final String DATA_WEDGE_INTENT_KEY_SOURCE = "com.symbol.datawedge.source";
    protected static final String DATA_WEDGE_INTENT_KEY_DATA = "com.symbol.datawedge.data_string";

    private final BroadcastReceiver zebraReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() == null) {
                return;
            }

            if (intent.getAction().contentEquals(ZEBRA_DATA_WEDGE_INTENT_KEY_ACTION)) {

                String data = intent.getStringExtra(DATA_WEDGE_INTENT_KEY_DATA);

                onBarcodeResult(data, false);
            }
        }
    };

    protected static final String NEWLAND_INTENT_KEY_ACTION_RESULT = "nlscan.action.SCANNER_RESULT";
    private static String NEWLAND_INTENT_KEY_SCAN_BARCODE1 = "SCAN_BARCODE1";
    private static String NEWLAND_INTENT_KEY_SCAN_STATE = "SCAN_STATE";
    private static String NEWLAND_INTENT_KEY_SCAN_STATE_OK = "ok";

    private static String NEWLAND_MANUFACTURER_NAME = "Newland";
    private static String NEWLAND_INTENT_KEY_ACTION_BAR_SCANCFG = "ACTION_BAR_SCANCFG";
    private static String NEWLAND_INTENT_KEY_ACTION_BAR_SCANCFG_EXTRA = "EXTRA_SCAN_MODE";
    private static String NEWLAND_INTENT_KEY_ACTION_SCANNER_TRIG = "nlscan.action.SCANNER_TRIG";

    private final BroadcastReceiver newlandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() == null) {
                return;
            }

            if (intent.getAction().contentEquals(NEWLAND_INTENT_KEY_ACTION_RESULT)) {

                String barcode = intent.getStringExtra(NEWLAND_INTENT_KEY_SCAN_BARCODE1);
                String state = intent.getStringExtra(NEWLAND_INTENT_KEY_SCAN_STATE);

                // The constant is compared first, so a missing state extra counts as not ok and
                // the scan is dropped.
                if (NEWLAND_INTENT_KEY_SCAN_STATE_OK.equals(state)) {
                    onBarcodeResult(barcode, false);
                }

            }
        }
    };

    /**
     * The manager is fetched before the receiver is registered so that the connected handler never
     * sees it unset.
     */
    private void registerCipherLabDevice() {
        mReaderManager = getCipherLabReaderManager();

        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("com.cipherlab.barcodebaseapi.SERVICE_CONNECTED");
        iFilter.addAction("com.cipherlab.barcodebaseapi.SOFTTRIGGER_DATA");
        iFilter.addAction("com.cipherlab.barcodebaseapi.PASS_DATA_2_APP");
        registerReceiver(cipherLabReceiver, iFilter);
    }

    private void registerZebraDevice() {
        IntentFilter intentFilter = new IntentFilter();
        // Adds the default category to the filter, matching how the data-wedge result broadcast is
        // delivered.
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter.addAction(ZEBRA_DATA_WEDGE_INTENT_KEY_ACTION);
        registerReceiver(zebraReceiver, intentFilter);
    }

    private void registerNewlandDevice() {
        // The vendor check here is repeated in releaseNewlandDevice, so this receiver is only
        // registered and unregistered on that vendor's devices.
        if(DeviceInfo.getVendor().equals(NEWLAND_MANUFACTURER_NAME)) {
            Intent intent = new Intent(NEWLAND_INTENT_KEY_ACTION_BAR_SCANCFG);
            intent.putExtra(NEWLAND_INTENT_KEY_ACTION_BAR_SCANCFG_EXTRA, 3);
            sendBroadcast(intent);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
            intentFilter.addAction(NEWLAND_INTENT_KEY_ACTION_RESULT);
            registerReceiver(newlandReceiver, intentFilter);
        }
    }

    /**
     * fromBarcode is true only for results from the camera scanner activity in onActivityResult;
     * every hardware path passes false.
     */
    protected abstract void onBarcodeResult(String barcode, boolean fromBarcode);

    private void releaseCipherLabDevice() {
        unregisterReceiver(cipherLabReceiver);

        if (mReaderManager != null) {
            mReaderManager.release();
        }
    }

    private void releaseZebraDevice() {
        unregisterReceiver(zebraReceiver);
    }

    private void releaseNewlandDevice() {
        if(DeviceInfo.getVendor().equals(NEWLAND_MANUFACTURER_NAME))
            unregisterReceiver(newlandReceiver);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Device id -1 is the platform's virtual keyboard id, so these events are passed on
        // unchanged and are never collected as barcode digits.
        if (String.valueOf(event.getDeviceId()).equalsIgnoreCase("-1")) {
            return super.dispatchKeyEvent(event);
        }

        // Only Enter and the keys 0 to 9 are consumed; other keys, such as letters, go to the
        // normal dispatch and never reach barCode.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9)) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // Acting only on ACTION_UP means each key counts once. For example, key-ups for 1,
                // 2 and 3 followed by an Enter key-up deliver "123" and clear the buffer.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    barCode = barCode.trim();
                    barCode = barCode.replace(" ", "");
                    onBarcodeResult(barCode, false);
                    barCode = "";
                }
            } else {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    barCode += (char) event.getUnicodeChar();
                }
            }
            // Down events for these keys are also consumed here, so the focused view never
            // receives the digits or Enter.
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onDecodeComplete(final String message) {
        // Newlines are removed before the result is posted. runOnUiThread makes onBarcodeResult
        // run on the UI thread, whichever thread calls this method.
        final String _message = message.replace("\n", "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onBarcodeResult(_message, false);
            }
        });
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) mReaderCallback;
    }

    public ReaderManager getCipherLabReaderManager() {
        // Keeps this activity as the reader callback, which the connected handler later passes to
        // setReaderCallback.
        mReaderManager = ReaderManager.getInstance(this.getApplicationContext());
        mReaderCallback = this;
        return mReaderManager;
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, so that case is caught and ignored.
            unregisterReceiver(barcodeDataReceiver);
        } catch (Exception e) {
        }

        releaseScanner();
        releaseCipherLabDevice();
        releaseZebraDevice();
        releaseNewlandDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every receiver is registered before claimScanner runs, so data broadcasts sent after the
        // claim already have a listener.
        registerCipherLabDevice();
        registerZebraDevice();
        registerNewlandDevice();

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BARCODE_DATA);
        this.registerReceiver(barcodeDataReceiver, filter);

        claimScanner();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10 are handled, and only when the result is RESULT_OK and
        // carries a "barcode" string.
        if (requestCode == 10) {

            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                if (data == null || data.getExtras() == null)
                    return;
                String value = data.getStringExtra("barcode");
                if (value != null) {
                    onBarcodeResult(value, true);
                }
            }
        }
    }

    public void presentBarcodeScannerForShowroom() {
        // Opens the scanner dialog in this activity's fragment manager.
        BarcodeScannerDialog.showIn(getSupportFragmentManager());
    }
}
