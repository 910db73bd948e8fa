/*
 * Wraps the payment REST endpoints and two printing paths. Each network method sends one request
 * through ApiClient, turns either the JSON reply or the VolleyError into a BaseResponse with
 * BaseResponse.parseFrom, and hands it to completionCaller, which reaches the caller only while
 * isAlive is true. deInit clears that flag. Printing either loads HTML into a WebView whose
 * PaymentPrintClient starts the print job after the page loads, or passes raw text to
 * ZEBRAPrinterSelectionActivity.
 */
package com.aldatix.managers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.android.volley.VolleyError
import com.aldatix.models.BaseResponse
import com.aldatix.models.PaymentHeader
import com.aldatix.payment.activity.ZEBRAPrinterSelectionActivity
import com.aldatix.shared.utils.WHFormatter
import app.dialog.DialogHelper
import java.util.Date

class PaymentsManager {
    /**
     * Read by every request callback; only deInit sets it to false and nothing resets it, so one
     * instance stops reporting for good.
     */
    private var isAlive = true

    // Holds the web view used for printing so it stays alive until the print job is created.
    private var printWebView: WebView? = null

    /**
     * Every network method reports through this one gate; after deInit the result is dropped and
     * completion is not called at all.
     */
    private fun completionCaller(
        response: BaseResponse?,
        message: String?,
        error: VolleyError?,
        completion: (BaseResponse?, String?, VolleyError?) -> Unit
    ) {
        if (isAlive) {
            completion(response, message, error)
        }
    }

    /**
     * Does not touch requests already handed to ApiClient; it only stops their results from
     * reaching completion.
     */
    fun deInit() {
        isAlive = false
    }

    fun getOpenInvoices(
        customerId: String,
        completion: (BaseResponse?, String?, VolleyError?) -> Unit
    ) {
        ApiClient.get(
            "customers/$customerId/invoices?status=1",
            { jsonString ->
                val newResult = BaseResponse.parseFrom(jsonString)
                // All five requests use the same contract: a successful reply with a body gives
                // (response, null, null), while a failed reply or one without a body gives
                // (response, userMessage, null). Callers should check message before reading
                // responseBody.
                if (newResult.isSuccess && newResult.responseBody != null) {
                    completionCaller(newResult, null, null, completion)
                }else {
                    completionCaller(newResult, newResult.userMessage, null, completion)
                }
            },
            { error ->
                val response = BaseResponse.parseFrom(error)
                // Transport failures are parsed from the VolleyError itself, and the error is
                // passed along with the user message so callers can tell it apart from a
                // server-side failure.
                completionCaller(response, response.userMessage, error, completion)
            }
        )
    }

    fun getPaymentDocumentFromServerFor(
        customerId: String,
        invoiceNo: Int,
        printType: Int,
        completion: (BaseResponse?, String?, VolleyError?) -> Unit
    ) {
        ApiClient.get(
            "customers/$customerId/payments/$invoiceNo?printType=$printType",
            { jsonString ->
                val newResult = BaseResponse.parseFrom(jsonString)
                if (newResult.isSuccess && newResult.responseBody != null) {
                    completionCaller(newResult, null, null, completion)
                }else {
                    completionCaller(newResult, newResult.userMessage, null, completion)
                }
            },
            { error ->
                val response = BaseResponse.parseFrom(error)
                completionCaller(response, response.userMessage, error, completion)
            }
        )
    }

    fun getPaymentHistories(
        date: Date,
        completion: (BaseResponse?, String?, VolleyError?) -> Unit
    ) {
        ApiClient.get(
            "salesperson/payments?postingDate=${WHFormatter.dateToString(date, "yyyy-MM-dd")}",
            { jsonString ->
                val newResult = BaseResponse.parseFrom(jsonString)
                if (newResult.isSuccess && newResult.responseBody != null) {
                    completionCaller(newResult, null, null, completion)
                }else {
                    completionCaller(newResult, newResult.userMessage, null, completion)
                }
            },
            { error ->
                val response = BaseResponse.parseFrom(error)
                completionCaller(response, response.userMessage, error, completion)
            }
        )
    }

    fun getPaymentHistoryFor(
        customerId: String,
        completion: (BaseResponse?, String?, VolleyError?) -> Unit
    ) {
        ApiClient.get(
            "customers/$customerId/payments",
            { jsonString ->
                val newResult = BaseResponse.parseFrom(jsonString)
                if (newResult.isSuccess && newResult.responseBody != null) {
                    completionCaller(newResult, null, null, completion)
                }else {
                    completionCaller(newResult, newResult.userMessage, null, completion)
                }
            },
            { error ->
                val response = BaseResponse.parseFrom(error)
                completionCaller(response, response.userMessage, error, completion)
            }
        )
    }

    fun sendPaymentToServer(
        customerId: String,
        paymentHeader: PaymentHeader,
        printType: Int,
        completion: (BaseResponse?, String?, VolleyError?) -> Unit
    ) {
        // This request is a PUT that sends paymentHeader.json as the body, and its reply is split
        // into success and failure the same way as the GET calls.
        ApiClient.put(
            "customers/$customerId/payments?printType=$printType",
            paymentHeader.json,
            { jsonString ->
                val newResult = BaseResponse.parseFrom(jsonString)
                if (newResult.isSuccess && newResult.responseBody != null) {
                    completionCaller(newResult, null, null, completion)
                }else {
                    completionCaller(newResult, newResult.userMessage, null, completion)
                }
            },
            { error ->
                val response = BaseResponse.parseFrom(error)
                completionCaller(response, response.userMessage, error, completion)
            }
        )
    }

    fun showPrinterScreenWithHtml(
        context: Context?,
        htmlString: String,
        callback: ((String?) -> Unit)?
    ) {
        val dialogHelper = if (context == null) null else DialogHelper(context!!)
        // Below Lollipop no WebView is made and callback receives a non-null message instead of
        // null, which tells callers that printing did not start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // use print api for Android Lollipop and above
            // Without a context no WebView exists, so the safe calls below do nothing and callback
            // is never invoked on this path.
            val webView = if (context == null) null else WebView(context!!)
            printWebView = webView

            // Load HTML content into the web view
            webView?.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null)

            // Set a WebViewClient to handle the onPageFinished event
            webView?.webViewClient = PaymentPrintClient(context, webView, dialogHelper, callback)
        } else {
            callback?.invoke("Printing the document is not supported under Android 5.")
        }
    }

    fun showZebraPrinterSelectionScreen(
        context: Context?,
        stringToPrint: String?,
        callback: ((String?) -> Unit)?
    ) {
        // The activity needs both the context and the text, and the text reaches it under the
        // STRING_TO_PRINT extra.
        if (context != null && stringToPrint != null) {
            val intent = Intent(context, ZEBRAPrinterSelectionActivity::class.java)
            intent.putExtra("STRING_TO_PRINT", stringToPrint)
            ContextCompat.startActivity(context, intent, null)
        }
        // Runs right after the launch request, with null, even when nothing was launched, so it
        // does not signal that printing finished.
        callback?.invoke(null)
    }
}
