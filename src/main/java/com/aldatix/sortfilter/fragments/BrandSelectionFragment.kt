package com.aldatix.sortfilter.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.binding.BrandSelectionBinding
import app.filter.FilterType
import app.filter.ItemFilterGroup
import app.filter.ItemFilterSelection
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.setBackStackData
import com.aldatix.models.Brand
import com.aldatix.sortfilter.providers.ItemFilterProvider
import io.realm.Sort

/**
 * Brand filter screen of the sort and filter flow. Lists the brands of the items left after the
 * category filter, with the brands already chosen marked. Apply writes the choice as the single
 * Brand filter group into the params and hands them back to the main filter screen.
 */
class BrandSelectionFragment : BaseFragment() {

    private var _binding: BrandSelectionBinding? = null
    private val binding get() = _binding!!

    private var sortAndFilterParams: SortFilterMainFragment.SortAndFilterParams? = null
    private val brands = ArrayList<Brand>()
    private val selectedCodes = LinkedHashSet<String>()
    private lateinit var adapter: BrandAdapter

    override val fragmentTag: String
        get() = "BrandSelectionFragment"

    override fun onReceivedBasketUpdated(updated: Boolean) {
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private fun getBrands() {
        brands.clear()
        sortAndFilterParams?.let { params ->
            // Brands are offered for the items matching the other (category) filters, so a brand
            // choice never empties the list by itself.
            ItemFilterProvider.getInstance(params.tag).calculateFiltersWithOnlyCategory(params)
                ?.let { filteredItems ->
                    val codes = filteredItems.mapNotNull { it.brand?.code }.distinct().toTypedArray()
                    if (codes.isNotEmpty()) {
                        brands.addAll(
                            realm.where(Brand::class.java).`in`("code", codes)
                                .sort("description", Sort.ASCENDING)
                                .findAll()
                        )
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BrandSelectionBinding.inflate(inflater, container, false)
        title = TranslationManager.translate("SelectBrand")

        arguments?.let {
            sortAndFilterParams = it.getParcelable("delegate")
        }

        // The brands already chosen start marked.
        selectedCodes.clear()
        sortAndFilterParams?.filters?.firstOrNull { it.type == FilterType.Brand }?.itemFilters?.forEach {
            selectedCodes.add(it.code)
        }

        binding.btnApply.text = TranslationManager.translate("Apply")
        binding.btnRemoveAll.text = TranslationManager.translate("RemoveAll")
        binding.topDividerBinding.root.isVisible = true

        getBrands()
        adapter = BrandAdapter()
        binding.rvBrandSelection.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvBrandSelection.adapter = adapter

        binding.btnApply.setOnClickListener { onClickedApply() }
        binding.btnRemoveAll.setOnClickListener { onClickedRemoveAll() }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onClickedRemoveAll() {
        AnalyticsTracker.trackAction("onClickedRemoveAll", pageName)
        selectedCodes.clear()
        adapter.notifyDataSetChanged()
    }

    private fun onClickedApply() {
        AnalyticsTracker.trackAction("onClickedApply", pageName)
        sortAndFilterParams?.let { params ->
            // At most one Brand group is kept; it is replaced by the current choice, or dropped
            // when nothing is chosen.
            params.filters.firstOrNull { it.type == FilterType.Brand }?.let { params.filters.remove(it) }
            if (selectedCodes.isNotEmpty()) {
                val selections = ArrayList<ItemFilterSelection>()
                selectedCodes.forEach { code ->
                    val brand = brands.firstOrNull { it.code == code }
                        ?: realm.where(Brand::class.java).equalTo("code", code).findFirst()
                    selections.add(ItemFilterSelection(code, brand?.description ?: code))
                }
                params.filters.add(ItemFilterGroup(FilterType.Brand, selections))
            }
            // The main filter screen reads "delegate" from its back stack entry and rebuilds its
            // brand chips.
            setBackStackData("delegate", params)
        }
    }

    /**
     * Rows of listitem_table_selection: brand code over the brand name, with the indicator
     * shown for chosen brands. A tap toggles the brand.
     */
    private inner class BrandAdapter : RecyclerView.Adapter<BrandAdapter.ViewHolder>() {

        override fun getItemCount(): Int = brands.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_table_selection, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val brand = brands[position]
            val code = brand.code ?: ""
            holder.headerView.visibility = View.GONE
            holder.itemContainer.visibility = View.VISIBLE
            holder.overLineView.text = code
            holder.titleView.text = brand.description
            holder.selectionIndicatorView.visibility =
                if (selectedCodes.contains(code)) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener {
                if (!selectedCodes.remove(code)) {
                    selectedCodes.add(code)
                }
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val headerView: TextView = itemView.findViewById(R.id.headerView)
            val itemContainer: LinearLayout = itemView.findViewById(R.id.itemContainer)
            val overLineView: AppCompatTextView = itemView.findViewById(R.id.overLineView)
            val titleView: AppCompatTextView = itemView.findViewById(R.id.titleView)
            val selectionIndicatorView: AppCompatImageView = itemView.findViewById(R.id.selectionIndicatorView)
        }
    }
}
