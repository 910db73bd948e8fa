/*
 * Shows one item's available lots grouped by warehouse, in a list dialog. onCreateView binds the
 * layout, reads the item id from the navigation arguments, attaches the adapter and starts a load.
 * Pull-to-refresh repeats the load. loadOrRefreshData requests the lots, flattens each warehouse
 * into a summary row followed by its lot rows, hands the rows to the adapter and toggles the
 * no-results view. The binding is cleared in onDestroyView, so the asynchronous callback must
 * check it before touching any views.
 */
package com.aldatix.item.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppBarListBinding
import com.aldatix.base.BaseDialogFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.item.adapter.WarehouseLotAdapter
import com.aldatix.managers.TranslationManager
import com.aldatix.models.WarehouseLot
import com.aldatix.shared.utils.KotlinUtils

class ItemAvailableLotsFragment : BaseDialogFragment() {

    val args: ItemAvailableLotsFragmentArgs by navArgs()
    
    /**
     * While this stays empty, loadOrRefreshData does nothing, so no spinner is shown and no
     * request is made.
     */
    private var itemId = ""
    private val list = ArrayList<WarehouseLot>()
    private lateinit var adapter: WarehouseLotAdapter

    private var _binding: AppBarListBinding? = null
    private val binding: AppBarListBinding get() = _binding!!

    private fun loadOrRefreshData() {
        if (itemId.isNotEmpty()) {
            binding.swipeRefreshLayout.isRefreshing = true
            val rows = ArrayList<WarehouseLot>()
            KotlinUtils.apiRequest.getAvailableLots(itemId) { list, errEn ->
                if (context == null || _binding == null) return@getAvailableLots
                binding.swipeRefreshLayout.isRefreshing = false
                if (errEn != null) {
                    uiDialogManager?.showMessageDialog(errEn, TranslationManager.translate("OK"), true, true)
                    return@getAvailableLots
                }

                // One summary row per warehouse, followed by its lots
                list?.forEach {
                    // The summary row starts with only the warehouse name and the final argument
                    // 1. Its unit and net quantity are filled in after its lots are read.
                    val parent = WarehouseLot(it.name, null, null, null, null, null, null, 1)
                    rows.add(parent)
                    var netQuantity = 0.0
                    it.lots?.forEach { lot ->
                        lot.netQuantity?.let {
                            // Lots with a null net quantity add nothing. Lots with 3 and 2.5 give
                            // a summary of 5.5.
                            netQuantity += it.toDouble()
                        }
                        rows.add(WarehouseLot(it.name, lot.expireDate, lot.name, lot.unitOfMeasure, lot.quantity, lot.reservedQuantity, lot.netQuantity))
                        // Each lot overwrites this, so the summary row ends with the unit of the
                        // warehouse's last lot.
                        parent.unitOfMeasure = lot.unitOfMeasure

                    }
                    parent.netQuantity = netQuantity
                }
                adapter.updateLots(rows)
                // Rows are empty only when no warehouse came back. A warehouse with no lots still
                // adds its summary row, which keeps the no-results view hidden.
                if (rows.size == 0) {
                    binding.edfNoResult.visibility = View.VISIBLE
                } else {
                    binding.edfNoResult.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_item_available_lots, container, false)
        _binding = AppBarListBinding.bind(view)
        
        appBar = binding.appBar
        val localizer = TranslationManager
        title = localizer.translate("AvailableStocks")
        // A null selectedItemId leaves itemId empty, so the load below is skipped.
        args.params.selectedItemId?.let { itemId = it }

        binding.edfNoResult.tvText.text = localizer.translate("NoResults")

        // The adapter starts with the empty field list, and the loaded rows arrive later through
        // updateLots.
        adapter = WarehouseLotAdapter(list)
        binding.rView.layoutManager = LinearLayoutManager(this.context)
        binding.rView.adapter = adapter
        loadOrRefreshData()
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadOrRefreshData()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onReceivedBasketUpdated() {
    }
}
