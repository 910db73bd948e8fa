/*
 * Runs the sign-in screen. It restores the saved branch, language and remembered credentials, lets
 * the user pick a branch or language in selection dialogs, and sends the credentials to the
 * Account/v2/login endpoint. A successful response may first offer an app update. It then either
 * hands a two-factor challenge to VerificationActivity, or stores the token, settings and user and
 * initialises the Realm for that user. Child screens return through onActivityResult by request
 * code: 14 verification, 24 reset password, 16 change password and 4 the sync check, after which
 * MainActivity starts. In the admin build, extra inputs write the API URL, app type and branch
 * code directly.
 */
package com.aldatix.start

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import app.binding.NewLoginBinding
import app.dialog.DialogHelper
import app.layout.makeStatusBarTransparent
import app.layout.underline
import app.selection.SelectionItem
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.BuildConfig
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.main.activity.MainActivity
import com.aldatix.main.activity.VerificationActivity
import com.aldatix.managers.ApiClient
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Customer
import com.aldatix.models.ListData
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.AppUtils.parseListData
import com.aldatix.shared.utils.AppUtils.getCustomerId
import com.aldatix.shared.utils.AppUtils.getUser
import com.aldatix.shared.utils.AppUtils.putInt
import com.aldatix.shared.utils.AppUtils.putString
import com.aldatix.shared.utils.AppUtils.saveUser
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.shared.utils.RealmConfigHelper
import com.aldatix.shared.views.TranslatableTextView
import io.realm.Realm
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class NewLoginActivity : BaseActivity() {
    /**
     * Set from the UNAUTHORIZED extra. It makes onCreate clear the session and makes
     * prepareDeclarations show a session-ended dialog before any automatic login.
     */
    private var unauthorized = false
    /**
     * Set from the LOGOUT extra. It clears the session and suppresses the automatic login with
     * remembered credentials.
     */
    private var logout = false
    /**
     * Raw entries of R.array.branches, parsed into branches. The size of branches decides whether
     * the branch chooser is shown at all.
     */
    private lateinit var supportedBranches: Array<String>
    private lateinit var branches: ArrayList<ListData>
    private lateinit var supportedLanguages: Array<String>
    private lateinit var languages: ArrayList<ListData>
    /**
     * Chosen in prepareDeclarations by matching the stored language code. Its code is sent with
     * every login request.
     */
    private lateinit var selectedLang: ListData
    /**
     * Always assigned in onCreate, at worst to an empty ListData, so prepareUI can read its name.
     * The branch code sent to the server comes from AppUtils.getAppCode, not from this field.
     */
    private lateinit var selectedBranch: ListData
    /**
     * Loaded from preferences in prepareDeclarations. Both must be non-empty for the automatic
     * login to fire.
     */
    var rememberedUsername = ""
    var rememberedPassword = ""
    /**
     * Trimmed values captured by login. They are written back to preferences only when the
     * remember-me switch is on.
     */
    private var username = ""
    private var password = ""

    private lateinit var binding: NewLoginBinding

    /**
     * These getters read through binding, so they must not be used before onCreate inflates it.
     */
    private val tvLanguageName: AppCompatTextView get() = binding.tvLanguageName 
    private val btnChangeLanguage: LinearLayout get() = binding.btnChangeLanguage 
    private val edtUsername: EdfInputWithoutLabel get() = binding.edtUsername 
    private val edtPassword: EdfInputWithoutLabel get() = binding.edtPassword 
    private val tvRememberMe: AppCompatTextView get() = binding.tvRememberMe 
    private val chkRememberMe: SwitchCompat get() = binding.chkRememberMe 
    private val btnLogin: Button get() = binding.btnLogin 
    private val btnChangeLocation: AppCompatTextView get() = binding.btnChangeLocation 
    private val btnGoResetPassword: TranslatableTextView get() = binding.btnGoResetPassword
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate. The per-user Realm is initialised only after a successful
        // login, in parseJsonResponseForLogin.
        initializeRealm = false
        super.onCreate(savedInstanceState)
        binding = NewLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent(window)
        unauthorized = intent.getBooleanExtra("UNAUTHORIZED", false)
        logout = intent.getBooleanExtra("LOGOUT", false)
        // A notification that opened this screen is stored in preferences under the same keys
        // showNotification writes.
        if (intent.hasExtra("openAfterNotification")) {
            AppUtils.putInt("openAfterNotification", 2)
            AppUtils.putString("notificationMessage", intent.getStringExtra("notificationMessage"))
        }

        // This runs before branches is assigned, which is why setUIElementsToLoadingState checks
        // ::branches.isInitialized.
        if (unauthorized || logout) {
            KotlinUtils.clearSessionData()
            setUIElementsToLoadingState(false)
        }
        supportedBranches = resources.getStringArray(R.array.branches)
        branches = parseListData(supportedBranches)
        // A single configured branch needs no chooser, so the button is hidden.
        if (branches.size == 1) {
            binding.btnChangeLocation.visibility = View.GONE
        } else {
            binding.btnChangeLocation.visibility = View.VISIBLE
        }
        // Must run before prepareLocale, because prepareUI reads selectedLang. It may also start
        // an automatic login before selectedBranch is set below; login does not read
        // selectedBranch.
        prepareDeclarations()
        var tmpBranch = AppUtils.getString("_BranchCode", "")
        // With exactly one branch the stored code defaults to that branch, so a fresh install
        // skips the chooser. For example, a single entry with code X yields tmpBranch X, and
        // selectedBranch becomes that entry.
        if (supportedBranches.size == 1) {
            tmpBranch = AppUtils.getString("_BranchCode", branches[0].code)
        }
        if (!tmpBranch.isNullOrEmpty()) {
            // Matches on the exact code. A stored code that is no longer in the list leaves an
            // empty selection instead of failing.
            val item = branches.find {
                it.code!!.contentEquals(tmpBranch)
            }
            if (item != null) {
                selectedBranch = item
                // Re-saving the code and setting it as the app code keeps both stores in step with
                // the matched entry.
                putString("_BranchCode", selectedBranch.code)
                AppUtils.setAppCode(selectedBranch.code)
            } else {
                selectedBranch = ListData("", "")
            }
        } else {
            selectedBranch = ListData("", "")
        }
        prepareLocale()
        // With nothing stored, the user must pick a branch before logging in. The dialog opened
        // here has no cancel button.
        if (tmpBranch.isNullOrEmpty()) changeLocation()
        prepareListeners()
        if (BuildConfig.APPLICATION_ID == "com.aldatix.customerseller.v4.admin") buildForAdminApp()
    }

    /**
     * Admin-build-only setup. Three extra inputs write straight through to ApiClient.baseUrl, the
     * app type and the branch code on every edit, so each change applies to the next login
     * request.
     */
    private fun buildForAdminApp() {
        if (BuildConfig.APPLICATION_ID == "com.aldatix.customerseller.v4.admin") {
            // Closes any open dialog, such as the branch chooser that onCreate may have shown,
            // since the branch is typed in a field instead.
            _dialogManager.dismissDialog()
            binding.btnChangeLocation.visibility = View.GONE
            val edtApi = this.findViewById<EdfInputWithoutLabel>(R.id.edtApi)
            edtApi.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        ApiClient.baseUrl = it.toString()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            // The listener is already attached, so this initial text also passes through
            // afterTextChanged and stores the same URL again.
            edtApi.editText.setText(ApiClient.baseUrl)
            edtApi.setHint("Api URL")

            val edtAppType = this.findViewById<EdfInputWithoutLabel>(R.id.edtAppType)
            // Filled before its listener is added, so loading the stored app type does not rewrite
            // it.
            edtAppType.editText.setText(AppUtils.getAppType())
            edtAppType.setHint("Customer(0) / Seller(1)")
            edtAppType.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        AppUtils.setAppType(s.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            val edtBranch = this.findViewById<EdfInputWithoutLabel>(R.id.edtBranch)
            val branch = AppUtils.getAppCode();
            // With no app code yet, a fixed default code is stored as both the app code and
            // _BranchCode, and shown as the selected branch.
            if (branch.isNullOrEmpty()) {
                edtBranch.editText.setText("EDAFDEVELOPMENT")
                AppUtils.setAppCode("EDAFDEVELOPMENT")
                AppUtils.putString("_BranchCode", "EDAFDEVELOPMENT")
                selectedBranch = ListData("EDAFDEVELOPMENT", "EDAFDEVELOPMENT")
                setSelectedBranchText("EDAFDEVELOPMENT")
            } else {
                edtBranch.editText.setText(AppUtils.getAppCode())
            }
            edtBranch.setHint("Şube Kodu")
            edtBranch.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        AppUtils.setAppCode(it.toString())
                        AppUtils.putString("_BranchCode", it.toString())
                        // Name and code are both the typed text, because there is no list entry to
                        // look up.
                        selectedBranch = ListData(it.toString(), it.toString())
                        setSelectedBranchText(it.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }

    }

    /**
     * Loads the language list and remembered credentials, then decides whether to log in
     * automatically.
     */
    @SuppressLint("SetTextI18n")
    private fun prepareDeclarations() {
        binding.tvVersion.text = "v4.12.3 (224)"
        supportedLanguages = resources.getStringArray(R.array.languages)
        languages = parseListData(supportedLanguages)
        var defLang = EdafApplication.getSelectedLanguage()
        // An empty stored language falls back to the first entry of R.array.languages, and that
        // choice is saved.
        if (defLang == "") {
            defLang = languages[0].code
            EdafApplication.setSelectedLanguage(languages[0].code)
        }
        for (language in languages) {
            if (language.code!!.contentEquals(defLang)) {
                selectedLang = language
                EdafApplication.setSelectedLanguage(selectedLang.code)
                break
            }
        }
        rememberedUsername = AppUtils.getString("userName", "")
        rememberedPassword = AppUtils.getString("password", "")
        // Remembered values only prefill fields that are still empty.
        if (AppUtils.getString("rememberMe", "false") == "true") {
            if (edtUsername.getText().trim().toString() == "") {
                edtUsername.editText.setText(rememberedUsername)
            }
            if (edtPassword.getText().trim().toString() == "") {
                edtPassword.editText.setText(rememberedPassword)
            }
            chkRememberMe.isChecked = true
        } else chkRememberMe.isChecked = false

        // The button starts enabled only when both trimmed fields have text. The watchers in
        // prepareListeners keep it in step afterwards.
        btnLogin.isEnabled = edtUsername.getText().trim().toString() != "" && edtPassword.getText().trim().toString() != ""

        // Attached after isChecked is set above, so the initial state does not write to
        // preferences. Unchecking the switch wipes the stored credentials at once.
        chkRememberMe.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                putString("userName", "")
                putString("password", "")
            }
            putString("rememberMe", isChecked.toString())
        }
        // After a session expiry, the automatic login waits until the user confirms the dialog.
        // After an explicit logout it does not happen at all.
        if (unauthorized) {
            val locale = TranslationManager
            _dialogManager.showConfirmDialog(locale.translate("Error"),
                    locale.translate("SessionEndedPleaseLogin"), locale.translate("OK"), true, true,
                    object : DialogHelper.DialogCallbacks {
                        override fun onOk() {
                            super.onCancel()
                            if (rememberedPassword != "" && rememberedUsername != "") {
                                login()
                            }
                        }
                    })
        } else if (!logout) {
            // login reads the input fields rather than these two fields, so it sends whatever was
            // prefilled above.
            if (rememberedPassword != "" && rememberedUsername != "") login()
        }
    }

    private fun prepareListeners() {
        edtUsername.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.trim().toString().isNotEmpty()) {
                        // Enabling needs both fields to be non-empty, while clearing either field
                        // disables the button. For example, typing a username while the password
                        // is blank leaves the button disabled.
                        if (edtPassword.editText.text?.trim().toString().isNotEmpty()) {
                            btnLogin.isEnabled = true
                        }
                    } else {
                        btnLogin.isEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        edtPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.trim().toString().isNotEmpty()) {
                        if (edtUsername.editText.text?.trim().toString().isNotEmpty()) {
                            btnLogin.isEnabled = true
                        }
                    } else {
                        btnLogin.isEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        btnChangeLanguage.setOnClickListener {
            val title = TranslationManager.translate("ChangeLanguage")
            _dialogManager.showSelectionDialog(title, languages, selectedLang, object : DialogHelper.SelectionCallbacks {
                @SuppressLint("SetTextI18n")
                override fun positiveButtonHandler(selectedItem: SelectionItem?, view: View) {
                    super.positiveButtonHandler(selectedItem, view)
                    // The chosen code is saved under selectedLanguage, the key prepareLocale
                    // reads, before the locale and texts are rebuilt.
                    putString("selectedLanguage", selectedItem!!.selectionCode)
                    selectedLang = ListData(selectedItem.selectionName, selectedItem.selectionCode)
                    prepareLocale()
                }
            })
        }
        btnLogin.setOnClickListener { login() }
        btnChangeLocation.setOnClickListener { changeLocation() }
        // Request code 24 returns a CheckUserResponse, which onActivityResult passes to
        // parseJsonResponseForLogin with the reset flag set.
        btnGoResetPassword.setOnClickListener { startActivityForResult(Intent(this, ResetPasswordActivity::class.java), 24) }
    }

    /**
     * Applies the saved language to the resources and the default Locale, reloads translations,
     * then redraws every text. When nothing is saved it uses DE, which becomes Locale("de").
     */
    private fun prepareLocale() {
        val lang = AppUtils.getString("selectedLanguage", "DE")
        val resources = resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        val locale = Locale(lang!!.lowercase())
        configuration.setLocale(locale)
        // Changes this activity's resources in place, so later resource lookups use the new
        // locale.
        resources.updateConfiguration(configuration, metrics)
        Locale.setDefault(locale)
        TranslationManager.getInstance().populateTranslations()
        prepareUI()
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    private fun prepareUI() {
        edtUsername.editText.id = 1
        edtPassword.editText.id = 2
        val locale = TranslationManager
        binding.tvWelcome.text = locale.translate("Welcome")
        tvLanguageName.text = selectedLang.name
        // Uppercasing uses the app's locale, so the letters follow that language's casing rules.
        btnLogin.text = locale.translate("Login").uppercase(EdafApplication.getLocale())
        edtUsername.editText.hint = locale.translate("Username")
        edtPassword.editText.hint = locale.translate("Password")
        tvRememberMe.text = locale.translate("RememberUserNameAndPass")
        btnChangeLocation.text = locale.translate("ChangeBranch").uppercase(EdafApplication.getLocale())
        btnGoResetPassword.text = locale.translate("ForgotPassword").uppercase(EdafApplication.getLocale())
        var content = SpannableString(tvLanguageName.text)
        content.setSpan(UnderlineSpan(), 0, tvLanguageName.text.length, 0)
        tvLanguageName.text = underline(tvLanguageName.text.toString())
        content = SpannableString(btnChangeLocation.text)
        content.setSpan(UnderlineSpan(), 0, btnChangeLocation.text.length, 0)
        btnChangeLocation.text = content
        // With one branch the message is generic. Otherwise it names the selected branch, whose
        // name is empty until one is chosen.
        if (branches.size == 1) binding.tvScreenMessage.text = locale.translate("LoginToYourAccount") else {
            val branchName = selectedBranch.name
            setSelectedBranchText(branchName)
        }
    }

    /**
     * Reached from the reset-password path. Request code 16 brings the flow back to
     * connectCustomerByID.
     */
    private fun resetPassword() {
        startActivityForResult(Intent(this, ChangePasswordActivity::class.java), 16)
    }

    /**
     * A chosen branch's code is stored as both _BranchCode and the app code. login checks the app
     * code before sending anything.
     */
    private fun changeLocation() {
        val title = TranslationManager.translate("PleaseChooseABranch")
        _dialogManager.showSelectionDialog(title, branches, selectedBranch, object : DialogHelper.SelectionCallbacks {
            @SuppressLint("SetTextI18n")
            override fun positiveButtonHandler(selectedItem: SelectionItem?, view: View) {
                super.positiveButtonHandler(selectedItem, view)
                putString("_BranchCode", selectedItem!!.selectionCode)
                AppUtils.setAppCode(selectedItem.selectionCode)
                selectedBranch = ListData(selectedItem.selectionName, selectedItem.selectionCode)
                setSelectedBranchText(selectedItem.selectionName)
            }
        }, showCancelButton = false)
    }

    /**
     * Inserts the branch name into the translated template at %s and styles only the name. The
     * span starts where %s sat. For example, the template 'Log in to %s' with 'North' gives start
     * 10 and end 15, which covers exactly 'North' in 'Log in to North'.
     */
    private fun setSelectedBranchText(branchName: String) {
        val locale = TranslationManager
        val content = SpannableString(locale.translate("LoginToLocationWithYourAccount").replace("%s", branchName))
        val startIndex = locale.translate("LoginToLocationWithYourAccount").indexOf("%s")
        val endIndex = locale.translate("LoginToLocationWithYourAccount").indexOf("%s") + branchName.length
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(TextAppearanceSpan(this, R.style.EdfTypographyTitle), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvScreenMessage.text = content
    }

    private fun login() {
        // A false checkNetwork result ends the attempt with nothing sent.
        if (!checkNetwork()) return
        val branch = AppUtils.getAppCode()
        // Without an app code, no request is sent and a toast asks the user to choose a branch.
        if (branch.isNullOrEmpty()) {
            val locale = TranslationManager
            _dialogManager.showToastWithButton(locale.translate("PleaseChooseABranch"), locale.translate("Close"), false, true)
        } else {
            username = binding.edtUsername.getText().trim().toString()
            password = binding.edtPassword.getText().trim().toString()
            val requestObject = JSONObject()
            try {
                requestObject.put("username", username)
                requestObject.put("password", password)
                requestObject.put("language", selectedLang.code)
                requestObject.put("appCode", AppUtils.getAppCode())
                requestObject.put("appType", AppUtils.getAppType())
                // Drops the first character of versionName, so a value such as v1.2 is sent as
                // 1.2.
                val version = KotlinUtils.versionName.substring(1)
                requestObject.put("version", version)
                requestObject.put("clientType", "ANDROIDPHONE")
                requestObject.put("clientModel", AppUtils.deviceModel)
            } catch (e: JSONException) {
            }
            // The form stays hidden until one of the callbacks below restores it.
            setUIElementsToLoadingState(true)
            ApiClient.put("Account/v2/login", requestObject, { response ->
                setUIElementsToLoadingState(false)
                // newCheckResponse decides whether the body is usable. On false, nothing more
                // happens in this callback.
                val check = newCheckResponse(response)
                if (check) {
                    try {
                        val responseBody = response.getJSONObject("responseBody")
                        // An update offer is shown before the login completes. Accepting opens the
                        // URL and does not continue the login. Cancelling a mandatory update
                        // closes this screen, and cancelling an optional one continues with
                        // parseJsonResponseForLogin.
                        if (responseBody.has("availableUpdate")) {
                            val updateInfo = responseBody.getJSONObject("availableUpdate")
                            val title = updateInfo.getString("title")
                            val description = updateInfo.getString("description")
                            val mandatory = updateInfo.getBoolean("mandatory")
                            val url = updateInfo.getString("url")
                            _dialogManager.showConfirmDialog(title, description, null,
                                    true, true, object : DialogHelper.DialogCallbacks {
                                override fun onOk() {
                                    super.onOk()
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }

                                override fun onCancel() {
                                    if (mandatory) {
                                        finish()
                                    } else {
                                        super.onCancel()
                                        parseJsonResponseForLogin(response)
                                    }
                                }

                            })
                        } else {
                            parseJsonResponseForLogin(response)
                        }
                    } catch (e: Exception) {
                        showGeneralErrorMessage(null)
                    }
                }
            },
                    { error ->
                        setUIElementsToLoadingState(false)
                        showGeneralErrorMessage(error?.localizedMessage)
                    })
        }
    }

    /**
     * Completes a login from any of three sources: the login call, the verification result (14)
     * and the reset-password result (24).
     */
    private fun parseJsonResponseForLogin(response: JSONObject, shouldResetPassword: Boolean = false) {
        try {
            val responseBody = response.getJSONObject("responseBody")
            // if user requires 2fc
            if (responseBody.has("twoFactorChallenge")) {
                // The challenge goes to VerificationActivity together with the reset flag. The
                // flag comes back in the result, so the same path resumes here.
                val twoFactorChallenge = responseBody.getJSONObject("twoFactorChallenge")
                val verificationIntent = Intent(this, VerificationActivity::class.java)
                verificationIntent.putExtra("2FCResponseBody", twoFactorChallenge.toString())
                verificationIntent.putExtra("parseForResetPass", shouldResetPassword)
                startActivityForResult(verificationIntent, 14)
            } else if (responseBody.has("loginInfo")) {
                val loginInfo = responseBody.getJSONObject("loginInfo")
                val accessToken = loginInfo.getString("accessToken")
                val appSettings = loginInfo.getJSONObject("appSettings")
                // Settings and the token are stored and set on ApiClient, and the Realm is
                // initialised for this user's id, before any follow-up screen or customer request
                // runs.
                AppUtils.setAppSetting(null)
                putString("appSetting", appSettings.toString())
                putString("accessToken", accessToken)
                putString("appCode", AppUtils.getAppCode())
                val user = saveUser(loginInfo.getString("me"))
                ApiClient.setAccessToken(accessToken)
                EdafApplication.getPreferences().putString("realmUserId", user.id)
                RealmConfigHelper.initRealm(user.id)
                if (!shouldResetPassword) {
                    // A first login must change the password. The current input is passed as
                    // oldPass, and result 16 then continues with connectCustomerByID.
                    if (user.isFirstLogin) {
                        showChangePasswordScreen(edtPassword.getText())
                    } else {
                        connectCustomerByID()
                    }
                    // Credentials are saved only while the switch is on. Otherwise both inputs and
                    // the stored values are cleared.
                    if (chkRememberMe.isChecked) {
                        putString("rememberMe", "true")
                        putString("userName", username)
                        putString("password", password)
                    } else {
                        edtPassword.editText.setText("")
                        edtUsername.editText.setText("")
                        putString("rememberMe", "false")
                        putString("userName", "")
                        putString("password", "")
                    }
                } else {
                    // In the reset path the user goes straight to ChangePasswordActivity, and the
                    // remember-me values are left as they were.
                    resetPassword()
                }
            }
        } catch (e: Exception) {
            showGeneralErrorMessage(null)
        }
    }

    /**
     * For app types other than one, the customer record for the user's code is fetched and cached
     * before the sync check. App type one goes straight to the sync check.
     */
    private fun connectCustomerByID() {
        setUIElementsToLoadingState(true)
        if (!AppUtils.isAppTypeOne()) {
            ApiClient.get("customers/" + AppUtils.getUser().code, { response ->
                val check = newCheckResponse(response)
                if (check) {
                    try {
                        val responseBody = response.getJSONObject("responseBody")
                        // The table is emptied first so it holds only this customer. copyFromRealm
                        // gives a detached copy that stays usable after use closes the instance.
                        val customer = Realm.getDefaultInstance().use { realmInstance ->
                            realmInstance.executeTransaction { realm ->
                                realm.delete(Customer::class.java)
                                realm.createOrUpdateObjectFromJson(Customer::class.java, responseBody)
                            }
                            realmInstance.where(Customer::class.java).findFirst()?.let { realmInstance.copyFromRealm(it) }
                        }
                        // Read before setCurrentCustomer replaces it. Switching to a different
                        // customer id resets the last sync date.
                        val prevCustomerId = getCustomerId()
                        if (customer != null && prevCustomerId != customer.id) {
                            resetLastSyncDate()
                        }
                        AppUtils.setCurrentCustomer(customer)
                        // onActivityResult handles request code 4 by opening MainActivity.
                        startSyncCheck(4)
                    } catch (e: Exception) {
                        setUIElementsToLoadingState(false)
                        showGeneralErrorMessage(null)
                    }
                } else {
                    setUIElementsToLoadingState(false)
                }
            }, { error -> setUIElementsToLoadingState(false); conSessionErrorListener.onErrorResponse(error) })
        } else {
            startSyncCheck(4)
        }
    }
    /**
     * On this screen a notification is only recorded, under the same flag and message keys that
     * onCreate uses.
     */
    override fun showNotification(message: String?) {
        putInt("openAfterNotification", 2)
        putString("notificationMessage", """$message""")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled and first-user results only bring the login form back
        if (resultCode != Activity.RESULT_CANCELED && resultCode != Activity.RESULT_FIRST_USER) {
            when (requestCode) {
                14 -> {
                    // A result without VerificationResponse is treated as a failed verification
                    // and shows the general error.
                    if (data!!.hasExtra("VerificationResponse")) {
                        val response = data.extras!!.getString("VerificationResponse")
                        val parseForResetPass = data.extras!!.getBoolean("parseForResetPass")
                        if (response != null) {
                            try {
                                parseJsonResponseForLogin(JSONObject(response), parseForResetPass)
                            } catch (e: JSONException) {
                                showGeneralErrorMessage(null)
                            }
                        }
                    } else {
                        showGeneralErrorMessage(null)
                    }
                }
                24 -> {
                    // The reset flow's user check is parsed with shouldResetPassword true, so it
                    // ends in ChangePasswordActivity.
                    val jsonString = data?.extras?.getString("CheckUserResponse")
                    if (jsonString != null) {
                        parseJsonResponseForLogin(JSONObject(jsonString), true)
                    } else {
                        showGeneralErrorMessage(null)
                    }
                }
                4 -> {
                    // For app type one no customer was fetched, so the current customer is cleared
                    // before the main screen opens.
                    if (AppUtils.isAppTypeOne()) {
                        AppUtils.setCurrentCustomer(null)
                    }
                    startActivity(Intent(this, MainActivity::class.java))
                }
                16 -> {
                    connectCustomerByID()
                }
                // Code 26 only restores the form.
                26 -> {
                    setUIElementsToLoadingState(false)
                }
            }
        } else {
            setUIElementsToLoadingState(false)
        }
    }

    /**
     * Loading hides every input and shows the progress loader, and finishing reverses that. The
     * branch button stays hidden in either state when there is a single branch.
     */
    private fun setUIElementsToLoadingState(isLoading: Boolean) {
        val visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.btnLogin.visibility = visibility
        binding.edtUsername.visibility = visibility
        binding.edtPassword.visibility = visibility
        binding.layoutRememberMe?.visibility = visibility
        binding.btnGoResetPassword.visibility = visibility
        binding.btnChangeLocation?.let {
            // The update is skipped before branches is parsed. The visibility that onCreate sets
            // afterwards covers that case.
            if (::branches.isInitialized) {
                binding.btnChangeLocation.visibility = if (branches.size == 1 || isLoading) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        binding.progressLoader?.visibility =  (if (isLoading) View.VISIBLE else View.GONE)

    }

    /**
     * Passes the password just used as oldPass. Request code 16 then continues with
     * connectCustomerByID.
     */
    private fun showChangePasswordScreen(tmpPassword: String?) {
        val intent = Intent(this, ChangePasswordActivity::class.java)
        intent.putExtra("oldPass", tmpPassword)
        startActivityForResult(intent, 16)
    }
}
