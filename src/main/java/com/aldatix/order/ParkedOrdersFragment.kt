/*
 * Shows the signed-in salesperson's parked sales headers in a list and refreshes them from the
 * server. onViewCreated picks the layout manager, builds the adapter, then calls reloadData, which
 * swipe-to-refresh and basket updates also trigger. reloadData records the deleted customers,
 * waits for getParkedOrders to call back, then reads the parked headers from Realm. It removes
 * headers whose customer is deleted and hands the rest to the adapter. Tapping a row arrives
 * through onClickChangeParkState and opens that order's details screen.
 */
package com.aldatix.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentParkedOrderDetailsScreenFromPhoneUIHolderFragment
import com.aldatix.models.Customer
import com.aldatix.models.SalesHeader
import com.aldatix.shared.utils.AppUtils
import app.binding.RecyclerListBinding
import io.realm.Sort

class ParkedOrdersFragment : BaseFragment(),
        ParkedOrdersAdapter.OnParkStateChangeListener {
    
    private var _binding: RecyclerListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null.
     */
    private val binding get() = _binding!!

    lateinit var adapter: ParkedOrdersAdapter

    companion object {
        const val Tag = "ParkedOrdersFragment"
        
        @JvmStatic
        fun newInstance(): ParkedOrdersFragment {
            val fragment = ParkedOrdersFragment()
            
            val args = Bundle()
            // The translated title is stored both in the arguments and in tabTitle.
            args.putString("kFragmentTitle", TranslationManager.translate("ParkedOrders"))
            fragment.tabTitle = TranslationManager.translate("ParkedOrders")
            fragment.arguments = args
            fragment.embeddedInPhoneUIHolder = true
            
            return fragment
        }
    }
    
    private fun prepareListView() {
        adapter = ParkedOrdersAdapter(context, realm)
        adapter.delegate = this
        binding.listView.adapter = adapter
    }
    
    private fun reloadData() {
        // The deleted-customer ids are gathered before the request is sent. A deleted customer
        // with a null id is added as "", so it matches headers whose null customerId also falls
        // back to "" below.
        val deletedCustomerIds = ArrayList<String>()
        val deletedCustomers = realm.where(Customer::class.java).equalTo("isDeleted", true).findAll()
        val salesHeaderIdsToBeDeleted = ArrayList<String>()
        
        for (customer in deletedCustomers) {
            deletedCustomerIds.add(customer.id ?: "")
        }
        
        // The spinner stays on and the list stays hidden until the request's callback runs.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.listView.visibility = View.GONE
        apiRequest.getParkedOrders(realm, 1, { _ ->
            val salesHeaders = realm.where(SalesHeader::class.java)
                    .equalTo("status", SalesHeader.Status.Parked.value)
                    .equalTo("salesPersonId", AppUtils.getUser().id)
                    .sort("date", Sort.DESCENDING)
                    .findAll()
            
            for (header in salesHeaders) {
                if (deletedCustomerIds.contains(header.customerId ?: ""))
                    salesHeaderIdsToBeDeleted.add(header.id)
            }
            // Delete all sales header which are not valid because the customers deleted, under database
            realm.executeTransaction {
                realm.where(SalesHeader::class.java)
                        .`in`("id", salesHeaderIdsToBeDeleted.toTypedArray())
                        .findAll()
                        .deleteAllFromRealm()
            }
            
            // The callback can arrive after the view is destroyed, so only the UI updates are
            // skipped here. The orphaned headers have already been deleted by this point.
            _binding ?: return@getParkedOrders
            adapter.loadData(salesHeaders)
            binding.listView.visibility = View.VISIBLE
            // An empty result swaps the list for the translated no-orders message.
            if (salesHeaders.size > 0) {
                binding.noResult.visibility = View.GONE
            } else {
                binding.noResult.visibility = View.VISIBLE
                binding.noResult.tvText.text = TranslationManager.translate("YouDoNotHaveAnyOrders")
            }
            binding.swipeRefreshLayout.isRefreshing = false
        })
    }

    override fun onClickChangeParkState(header: SalesHeader?) {
        // A null header is ignored, so nothing opens.
        header ?: return
        
        presentParkedOrderDetailsScreenFromPhoneUIHolderFragment(header.id, TranslationManager.translate("ParkedOrders"))
    }
    
    // Lifecycle methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_orders_parked, container, false)
        _binding = RecyclerListBinding.bind(root)
        return root
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onReceivedBasketUpdated(isUserInteraction: Boolean) {
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        prepareListByTablet { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The span count is AppUtils.defaultQuantityDecimals. The grid is applied only on tablets,
        // while phones get a single-column linear list.
        gridLayoutManager = GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)
        if (AppUtils.isTablet().not()) {
            binding.listView.layoutManager = LinearLayoutManager(context)
        } else {
            binding.listView.layoutManager = gridLayoutManager
        }
        
        // The adapter must exist before reloadData runs, because the callback calls
        // adapter.loadData.
        prepareListView()
        reloadData()
        binding.swipeRefreshLayout.setOnRefreshListener { reloadData() }
    }
    
    override val fragmentTag: String get() {
        return Tag
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed views, and it makes
        // the callback's null check return early.
        _binding = null
    }
    
}
