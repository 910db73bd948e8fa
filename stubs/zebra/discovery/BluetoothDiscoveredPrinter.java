// Stand-in for the Zebra Link-OS printer SDK (a device SDK that is not served): a Bluetooth printer,
// with the name the device announces.
package discovery;

public class BluetoothDiscoveredPrinter extends DiscoveredPrinter {
    private final String friendlyName;

    public BluetoothDiscoveredPrinter(String address, String friendlyName) {
        super(address);
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
