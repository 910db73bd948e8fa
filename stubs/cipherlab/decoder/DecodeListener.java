// Stand-in for the CipherLab barcode reader SDK (a device SDK that is not served): the decode
// callback as ScannerDevicesHelper names it, which implements none of its methods.
package decoder;

public interface DecodeListener {
}
