/*
 * Shows either the top-level categories or the subcategories of one category, limited to those
 * that still hold items after the current filters are applied, and writes the user's choice back
 * into the sort-and-filter parameters. onCreateView reads the "delegate" parameters and an
 * optional "id" argument, which switches the screen to subcategory mode, then builds the adapter
 * and calls getCategories to fill the categories list it shares with that adapter. Tapping a
 * category either opens another instance of this screen for that category or, when no subcategory
 * has matching items, replaces the Category filter group and pops back to the main filter screen.
 */
package com.aldatix.sortfilter.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.ListCardBinding
import app.filter.FilterType
import app.filter.ItemFilterGroup
import app.filter.ItemFilterSelection
import app.layout.dpToPx

import analytics.AnalyticsTracker

import com.aldatix.base.BaseFragment
import com.aldatix.category.CategoryAdapter
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.navigate
import com.aldatix.models.Category
import com.aldatix.shared.utils.AppUtils
import com.aldatix.sortfilter.providers.ItemFilterProvider

class CategorySelectionFragment : BaseFragment() {

    private var _binding: ListCardBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private var categories = ArrayList<Category>()
    private lateinit var adapter: CategoryAdapter

    /**
     * onClickedSeeAll edits this object's filters list in place before popping back to the main
     * filter screen.
     */
    private var sortAndFilterParams : SortFilterMainFragment.SortAndFilterParams? = null
    /**
     * Becomes false only when an "id" argument is present; it picks the query in getCategories and
     * the Apply button's visibility, padding and breadcrumb.
     */
    private var isMain = true
    private var category: Category? = null
    private var parentCategoryId: String? = null

    /**
     * Appends to categories rather than replacing them, so onCreateView calls it only while the
     * list is still empty.
     */
    private fun getCategories() {
        // get all categories with matching items from filtered items
        sortAndFilterParams?.let { params ->
            ItemFilterProvider.getInstance(params.tag).calculateFiltersWithOnlyBrands(params)
                ?.let { filteredItems ->
                    if (isMain) {
                        // A Category is listed once however many filtered items point at it, so 10
                        // items spread over 2 categories give 2 rows.
                        realm.where(Category::class.java).`in`("id", filteredItems.map { it?.categoryId }.toTypedArray())
                            .findAll()?.let {
                                categories.addAll(it.toTypedArray())
                            }
                    } else {
                        //  get subcategories which have items in it
                        category?.subCategories?.let { subCategories ->
                            subCategories.forEach { subCategory ->
                                if (filteredItems.where()
                                        .equalTo("subCategoryId", subCategory.id)?.findFirst() != null) {
                                    // A subcategory is kept only if at least one filtered item has
                                    // its id as subCategoryId, and the order follows
                                    // category.subCategories.
                                    categories.add(subCategory)
                                }
                            }
                        }
                    }
                    // Reports the whole list as inserted from position 0, which matches the list
                    // having been empty before getCategories ran.
                    adapter.notifyItemRangeInserted(0, adapter.itemCount)
                }
        }
    }

    override val fragmentTag: String get() = "BaseFragment"

    override fun onReceivedBasketUpdated(updated: Boolean) {
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_categories, container, false)
        _binding = ListCardBinding.bind(view)
        title = TranslationManager.translate("Categories")
        arguments?.let {
            sortAndFilterParams = it.getParcelable("delegate")
            val categoryId = it.getString("id")

            if (categoryId != null) {
                // If no Category has this id, category stays null, so the subcategory list comes
                // out empty and the title keeps "Categories".
                category = realm.where(Category::class.java).equalTo("id", categoryId).findFirst()
                isMain = false
                parentCategoryId = categoryId
            }

        }

        binding.btnShowAll.text = TranslationManager.translate("Apply")
        val apply = binding.btnShowAll.layoutParams as LinearLayout.LayoutParams
        apply.topMargin = AppUtils.dpToPx(6f, requireContext()).toInt()
        binding.btnShowAll.layoutParams = apply

        binding.topDivider.root.isVisible = true

