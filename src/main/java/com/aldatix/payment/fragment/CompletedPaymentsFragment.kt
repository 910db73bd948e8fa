/*
 * Shows a user's completed payments in a pull-to-refresh list and lets each one be opened or
 * printed. Data goes from a PaymentsManager request into setPaymentHeaders, which switches the
 * list's visibility and calls reloadData to refresh the header text and the adapter. The views
 * must be bound in onViewCreated and the adapter built in onActivityCreated before onResume first
 * calls loadPayments. A date chosen in the header filter replaces the current-customer query. A
 * row's print action picks a print type from the app settings and fetches the document in that
 * format.
 */
package com.aldatix.payment.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog.DialogHelper
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.PaymentsManager
import com.aldatix.managers.presentCompletedPaymentsScreenFromPhoneUIHolderFragment
import com.aldatix.models.PaymentHeader
import com.aldatix.payment.adapter.CompletedPaymentsAdapter
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.views.HeaderFilterLayout
import com.google.gson.JsonArray
import java.util.Date

class CompletedPaymentsFragment : BaseFragment {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var paymentsRecyclerView: RecyclerView
    lateinit var listHeaderLayout: HeaderFilterLayout
    lateinit var layoutInfo: EdfComponentContentNoResult

    lateinit var adapter: CompletedPaymentsAdapter
    override val fragmentTag: String get() {
        return "CompletedPaymentsFragment"
    }

    var selectedDate: Date? = null
    val paymentsManager: PaymentsManager = PaymentsManager()
    private var paymentHeaders: List<PaymentHeader> = ArrayList()

    constructor()

    /**
     * Print type 0 shows the document as HTML, print type 1 sends it to a Zebra printer.
     */
    private fun getPaymentDocumentFor(paymentHeader: PaymentHeader, printType: Int) {
        // The progress dialog is closed in each outcome branch below, and for print type 0 only
        // after the HTML printer screen reports back.
        dialogManager.showProgressWithMessage("")
        paymentsManager.getPaymentDocumentFromServerFor(paymentHeader.customerId, paymentHeader.id, printType) { response, error, volleyError ->
            if (volleyError != null) {
                conSessionErrorListener.onErrorResponse(volleyError)
            }
            if (error == null) {
                when (printType) {
                    0 -> {

                        val paymentDocumentUrl = response?.responseBody?.asString ?: ""
                        // A non-null callback argument is a message from the printer screen, which
                        // is shown as a toast.
                        paymentsManager.showPrinterScreenWithHtml(context, paymentDocumentUrl) {
                            dialogManager.dismissDialog()
                            if (it != null) {
                                _dialogManager.showToastWithButton(it, TranslationManager.translate("OK"), true, true)
                            }
                        }
                    }
                    1 -> {
                        // The progress is closed before the Zebra selection screen opens, and the
                        // document string passed to it may be null.
                        dialogManager.dismissDialog()
                        val zebraDocument = response?.responseBody?.asString
                        paymentsManager.showZebraPrinterSelectionScreen(context, zebraDocument, null)
                    }
                    else -> {
                    }
                }
            } else {
                dialogManager.dismissDialog()
                _dialogManager.showToastWithButton(error, TranslationManager.translate("OK"), true, true)
            }
        }
    }

    private fun loadPayments() {
        paymentHeaders.let {
            // Without a network the call returns before touching the spinner or the list, so the
            // rows already shown stay on screen.
            if (!checkNetwork()) {
                return
            } else {
                swipeRefreshLayout.isRefreshing = true
                // Clearing first hides the list and blanks the subtitle while the request runs, so
                // stale rows never sit beside the spinner.
                setPaymentHeaders(ArrayList())
                // A selected date takes priority, and only a null date falls back to the current
                // customer's history.
                if (selectedDate != null) {
                    paymentsManager.getPaymentHistories(selectedDate!!) { response, error, volleyError ->
                        swipeRefreshLayout.isRefreshing = false
                        if (volleyError != null) {
                            conSessionErrorListener.onErrorResponse(volleyError)
                        }
                        if (error == null) {
                            // When error is null the response is assumed present and its body a
                            // JsonArray, or the non-null assertion or the cast throws.
                            val responseBody = response!!.responseBody
                            val paymentHeaders = PaymentHeader.parseAsList(responseBody as JsonArray)
                            setPaymentHeaders(paymentHeaders)
                            // The local paymentHeaders shadows the field, so this.paymentHeaders
                            // reads the list just stored by setPaymentHeaders.
                            layoutInfo.visibility = if (this.paymentHeaders.isEmpty()) View.VISIBLE else View.GONE
                        } else {
                            _dialogManager.showToastWithButton(error, TranslationManager.translate("OK"), true, true)
                        }
                    }
                } else {
                    paymentsManager.getPaymentHistoryFor(AppUtils.getCurrentCustomer().id) { response, error, volleyError ->
                        swipeRefreshLayout.isRefreshing = false
                        if (volleyError != null) {
                            conSessionErrorListener.onErrorResponse(volleyError)
                        }
                        if (error == null) {
                            val responseBody = response!!.responseBody
                            val paymentHeaders = PaymentHeader.parseAsList(responseBody as JsonArray)
                            setPaymentHeaders(paymentHeaders)
                            layoutInfo.visibility = if (this.paymentHeaders.isEmpty()) View.VISIBLE else View.GONE
                        } else {
                            _dialogManager.showToastWithButton(error, TranslationManager.translate("OK"), true, true)
                        }

                    }
                }
            }
        }
    }

