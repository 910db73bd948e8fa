/*
 * Screen that takes a username, sends it with app and device details in a user check request, and
 * returns the check response to the caller as the activity result. onCreate inflates the binding
 * first, because every view property reads through it. It then sets the initial button state and
 * translations before attaching listeners. When the response carries availableUpdate, the result
 * waits for the user's answer in the update dialog.
 */
package com.aldatix.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import app.binding.ResetPasswordBinding
import com.aldatix.base.BaseActivity
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.managers.ApiRequest
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KotlinUtils
import app.dialog.DialogHelper
import app.layout.makeStatusBarTransparent
import org.json.JSONObject

class ResetPasswordActivity : BaseActivity() {
    private lateinit var binding: ResetPasswordBinding

    /**
     * These views are read from binding on each access, so none of them may be used before
     * onCreate assigns it.
     */
    private val btnClose: ImageView
        get() = binding.btnClose
    private val btnSendResetCode: Button
        get() = binding.btnSendResetCode
    private val edtUsername: EdfInputWithoutLabel
        get() = binding.edtUsername

    private val apiRequest: ApiRequest = ApiRequest()

    private fun prepareListeners() {
        edtUsername.editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Re-checks the button on each edit. Whitespace-only input such as "  " trims to empty
            // and disables it.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence != null) {
                    btnSendResetCode.isEnabled = charSequence.trim().toString().isNotEmpty()
                }
            }
        })

        btnClose.setOnClickListener {
            this.onBackPressed()
        }
        btnSendResetCode.setOnClickListener {
            sendResetCode()
        }
    }

    private fun prepareUI() {
        var username = edtUsername.editText.text?.trim().toString()

        // Sets the starting state for text already present, since the watcher is attached later
        // and only reacts to later edits.
        btnSendResetCode.isEnabled =  username.trim().isNotEmpty()

        TranslationManager.translateButton(btnSendResetCode)

        edtUsername.editText.hint = TranslationManager.translate("Username")
    }

    private fun sendResetCode() {
        dialogManager.showProgress()

        // Erstellen des Request Objektes
        var username = this.edtUsername.editText.text
        var request: JSONObject = JSONObject()
        request.put("username", username)
        request.put("language", AppUtils.getString("selectedLanguage", "DEU"))
        request.put("appCode", AppUtils.getAppCode())
        request.put("appType", AppUtils.getAppType())
        // Drops the first character of versionName before sending it.
        request.put("version", KotlinUtils.versionName.substring(1))
        request.put("clientType", "ANDROIDPHONE")
        request.put("clientModel", AppUtils.deviceModel)

        // The callback may deliver a response, an error, or both, and each is handled by its own
        // independent check below.
        apiRequest.checkUser(request) { response, error ->
            dialogManager.dismissDialog()

            if (response != null) {
                if (newCheckResponse(response)) {
                    if (username != null) {
                        AppUtils.putString("usernameForChangedPassword", username.toString())
                    }

                    try {
                        val responseBody = response.getJSONObject("responseBody")
                        // A missing key or wrong type in responseBody or availableUpdate throws
                        // and ends in the general error message instead of finishing.
                        if (responseBody.has("availableUpdate")) {
                            val availableUpdate = responseBody.getJSONObject("availableUpdate")

                            val updateVersion = availableUpdate.getString("title")
                            val updateText = availableUpdate.getString("description")
                            val isUpdateMandatory = availableUpdate.getBoolean("mandatory")
                            val updateURL = availableUpdate.getString("url")

                            // No result is set here. UpdateDialogCallback opens the URL or
                            // finishes the screen, depending on the user's choice and the
                            // mandatory flag.
                            _dialogManager.showConfirmDialog(updateVersion, updateText, "Play Store", true, true, UpdateDialogCallback(this, updateURL, isUpdateMandatory, response))
                        } else {
                            // Reuses the launching intent to carry the result, adding the whole
                            // response as a JSON string under CheckUserResponse.
                            val returnIntent = intent
                            returnIntent.putExtra("CheckUserResponse", response.toString())
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        }
                    } catch (e: Exception) {
                        showGeneralErrorMessage(null)
                    }
                }
            }

            if (error != null) {
                _dialogManager.showToastWithButton(error, TranslationManager.translate("OK"), true, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = this.window
        makeStatusBarTransparent(window)

        prepareUI()
        prepareListeners()
    }

    override fun showNotification(message: String?) {
        // Stores the message and an open flag of 2 in app storage instead of showing anything on
        // this screen.
        AppUtils.putInt("openAfterNotification", 2)
        AppUtils.putString("notificationMessage", message + "")
    }

    /**
     * OK opens the update URL and leaves this screen open. Cancel on a mandatory update finishes
     * without calling setResult; otherwise it returns the response exactly like the no-update
     * path.
     */
    class UpdateDialogCallback(private val activity: ResetPasswordActivity, private val url: String, private val mandatory: Boolean, private val response: JSONObject) : DialogHelper.DialogCallbacks {
        override fun onOk() {
            super.onOk()
            // Logik, um zur URL zu navigieren
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        override fun onCancel() {
            if (mandatory) {
                activity.finish()
            } else {
                super.onCancel()
                val returnIntent = activity.intent
                returnIntent.putExtra("CheckUserResponse", response.toString())
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }
        }
    }
}