        context?.let {
            // The adapter is built only on the first view; when the view is recreated with
            // categories already filled, the earlier adapter and its rows are reused.
            if (categories.isEmpty()) {
                adapter = CategoryAdapter(
                    categories, realm, it, isMain, apiRequest, category, true, sortAndFilterParams, this::onClickedCategory, this::onClickedSubCategoriesButton, { _, _ -> }) {
                    category?.let { onClickedSeeAll(it) }
                }
            }
        }

        binding.listViewForCard.adapter = adapter
        binding.listViewForCard.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (isMain) {
            binding.btnShowAll.isVisible = false
        } else {
            binding.btnShowAll.isVisible = true
            // Applies the category being browsed itself, which is the same path taken when "see
            // all" is chosen inside the list.
            binding.btnShowAll.setOnClickListener {
                category?.let { onClickedSeeAll(it) }
            }
        }
        if (categories.isEmpty()) {
            getCategories()
        }

        category?.let {
            // Replaces the "Categories" title with the name and count, for example "Shoes (12)".
            title = it.name + " (" + it.getProductCount(realm) + ")"
        }

        if (isMain) {
            binding.listViewForCard.setPadding(0,0,0,dpToPx(8f, requireContext()).toInt())
        }

        setCategoryBreadCrumb()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * When the tapped category has no subcategories with items in the filtered set, it is applied
     * at once; otherwise this screen is pushed again with its id, one level deeper.
     */
    private fun onClickedCategory(category: Category?) {
        AnalyticsTracker.trackAction("onClickedCategory", pageName)

        category?.let {
            val bundle = Bundle()
            bundle.putString("id", category.id)

            sortAndFilterParams?.let { p ->
                val filteredItems = ItemFilterProvider.getInstance(p.tag).calculateFiltersWithOnlyBrands(p)

                filteredItems?.let {
                    if (category.getSubCategorySizeFor(realm, filteredItems) == 0) {
                        onClickedSeeAll(category)
                    } else {
                        findNavController().navigate("categorySelectionFragment", bundle, null)
                    }
                }
            }
        }
    }

    private fun onClickedSeeAll(category: Category) {
        sortAndFilterParams?.let {
            // navigate to main filter page and add category filter there
            val newGroup = ItemFilterGroup(FilterType.Category,
                arrayListOf(ItemFilterSelection(category.id, category.name))
            )

            // Keeps at most one Category group: an earlier category choice is removed, then the
            // new single-selection group is appended.
            val categoryFilterGroup = it.filters.find { it.type == FilterType.Category }
            if (categoryFilterGroup != null) {
                it.filters.remove(categoryFilterGroup)
            }

            it.filters.add(newGroup)

            // Passing false keeps sortFilterMainFragment on the stack, so it becomes visible with
            // the edited filters.
            findNavController().popBackStack("sortFilterMainFragment", false)
        }
    }

    /**
     * Follows the same rule as onClickedCategory: apply directly when there are no matching
     * subcategories, otherwise open the next level.
     */
    private fun onClickedSubCategoriesButton(category: Category?) {
        AnalyticsTracker.trackAction("onClickedSubCategoriesButton", pageName)

        category?.let {
            val bundle = Bundle()
            bundle.putString("id", category.id)

            sortAndFilterParams?.let { p ->
                val filteredItems = ItemFilterProvider.getInstance(p.tag).calculateFiltersWithOnlyBrands(p)

                filteredItems?.let {
                    if (category.getSubCategorySizeFor(realm, filteredItems) == 0) {
                        onClickedSeeAll(category)
                    } else {
                        findNavController().navigate("categorySelectionFragment", bundle, null)
                    }
                }
            }
        }
    }

    private fun setCategoryBreadCrumb() {
        binding.tvBreadCrumb.isVisible = !isMain
        // The breadcrumb is shown only in subcategory mode, built by getParentPath from the
        // category and its name.
        binding.tvBreadCrumb.text = category?.getParentPath(category!!, category!!.name)
    }
}
