/*
 * Lists the sent orders for either a chosen date or the current customer, reloading on first
 * display, on swipe and whenever the date filter changes. onViewCreated binds the views and picks
 * the layout manager, and onActivityCreated, which runs after it, builds the adapter, wires the
 * filter and refresh listener and starts the first load. loadOrders sends one request, and a
 * single callback fills the adapter, the no-result panel and the header subtitle. Tapping a row
 * passes the order and a short tag to presentOrderDetailsScreenFromPhoneUIHolderFragment.
 */
package com.aldatix.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.VolleyError
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentOrderDetailsScreenFromPhoneUIHolderFragment
import com.aldatix.models.PostedHeader
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.views.HeaderFilterLayout
import analytics.AnalyticsTracker
import java.util.Date

class SentOrdersFragment : BaseFragment(), PostedHeaderAdapter.OrderClickListener {

    companion object {

        /**
         * Create a new instance of sent orders fragment
         *
         * @return sent orders fragment
         */
        @JvmStatic
        fun newInstance(): SentOrdersFragment {
            // The same translated title is stored in the arguments bundle and set directly as
            // tabTitle.
            val fragment = SentOrdersFragment()

            val bundle = Bundle()
            bundle.putString("kFragmentTitle", TranslationManager.translate("SentOrders"))
            fragment.tabTitle = TranslationManager.translate("SentOrders")

            fragment.arguments = bundle
            fragment.embeddedInPhoneUIHolder = true

            return fragment
        }
    }

    private lateinit var headerLayout: HeaderFilterLayout

    lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    public lateinit var noResultLayout: EdfComponentContentNoResult

    private lateinit var adapter: PostedHeaderAdapter
    private lateinit var activity: MainActivity

    /**
     * When null, orders are fetched for the current customer; when set, they are fetched by this
     * date instead.
     */
    private var selectedDate: Date? = null

    override val fragmentTag: String
        get() = "SentOrdersFragment"

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    private fun loadOrders() {
        AnalyticsTracker.trackAction("fetchOrders", pageName)

        // Offline, the spinner is stopped and the list is left as it was.
        if (!checkNetwork()) {
            swipeRefreshLayout.isRefreshing = false
            return
        }

        swipeRefreshLayout.isRefreshing = true
        // The list stays hidden until the callback takes its success branch, so a message response
        // leaves it hidden.
        recyclerView.visibility = View.GONE

        val onOrdersLoaded = fun(orders: List<PostedHeader>?, message: String?, error: VolleyError?) {
            swipeRefreshLayout.isRefreshing = false

            if (error != null) {
                // The error is forwarded but does not end the callback, so the message or orders
                // below are still applied.
                conSessionErrorListener.onErrorResponse(error)
            }
            // A non-null message wins over any orders: the list is cleared and the message is
            // shown in the no-result panel.
            if (message != null) {
                adapter.headers = ArrayList<PostedHeader>()
                noResultLayout.tvText.text = message
                noResultLayout.visibility = View.VISIBLE
                headerLayout.subTitleText = ""
            } else {
                adapter.headers = orders
                recyclerView.visibility = View.VISIBLE

                // True for both null and empty lists: null gives null != false, empty gives true
                // != false, while three orders give false.
                if (orders?.isEmpty() != false) {
                    // 0 result
                    noResultLayout.visibility = View.VISIBLE
                    noResultLayout.tvText.text = TranslationManager.translate("YouDoNotHaveAnyOrders")
                    headerLayout.subTitleText = ""
                } else {
                    noResultLayout.visibility = View.GONE
                    // For three orders this reads the count, two spaces, then the translated word.
                    headerLayout.subTitleText = "${adapter.headers?.size}  ${TranslationManager.translate("Orders")}"
                }
            }
        }

        // Copied to a local val so the null check smart-casts it for getOrdersByDate.
        val date = selectedDate
        if (date != null) {
            headerLayout.titleText = "${TranslationManager.translate("Filter")} : ${WHFormatter.dateToString(selectedDate, "dd/MM/yyyy")}"
            apiRequest.getOrdersByDate(date, onOrdersLoaded)
        } else {
            headerLayout.subTitleText = ""
            headerLayout.titleText = "${TranslationManager.translate("Filter")} : ${TranslationManager.translate("ActiveCustomer")}"
            apiRequest.getOrdersByCustomer(AppUtils.getCurrentCustomer().id, onOrdersLoaded)
        }
    }

    private fun prepareRecyclerView() {
        recyclerView.adapter = adapter
        adapter.listener = this@SentOrdersFragment
    }

    override fun onOrderSelected(order: PostedHeader) {
        AnalyticsTracker.trackAction("onSelectedOrder", pageName)

        // substring throws when the id has fewer than ten characters, so an id such as ABC123
        // falls back to the full tag #ABC123.
        val orderTag = try {
            "#" + order.postedHeaderId.substring(0, 10)
        } catch (e: Exception) {
            "#" + order.postedHeaderId
        }

        presentOrderDetailsScreenFromPhoneUIHolderFragment(order, orderTag)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = PostedHeaderAdapter(realm)


        // The first lambda lets the filter read the current date; the second stores a picked date,
        // logs the press and reloads.
        headerLayout.bindDateFilter(_dialogManager, {selectedDate}, {date ->
            selectedDate = date
            AnalyticsTracker.trackAction("filterButtonPressed", pageName)
            loadOrders()
        })


        swipeRefreshLayout.setOnRefreshListener {
            loadOrders()
        }
        prepareRecyclerView()
        loadOrders()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_orders_sent, container, false)
    }

    /**
     * Only redraws the rows; the loaded headers are left unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onReceivedBasketUpdated(basketUpdated: Boolean) {
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        prepareListByTablet {  }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as MainActivity
        headerLayout = view.findViewById(R.id.listHeaderLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        noResultLayout = view.findViewById(R.id.layoutInfo)

        // Built on every device with its span count from AppUtils.defaultQuantityDecimals, but
        // attached only on tablets.
        gridLayoutManager = GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)

        if (!AppUtils.isTablet()) {
            recyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            recyclerView.layoutManager = gridLayoutManager
        }

        // The header is hidden outside app type one, though loadOrders still writes its title and
        // subtitle.
        if (!AppUtils.isAppTypeOne()) {
            headerLayout.visibility = View.GONE
        }
    }


}
