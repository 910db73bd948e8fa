/*
 * Shows the current customer's invoices of one kind, open or closed, in a list loaded from the
 * API, with a footer bar holding the summed gross and remaining amounts. newInstance puts the kind
 * into the arguments, onCreate reads it back, and onViewCreated sets up the views and then loads;
 * a pull to refresh loads again. fetchInvoices switches between spinner, list, info text and
 * footer, then passes the result to reloadAdapterData, which totals the amounts and hands the list
 * to the adapter. Picking an invoice opens its detail screen, and the PDF button downloads the
 * file's bytes into a viewer.
 */
package com.aldatix.invoice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import invoice.InvoiceAdapter
import analytics.AnalyticsTracker
import app.binding.ListScreenBinding
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.ApiClient
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentOrderDetailsScreenFromPhoneUIHolderFragment
import com.aldatix.models.PostedHeader
import com.aldatix.shared.activities.PdfViewerActivity
import com.aldatix.shared.utils.AppUtils

class InvoicesFragment : BaseFragment(), InvoiceAdapter.OnInvoiceActionListener {

    private var _binding: ListScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access fails on the non-null
     * assertion.
     */
    private val binding get() = _binding!!
    
    private lateinit var adapter: InvoiceAdapter
    private var type: Type = Type.Open
    
    companion object {
        const val Tag = "InvoicesFragment"

        @JvmStatic
        fun newInstance(type: Type): InvoicesFragment {
            return InvoicesFragment().apply {
                val args = Bundle()
                // The key must match the one onCreate reads back.
                args.putSerializable("type", type)
                val title =
                    if (type == Type.Open) TranslationManager.translate("Open") else TranslationManager.translate(
                        "Closed"
                    )
                args.putString("kFragmentTitle", title)
                arguments = args
                tabTitle = title
                embeddedInPhoneUIHolder = true
            }
        }
    }
    
    /**
     * The number is the code sent to getInvoices, 1 for open and 2 for closed.
     */
    enum class Type(private val value: Int) {
        Open(1), Closed(2);
        
