// Stand-in for the CipherLab barcode reader SDK (a device SDK that is not served): how the reader's
// scan is triggered.
package trigger;

public enum TriggerMode {
    KeyEvent
}
