// Stand-in for the CipherLab barcode reader SDK (a device SDK that is not served). There is no
// reader here: the manager keeps the settings and the callback it is given and never decodes by
// itself, and it sends no SERVICE_CONNECTED broadcast. Scans reach the app through the broadcast
// intents BaseScannerActivity already listens to.
package reader;

import android.content.Context;

import decode.DecodeListener;
import settings.ReaderSettings;

public class ReaderManager {
    private static ReaderManager instance;

    private final ReaderSettings settings = new ReaderSettings();
    private DecodeListener callback;

    private ReaderManager() {
    }

    public static synchronized ReaderManager getInstance(Context context) {
        if (instance == null) {
            instance = new ReaderManager();
        }
        return instance;
    }

    public void loadSettings(ReaderSettings target) {
        target.triggerMode = settings.triggerMode;
    }

    public void applySettings(ReaderSettings source) {
        settings.triggerMode = source.triggerMode;
    }

    public void setReaderCallback(DecodeListener callback) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
    }
}
