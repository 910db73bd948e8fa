/*
 * The screen collects a name, email, subject and message, and enables the send button only while
 * all four are non-empty. It submits them to the "contact" endpoint through ApiClient.put,
 * together with the language, app code and client type. onCreate inflates the binding, translates
 * the hints and attaches one shared TextWatcher to all four inputs. sendMessage shows a loading
 * dialog, clears the form when the response is accepted, and shows the server's message in a
 * toast.
 */
package com.aldatix.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.managers.ApiClient
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils
import app.binding.ContactBinding
import app.dialog.KeyboardUtils
import app.layout.makeStatusBarTransparent
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.Gson
import com.google.gson.JsonObject

class ContactActivity : BaseActivity() {

    /**
     * Assigned in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    private lateinit var binding: ContactBinding

    /**
     * Clears all inputs and make them unfocused.
     */
    private fun clearInputs() {
        binding.nameInput.setText("")
        binding.emailInput.setText("")
        binding.subjectInput.setText("")
        binding.messageInput.setText("")

        // Focus is cleared on the inner edit text of three inputs but on messageInput itself,
        // matching how the watcher is attached in onCreate.
        binding.nameInput.editText.clearFocus()
        binding.emailInput.editText.clearFocus()
        binding.subjectInput.editText.clearFocus()
        binding.messageInput.clearFocus()
        KeyboardUtils.hideKeyboard(this) // Close the keyboard
    }

    /**
     * Enables the send button only when all contact inputs are filled.
     */
    private fun inputValidate() {
        // Any empty input disables the button; for example, all fields filled except subject gives
        // false.
        binding.sendMessageButton.isEnabled =
            binding.nameInput.getText().isNotEmpty() && binding.subjectInput.getText().isNotEmpty() && binding.messageInput.text!!.isNotEmpty() && binding.emailInput.getText().isNotEmpty()
    }

    /**
     * Prepares the UI.
     */
    private fun prepareUI() {
        binding.nameInput.setHint(TranslationManager.translate("Name"))
        binding.emailInput.setHint(TranslationManager.translate("EmailAddress"))
        binding.subjectInput.setHint(TranslationManager.translate("Subject"))
        binding.messageInput.setHint(TranslationManager.translate("Message"))
        binding.sendMessageButton.text = TranslationManager.translate("Send")
    }

    /**
     * Sends the contact message.
     */
    private fun sendMessage() {
        // When checkNetwork fails, no request is made and no dialog opens.
        if (!checkNetwork()) return

        KeyboardUtils.hideKeyboard(this)
        _dialogManager.showLoadingDialog("")

        val data = JSONObject()

        // If any put throws, the method returns before the request is made.
        try {
            data.put("name", binding.nameInput.getText())
            data.put("subject", binding.subjectInput.getText())
            data.put("message", binding.messageInput.text)
            data.put("email", binding.emailInput.getText())
            data.put("language", EdafApplication.getSelectedLanguage())
            data.put("appCode", AppUtils.getAppCode())
            data.put("clientType", "Android")
        } catch (e: Exception) {
            return
        }

        ApiClient.put(
            "contact",
            data,
            { response: JSONObject ->
                val check = newCheckResponse(response)
                // Inputs are cleared only when newCheckResponse accepts the response; otherwise
                // the user's text stays for another attempt.
                if (check) {
                    clearInputs()
                }

                _dialogManager.dismissDialog()
                // Starts empty, so a response without "message" still produces a toast, with empty
                // text.
                var message = ""
                try {
                    message = response.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                _dialogManager.showToastWithButton(message, TranslationManager.translate("OK"), true, true)
            }, { error ->
                val res = error.networkResponse
                // A missing network response or missing body yields an empty string, which the
                // next line turns into empty toast text.
                val str = res?.data?.let { String(it) } ?: ""
                // Reads the capitalised "Message" field, unlike the lowercase "message" on the
                // success path; an empty or non-object body, or a body without the field, falls
                // back to "".
                val userMessage = Gson().fromJson(str, JsonObject::class.java)?.get("Message")?.asString ?: ""
                _dialogManager.showToastWithButton(userMessage, TranslationManager.translate("OK"), true, true)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        makeStatusBarTransparent(window)

        prepareUI()

        binding.nameInput.editText.id = 1
        binding.emailInput.editText.id = 2
        binding.subjectInput.editText.id = 3

        // One watcher is shared by all four inputs; only afterTextChanged acts, re-checking the
        // whole form after every edit, including the edits made by clearInputs.
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                inputValidate()
            }
        }

        binding.nameInput.editText.addTextChangedListener(inputWatcher)
        binding.emailInput.editText.addTextChangedListener(inputWatcher)
        binding.subjectInput.editText.addTextChangedListener(inputWatcher)
        binding.messageInput.addTextChangedListener(inputWatcher)

        binding.sendMessageButton.setOnClickListener { sendMessage() }
        binding.backImage.setOnClickListener { onBackPressed() }
    }

    /**
     * Incoming notifications are shown as a toast on this activity.
     */
    override fun showNotification(msg: String?) {
        showToastForNotificationOnActivity(msg)
    }
}
