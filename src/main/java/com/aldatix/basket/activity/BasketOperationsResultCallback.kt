/*
 * Reports basket results on the basket operations screen. A success shows a toast with a
 * translated Close action, but only when its message is non-empty. A failure shows the error's
 * message as a plain toast.
 */
package com.aldatix.basket.activity

import com.aldatix.managers.BasketManager
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.TranslationManager

class BasketOperationsResultCallback(private val activity: BasketOperationsActivity) : ResultCallback {
    override fun onSuccess(message: String?) {
        if (!message.isNullOrEmpty()) {
            activity._dialogManager.showToastWithAction(message, TranslationManager.translate("Close"))
        }
    }
    
    override fun onFailure(error: BasketManager.BasketError) {
        activity._dialogManager.showToast(error.message)
    }
}