        fun getValue(): Int = value
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be built through newInstance, because the cast to the non-nullable
        // Type throws when the "type" argument is missing.
        type = arguments?.getSerializable("type") as Type
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_invoices, container, false)
        _binding = ListScreenBinding.bind(view)
        return view
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        initializeViews()
        prepareRecyclerView()
        
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchInvoices()
        }
        
        fetchInvoices()
    }
    
    private fun initializeViews() {
        binding.listHeaderLayout.titleText = ""
        binding.listHeaderLayout.actionButton.visibility = View.GONE

        binding.layoutInfo.tvText.text = TranslationManager.translate("YouDoNotHaveAnyInvoice")

        gridLayoutManager =
            GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)
        // Phones get a single-column list and tablets use the grid manager.
        if (!AppUtils.isTablet()) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            binding.recyclerView.layoutManager = gridLayoutManager
        }

        // The left label pairs with leftDescription (gross total) and the right with
        // rightDescription (remaining total) set in reloadAdapterData.
        binding.edfActionLayout.setTexts(
            TranslationManager.translate("Total"),
            TranslationManager.translate("RemainingAmount"),
            null, null, null, null
        )
    }
    
    private fun prepareRecyclerView() {
        adapter = InvoiceAdapter(requireContext())
        adapter.listener = this
        binding.recyclerView.adapter = adapter
        // Passing null shows both totals as 0.0 until the first response arrives.
        reloadAdapterData(null)
    }
    
    private fun fetchInvoices() {
        // With no network, nothing is hidden and a pull's spinner stops.
        if (!checkNetwork()) {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        
        // List and footer stay hidden while the request runs, so stale rows are not shown beside
        // the spinner.
        binding.recyclerView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = true
        binding.edfActionLayout.visibility = View.GONE
        
        apiRequest.getInvoices(
            AppUtils.getCurrentCustomer().id,
            type.getValue()
        ) { invoices, errorMessage, error ->
            if (context == null || _binding == null) return@getInvoices
            
            // The check above drops the result once the fragment has no context or no view.
            binding.swipeRefreshLayout.isRefreshing = false
            // Every response's error value goes to the session listener, whether or not an error
            // message follows.
            conSessionErrorListener.onErrorResponse(error)
            
            // A message from the server replaces the whole refreshable list with the info text
            // showing that message.
            if (errorMessage != null) {
                binding.listHeaderLayout.titleText = errorMessage
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.layoutInfo.visibility = View.VISIBLE
                binding.layoutInfo.tvText.text = errorMessage
                return@getInvoices
            }
            
            // A null or empty list shows the info text, which still holds the "no invoices" text
            // set in initializeViews.
            if (invoices.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.edfActionLayout.visibility = View.GONE
                binding.layoutInfo.visibility = View.VISIBLE
                return@getInvoices
            }

            binding.recyclerView.visibility = View.VISIBLE
            binding.layoutInfo.visibility = View.GONE
            binding.edfActionLayout.visibility = View.VISIBLE

            // This runs after the footer was made visible, so its own rule on type and prices
            // decides the footer's final state.
            reloadAdapterData(invoices)
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
    
    private fun reloadAdapterData(invoices: List<PostedHeader>?) {
        // The footer stays visible only for open invoices and only when the user may see prices.
        when (type) {
            Type.Closed -> binding.edfActionLayout.visibility = View.GONE
            Type.Open -> {
                if (AppUtils.getUser().showPrices) {
                    binding.edfActionLayout.visibility = View.VISIBLE
                } else {
                    binding.edfActionLayout.visibility = View.GONE
                }
            }
        }
        
        // Sums over the whole list; for example, gross amounts of 100 and 50.5 give 150.5, while
        // remaining amounts of 0 and 50.5 give 50.5. A null list gives 0.0 for both.
        binding.edfActionLayout.leftDescription =
            AppUtils.formatPrice(
                invoices?.sumOf { it.grossAmount }?.toDouble() ?: 0.0
            )
        binding.edfActionLayout.rightDescription =
            AppUtils.formatPrice(
                invoices?.sumOf { it.remainingAmount }?.toDouble() ?: 0.0
            )

        binding.listHeaderLayout.visibility = View.GONE

        adapter.invoices = invoices
    }

    override fun onInvoiceSelected(invoice: PostedHeader) {
        // Ids of ten characters or more are cut to their first ten characters, so "1234567890XYZ"
        // becomes "#1234567890". A shorter id makes substring throw, and the whole id is used
        // instead, as in "#ABC12".
        val title = try { "#${invoice.postedHeaderId.substring(0, 10)}" }
                    catch (e: Exception) { "#${invoice.postedHeaderId}" }
        presentOrderDetailsScreenFromPhoneUIHolderFragment(invoice, title)
    }
    
    override fun onDownloadPdfButtonPressed(invoice: PostedHeader) {
        AnalyticsTracker.trackAction("downloadPdfButtonPressed", pageName)
        
        var pdfData: ByteArray? = null
        dialogManager.showProgressWithMessage("")
        
        // The download targets the current customer's invoice and passes the invoice's own type as
        // the query value.
        val path = "customers/${AppUtils.getCurrentCustomer().id}/invoices/${invoice.postedHeaderId}/pdf?type=${invoice.type}"
        
        val headers = HashMap<String, String>()
        headers["Cache-Control"] = "no-cache"
        headers["Content-Type"] = "application/pdf"
        
        ApiClient.getBytes(
            path,
            headers,
            { response ->
                dialogManager.dismissDialog()
                pdfData = response
                
                // The viewer opens only when the host is a MainActivity and bytes came back;
                // otherwise the progress dialog just closes.
                val activity = activity as? MainActivity
                if (response != null) {
                    activity?.let {
                        PdfViewerActivity.start(invoice, it, response)
                    }
                }
            },
            {
                // On failure the progress dialog is closed first, then a toast with a Close button
                // reports the missing invoice.
                dialogManager.dismissDialog()
                _dialogManager.showToastWithButton(
                    TranslationManager.translate("CouldNotFindInvoice"),
                    TranslationManager.translate("Close"),
                    true,
                    true
                )
            }
        )
    }
    
    override fun onReceivedBasketUpdated(receivedBasket: Boolean) {
        // Reapplies the totals and footer rule to the list already held by the adapter, without a
        // new request.
        reloadAdapterData(adapter.invoices)
    }
    
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what the null check in the getInvoices callback relies on
        // to drop late responses.
        _binding = null
    }
    
    override val fragmentTag: String = Tag
    
    override fun onResume() {
        super.onResume()
        prepareListByTablet { }
    }
}
