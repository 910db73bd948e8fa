/*
 * Shows product categories stored in Realm, either as a grid of top-level categories or as a
 * vertical list of one parent's subcategories. The mode comes from the optional parentCategoryId
 * navigation argument. onCreateView reads that argument, builds a CategoryAdapter around the
 * shared categories list, and then fills the list through getCategories. getCategories keeps only
 * categories whose subtree holds items, as tested by checkItemSize. Clicks are routed to the
 * presentXxxFromCategoriesFragment navigation helpers, and onViewCreated leaves the screen if the
 * parent category turns out to be empty.
 */
package com.aldatix.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListCardBinding
import app.layout.dpToPx
import analytics.AnalyticsTracker
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentCategoriesScreenFromCategoriesFragment
import com.aldatix.managers.presentItemDetailScreenFromCategoriesFragment
import com.aldatix.managers.presentItemsScreenFromCategoriesFragment
import com.aldatix.models.Category
import com.aldatix.models.ScreenType
import com.aldatix.shared.utils.AppUtils
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class CategoriesFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws while it is null.
     */
    private var _binding: ListCardBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!
    private lateinit var activity: MainActivity


    private lateinit var adapter: CategoryAdapter

    private var category : Category? = null
    private var parentCategoryId : String? = null
    /**
     * The adapter is given this same list object, and the list is filled after the adapter is
     * built. The isEmpty checks in onCreateView skip both rebuilding the adapter and reloading
     * when the list already holds data, so a recreated view reuses the earlier adapter and rows.
     */
    private var categories = ArrayList<Category>()
    /**
     * Stays true unless a parentCategoryId argument is present.
     */
    private var isMain = true

    val args: CategoriesFragmentArgs by navArgs()
    private var categoryGridLayoutManager : GridLayoutManager? = null

    /**
     * Depth-first search that stops at the first match. A category with its own items returns true
     * at once. Otherwise each subcategory is tested recursively. Example: A has no items, its
     * child B has none, and B's child C has one, so A yields true. A leaf with no items yields
     * false.
     */
    private fun checkItemSize(category: Category): Boolean {
        if (category.hasItem(realm)) {
            return  true
        } else if (category.subCategories.size > 0){
            for (category in category.subCategories) {
                if (checkItemSize(category)) {
                    return true
                }
            }
        } else {
            return false
        }
        return false
    }

    private fun getCategories() {
        if (isMain) {
            // Main mode filters hidden categories in the query, sorts by sortOrder and then id,
            // and keeps only isMain categories whose subtree has items.
            val categoriesQuery: RealmQuery<Category> = realm.where(Category::class.java).equalTo("isHidden", false)
            val categoriesResult: RealmResults<Category>? = categoriesQuery.sort("sortOrder", Sort.ASCENDING, "id", Sort.ASCENDING).findAll()
            if (categoriesResult != null) {
                for (category in categoriesResult) {
                    if (category.isMain) {
                        if (checkItemSize(category)) {
                            categories.add(category)
                        }
                    }
                }
            }
        } else {
            // Subcategory mode reloads the parent by id, so nothing is added if that id no longer
            // exists.
            val category = realm.where(Category::class.java).equalTo("id", parentCategoryId).findFirst()
            category?.let { category ->
                category.subCategories?.let { subCategories ->
                    if (AppUtils.getAppSetting().recommendationEngineEnabled) {
                        // With the recommendation engine enabled, a blank Category is put at index
                        // 0, ahead of the sorted subcategories.
                        categories.add(Category())
                    }
                    val sortedCategories = subCategories.sort("sortOrder", Sort.ASCENDING, "id", Sort.ASCENDING)
                    for (i in sortedCategories.indices){
                        val obj = sortedCategories[i]
                        // Here hidden subcategories are filtered per element, because the sorted
                        // subCategories list is not filtered by the query.
                        if (obj != null && checkItemSize(obj) && !obj.isHidden) {
                            categories.add(obj)
                        }
                    }
                }
            }
        }
    }

    private fun onClickedCategory(category: Category?) {
        AnalyticsTracker.trackAction("onClickedCategory", pageName)
        // Opens the item list with no title argument, unlike onClickedParentCategory.
        category?.let { presentItemsScreenFromCategoriesFragment(it.id, ScreenType.Category) }
    }

    private fun onClickedParentCategory(category: Category?) {
        AnalyticsTracker.trackAction("onClickedCategory", pageName)
        // Passes this screen's current title, which onCreateView has already set to "name (count)"
        // when a parent exists.
        category?.let { presentItemsScreenFromCategoriesFragment(it.id, ScreenType.Category, this.title) }
    }

    private fun onClickedSubCategoriesButton(category: Category?) {
        AnalyticsTracker.trackAction("onClickedSubCategoriesButton", pageName)
        // Opens another categories screen with the clicked category as its parent.
        category?.let { presentCategoriesScreenFromCategoriesFragment(it.id) }
    }

    fun getCategoryGridLayoutManager(): GridLayoutManager? {
        return categoryGridLayoutManager
    }

    fun setCategoryGridLayoutManager(categoryGridLayoutManager : GridLayoutManager?) {
        this.categoryGridLayoutManager = categoryGridLayoutManager
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_categories, container, false)

        _binding = ListCardBinding.bind(view)

        title = TranslationManager.translate("Categories")
        activity = getActivity() as MainActivity

        // The span count comes from AppUtils.defaultQuantityDecimals, and onResume applies the
        // same value again.
        setCategoryGridLayoutManager(GridLayoutManager(activity, AppUtils.defaultQuantityDecimals))

        // A parent id switches the fragment to subcategory mode and loads the parent category.
        args.parentCategoryId?.let {parentCategoryId ->
            category = realm.where(Category::class.java).equalTo("id", parentCategoryId).findFirst()
            isMain = false
            this.parentCategoryId = parentCategoryId
        }

        binding.btnShowAll.text = TranslationManager.translate("ShowAllProducts")

        context?.let {
            if (categories.isEmpty()) {
                // The last callback takes no arguments and always opens the parent category's
                // BestSellers list. It does nothing when there is no parent.
                this.adapter = CategoryAdapter(categories, realm, it, isMain, apiRequest,
                        category,
                        false,
                        null,
                        { category -> onClickedCategory(category) },
                        { category -> onClickedSubCategoriesButton(category) },
                        { itemId, unitOfMeasureCode -> presentItemDetailScreenFromCategoriesFragment(itemId, unitOfMeasureCode) },
                        { category?.let { presentItemsScreenFromCategoriesFragment(it.id, ScreenType.BestSellers) } }
                )
            }
        }

        binding.listViewForCard.adapter = adapter

        // Main mode uses the grid with no "show all" button. Subcategory mode uses a vertical list
        // with the button wired to the parent's full item list.
        if (isMain) {
            binding.btnShowAll.visibility = View.GONE
            binding.listViewForCard.layoutManager = getCategoryGridLayoutManager()
        } else {
            binding.listViewForCard.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            binding.btnShowAll.visibility = View.VISIBLE

            binding.btnShowAll.setOnClickListener {
                category?.let { category -> onClickedParentCategory(category) }
            }
        }

        // The list is filled after it has been handed to the adapter, so the adapter reads the
        // same mutated ArrayList.
        if (categories.isEmpty()) {
            getCategories()
        }

        category?.let {
            // For example, a parent named Drinks with 12 products gets the title "Drinks (12)".
            title = it.name + " (" + it.getProductCount(realm) + ")"
        }

        if (isMain) {
            // Only the grid gets 8dp margins on the left, top and right, plus 8dp of bottom
            // padding.
            val params: ViewGroup.MarginLayoutParams = binding.listViewForCard.getLayoutParams() as ConstraintLayout.LayoutParams

            params.setMargins(dpToPx(8.0f, requireContext()), dpToPx(8.0f, requireContext()), dpToPx(8.0f, requireContext()), 0);

            binding.listViewForCard.setPadding(0,0,0, dpToPx(8.0f, requireContext()))

            binding.listViewForCard.layoutParams = params
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroy rather than onDestroyView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // The callback resets the grid's span count to AppUtils.defaultQuantityDecimals, if the
        // grid manager exists.
        prepareListByTablet {
            getCategoryGridLayoutManager()?.let { layoutManager ->
                layoutManager.spanCount = AppUtils.defaultQuantityDecimals
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no category under the parent holds any items, this screen is popped off the
        // navigation stack.
        category?.let { if (!checkItemSize(it)) findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Reports "BaseFragment" as this fragment's tag.
     */
    override val fragmentTag: String
        get() = "BaseFragment"


    override fun onReceivedBasketUpdated(isUpdated: Boolean) {
    }
}
