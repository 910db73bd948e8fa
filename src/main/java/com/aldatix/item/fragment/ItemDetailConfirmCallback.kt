/*
 * Dialog callback for item detail. OK pops the screen and then passes the stored barcode to
 * BarcodeScanHelper with the application context, nav controller and dialog manager. Cancel only
 * runs the default.
 */
package com.aldatix.item.fragment

import androidx.navigation.fragment.findNavController
import app.dialog.DialogHelper
import com.aldatix.shared.utils.BarcodeScanHelper

class ItemDetailConfirmCallback(private val fragment: ItemDetailFragment, private val barcode: String) : DialogHelper.DialogCallbacks {

    override fun onOk() {
        super.onOk()
        fragment.popBackStack()
        BarcodeScanHelper.processBarcode(fragment.requireContext().applicationContext, barcode, fragment.findNavController(), fragment._dialogManager)
    }

    override fun onCancel() {
        super.onCancel()
    }
}
