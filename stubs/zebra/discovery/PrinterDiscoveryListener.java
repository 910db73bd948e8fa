// Stand-in for the Zebra Link-OS printer SDK (a device SDK that is not served): the discovery
// callbacks ZEBRAPrinterSelectionActivity implements.
package discovery;

public interface PrinterDiscoveryListener {
    void onPrinterDiscovered(DiscoveredPrinter discoveredPrinter);

    void onScanFinished();

    void onScanError(String message);
}
