// Stand-in for the Zebra Link-OS printer SDK (a device SDK that is not served): a printer found by
// discovery, known by its address.
package discovery;

public class DiscoveredPrinter {
    private final String address;

    public DiscoveredPrinter(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
