// Stand-in for the CipherLab barcode reader SDK (a device SDK that is not served): the reader
// settings the app reads and changes.
package settings;

import trigger.TriggerMode;

public class ReaderSettings {
    public TriggerMode triggerMode;
}
