/*
 * Shows the lines of one posted order or invoice in a swipe-to-refresh list, with the header's
 * total amount and an optional menu action that imports those lines into the basket. onCreate
 * takes the header and title from the navigation args. onCreateView binds the layout, and
 * onViewCreated sets the fixed texts and builds the more-options menu. onActivityCreated then
 * builds the adapter and starts the first load. reloadData picks the order or invoice request from
 * the header's document type, and its callback fills the shared adapter, which the import action,
 * line taps and basket updates read later.
 */
package com.aldatix.order

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OrderListBinding
import app.dialog.DialogHelper
import app.selection.SelectionItem
import com.android.volley.VolleyError
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentItemDetailScreenFromOrderDetailsFragment
import com.aldatix.models.Direction
import com.aldatix.models.Item
import com.aldatix.models.ListData
import com.aldatix.models.PostedHeader
import com.aldatix.models.PostedHeaderDocumentType
import com.aldatix.models.PostedLine
import com.aldatix.shared.utils.AppUtils
import kotlin.jvm.JvmStatic

class OrderDetailsFragment : BaseFragment(), PostedLinesAdapter.LineClickListener {
    companion object {
        const val Tag = "OrderDetailsFragment"
        @JvmStatic
        fun newInstance(header: PostedHeader, title: String): OrderDetailsFragment =
            OrderDetailsFragment().apply {
                // onCreate reads the header and title from the navigation args' params.
                arguments = Bundle().apply {
                    putString("kFragmentTitle", title)
                    putParcelable("params", Direction(title = title, postedHeader = header))
                }
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: OrderListBinding? = null
    val args: OrderDetailsFragmentArgs by navArgs()
    lateinit var header: PostedHeader
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If params or its postedHeader is null, header stays uninitialised and the first read in
        // prepareRecyclerView throws UninitializedPropertyAccessException.
        args.params?.let {
            it.postedHeader?.let { header = it }
        }

        args.params?.let {
            it.title?.let {
                Log.d("test_log", it)
                title = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_order_details, container, false)

        _binding = OrderListBinding.bind(view)

        return view
    }

    private fun prepareRecyclerView() {
        // The flag is true only for TypeOrder headers, so the adapter learns whether it shows an
        // order or another document type.
        adapter = PostedLinesAdapter(
            header.postedHeaderDocumentType == PostedHeaderDocumentType.TypeOrder,
            realm
        ).apply {
            setLineListener(this@OrderDetailsFragment)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderDetailsFragment.context)
            adapter = this@OrderDetailsFragment.adapter
        }
    }

    private  fun reloadData() {
        // Both the list and the total stay hidden while the request runs; the callback decides
        // which of them to show again.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.orderAmountDetails.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE

        // One callback serves both the order request and the invoice request, and a non-null
        // errMessage takes precedence over the list.
        val callback = { list: List<PostedLine>?, errMessage: String?, error: VolleyError? ->
            if (context != null && _binding != null) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The VolleyError goes to the session error listener whether or not errMessage is
                // also set.
                error?.let { conSessionErrorListener.onErrorResponse(it) }

                // On error the list and total remain hidden from the loading step, and the message
                // is shown both inline and as a toast.
                if (errMessage != null) {
                    binding.noResult.tvText.text = errMessage;
                    binding.noResult.visibility = View.VISIBLE;
                    _dialogManager.showToastWithButton(
                        errMessage, TranslationManager.translate("OK"), true, true
                    )
                } else {
                    binding.orderAmountDetails.visibility = View.GONE;
                    // The total shown comes from the header's amount, not from a sum over the
                    // returned lines.
                    val formattedAmount: String = AppUtils.formatCurrency(
                        header.amount.toDouble()
                    )
                    binding.orderAmountDetails.leftDescription = formattedAmount

                    // A null list leaves lines null, so the block below is skipped and the list
                    // and total stay hidden.
                    adapter.lines = list
                    adapter.lines?.let {
                        if (it.isEmpty()) {
                            binding.orderAmountDetails.visibility = View.GONE;
                            binding.noResult.visibility = View.VISIBLE;
                            binding.noResult.tvText.text = TranslationManager.translate("NoResults");
                        } else {
                            binding.recyclerView.visibility = View.VISIBLE;
                            binding.orderAmountDetails.visibility = View.VISIBLE;
                            binding.noResult.visibility = View.GONE;
                        }
                    }
                }
            }
        }

        // Only TypeOrder uses the order endpoint; every other document type goes to the invoice
        // endpoint, which also receives header.type.
        if (header.postedHeaderDocumentType == PostedHeaderDocumentType.TypeOrder) {
            apiRequest.getOrderDetails(header.customerId, header.postedHeaderId, callback)
        } else {
            apiRequest.getInvoiceDetails(
                header.customerId,
                header.postedHeaderId,
                header.type,
                callback
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter must exist before reloadData runs, because the callback writes
        // adapter.lines.
        prepareRecyclerView()
        reloadData()

        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                reloadData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.noResult.tvText.text = TranslationManager.translate("NoResults")
        appBar?.layoutDivider?.visibility = View.VISIBLE

        binding.orderAmountDetails.setTexts(TranslationManager.translate("TotalNoTax"), null, null, null, null,null)

        _dialogManager = DialogHelper(requireContext())

        // The list is cleared before it is refilled, so a recreated view does not add the import
        // entry twice.
        moreOptionList.clear()

        if (AppUtils.getAppSetting().importProductsFromPastOrdersEnabled) {
            moreOptionList.add(ListData(TranslationManager.translate("ImportProducts"), "ImportProducts"))
        }

        appBar?.moreButton?.setOnClickListener {
            _dialogManager.showSelectionDialogWithCallback(
                TranslationManager.translate("More"), moreOptionList, null, null, false, true
            ) { selectionItem: SelectionItem? ->
                if (selectionItem!!.selectionCode == "ImportProducts") {
                    adapter.lines?.let {
                        BasketManager.importProducts(it, object : ResultCallback {
                            override fun onFailure(failure: BasketManager.BasketError) {
                                _dialogManager.showToastWithButton(
                                    failure.message, TranslationManager.translate("OK"), true, true
                                )
                            }
                            override fun onSuccess(resultObject: String?) {
                                // switch to the basket tab if not on a tablet
                                if (!AppUtils.isTablet()) {
                                    // Selecting the basket menu item moves the bottom navigation
                                    // to the basket tab.
                                    mainActivity?.navView?.let { navView ->
                                        navView.selectedItemId =
                                            navView.menu.findItem(R.id.navigation_basket).itemId
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onLinePressed(postedLine: PostedLine) {
        // A tap opens the item detail only when the line's item exists in the local Realm; other
        // lines ignore taps.
        val itemExistsInDatabase = realm
            .where(Item::class.java)
            .equalTo("id", postedLine.itemId)
            .findFirst() != null

        if (itemExistsInDatabase) {
            presentItemDetailScreenFromOrderDetailsFragment(postedLine.itemId)
        }

    }

    lateinit var adapter: PostedLinesAdapter
    private var moreOptionList = ArrayList<ListData>()

    override fun onResume() {
        super.onResume()
        // The more button is shown only when the menu has at least one entry, and onPause hides it
        // again.
        if (moreOptionList.size == 0) appBar?.moreButton?.visibility = View.GONE else appBar?.moreButton?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        appBar?.moreButton?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onReceivedBasketUpdated(updated: Boolean) {
        // Rebinds every visible row after a basket change, because individual rows are not
        // tracked.
        adapter.notifyDataSetChanged()
    }

    override val fragmentTag: String = OrderDetailsFragment.Tag
}
