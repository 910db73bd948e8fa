/*
 * Screen where the user sets a new password, with language switching. onCreate inflates the
 * binding and then must call prepareDeclarations before prepareLocale, because prepareUI reads the
 * lateinit selectedLang. The two text watchers keep newPassword and confirmNewPassword current and
 * enable the apply button only when both are non-empty. A click checks that the two match and then
 * sends a PUT to Account/changepassword. On a successful response it returns RESULT_OK, closes,
 * and updates the stored login values. Picking a language stores its code and re-runs
 * prepareLocale, which reloads the translations and rewrites every visible text.
 */
package com.aldatix.start

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.binding.ChangePasswordBinding
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.managers.ApiClient
import com.aldatix.managers.TranslationManager
import com.aldatix.models.ListData
import com.aldatix.shared.utils.AppUtils
import app.dialog.DialogHelper
import app.layout.makeStatusBarTransparent
import org.json.JSONException
import org.json.JSONObject
import app.selection.SelectionItem
import java.util.Locale

class ChangePasswordActivity : BaseActivity() {

    private lateinit var binding: ChangePasswordBinding

    private val edtConfirmNewPassword: EdfInputWithoutLabel
        get() = binding.edtConfirmNewPassword

    private val edtNewPassword: EdfInputWithoutLabel
        get() = binding.edtNewPassword

    private val btnChange: Button
        get() = binding.btnChangePassword

    private val btnChangeLanguage: LinearLayout
        get() = binding.btnChangeLanguage

    /**
     * Stays null when the intent has no "oldPass" extra, and is then left out of the request body.
     */
    private var oldPassword: String? = null
    private var newPassword: String = ""

    private var confirmNewPassword: String = ""
    private lateinit var supportedLanguages: Array<String>
    private lateinit var languages: ArrayList<ListData>
    private lateinit var selectedLang: ListData

    private fun changePassword() {
        newPassword = edtNewPassword.getText()
        confirmNewPassword = edtConfirmNewPassword.getText()
        // On a mismatch no request is sent, and both a confirm dialog and a toast show the same
        // message.
        if (confirmNewPassword != newPassword) {
            _dialogManager.showConfirmDialog(
                TranslationManager.translate("Error"), TranslationManager.translate("NewPasswordsDoesNotMatch"),
                null, true, false, null
            )
            _dialogManager.showToastWithButton(TranslationManager.translate("NewPasswordsDoesNotMatch"), TranslationManager.translate("Close"), false, true)
        } else {
            val jsonObject = JSONObject()
            try {
                // The body always has newPassword and gets oldPassword only when one was passed
                // in.
                if (oldPassword != null) {
                    jsonObject.put("oldPassword", oldPassword)
                }
                jsonObject.put("newPassword", newPassword)
            } catch (e: JSONException) {
                showGeneralErrorMessage(null) // JSON error, use general error
            }
            ApiClient.put("Account/changepassword",
                jsonObject,
                { response ->
                    dialogManager.dismissDialog()
                    if (newCheckResponse(response)) {
                        // finish() does not end this lambda, so the preference writes below still
                        // run after the activity is asked to close.
                        setResult(RESULT_OK, intent)
                        finish()
                        val rememberMe = AppUtils.getString("rememberMe", "false")
                        val userName = AppUtils.getString("usernameForChangedPassword", "")
                        // The saved password is replaced only when "rememberMe" holds the exact
                        // string "true".
                        if (rememberMe == "true")
                            AppUtils.putString("password", newPassword)
                        // A pending username is moved into "userName" and then cleared to "", so
                        // it is applied only once.
                        if (userName != null && userName.isNotEmpty())
                            AppUtils.putString("userName", userName)
                        AppUtils.putString("usernameForChangedPassword", "")
                    }
                }, conSessionErrorListener)
        }
    }

    private fun prepareDeclarations() {
        oldPassword = intent.getStringExtra("oldPass")
        supportedLanguages = resources.getStringArray(R.array.languages)
        languages = AppUtils.parseListData(supportedLanguages)
        var defLang = EdafApplication.getSelectedLanguage()
        // An empty stored language falls back to the first entry of the resource array and saves
        // it.
        if (defLang == "") {
            defLang = languages[0].code
            EdafApplication.setSelectedLanguage(languages[0].code)
        }
        for (lang in languages) {
            // Every entry's code must be non-null here, and the first entry whose code equals
            // defLang becomes selectedLang.
            if (lang.code!!.contentEquals(defLang)) {
                selectedLang = lang
                EdafApplication.setSelectedLanguage(lang.code)
                break
            }
        }
    }

    private fun prepareListeners() {
        btnChange.setOnClickListener { changePassword() }
        binding.btnClose.setOnClickListener { finish() }
        btnChangeLanguage.setOnClickListener {
            _dialogManager.showSelectionDialog(TranslationManager.translate("ChangeLanguage"), languages, selectedLang, object :
                DialogHelper.SelectionCallbacks {
                @SuppressLint("SetTextI18n")
                override fun positiveButtonHandler(selection: SelectionItem?, view: View) {
                    super.positiveButtonHandler(selection, view)
                    // The handler assumes a non-null selection and saves its code under the key
                    // that prepareLocale reads.
                    AppUtils.putString("selectedLanguage", selection!!.selectionCode)
                    selectedLang = ListData(selection.selectionName, selection.selectionCode)
                    prepareLocale()
                }

                override fun negativeButtonHandler(view: View) {
                    super.negativeButtonHandler(view)
                }
            })
        }
        // Each watcher refreshes only its own field and reads the other's cached value. For
        // example, new "abc" with an empty confirmation keeps the button disabled.
        edtNewPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                newPassword = edtNewPassword.getText()
                binding.btnChangePassword.isEnabled = (newPassword != "" && confirmNewPassword != "")
            }
        })
        edtConfirmNewPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                confirmNewPassword = edtConfirmNewPassword.getText()
                binding.btnChangePassword.isEnabled = (newPassword != "" && confirmNewPassword != "")
            }
        })
    }

    private fun prepareLocale() {
        // With nothing stored the default "DE" becomes the locale "de".
        val selectedLanguage = AppUtils.getString("selectedLanguage", "DE")
        val locale = Locale(selectedLanguage!!.lowercase(Locale.getDefault()))
        val resources: Resources = resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, displayMetrics)
        Locale.setDefault(locale)

        // Translations are reloaded before prepareUI so its translate calls pick up the new
        // language.
        TranslationManager.getInstance().populateTranslations()
        prepareUI()
    }

    private fun prepareUI() {
        binding.edtNewPassword.editText.id = 3
        binding.edtConfirmNewPassword.editText.id = 4
        binding.tvLanguageName.text = selectedLang.name
        edtNewPassword.editText.hint = TranslationManager.translate("PasswordNew")
        edtConfirmNewPassword.editText.hint = TranslationManager.translate("PasswordAgain")
        btnChange.text = TranslationManager.translate("Apply")
        binding.tvSetPassword.text = TranslationManager.translate("ChangePassword")
        binding.tvWelcome.text = TranslationManager.translate("ChangePasswordInfo")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent(window)
        prepareDeclarations()
        prepareLocale()
        prepareListeners()
    }

    override fun showNotification(description: String?) {
        // Instead of displaying anything, this stores the value 2 and the message for later use; a
        // null description is stored as the string "null" by the template.
        AppUtils.putInt("openAfterNotification", 2 )
        AppUtils.putString("notificationMessage", "$description")
    }
}
