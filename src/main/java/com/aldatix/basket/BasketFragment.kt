/*
 * Shows the current basket's sales lines in a vertical list with an untaxed total, a title built
 * from piece and item counts, and an overflow menu for merging, clearing in debug builds and
 * printing. BasketManager holds the basket state, and adapter callbacks and
 * onReceivedBasketUpdated feed changes back into reloadBasketUI, which refreshes the list, title
 * and view visibility. Printing renders pre-order HTML in an off-screen WebView and, once loading
 * finishes, either saves it through PdfPrinter or hands it to the system print service. lastLineId
 * is carried across onStop and saved state so the list only jumps to its end when the last line
 * has changed.
 */
package com.aldatix.basket

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BasketFragmentBinding
import app.dialog.DialogHelper
import app.pdf.PdfPrinter
import analytics.AnalyticsTracker
import com.aldatix.base.BaseFragment
import com.aldatix.basket.activity.BasketOperationsActivity
import com.aldatix.basket.activity.HaveYouSeenTheseActivity
import com.aldatix.libraries.core.permissions.PermissionsHelper
import com.aldatix.libraries.ui.components.symbols.EdfActionLayout
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentItemDetailScreenFromBasketFragment
import com.aldatix.managers.showSalesLineDialogFragment
import com.aldatix.models.ListData
import com.aldatix.models.SalesLine
import com.aldatix.shared.utils.AppUtils

class BasketFragment : BaseFragment(), SalesLinesAdapter.Listener {

    //region Static Fields
    companion object {
        /**
         * Exposed to the base class through fragmentTag at the end of the class.
         */
        const val Tag: String = "BasketFragment"
    }
    //endregion

    //region Private Fields
    private var _binding: BasketFragmentBinding? = null
    /**
     * Overflow menu entries, rebuilt in prepareUIElements; reloadBasketUI and onResume use its
     * size to decide whether the more button is shown.
     */
    private var moreList = arrayListOf<ListData>()
    private var adapter: SalesLinesAdapter? = null
    /**
     * Holds the WebView most recently created by createPrintHtml.
     */
    private var printWebView: WebView? = null
    /**
     * Id of the last sales line recorded in onStop or restored from saved state; scrollToBottom
     * skips scrolling when the last row still has this id.
     */
    var lastLineId: String? = null
    //endregion

    //region Properties
    private val binding
        get() = _binding!!
    //endregion

