/*
 * Handles OK on the sync error dialog by finishing the given SyncActivity. When the message equals
 * the translated SessionEndedPleaseLogin text, it first erases the stored token, user, customer
 * and settings and marks the session inactive, returning RESULT_FIRST_USER. Any other message
 * returns RESULT_CANCELED.
 */
package com.aldatix.main.activity

import android.app.Activity

import app.dialog.DialogHelper
import com.aldatix.managers.ApiClient
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.SessionState
import com.aldatix.shared.utils.AppUtils

class SessionErrorDialogListener(private val message: String, private val activity: SyncActivity) : DialogHelper.DialogCallbacks {
    override fun onCancel() {
        super.onCancel()
    }

    override fun onOk() {
        super.onOk()
        activity.let {
            // an ended session clears the stored login before closing
            if (message == TranslationManager.translate("SessionEndedPleaseLogin")) {
                AppUtils.putString("accessToken", "")
                ApiClient.setAccessToken("")
                AppUtils.putString("user", "")
                AppUtils.clearAnalyticsUser()
                AppUtils.currentUser = null
                AppUtils.setCurrentCustomer(null)
                AppUtils.setAppSetting(null)
                SessionState.active = false
                System.gc()
                // This result code differs from RESULT_CANCELED, so the caller can tell a session
                // logout from an ordinary sync error.
                it.setResult(Activity.RESULT_FIRST_USER)
            } else {
                it.setResult(Activity.RESULT_CANCELED)
            }
            it.finish()
        }
    }
}
