/*
 * Shows one completed payment: its total and date with id at the top, its lines in a list, and a
 * print button. onCreate takes the header from the navigation arguments. onViewCreated then finds
 * the views, picks a linear layout on phones or a grid on tablets, wires printing, and finally
 * fills the list and the info area. Printing picks a document type from the app settings and asks
 * the server for that document. Type 0 shows the body as HTML on a printer screen, and type 1
 * opens Zebra printer selection. The header must be set in onCreate before onViewCreated reads it.
 */
package com.aldatix.payment.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogHelper
import app.ui.payments.PaymentLinesAdapter
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.PaymentsManager
import com.aldatix.models.PaymentHeader
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter
import java.math.BigDecimal

class CompletedPaymentFragment : BaseFragment() {
    /**
     * Belongs to this fragment and is released with deInit in onDestroy.
     */
    val paymentsManager = PaymentsManager()
    lateinit var tvTitle: AppCompatTextView
    lateinit var tvSubtitle: AppCompatTextView
    lateinit var btnPrint: Button
    lateinit var paymentsRecyclerView: RecyclerView
    lateinit var adapter: PaymentLinesAdapter
    private lateinit var activity: MainActivity
    /**
     * Set only when the arguments carry a payment header. If it is absent, the first read in
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var header: PaymentHeader
    val args by navArgs<CompletedPaymentFragmentArgs>()
    private fun getPaymentDocumentFor(
        header: PaymentHeader,
        documentType: Int
    ) {
        // The progress dialog opens before the request, and each branch for type 0 and type 1
        // dismisses it.
        dialogManager.showProgressWithMessage("")
        paymentsManager.getPaymentDocumentFromServerFor(
            customerId = header.customerId,
            invoiceNo = header.id,
            printType = documentType
        ) { postData, error, volleyError ->
            volleyError?.let { conSessionErrorListener.onErrorResponse(it) }
            error?.let {
                dialogManager.dismissDialog()
                _dialogManager.showToastWithButton(
                    error,
                    TranslationManager.translate("OK"), true, true
                )

            } ?: run {
                // For type 0 the body is sent as HTML text, or an empty string if there is no
                // body. The dialog closes in the printer callback, and a toast appears only when
                // that callback reports a message.
                if (documentType == 0) {
                    paymentsManager.showPrinterScreenWithHtml(
                        context,
                        postData?.responseBody?.asString ?: ""
                    ) { errorMessage ->
                        dialogManager.dismissDialog()
                        errorMessage?.let {
                            _dialogManager.showToastWithButton(
                                it,
                                TranslationManager.translate("OK"), true, true
                            )
                        }
                    }
                } else if (documentType == 1){
                    // For type 1 the dialog closes first, and the Zebra screen gets the raw body,
                    // which may be null.
                    dialogManager.dismissDialog()
                    paymentsManager.showZebraPrinterSelectionScreen(
                        context,
                        postData?.responseBody?.asString,
                        null
                    )
                }
            }
        }
    }

    private fun prepareInfoLayout() {
        // Formats as the date in dd/MM/yyyy HH:mm, then " / ", then the payment id.
        tvSubtitle.text =
            WHFormatter.dateToString(header.date, "dd/MM/yyyy HH:mm") + " / " + header.id
        // Uses the same line-amount sum as the list rows, so the title matches the total shown in
        // the completed payments list.
        var totalPaied = BigDecimal(0)
        for (paymentLine in header.paymentLines) {
            totalPaied = totalPaied.add(paymentLine.amount)
        }
        tvTitle.text = AppUtils.formatPrice(totalPaied.toDouble())
    }


    private fun prepareRecyclerView() {
        adapter = PaymentLinesAdapter(header.paymentLines)
        paymentsRecyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_completed_payment, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app bar divider shows while this fragment exists and is hidden again in onDestroy.
        appBar?.layoutDivider?.visibility = View.VISIBLE
        activity = getActivity() as MainActivity
        args.params?.paymentHeader?.let {
            header = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        paymentsManager.deInit()
        appBar?.layoutDivider?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        prepareListByTablet { }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentsRecyclerView = view.findViewById(R.id.paymentsRecyclerView)
        // The grid span count comes from AppUtils.defaultQuantityDecimals. The grid is only
        // attached when AppUtils.isTablet() is true.
        gridLayoutManager = GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)

        if (!AppUtils.isTablet()) {
            paymentsRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            paymentsRecyclerView.layoutManager = gridLayoutManager
        }
        tvTitle = view.findViewById(R.id.tvTitle)
        tvSubtitle = view.findViewById(R.id.tvSubTitle)
        btnPrint = view.findViewById(R.id.btnPrint)
        TranslationManager.translateButton(btnPrint)
        btnPrint.setOnClickListener {
            val paymentDocumentPrintOutTypes =
                AppUtils.getAppSetting().paymentDocumentPrintOutTypes
            // Several configured types open a selection dialog, and one type is used directly.
            // None falls back to type 0, the HTML printer path.
            if (paymentDocumentPrintOutTypes.size > 1) {
                _dialogManager.showSelectionDialogWithCallback(
                    TranslationManager.translate("Print"),
                    paymentDocumentPrintOutTypes,
                    null,
                    object :
                        DialogHelper.SelectionCallbacks {

                    }
                    ,
                    showOkButton = false,
                    showCancelButton = true
                ) {
                    // A null selection, as after cancelling, prints nothing. A selectionCode that
                    // is not numeric makes toInt throw NumberFormatException.
                    it?.let {
                        getPaymentDocumentFor(
                            header = header,
                            documentType = it.selectionCode.toInt()
                        )
                    }
                }
            } else if (paymentDocumentPrintOutTypes.size == 1) {
                getPaymentDocumentFor(
                    header = header,
                    documentType = paymentDocumentPrintOutTypes.first().code.toInt()
                )
            } else {
                getPaymentDocumentFor(
                    header = header,
                    documentType = 0
                )
            }
        }
        // Runs after the views are found and the layout manager is set, and needs header to have
        // been assigned in onCreate.
        prepareRecyclerView()
        prepareInfoLayout()
    }


    override val fragmentTag: String get() {
        return "BaseFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onReceivedBasketUpdated(updated: Boolean) {
    }

}
