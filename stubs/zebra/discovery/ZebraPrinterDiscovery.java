// Stand-in for the Zebra Link-OS printer SDK (a device SDK that is not served). Discovery reports
// the Bluetooth devices paired with this device's adapter (under Robolectric: the bonded devices
// the test gives ShadowBluetoothAdapter), then finishes. Callbacks arrive on the main thread, after
// the call has returned.
package discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import printing.ZebraPrinterException;

public final class ZebraPrinterDiscovery {
    private ZebraPrinterDiscovery() {
    }

    public static void discoverBluetoothPrinters(Context context, final PrinterDiscoveryListener listener)
            throws ZebraPrinterException {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            throw new ZebraPrinterException("Bluetooth is not available on this device");
        }
        if (!adapter.isEnabled()) {
            throw new ZebraPrinterException("Bluetooth is off");
        }
        final List<BluetoothDiscoveredPrinter> printers = new ArrayList<>();
        String error = null;
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                printers.add(new BluetoothDiscoveredPrinter(device.getAddress(), device.getName()));
            }
        } catch (SecurityException e) {
            error = e.getMessage() == null ? "Bluetooth permission denied" : e.getMessage();
        }
        final String scanError = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (scanError != null) {
                    listener.onScanError(scanError);
                    return;
                }
                for (BluetoothDiscoveredPrinter printer : printers) {
                    listener.onPrinterDiscovered(printer);
                }
                listener.onScanFinished();
            }
        });
    }
}
