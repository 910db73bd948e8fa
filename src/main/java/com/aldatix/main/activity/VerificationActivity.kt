/*
 * Shows a two-factor verification screen built from the JSON challenge passed in the launching
 * intent, and hands the server's verification response back to the caller as the activity result.
 * A countdown taken from the challenge's expiry hides the resend button until it runs out.
 * Resending fetches a new challenge and restarts both the countdown and SMS listening. SMS user
 * consent through Play services can fill in the code field. A language picker reloads the locale
 * and the on-screen labels.
 */
package com.aldatix.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.main.receivers.SmsBroadcastReceiver
import com.aldatix.managers.ApiClient
import com.aldatix.managers.TranslationManager
import com.aldatix.models.ListData
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.binding.VerificationBinding
import app.dialog.DialogHelper
import intentcallback.ContextIntentCallback
import app.layout.makeStatusBarTransparent
import org.json.JSONException
import org.json.JSONObject
import app.selection.SelectionItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VerificationActivity : BaseActivity() {

    /**
     * expiresAt holds seconds since the epoch; remainingTime holds milliseconds and is lowered by
     * 1000 on each timer tick.
     */
    private var expiresAt: Long = 0; private var remainingTime: Long = 0
    private lateinit var binding: VerificationBinding; private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * parseForResetPass is read from the launching intent and copied unchanged into the result
     * intent.
     */
    private var parseForResetPass: Boolean = false; private lateinit var responseBody: JSONObject
    private lateinit var countDownTimer: CountDownTimer; private lateinit var selectedLang: ListData
    private lateinit var languages: ArrayList<ListData>; private lateinit var supportedLanguages: Array<String>

    /**
     * requestCode ties the consent screen's result back to this activity in onActivityResult.
     */
    private val requestCode: Int = 100; private var clientType: String = "ANDROIDPHONE"

    /**
     * Reads selectedLang, so this can only run after onCreate has chosen a language.
     */
    private fun updateLabels() {
        binding.screenTitle.text = TranslationManager.translate("VerifyYourAccount")

        binding.verifyButton.text = TranslationManager.translate("Verify")

        TranslationManager.translateButton(binding.resendButton)

        binding.languageName.text = selectedLang.name

        binding.authenticationCodeInput.editText.hint = TranslationManager.translate("VerificationCode")
    }

    private fun registerSmsReceiver() {

        // A new receiver replaces the field on every call, so any earlier instance has to be
        // unregistered before this runs.
        smsBroadcastReceiver = SmsBroadcastReceiver(); smsBroadcastReceiver.callback = (object : ContextIntentCallback {
            override fun onReceive(intent: Intent?, context: Context?) {

                // Only launch the consent intent when it targets this app and this app was the caller
                intent?.let { if (it.flags != 0) return; if (it.getComponent()?.packageName != null && it.getComponent()?.packageName != context?.packageName) return; if (it.getComponent()?.className != null && (context == null || it.getComponent()?.className?.startsWith(context.packageName) == false)) return

                    // Even after passing the component checks, the consent intent is started only
                    // when the activity that launched this one comes from the named package;
                    // otherwise it is dropped.
                    if (callingActivity?.packageName.toString() == "com.aldatix.customer.TadalBrussels") {
                        startActivityForResult(it, requestCode)
                    }
                }
            }

            override fun onDismiss() {
            }
        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        registerReceiver(smsBroadcastReceiver, intentFilter)
    }

    /**
     * Sends the userId from the original challenge along with language, app and device details;
     * the reply's new challenge restarts the countdown.
     */
    private fun requestNewAuthCode() {
        dialogManager.showProgress()

        val requestBody = JSONObject()

        try {
            requestBody.put("userId", responseBody.getString("userId"))
            requestBody.put("language", EdafApplication.getSelectedLanguage())
            requestBody.put("appCode", AppUtils.getAppCode())
            requestBody.put("version", "4.12.3")
            requestBody.put("clientType", clientType)
            requestBody.put("clientModel", AppUtils.deviceModel)
        }
        catch (je: JSONException) {
            dialogManager.dismissDialog()
            _dialogManager.showToastWithButton(TranslationManager.translate("GeneralError"), TranslationManager.translate("OK"))
        }

        ApiClient.put("Account/generateNewAuthCode", requestBody, { response ->

            dialogManager.dismissDialog()

            if(newCheckResponse(response)) {

                val body = response.getJSONObject("responseBody")

                if (body.has("twoFactorChallenge")) {

                    // Unregistering first releases the old receiver, because registerSmsReceiver
                    // overwrites the field. The exception is ignored when that receiver is not
                    // registered.
                    try { unregisterReceiver(smsBroadcastReceiver) } catch (e: Exception) { }
                    startSmsListener(); registerSmsReceiver()

                    val challenge = body.getJSONObject("twoFactorChallenge")

                    // The fresh challenge's own expiry drives the new countdown; the expiresAt
                    // field stays at the original value.
                    startTimer(calculateRemainingTime(challenge.getLong("expiresAt")))

                    binding.resendButton.visibility = View.GONE

                    binding.countDownButton.visibility = View.VISIBLE
                }
            }
        }, conSessionErrorListener)
    }

    private fun startSmsListener() {
        // Passing null to startSmsUserConsent accepts a one-time-code SMS from any sender.
        val client = SmsRetriever.getClient(this@VerificationActivity)

        val task = client.startSmsUserConsent(null)

        task.addOnSuccessListener {
            Log.d("test_log", "LISTENING_SUCCESS")
        }.addOnFailureListener {
            Log.d("test_log", "LISTENING_FAILURE")
        }
    }

    /**
     * Every value passed in here is a whole number of seconds in milliseconds, so remainingTime
     * reaches exactly zero after that many ticks.
     */
    private fun startTimer(time: Long) {

        binding.resendButton.visibility = View.GONE

        binding.countDownButton.visibility = View.VISIBLE

        remainingTime = time

        countDownTimer = object : CountDownTimer(time, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // The count is kept by hand rather than taken from millisUntilFinished, so the
                // display always steps in whole seconds.
                remainingTime -= 1000

                updateTimerText()

                // When zero is reached on a tick, the resend button comes back and the timer is
                // stopped before onFinish runs.
                if (remainingTime == 0L) {

                    binding.countDownButton.visibility = View.GONE

                    binding.resendButton.visibility = View.VISIBLE

                    cancelTimer()
                }
            }

            override fun onFinish() {
                // If the platform timer ends while seconds are still counted here, a new timer is
                // started for the rest.
                if (remainingTime != 0L) {
                    countDownTimer.cancel()
                    startTimer(remainingTime)
                }
                else {
                    binding.countDownButton.visibility = View.GONE

                    binding.resendButton.visibility = View.VISIBLE

                    cancelTimer()
                }
            }
        }.start()
    }

    private fun cancelTimer() {

        countDownTimer.cancel()
    }

    /**
     * Formats remainingTime as minutes:seconds. For example, 65000 ms gives minutes 1 and seconds
     * 5, which pads to "1:05".
     */
    private fun updateTimerText() {

        val minutes = remainingTime / 60 / 1000

        val seconds = (remainingTime / 1000) % 60

        var timerText = "$minutes:"

        if (seconds < 10) {

            timerText += "0"
        }

        timerText += "$seconds"

        binding.countDownButton.text = timerText
    }

    /**
     * A blank entry is rejected before any request is made.
     */
    private fun submitVerificationCode() {

        val authCode = binding.authenticationCodeInput.getText().toString()

        if (authCode.trim().isEmpty()) {
            _dialogManager.showToast(TranslationManager.translate("PleaseEnterVerificationCode"))
            return
        }

        dialogManager.showProgress()

        val requestBody = JSONObject()

        try {
            requestBody.put("authenticationCode", authCode)
            requestBody.put("userId", responseBody.getString("userId"))
            requestBody.put("language", EdafApplication.getSelectedLanguage())
            requestBody.put("appCode", AppUtils.getAppCode())
        }
        catch (je: JSONException) {
            dialogManager.dismissDialog()
            _dialogManager.showToastWithButton(TranslationManager.translate("GeneralError"), TranslationManager.translate("OK"))
        }

        ApiClient.put("Account/verifyTwoFactorAuthToken", requestBody, { response ->

            dialogManager.dismissDialog()

            // The result intent reuses the launching intent, so the caller gets its own extras
            // back together with the raw server response and the reset-password flag.
            if(newCheckResponse(response)) {

                val intent = intent

                intent.putExtra("VerificationResponse", response.toString())

                intent.putExtra("parseForResetPass", parseForResetPass)

                setResult(RESULT_OK, intent)

                // Stopping the countdown before finish keeps its callbacks from touching the
                // closing screen.
                cancelTimer()

                finish()
            }
        }, conSessionErrorListener)
    }

    /**
     * Uses the stored language, "DE" by default, lowercased as the locale for resources and the
     * default Locale. It then reloads translations so updateLabels picks up the new language.
     */
    private fun prepareLocale() {
        val language = AppUtils.getString("selectedLanguage", "DE")
        val displayMetrics = resources.displayMetrics
        val conf = resources.configuration
        conf.setLocale(Locale(language!!.lowercase(Locale.getDefault())))
        resources.updateConfiguration(conf, displayMetrics)
        Locale.setDefault(Locale(language.lowercase(Locale.getDefault())))

        TranslationManager.getInstance().populateTranslations()
        updateLabels()
    }

    @SuppressLint("SimpleDateFormat")
    fun calculateRemainingTime(expiresAt: Long): Long {
        val sdf = SimpleDateFormat("HH:mm:ss")
        val netDate = Date((expiresAt * 1000))
        val endTime = sdf.format(netDate.time)
        val currentTime = sdf.format(Date())
        val remainingTime = WHFormatter.timeDiff(endTime, currentTime)
        val timeParts = remainingTime.split(":")

        // Only the minute and second parts are counted; the hour part matters only for its sign.
        // For example, "0:02:30" gives 150 seconds and a returned value of 155000 ms, 5 seconds
        // added.
        val remainingSeconds = timeParts[2].toInt() + (60 * timeParts[1].toInt())

        // A negative hour part falls back to a fixed 185 seconds
        return if (timeParts[0].toInt() < 0) {
            185000
        } else {
            (remainingSeconds * 1000) + 5000
        }.toLong()
    }

    /**
     * Only stores the message under the same keys NotificationActivity writes; nothing is shown
     * here.
     */
    override fun showNotification(body: String?) {

        AppUtils.putInt("openAfterNotification", 2)
        AppUtils.putString("notificationMessage", "$body")
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = VerificationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        makeStatusBarTransparent(window)

        // The challenge JSON must provide userId, message and expiresAt, which are all read below.
        if (intent.hasExtra("2FCResponseBody")) {

            responseBody = JSONObject(intent.getStringExtra("2FCResponseBody")!!)
        }
        else {

            finish()
        }

        parseForResetPass = intent.getBooleanExtra("parseForResetPass", false)

        binding.message.text = responseBody.getString("message")

        expiresAt = responseBody.getLong("expiresAt")

        // The countdown starts at once from the challenge expiry, so the resend button stays
        // hidden until it ends.
        startTimer(calculateRemainingTime(expiresAt))

        binding.verifyButton.setOnClickListener {

            submitVerificationCode()
        }

        binding.resendButton.setOnClickListener {

            requestNewAuthCode()
        }

        // The listener is started before the receiver is registered, matching the order used when
        // a code is resent.
        startSmsListener()

        registerSmsReceiver()

        supportedLanguages = resources.getStringArray(R.array.languages)
        languages = AppUtils.parseListData(supportedLanguages)

        var language: String = EdafApplication.getSelectedLanguage()

        // An empty stored language falls back to the first entry of the languages resource and
        // saves it.
        if(language == "") {
            language = languages[0].code
            EdafApplication.setSelectedLanguage(languages[0].code)
        }

        // selectedLang is set only when a code matches, and the first match wins.
        for(l in languages) {
            if(l.code!!.contentEquals(language)) {
                selectedLang = l; EdafApplication.setSelectedLanguage(l.code); break
            }
        }

        binding.changeLanguageLayout.setOnClickListener {

            val title = TranslationManager.translate("ChangeLanguage")

            _dialogManager.showSelectionDialog(title, languages, selectedLang, object : DialogHelper.SelectionCallbacks {
                @SuppressLint("SetTextI18n")
                override fun positiveButtonHandler(selectionItem: SelectionItem?, view: View) {
                    super.positiveButtonHandler(selectionItem, view)

                    // The choice is saved under selectedLanguage, the key prepareLocale reads
                    // next.
                    AppUtils.putString("selectedLanguage", selectionItem!!.selectionCode)
                    selectedLang = ListData(selectionItem.selectionName, selectionItem.selectionCode)

                    prepareLocale()
                }

                override fun negativeButtonHandler(view: View) {
                    super.negativeButtonHandler(view)
                }
            })
        }

        updateLabels()

        binding.authenticationCodeInput.requestFocus()

        binding.closeButton.setOnClickListener {

            onBackPressed()
        }

        // The verify button is enabled only while the field holds non-blank text.
        binding.authenticationCodeInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    binding.verifyButton.isEnabled = s.trim().isNotEmpty()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Results with other request codes are left to the superclass.
        if (requestCode == this.requestCode) {

            if (resultCode != RESULT_OK || data == null) {

                Log.d("test_log", "Consent denied. User can type OTC manually.")
            }
            else {

                try {
                    // After a code arrives, SMS listening stops; the exception is ignored if the
                    // receiver is already gone.
                    unregisterReceiver(smsBroadcastReceiver)
                }
                catch (e: Exception) {

                }

                val message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                // The code is the part of the SMS text after ": "
                val codeSplit: List<String>? = message?.split(": ")

                // For example, "Your code: 4821" splits into two parts, and "4821" fills the
                // field. Any text after a second ": " is left out.
                if (codeSplit != null && codeSplit.size > 1 && codeSplit[1].isNotEmpty()) {

                    binding.authenticationCodeInput.editText.setText(codeSplit[1])
                }
            }
        }
    }

    override fun onDestroy() {
        // The receiver may already have been unregistered after a consent result, so a failure is
        // only logged.
        try {
            unregisterReceiver(smsBroadcastReceiver)
        }
        catch (e: Exception) {

            Log.d("test_log", "${e.message}")
        }
        // The check guards against an uninitialized timer when setup stopped early.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onDestroy()
    }
}