    private fun prepareRecyclerView() {
        // The first lambda handles a tap on a row and the second handles the print action for that
        // row.
        adapter = CompletedPaymentsAdapter(
            { paymentHeader ->
                this@CompletedPaymentsFragment.presentCompletedPaymentsScreenFromPhoneUIHolderFragment(
                    paymentHeader
                )

            }) { paymentHeader ->

            val documentPrinter = AppUtils.getAppSetting().paymentDocumentPrintOutTypes
            // With more than one configured type the user picks one in a dialog, and the chosen
            // selectionCode becomes the print type. With two configured types, for example, the
            // dialog opens, while with one type its code is used directly.
            if (documentPrinter.size > 1) {
                _dialogManager.showSelectionDialogWithCallback(
                    TranslationManager.translate("Print"), documentPrinter, null,
                    object : DialogHelper.SelectionCallbacks {}, false, true
                ) {
                    it?.let { selectionType ->
                        getPaymentDocumentFor(
                            paymentHeader,
                            selectionType.selectionCode.toInt()
                        )
                    }
                }
            } else if (documentPrinter.size == 1) {
                getPaymentDocumentFor(paymentHeader, documentPrinter.first().code.toInt())
            } else {
                // An empty settings list falls back to print type 0.
                getPaymentDocumentFor(paymentHeader, 0)
            }
        }

        paymentsRecyclerView.adapter = adapter
    }

    private fun reloadData() {

        if (selectedDate != null) {
            // The title shows the active filter, either the selected date formatted as dd/MM/yyyy
            // or the translated active-customer label.
            listHeaderLayout.titleText = "${TranslationManager.translate("Filter")}: ${WHFormatter.dateToString(selectedDate!!, "dd/MM/yyyy")}"

        } else {
            listHeaderLayout.titleText = "${TranslationManager.translate("Filter")}: ${TranslationManager.translate("ActiveCustomer")}"
        }

        if (!this.paymentHeaders.isEmpty()) {
            // Three headers give a subtitle of "3" followed by the translated "Payments", and an
            // empty list gives a blank subtitle.
            listHeaderLayout.subTitleText = "${this.paymentHeaders.size} ${TranslationManager.translate("Payments")}"
        } else {
            listHeaderLayout.subTitleText = ""
        }

        adapter.loadData(paymentHeaders)
    }

    fun getPaymentHeaders(): List<PaymentHeader> {
        return this.paymentHeaders
    }

    /**
     * Each assignment redraws the list, so paymentsRecyclerView, listHeaderLayout and adapter must
     * already be initialised before it is called.
     */
    fun setPaymentHeaders(value: List<PaymentHeader>) {
        this.paymentHeaders = value
        if (value.isEmpty()) {
            paymentsRecyclerView.visibility = View.GONE
        } else {
            paymentsRecyclerView.visibility = View.VISIBLE
        }
        reloadData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The filter reads the date through the first lambda and writes it through the second, and
        // each write reloads at once. A null date returns the list to the current-customer query.
        listHeaderLayout.bindDateFilter(_dialogManager, {
            selectedDate
        }, {
            selectedDate = it
            loadPayments()
        })
        // The adapter has to exist before onResume calls loadPayments, because setPaymentHeaders
        // passes the data on to it.
        prepareRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_completed_payments, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is released when the fragment is destroyed, not when its view is.
        paymentsManager.deInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onReceivedBasketUpdated(byEvent: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // Payments are fetched on every resume, so coming back to the screen always shows fresh
        // data for the current filter.
        loadPayments()
        prepareListByTablet { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        paymentsRecyclerView = view.findViewById(R.id.paymentsRecyclerView)
        listHeaderLayout = view.findViewById(R.id.listHeaderLayout)
        layoutInfo = view.findViewById(R.id.layoutInfo)
        layoutInfo.tvText.text = TranslationManager.translate("YouDoNotHaveAnyDocument")
        // Tablets get a grid whose span count is AppUtils.defaultQuantityDecimals, and phones get
        // a single-column linear list.
        gridLayoutManager = GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)
        if (!AppUtils.isTablet()) {
            paymentsRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            paymentsRecyclerView.layoutManager = gridLayoutManager
        }

        // Outside app type one the header is hidden, and with it the date filter, so only the
        // customer query can run.
        if (!AppUtils.isAppTypeOne()) {
            listHeaderLayout.visibility = View.GONE
        }
        swipeRefreshLayout.setOnRefreshListener {
            // The pull gesture's spinner is stopped here, and loadPayments turns it back on only
            // if the network check passes.
            swipeRefreshLayout.isRefreshing = false
            loadPayments()
        }

    }

    /**
     * Companion object
     */
    companion object {
        @JvmStatic
        fun newInstance(): CompletedPaymentsFragment {
            val fragment = CompletedPaymentsFragment()
            val bundle = Bundle()
            // The translated title is stored both in the arguments under kFragmentTitle and as
            // tabTitle, and the fragment is marked as embedded in the phone UI holder.
            bundle.putString("kFragmentTitle", TranslationManager.translate("Closed"))
            fragment.tabTitle = TranslationManager.translate("Closed")
            fragment.arguments = bundle
            fragment.embeddedInPhoneUIHolder = true
            return fragment
        }
    }

}
