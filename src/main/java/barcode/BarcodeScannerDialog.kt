/*
 * Shows a dialog for scanning a barcode, either with the device's built-in scanner or through an
 * embedded BarcodeScannerFragment, and passes each result to an optional listener. When the
 * activity is created it fills in the texts, wires a switch and two image buttons to
 * setScannerVisible, and then picks the starting mode from the device model code. Turning the
 * switch on puts the fragment into fragmentContainer and hides the internal-scanner layout;
 * turning it off removes the fragment and shows the layout again. onAttachFragment makes this
 * dialog the child fragment's listener, so the child's scans and errors come back here. Cancelling
 * the dialog reports an empty barcode.
 */
package barcode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog.DialogHelper
import app.device.DeviceInfo
import com.aldatix.EdafApplication
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.activities.BarcodeScannerFragment

class BarcodeScannerDialog : DialogFragment(), BarcodeScannerFragment.BarcodeListener {
    /**
     * Volatile so that a listener set on another thread is seen by the callbacks; while it is
     * null, results are dropped.
     */
    @Volatile
    var listener: BarcodeListener? = null
    private lateinit var _dialogManager: DialogHelper

    interface BarcodeListener {
        fun onBarcodeScanned(barcode: String)
    }

    /**
     * Both branches use the tag "BarcodeScannerFragment", so the removal finds the fragment the
     * true branch added; keep the two tags the same.
     */
    private fun setScannerVisible(`val`: Boolean) {
        if (`val`) {
            requireView().findViewById<LinearLayout>(R.id.internalScannerLayout).visibility = View.GONE
            val fragment = BarcodeScannerFragment.newInstance(true, false)

            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, fragment, "BarcodeScannerFragment")
                    .commit()
        } else {
            // Finds nothing if the fragment was never added, and the null check then skips the
            // transaction.
            val manualERPFragment = childFragmentManager.findFragmentByTag("BarcodeScannerFragment")
            if (manualERPFragment != null) {
                childFragmentManager
                        .beginTransaction()
                        .remove(manualERPFragment)
                        .commit()
            }
            requireView().findViewById<LinearLayout>(R.id.internalScannerLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Any language code other than the four listed, including an unknown one, keeps the German
     * default text.
     */
    private fun getScanHint(): String {
        var scanHint = "Verwenden Sie zum Scannen von QR-Code den geräteinternen Scanner."
        when (EdafApplication.getSelectedLanguage()) {
            "ENG" -> scanHint = "To scan QR, use device internal scanner."
            "TR" -> scanHint = "QR taramasını yapmak için cihazın dahili tarayıcısını kullanın."
            "I" -> scanHint = "Per scansionare il codice QR, utilizzare lo scanner interno del dispositivo."
            "FRA" -> scanHint = "Pour numériser un code QR, utilisez le scanner interne du périphérique."
        }
        return scanHint
    }

    private fun updateScannerForDevice() {
        val deviceModel = DeviceInfo.modelCode
        var hasScanner = false
        var hasCamera = false

        // Only exact model codes match. For example, "TC70" sets both flags, so the switch is
        // shown and the dialog opens in internal-scanner mode, while "CN51" hides the switch and
        // opens the fragment at once.
        when (deviceModel) {
            "CN51" -> hasCamera = true
            "TC70" -> {
                hasCamera = true
                hasScanner = true
            }
            "RK25" -> {
                hasCamera = true
                hasScanner = true
            }
            "CT60" -> {
                hasCamera = true
                hasScanner = true
            }
            // Any other model is treated as having a scanner only
            else -> hasScanner = true
        }

        // The else branch sets hasScanner, so only "CN51" reaches the camera-only branch, and no
        // case leaves both flags false. This sets the layout but not the switch's checked state.
        if (hasCamera && hasScanner) {
            requireView().findViewById<LinearLayout>(R.id.scannerSwitchLayout).visibility = View.VISIBLE
            setScannerVisible(false)
        } else if (hasScanner) {
            requireView().findViewById<LinearLayout>(R.id.scannerSwitchLayout).visibility = View.GONE
            setScannerVisible(false)
        } else if (hasCamera) {
            requireView().findViewById<LinearLayout>(R.id.scannerSwitchLayout).visibility = View.GONE
            setScannerVisible(true)
        }
    }

    /**
     * Also called by the embedded fragment and by onCancel; it does not dismiss, so the dialog
     * stays open after a scan.
     */
    override fun onBarcodeScanned(barcode: String) {
        println("didBarcodeReceived $barcode")
        listener?.onBarcodeScanned(barcode)
    }

    /**
     * Needs _dialogManager, which onCreate sets. The flag is ignored, and every error closes the
     * dialog.
     */
    override fun onScanError(flag: Boolean, error: String) {
        _dialogManager.showToast(error)
        dismiss()
    }

    /**
     * The view exists by now because onCreateView runs first. The on and off buttons only change
     * the switch, whose listener then calls setScannerVisible. updateScannerForDevice runs last,
     * after all listeners are wired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val view = requireView()

        view.findViewById<AppCompatTextView>(R.id.scanHintText).text = getScanHint()
        view.findViewById<AppCompatTextView>(R.id.scanTitleText).text = TranslationManager.translate("PleaseScanTheShowroomBarcode")
        view.findViewById<Switch>(R.id.scannerSwitch).setOnCheckedChangeListener { _, isChecked -> setScannerVisible(isChecked) }
        view.findViewById<AppCompatImageView>(R.id.scannerOnButton).setOnClickListener { view.findViewById<Switch>(R.id.scannerSwitch).setChecked(true) }
        view.findViewById<AppCompatImageView>(R.id.scannerOffButton).setOnClickListener { view.findViewById<Switch>(R.id.scannerSwitch).setChecked(false) }

        updateScannerForDevice()
    }

    /**
     * Runs for every child attached, including one the framework recreates, so each
     * BarcodeScannerFragment reports back to this dialog.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is BarcodeScannerFragment) {
            childFragment.listener = this
        }
    }

    /**
     * A back press or an outside tap sends "" through onBarcodeScanned, so listeners must treat an
     * empty string as no barcode.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onBarcodeScanned("")
    }

    /**
     * Created here, before onActivityCreated and before any child error can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _dialogManager = DialogHelper(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    /**
     * This layout must contain every view id that is looked up above.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_fragment_barcode_scanner, container, false)
    }




    companion object {

        /**
         * JvmStatic lets Java callers use BarcodeScannerDialog.showIn. It shows a new instance
         * under the tag "BarcodeScannerDialog" and sets no listener.
         */
        @JvmStatic
        fun showIn(fragmentManager: FragmentManager) {
            val dialog = BarcodeScannerDialog()
            dialog.show(fragmentManager, "BarcodeScannerDialog")
        }
    }


}
