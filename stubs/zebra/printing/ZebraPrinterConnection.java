// Stand-in for the Zebra Link-OS printer SDK (a device SDK that is not served). There is no
// printer here: the connection appends what it is sent to a file named after the printer's MAC
// address, in java.io.tmpdir/zebra-printers, and logs that file's path on open.
package printing;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ZebraPrinterConnection {
    private static final String TAG = "ZebraPrinterConnection";

    private final String macAddress;
    private OutputStream output;

    public ZebraPrinterConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    private File getOutputFile() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "zebra-printers");
        return new File(dir, macAddress.replace(":", "") + ".prn");
    }

    public void open() throws ZebraPrinterException {
        if (!BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            throw new ZebraPrinterException("Could not connect to printer " + macAddress);
        }
        File file = getOutputFile();
        try {
            file.getParentFile().mkdirs();
            output = new FileOutputStream(file, true);
        } catch (IOException e) {
            throw new ZebraPrinterException("Could not connect to printer " + macAddress, e);
        }
        Log.i(TAG, "Printer " + macAddress + " connected; output goes to " + file.getAbsolutePath());
    }

    public void write(byte[] data) throws ZebraPrinterException {
        if (output == null) {
            throw new ZebraPrinterException("The connection to printer " + macAddress + " is not open");
        }
        try {
            output.write(data);
            output.flush();
        } catch (IOException e) {
            throw new ZebraPrinterException("Could not write to printer " + macAddress, e);
        }
    }

    public void close() throws ZebraPrinterException {
        if (output == null) {
            return;
        }
        try {
            output.close();
        } catch (IOException e) {
            throw new ZebraPrinterException("Could not close printer " + macAddress, e);
        } finally {
            output = null;
        }
    }
}
