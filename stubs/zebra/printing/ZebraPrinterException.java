// Stand-in for the Zebra Link-OS printer SDK (a device SDK that is not served): raised when
// discovery or a printer connection fails.
package printing;

public class ZebraPrinterException extends Exception {
    public ZebraPrinterException(String message) {
        super(message);
    }

    public ZebraPrinterException(String message, Throwable cause) {
        super(message, cause);
    }
}
