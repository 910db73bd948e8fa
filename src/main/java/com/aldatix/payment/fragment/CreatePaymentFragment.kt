/*
 * Shows the current customer's open invoices, lets the user set an amount to pay against each one,
 * and sends those amounts to the server as a single payment. Loading runs through
 * loadOpenInvoices, then setPostedHeaders, then updateTotals, which hands the list to the adapter.
 * Sending runs through onSendClicked, validateTotalAmount, a confirm dialog, a print-type choice,
 * then buildPaymentHeader and the server call, followed by printing and a reload. All of these
 * share postedHeaders (the loaded invoices) and selectedPaymentAmounts (amounts keyed by posted
 * header id). The views and adapter are bound in onCreateView and onViewCreated, and onResume
 * depends on that having happened, because updateTotals writes to them.
 */
package com.aldatix.payment.fragment

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.PaymentsManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.PaymentHeader
import com.aldatix.models.PaymentLine
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.AppUtils
import com.google.gson.JsonArray
import app.dialog.DialogHelper
import app.ui.payments.PaymentAllocationAdapter
import app.selection.SelectionItem
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class CreatePaymentFragment : BaseFragment() {

    lateinit var totalInvoicesCountView: AppCompatTextView
    lateinit var totalAmountView: AppCompatTextView
    lateinit var sendButton: Button
    lateinit var layoutInfo: EdfComponentContentNoResult
    lateinit var infoLayout: RelativeLayout
    lateinit var paymentsRecyclerView: RecyclerView

    private val paymentsManager = PaymentsManager()

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var postedHeaders: List<PostedHeader> = ArrayList()
    /**
     * Amounts the user has allocated, keyed by postedHeaderId. Entries whose id is not in
     * postedHeaders are left out of totals and of the payment, and each reload drops them.
     */
    val selectedPaymentAmounts = HashMap<String, BigDecimal>()
    private lateinit var activity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_create_payment, container, false)
        // Cast without a check, so this fragment can only be attached to a MainActivity.
        activity = getActivity() as MainActivity

        totalInvoicesCountView = view.findViewById(R.id.totalInvoicesCountView)
        totalAmountView = view.findViewById(R.id.totalAmountView)
        sendButton = view.findViewById(R.id.btnSend)
        layoutInfo = view.findViewById(R.id.layoutInfo)
        infoLayout = view.findViewById(R.id.infoLayout)
        val llNoInvoice: TextView = layoutInfo.tvText

        // Empty-state text, shown by loadOpenInvoices when the server returns no invoices.
        llNoInvoice.text = TranslationManager.translate("YouDoNotHaveAnyInvoice")

        TranslationManager.translateButton(sendButton)


        return view
    }

    companion object {


        @JvmStatic
        fun newInstance(): CreatePaymentFragment {
            val fragment = CreatePaymentFragment()
            val args = Bundle()
            // The translated "Open" title goes both into the arguments under kFragmentTitle and
            // into tabTitle.
            args.putString("kFragmentTitle", TranslationManager.translate("Open"))
            fragment.tabTitle = TranslationManager.translate("Open")
            fragment.arguments = args
            fragment.embeddedInPhoneUIHolder = true
            return fragment
        }
    }

    override val fragmentTag: String get() {
        return "CreatePaymentFragment"
    }

    override fun onReceivedBasketUpdated(basketUpdated: Boolean) {
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    lateinit var adapter: PaymentAllocationAdapter


    override fun onDestroy() {
        super.onDestroy()
        // Releases the manager used for both the invoice load and the payment send.
        paymentsManager.deInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Already-loaded invoices are reused only if they belong to the customer who is current
        // now; otherwise, or when nothing is loaded, the list is fetched again.
        if (postedHeaders.isNotEmpty()) {
            val customerId = postedHeaders.get(0).customerId;
            val cID = AppUtils.getCurrentCustomer()?.id ?: ""
            if (customerId.contentEquals(cID)) {
                updateTotals(postedHeaders)
            } else {
                loadOpenInvoices()
            }

        } else {
            loadOpenInvoices()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        paymentsRecyclerView = view.findViewById(R.id.paymentsRecyclerView)
        gridLayoutManager = GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)
        // Phones get a single-column list and tablets get the grid manager.
        if (!AppUtils.isTablet()) {
            paymentsRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            paymentsRecyclerView.layoutManager = gridLayoutManager

        }

        swipeRefreshLayout.setOnRefreshListener { loadOpenInvoices() }
        sendButton.setOnClickListener { onSendClicked(it) }

        prepareRecyclerView()
        prepareListByTablet(FloatCallback)


    }

    private fun prepareRecyclerView() {
        // The adapter receives the shared amount map. Its first callback recomputes the totals and
        // its second shows a message string in a toast.
        adapter = PaymentAllocationAdapter(requireActivity().applicationContext, selectedPaymentAmounts,
        { updateTotals(postedHeaders) }, {
            _dialogManager.showToastWithButton(it, TranslationManager.translate("OK"),true,true)
        })

        paymentsRecyclerView.adapter = adapter
    }

    private fun onSendClicked(v: View) {

        // Does nothing silently unless at least one selected id matches a loaded invoice.
        if (selectedPaymentAmounts.keys.none { findPostedHeader(it) != null }) {
            return
        }
        AnalyticsTracker.trackAction("sendButtonPressed", pageName)

        val errorMessage = validateTotalAmount()

        if (errorMessage == null) {
            // The payment is sent only after the user confirms with onOk.
            _dialogManager.showConfirmDialog(
                TranslationManager.translate("Payments"),
                TranslationManager.translate("AreYouSureToSendPayment"),
                TranslationManager.translate("Yes"),
                true,
                true,
                object : DialogHelper.DialogCallbacks {
                    override fun onOk() {
                        super.onOk()
                        sendPayment()
                    }
                }
            )
        } else {
            _dialogManager.showToastWithButton(errorMessage, TranslationManager.translate("OK"),true,true)
        }
    }

    private fun sendPayment() {
        AnalyticsTracker.trackAction("sendPaymentToServer", pageName)
        val printOutTypeList = AppUtils.getAppSetting().getPaymentDocumentPrintOutTypesForDialog()
        // When more than one print type is configured, the user picks one and its selectionCode is
        // parsed as the int type; a null selection sends nothing. With one type or none, type 0 is
        // used.
        if (printOutTypeList.size > 1) {
            _dialogManager.showSelectionDialogWithCallback(
                TranslationManager.translate("Print"),
                printOutTypeList,
                null,
                PrintDialogHandler(),
                false,
                true,
                { selectionItem: SelectionItem? ->
                    if (selectionItem != null) {
                        sendPaymentWithPrintType(selectionItem.selectionCode.toInt())
                    }
                })
        } else {
            sendPaymentWithPrintType(0)
        }
    }

    private fun sendPaymentWithPrintType(printType: Int) {
        AnalyticsTracker.trackAction("sendPaymentToServerWithType", pageName)
        // This progress dialog is dismissed either in the print callback or in the error branch.
        dialogManager.showProgressWithMessage("")
        val customerId = AppUtils.getCurrentCustomer().id
        val paymentHeader = buildPaymentHeader()
        paymentsManager.sendPaymentToServer(
            customerId,
            paymentHeader,
            printType
        ) { response, errorMessageKey, error ->

            if (error != null) {
                // The error object goes to the session listener, while the branch below still
                // decides on errorMessageKey alone.
                conSessionErrorListener.onErrorResponse(error)
            }

            if (errorMessageKey == null) {
                // Printing uses the response body as a string, and the progress dialog closes only
                // when the printer step reports back.
                printPaymentDocument(response?.responseBody?.asString, printType){
                    dialogManager.dismissDialog()

                    if (it != null) {
                        _dialogManager.showToastWithButton(it, TranslationManager.translate("OK"),true,true)
                    }
                }

                // Selections are cleared and the list reloaded right away, without waiting for
                // printing to finish.
                selectedPaymentAmounts.clear()
                loadOpenInvoices()
            } else {
                dialogManager.dismissDialog()
                _dialogManager.showToastWithButton(errorMessageKey, TranslationManager.translate("OK"),true,true)
            }
        }
    }

    private fun printPaymentDocument(paymentData: String?, printType: Int, onPrinterDone: (String?) -> Unit) {
        // Type 0 opens the HTML print screen, with an empty string if there is no body. Type 1
        // opens Zebra printer selection. Any other value does nothing here.
        when (printType) {

            0 -> {
                paymentsManager.showPrinterScreenWithHtml(
                    context = context,
                    htmlString = paymentData ?: ""
                ) { message -> onPrinterDone(message) }
            }
            1 -> {
                paymentsManager.showZebraPrinterSelectionScreen(context, paymentData) { message ->
                    onPrinterDone(message)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sums every non-null amount, whether or not its invoice is loaded. A total of zero or more
     * passes and returns null. For example, 50 and -70 give -20, so the translated error text is
     * returned.
     */
    private fun validateTotalAmount(): String? {
        var totalAmount = BigDecimal("0")
        for (invoiceId in selectedPaymentAmounts.keys) {
            val amount = selectedPaymentAmounts[invoiceId] ?: continue
            totalAmount = totalAmount.add(amount)
        }
        if (totalAmount.compareTo(BigDecimal("0")) > -1) {
            return null
        }
        return TranslationManager.translate("TotalAmountCanNotBeNegative")
    }

    /**
     * Builds one PaymentLine from each selected amount that is non-zero and whose invoice is
     * loaded, using that invoice's type and id. The payment is stamped with the current device
     * time.
     */
    private fun buildPaymentHeader(): PaymentHeader {
        val paymentHeader = PaymentHeader()
        val paymentLines = ArrayList<PaymentLine>()
        for (invoiceId in selectedPaymentAmounts.keys) {
            val amount = selectedPaymentAmounts[invoiceId] ?: continue
            if (amount.compareTo(BigDecimal("0")) == 0) {
                continue
            }
            val postedHeader = findPostedHeader(invoiceId) ?: continue
            val paymentLine = PaymentLine(
                postedHeader.type,
                postedHeader.postedHeaderId,
                amount
            )
            paymentLines.add(paymentLine)
        }
        paymentHeader.paymentLines = paymentLines
        val paymentDate = Calendar.getInstance().time
        paymentHeader.date = paymentDate
        return paymentHeader
    }

    /**
     * Counts and sums only the amounts that are non-zero and belong to a loaded invoice. For
     * example, A=10, B=0 and C=5 with C not loaded gives "Total (1 Document)" and 10.
     */
    private fun updateTotals(postedHeaders: List<PostedHeader>) {
        totalInvoicesCountView.text = (" - ")
        totalAmountView.text = (" - ")
        // findPostedHeader reads the field, not this parameter. setPostedHeaders assigns the field
        // first, so the two match.
        var totalAmount = BigDecimal("0")
        var idx = 0
        for (invoiceId in selectedPaymentAmounts.keys) {
            val amount = selectedPaymentAmounts[invoiceId] ?: continue
            if (amount.compareTo(BigDecimal("0")) == 0) {
                continue
            }
            if (findPostedHeader(invoiceId) == null) {
                continue
            }
            totalAmount = totalAmount.add(amount)
            idx++
        }
        val totalCountTitle: String =
            if (idx == 0) {
                // With no counted documents, only "Total " is shown, with no count.
                String.format("%s ", TranslationManager.translate("Total"))
            } else {
                String.format(
                    "%s (%d %s)",
                    TranslationManager.translate("Total"),
                    idx,
                    TranslationManager.translate("Document")
                )
            }
        totalInvoicesCountView.text = totalCountTitle.toString()
        totalAmountView.text = (AppUtils.formatPrice(totalAmount.toDouble()).toString())
        // Passes the list to the adapter each time, so the adapter must be created in
        // prepareRecyclerView before the first call.
        adapter.loadData(postedHeaders)
    }

    private fun loadOpenInvoices() {
        // Without a network connection the refresh spinner is stopped and the current list stays
        // as it is.
        if (!checkNetwork()) {
            swipeRefreshLayout.isRefreshing = false
            return
        }
        layoutInfo.visibility = View.GONE
        infoLayout.visibility = View.GONE

        swipeRefreshLayout.isRefreshing = true
        // Clears the list while loading, which hides the RecyclerView and shows a zero total.
        setPostedHeaders(ArrayList())
        val customerId = AppUtils.getCurrentCustomer().id
        paymentsManager.getOpenInvoices(customerId) { response, errorMessageKey, error ->
            if (error != null) {
                conSessionErrorListener.onErrorResponse(error)
            }
            if (errorMessageKey == null) {
                // When errorMessageKey is null the response is taken as a success and its body is
                // cast to a JsonArray. A null parse result becomes an empty list.
                val loadedHeaders: List<PostedHeader> = PostedHeader.parseAsList(response!!.responseBody as JsonArray) ?: ArrayList<PostedHeader>()
                // Drops selections whose invoice is no longer open, so stale amounts are not
                // counted or sent.
                selectedPaymentAmounts.keys.retainAll { selectedId -> loadedHeaders.any { it.postedHeaderId.contentEquals(selectedId) } }
                setPostedHeaders(loadedHeaders)
                // An empty result shows the "no invoice" panel in place of the info area.
                if (postedHeaders.isEmpty()) {
                    layoutInfo.visibility = View.VISIBLE
                    infoLayout.visibility = View.GONE
                } else {
                    layoutInfo.visibility = View.GONE
                    infoLayout.visibility = View.VISIBLE
                }

                swipeRefreshLayout.isRefreshing = false
            } else {
                swipeRefreshLayout.isRefreshing = false
                dialogManager.dismissDialog()
                _dialogManager.showToastWithButton(errorMessageKey,TranslationManager.translate("OK"),true,true)
            }
        }
    }

    /**
     * Linear search by id; returns the first match or null.
     */
    private fun findPostedHeader(postedHeaderId: String): PostedHeader? {
        for (postedHeader in postedHeaders) {
            if (postedHeader.postedHeaderId.contentEquals(postedHeaderId)) {
                return postedHeader
            }
        }
        return null
    }

    /**
     * Every change to the invoice list goes through here, so the list's visibility and the totals
     * stay in step with postedHeaders.
     */
    private fun setPostedHeaders(postedHeaders: List<PostedHeader>) {
        this.postedHeaders = postedHeaders
        if (postedHeaders.isEmpty()) {
            paymentsRecyclerView.visibility = View.GONE
        } else {
            paymentsRecyclerView.visibility = View.VISIBLE
        }
        updateTotals(postedHeaders)
    }
}
