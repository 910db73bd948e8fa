/*
 * Dialog callbacks for the basket operations screen: OK dismisses the activity's current dialog,
 * and cancel does nothing.
 */
package com.aldatix.basket.activity

import app.dialog.DialogHelper

class BasketOperationsDialogCallbacks(private val activity: BasketOperationsActivity) : DialogHelper.DialogCallbacks {
    override fun onOk() {
        activity._dialogManager.dismissDialog()
    }
    
    override fun onCancel() {
    }
}
