package com.aldatix.managers

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aldatix.shared.utils.AppUtils
import app.dialog.DialogHelper
import app.pdf.PdfPrinter

/**
 * Starts the system print job once the page has finished loading, then reports null to the
 * callback.
 */
internal class PaymentPrintClient(
    private val context: Context?,
    private val webView: WebView?,
    private val dialogHelper: DialogHelper?,
    private val callback: ((String?) -> Unit)?
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        // Create a print job
        val printManager = context?.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The adapter comes from the stored webView, not the view argument, and it is used by
        // the print job only.
        val printAdapter = webView!!.createPrintDocumentAdapter("Document")
        val printJob = printManager.print("Payment Document", printAdapter, PrintAttributes.Builder().build())

        // Add the print job to the list of active print jobs
        printManager.printJobs.add(printJob)

        // Check if auto print is enabled
        if (AppUtils.getUser().autoPrintStatus) {
            // With auto print on, the page is also written out as a PDF through its own adapter.
            val pdfPrinter = PdfPrinter("Edaf/Documents/PrintJobs", "payment_document")
            pdfPrinter.print(webView!!.createPrintDocumentAdapter("Document"))

            dialogHelper?.showToast(TranslationManager.translate("MessagePleaseWait"))
        }

        callback?.invoke(null)
    }
}
