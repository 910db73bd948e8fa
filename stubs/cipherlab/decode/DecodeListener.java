// Stand-in for the CipherLab barcode reader SDK (a device SDK that is not served): the callback
// (an AIDL interface in the SDK, hence IInterface) that receives decoded barcodes.
package decode;

import android.os.IInterface;

public interface DecodeListener extends IInterface {
    void onDecodeComplete(String message);
}