    //region Private Methods
    private fun createPrintHtml(showAmount: Boolean) {
        BasketManager.updateBasketWithHeader()

        //Render the html in a WebView and print it once it is loaded.
        val htmlString = BasketManager.salesHeader.generateHtmlForPreOrderDocument(context, showAmount)
        // When no HTML is generated, no WebView is created and nothing is printed.
        if (htmlString != null) {
            val webView = WebView(requireContext())
            printWebView = webView
            // The asset base URL lets relative references inside the generated HTML resolve
            // against the app's asset folder.
            webView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null)
            // printDocument only installs the WebViewClient; the actual print starts in
            // onPageFinished.
            printDocument(webView)
        }
    }

    private fun mergeLines() {
        AnalyticsTracker.trackAction("mergeButtonPressed", pageName)
        // The confirmation is only offered when there is more than one parent line; otherwise
        // pressing merge just records the analytics event.
        if (BasketManager.parentLinesSize > 1) {
            _dialogManager.showConfirmDialog(
                TranslationManager.translate("Basket"),
                TranslationManager.translate("AreYouSureToMergeItems"),
                TranslationManager.translate("Yes"),
                true,
                true,
                object : DialogHelper.DialogCallbacks {
                    override fun onCancel() = _dialogManager.dismissDialog()
                    override fun onOk() {
                        BasketManager.mergeLinesWithSameItems()
                    }
                })
        }
    }

    private fun prepareRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The delegate is set to this fragment so delete, item and line presses from rows arrive
        // in the Listener overrides below.
        adapter = SalesLinesAdapter(requireActivity(), realm)
        adapter!!.delegate = this
        binding.recyclerView.adapter = adapter

        // Called without forceToBottom, so the restored lastLineId decides whether the list jumps
        // to its end.
        scrollToBottom()
    }

    @SuppressLint("SetTextI18n")
    private fun prepareUIElements() {
        //Prepare UI elements
        binding.noResultView.tvText.text = TranslationManager.translate("ThereAreNoItemsInYourCart")
        // Shown first and hidden again below if the menu ends up empty.
        appBar!!.moreButton.visibility = View.VISIBLE

        binding.actionLayout.setTexts(
            TranslationManager.translate("TotalNoTax"), null, "",
            null, TranslationManager.translate("Apply"), "")

        // Cleared so that recreating the view does not duplicate entries.
        moreList.clear()
            // MergeLines is always added, so the list holds between one and four entries.
            moreList.add(ListData(TranslationManager.translate("MergeLines"), "MergeLines"))
        if (AppUtils.getAppSetting().debugEnabled)
            moreList.add(ListData(TranslationManager.translate("RemoveAll"), "RemoveAll"))

        //Add printing options only if sales commision document can be printed.
        if (AppUtils.getAppSetting().commisionDocumentPrintAllowed) {
            moreList.add(ListData(TranslationManager.translate("Print"), "Print"))
            // The label appends the currency in brackets, e.g. a translated "Print" with currency
            // "EUR" becomes "Print(EUR)".
            moreList.add(ListData(
                String.format("%s(" + AppUtils.getAppSetting().applicationCurrency + ")", TranslationManager.translate("Print")), "PrintWithPrice")
            )
        }

        if (moreList.size == 0)
            appBar!!.moreButton.visibility = View.GONE

        appBar!!.moreButton.setOnClickListener {
            // The chosen entry is dispatched on its selectionCode; codes not listed here do
            // nothing.
            _dialogManager.showSelectionDialogWithCallback(TranslationManager.translate("More"), moreList,
                null, null, showOkButton = false, showCancelButton = true
            ) { item ->
                when (item!!.selectionCode) {
                    "RemoveAll" -> BasketManager.moveArchiveFromBasket()
                    "Print" -> {
                        AnalyticsTracker.trackAction("printButtonPressed", pageName)
                        createPrintHtml(false)
                    }

                    "MergeLines" -> mergeLines()
                    "PrintWithPrice" -> {
                        AnalyticsTracker.trackAction("printWithPriceButtonPressed", pageName)
                        createPrintHtml(true)
                    }
                }
            }
        }
    }

    private fun printDocument(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // If the fragment has lost its context by the time loading finishes, the print is
                // abandoned.
                val printManager = (context ?: return).getSystemService(Context.PRINT_SERVICE) as PrintManager
                val adapter = webView.createPrintDocumentAdapter("Document")

                //Check if automatic printing is allowed
                if (AppUtils.getUser().autoPrintStatus) {
                    if (PermissionsHelper.isPermissionGranted(
                            activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                        //Save document then print.
                        val pdfPrinter = PdfPrinter("Acme/Documents/PrintJobs", "orders")
                        pdfPrinter.print(adapter)
                        _dialogManager.showToast(TranslationManager.translate("MessagePleaseWait"))
                    } else PermissionsHelper.askPermissionsFor(activity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                } else {
                    // Without auto print, the system print dialog opens with default print
                    // attributes.
                    val printJob = printManager.print(
                        "Acme Print",
                        adapter,
                        android.print.PrintAttributes.Builder().build()
                    )
                    printManager.printJobs.add(printJob)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reloadBasketUI() {
        // count is read from the same list the adapter shows, before notifying it.
        val count = BasketManager.salesLines.size
        val amount = AppUtils.formatCurrency(BasketManager.salesHeader.amount)
        binding.actionLayout.leftDescription = amount
        adapter!!.notifyDataSetChanged()

        // itemCount counts only top-level lines (parentLineNo 0), while totalCount is the basket
        // quantity, e.g. 8 and 2 give a title like "8 Piece (2 Items)" with translated words.
        val itemCount = BasketManager.salesLines.filter { it.parentLineNo == 0 }.count()
        val totalCount = BasketManager.totalQuantityOfBasket
        //Update title
        title =
            "$totalCount " + TranslationManager.translate("Piece") + " (" + itemCount + " " + TranslationManager.translate("Items") + ")"

        // An empty basket hides the list, the action bar and the more button and shows the empty
        // view instead.
        if (count == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.actionLayout.visibility = View.GONE
            binding.noResultView.visibility = View.VISIBLE
            appBar!!.moreButton.visibility = View.GONE
        } else {
            if (moreList.size == 0)
                appBar!!.moreButton.visibility = View.GONE
            else appBar!!.moreButton.visibility = View.VISIBLE

            binding.actionLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE

            // count was non-zero in this branch, so this normally hides the no-result view.
            if (BasketManager.salesLines.count() == 0) binding.noResultView.visibility =
                View.VISIBLE
            else binding.noResultView.visibility = View.GONE
        }
    }

    //Scroll to bottom
    private fun scrollToBottom(forceToBottom: Boolean = false) {
        if (adapter != null) {
            // The count is captured before posting, so the posted block uses this value even if
            // the adapter changes meanwhile.
            val count = adapter!!.getItemCount()
            try {
                binding.recyclerView.post {
                    // Only lists with more than two rows are scrolled, e.g. a count of 3 scrolls
                    // to position 2.
                    if (count > 2) {
                        // Without a remembered line, or when forced, it jumps to the end;
                        // otherwise it only scrolls when the last row's id differs from
                        // lastLineId, meaning lines were added since it was recorded.
                        if (lastLineId.isNullOrEmpty() || forceToBottom) binding.recyclerView.scrollToPosition(count - 1)
                        else {
                            val currentLineNo = adapter!!.getSalesLineId(count - 1) //Last line in basket
                            //if last line in basket is not the lastlineNo
                            if (currentLineNo != lastLineId) binding.recyclerView.scrollToPosition(
                                count - 1
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    //endregion

    //region Overriden Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BasketFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        //Prepare UI elements
        prepareUIElements()

        //Click handlers
        binding.actionLayout.setClickHandlers(object : EdfActionLayout.ClickHandlers {
            override fun onPrimaryClick() {
                super.onPrimaryClick()

                //If recommendation engine is enabled
                if (AppUtils.getAppSetting().recommendationEngineEnabled)
                    requireActivity().startActivityForResult(
                            Intent(activity,
                                com.aldatix.basket.activity.HaveYouSeenTheseActivity::class.java),
                            26)
                else {
                    // Otherwise the operations screen opens with a title built the same way as in
                    // reloadBasketUI, passed as "appBarTitle".
                    val it = Intent(activity, com.aldatix.basket.activity.BasketOperationsActivity::class.java)
                    val totalCount = BasketManager.totalQuantityOfBasket
                    val title =
                        "$totalCount " + TranslationManager.translate("Piece") + " (" + BasketManager.salesLines.filter { it.parentLineNo == 0 }.count() + " " + TranslationManager.translate("Items") + ")"

                    it.putExtra("appBarTitle", title)
                    startActivity(it)
                }
            }
        })

        //Restore last lineNo.
        val lineNo = savedInstanceState?.getString("lineNo", "")
        // A missing or empty saved "lineNo" keeps the lastLineId already held by this instance,
        // e.g. one set in onStop before the view was recreated.
        lastLineId = if (lineNo.isNullOrEmpty()) lastLineId else lineNo

        // Runs after lastLineId is restored, so the initial scroll can compare against it.
        prepareRecyclerView()
        return view
    }

    //Delete line from basket
    override fun onDeletePressed(salesLine: SalesLine) {
        BasketManager.deleteLine(salesLine, null)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; the binding accessor must not be used after this.
        _binding = null
    }

    /**
     * Only request code 17 is handled here; every other code goes to super.onActivityResult.
     */
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            17 -> {//17 means update quantity of basket item

                if (data != null) {
                    val salesLineId = data.getStringExtra("salesLineId")
                    val quantity = data.getStringExtra("quantity")
                    val customUnitPrice = data.getStringExtra("customUnitPrice")

                    //Fetch related sales line and check under cost.
                    val salesLine =
                        realm.where(SalesLine::class.java).equalTo("id", salesLineId).findFirst()

                    //Check if this is under cost
                    if (customUnitPrice != null)
                        try {
                            val item = salesLine!!.item
                            val uom = salesLine.unitOfMeasure
                            // A missing sales line, a missing quantity or text that does not parse
                            // as a number all end in the general error toast below.
                            val qtyToUpdate = quantity!!.toDouble()
                            val customUnitPriceToUpdate = customUnitPrice.toDouble()
                            showUnderCostReasonDialogForItem(salesLine, item, uom, qtyToUpdate, customUnitPriceToUpdate, false, null)
                        } catch (ex: java.lang.Exception) {
                            _dialogManager.showToastWithButton(
                                TranslationManager.translate(
                                    "GeneralError"
                                ), TranslationManager.translate("OK"), true, true
                            )
                        }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    //On item pressed.
    override fun onItemPressed(salesLine: SalesLine) {
        val itemId: String? = salesLine.item.id
        // Lines whose item has no id open nothing.
        if (itemId != null) {
            // The app setting chooses between the item's sales unit of measure and the unit on the
            // line itself.
            val salesUnitOfMeasureCode = if (AppUtils.getAppSetting()
                    .openItemDetailCardWithSalesUnitOfMeasure
            ) {
                salesLine.item.objSalesunitOfMeasure.code
            } else salesLine.unitOfMeasure.code

            presentItemDetailScreenFromBasketFragment(
                itemId,
                salesUnitOfMeasureCode
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLinePressed(salesLine: SalesLine) {
        // Realm objects that were deleted or whose Realm was closed are not valid, so no dialog is
        // shown for them.
        if (salesLine.isValid)
            showSalesLineDialogFragment(salesLine)
    }

    override fun onReceivedBasketUpdated(updateLastLine: Boolean) {
        reloadBasketUI()
        if (updateLastLine)
            // A true flag forces the scroll to the last row, regardless of lastLineId.
            scrollToBottom(updateLastLine)
    }

    //On basket resumed, update basket ui
    override fun onResume() {
        super.onResume()
        appBar!!.layoutDivider.visibility = View.VISIBLE
        // Restores the more button hidden in onStop before the basket UI is reloaded.
        if (moreList.size == 0) appBar?.moreButton?.visibility = View.GONE
        else appBar?.moreButton?.visibility = View.VISIBLE
        reloadBasketUI()
    }

    //Save last line Id
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //Update last line Id
        if (_binding != null && AppUtils.getUser() != null) {
            val layoutManager = binding.recyclerView.layoutManager
            if (layoutManager != null) {
                var infoPosition: Int = layoutManager.itemCount
                if (infoPosition > 0) {
                    val lineNo = if (adapter == null) null else adapter!!.getSalesLineId(
                        --infoPosition
                    )
                    outState.putString("lineNo", lineNo)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        //Hide more button.
        appBar!!.moreButton.visibility = View.GONE

        //Update last line id.
        if (AppUtils.getUser() != null) {
            //Update last line Id
            val layoutManager = binding.recyclerView.layoutManager
            if (layoutManager != null) {
                var infoPosition: Int = layoutManager.itemCount
                // Records the last row's id so that the next scrollToBottom can tell whether lines
                // were added while away.
                if (infoPosition > 0) lastLineId =
                    if (adapter == null) null else adapter!!.getSalesLineId(--infoPosition)
            }
        }
    }

    /**
     * Returns the Tag constant from the companion object.
     */
    override val fragmentTag: String = Tag
    //endregion
}
