package com.aldatix.item.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.binding.CategoryListBinding
import app.filter.ListItemSortType
import app.filter.SortField
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.item.adapter.ItemsAdapter
import com.aldatix.managers.BasketManager
import com.aldatix.managers.NetworkUtils
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentGlobalItemDetailFragment
import com.aldatix.managers.presentItemDetailScreenFromItemsFragment
import com.aldatix.models.Brand
import com.aldatix.models.Category
import com.aldatix.models.Direction
import com.aldatix.models.Item
import com.aldatix.models.ListItem
import com.aldatix.models.ScreenType
import com.aldatix.models.enum_.ItemLayoutType
import com.aldatix.shared.extensions.prepareLayoutFor
import com.aldatix.shared.extensions.setItemCount
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.GridSpacingItemDecoration
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.sortfilter.activities.SortFilterMainActivity
import com.aldatix.sortfilter.fragments.SortFilterMainFragment
import com.aldatix.sortfilter.providers.ItemFilterProvider
import io.realm.RealmResults
import io.realm.Sort

/**
 * Item list screen. params.forWhat picks the list: the items of a category (grouped by
 * sub-category), of a brand, the discounted, new, favourite or previously purchased items from
 * the local database, or the best sellers of a category, similar, popular and recommended items
 * from the server. Rows come from ItemsAdapter (list on phones, grid on tablets) with
 * add-to-basket; a tap opens the item detail. The filter bar opens the sort and filter screen.
 */
class ItemsFragment : BaseFragment() {

    private var _binding: CategoryListBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val args: ItemsFragmentArgs by NavArgsLazy(ItemsFragmentArgs::class, ItemsArgumentsProvider(this))

    private lateinit var direction: Direction

    /**
     * Adapter positions of the group title rows; PositionSpanSizeLookup gives them the full grid
     * width.
     */
    val positions = ArrayList<Int>()

    private var itemList: ArrayList<ListItem> = ArrayList()
    private var itemsAdapter: ItemsAdapter? = null

    /**
     * The items of the screen before sort and filter. Server lists keep the server's order in
     * serverOrder.
     */
    private var result: RealmResults<Item>? = null
    private var serverOrder: List<String>? = null

    private var currentSortAndFilterParams: SortFilterMainFragment.SortAndFilterParams? = null
    private var listItemSortList: ArrayList<ListItemSortType> = arrayListOf()
    private val tagForItems = "ItemsFragment"

    override val fragmentTag: String
        get() = ItemsFragment::class.java.name

    private val startSortFilterMainActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val delegate: SortFilterMainFragment.SortAndFilterParams? =
                activityResult.data?.getParcelableExtra("delegate")
            delegate?.let {
                currentSortAndFilterParams = it
                createItemList()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_items, container, false)
        _binding = CategoryListBinding.bind(view)

        direction = args.params

        if (savedInstanceState != null) {
            currentSortAndFilterParams = savedInstanceState.getParcelable("sortSource")
        }

        binding.specialBanner.isVisible = false
        binding.topDivider.root.isVisible = true
        binding.progress.isVisible = false
        binding.layoutInfo.isVisible = false

        prepareRecyclerView()
        buildSortList()

        binding.filterButton.rootLayout.setOnClickListener { openSortFilterMainActivity() }

        if (!embeddedInPhoneUIHolder) {
            prepareTitle()
        }

        loadItems()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        prepareListByTablet { screenWidth ->
            itemsAdapter?.screenWidth = AppUtils.pxToDp(screenWidth, context).toInt()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("sortSource", currentSortAndFilterParams)
        super.onSaveInstanceState(outState)
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onReceivedBasketUpdated(newItemAdded: Boolean) {
        // The items missing from the basket change with the basket; every other list only
        // redraws its counters.
        if (_binding == null) return
        if (direction.forWhat == ScreenType.MissedItems) {
            loadItems()
        } else {
            itemsAdapter?.notifyDataSetChanged()
        }
    }

    private fun prepareRecyclerView() {
        if (!AppUtils.isTablet()) {
            binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        } else {
            val spacing = resources.getDimensionPixelSize(R.dimen._1dp)
            binding.rvItems.addItemDecoration(
                GridSpacingItemDecoration(AppUtils.defaultQuantityDecimals, spacing, true, 0)
            )
            gridLayoutManager.spanSizeLookup = PositionSpanSizeLookup(this)
            binding.rvItems.layoutManager = gridLayoutManager
        }
    }

    /**
     * A title given by the caller (argument "title" or params.title) wins; otherwise it follows
     * the list: the category or brand name, or the translated name of the list.
     */
    private fun prepareTitle() {
        if (arguments?.getString("title") != null) return
        direction.title?.let { title = it; return }
        title = when (direction.forWhat) {
            ScreenType.Category, null -> getCategory()?.name
            ScreenType.BrandItems -> getBrand()?.let { it.description ?: it.code }
            ScreenType.BestSellers -> TranslationManager.translate("BestSellers")
            ScreenType.SimilarProducts -> TranslationManager.translate("SimilarProducts")
            ScreenType.DiscountedItems -> TranslationManager.translate("DiscountedItems")
            ScreenType.NewItems -> TranslationManager.translate("NewItems")
            ScreenType.PopularItems -> TranslationManager.translate("Popular")
            ScreenType.RecommendedItems -> TranslationManager.translate("Recommended")
            ScreenType.Favorite -> TranslationManager.translate("FavoriteItems")
            ScreenType.MissedItems -> TranslationManager.translate("PurchasedBefore")
            ScreenType.PreviouslyPurchasedItems -> TranslationManager.translate("AlreadyPurchased")
            ScreenType.HaveYouSeenThese -> TranslationManager.translate("HaveYouSeenThese")
        }
    }

    private fun getCategory(): Category? {
        val categoryId = direction.selectedCategoryId ?: return null
        return realm.where(Category::class.java).equalTo("id", categoryId).findFirst()
    }

    private fun getBrand(): Brand? {
        val brandCode = direction.brandCode ?: return null
        return realm.where(Brand::class.java).equalTo("code", brandCode).findFirst()
    }

    /**
     * The visible, not deleted items.
     */
    private fun itemsQuery() = Item.getItemsQuery(realm, false).and().equalTo("isDeleted", false)

    private fun loadItems() {
        serverOrder = null
        when (direction.forWhat) {
            ScreenType.Category, null -> {
                result = getCategory()?.getAllItems(realm)
                createItemList()
            }
            ScreenType.BrandItems -> {
                result = itemsQuery().equalTo("brand.code", direction.brandCode)
                    .sort("sortOrder", Sort.ASCENDING).findAll()
                createItemList()
            }
            ScreenType.DiscountedItems -> {
                val campaigns = KotlinUtils.getCampaignsForCustomer(realm, AppUtils.getCurrentCustomer()?.id)
                val ids = campaigns.mapNotNull { it.itemId }.distinct()
                result = itemsQuery().`in`("id", ids.toTypedArray())
                    .sort("sortOrder", Sort.ASCENDING).findAll()
                createItemList()
            }
            ScreenType.NewItems -> {
                result = itemsQuery().equalTo("isNew", true)
                    .sort("sortOrder", Sort.ASCENDING, "id", Sort.ASCENDING).findAll()
                createItemList()
            }
            ScreenType.Favorite -> {
                result = itemsQuery().equalTo("isLiked", true)
                    .sort("sortOrder", Sort.ASCENDING).findAll()
                createItemList()
            }
            ScreenType.PreviouslyPurchasedItems -> {
                result = itemsQuery().equalTo("soldToCustomer", true)
                    .sort("sortOrder", Sort.ASCENDING).findAll()
                createItemList()
            }
            ScreenType.MissedItems -> {
                // Bought before by this customer but not in the current basket.
                val basketItemIds = BasketManager.salesLines.mapNotNull { it.item?.id }.distinct()
                var query = itemsQuery().equalTo("soldToCustomer", true)
                if (basketItemIds.isNotEmpty()) {
                    query = query.not().`in`("id", basketItemIds.toTypedArray())
                }
                result = query.sort("sortOrder", Sort.ASCENDING).findAll()
                createItemList()
            }
            ScreenType.BestSellers, ScreenType.SimilarProducts, ScreenType.PopularItems,
            ScreenType.RecommendedItems, ScreenType.HaveYouSeenThese -> fetchItemIdsFromServer()
        }
    }

    /**
     * Server lists need a customer and a connection. The ids returned are looked up locally; ids
     * without a visible local item are dropped, the rest keep the server's order.
     */
    private fun fetchItemIdsFromServer() {
        val customerId = AppUtils.getCurrentCustomer()?.id
        if (customerId.isNullOrEmpty() || !NetworkUtils.isNetworkConnected(context)) {
            result = null
            createItemList()
            if (customerId != null) {
                binding.layoutInfo.tvText.text = TranslationManager.translate("NotConnectedToInternetError")
            }
            return
        }

        binding.progress.isVisible = true
        binding.layoutInfo.isVisible = false
        val onIds: (List<String>?) -> Unit = { ids ->
            if (_binding != null) {
                binding.progress.isVisible = false
                serverOrder = ids ?: listOf()
                result = itemsQuery().`in`("id", (ids ?: listOf()).toTypedArray()).findAll()
                createItemList()
            }
        }

        when (direction.forWhat) {
            ScreenType.BestSellers ->
                apiRequest.getBestSellersForCategory(pageSize, customerId, direction.selectedCategoryId ?: "", 0) { ids, _, _ ->
                    onIds(ids)
                }
            ScreenType.SimilarProducts ->
                apiRequest.getSimilarProducts(direction.selectedItemId ?: "", customerId, pageSize) { ids, _, error ->
                    error?.let { conSessionErrorListener.onErrorResponse(it) }
                    onIds(ids)
                }
            ScreenType.PopularItems ->
                apiRequest.getPopularProducts(pageSize, customerId, 0) { ids, _, _, _, error ->
                    error?.let { conSessionErrorListener.onErrorResponse(it) }
                    onIds(ids)
                }
            else ->
                apiRequest.getRecommendedProducts(pageSize, customerId, 0) { ids, _, _, _, error ->
                    error?.let { conSessionErrorListener.onErrorResponse(it) }
                    onIds(ids)
                }
        }
    }

    private fun getSortFieldName(field: SortField?): String? {
        return when (field) {
            SortField.ItemId -> "id"
            SortField.ItemName -> "name"
            SortField.Price -> "objBaseUnitOfMeasure.price"
            else -> null
        }
    }

    /**
     * Applies sort and filter to result and rebuilds the rows. A category without a chosen sort
     * is listed by sub-category, each group under its title row.
     */
    private fun createItemList() {
        itemList = ArrayList()
        positions.clear()

        var filteredResult = result
        currentSortAndFilterParams?.let { params ->
            ItemFilterProvider.getInstance(tagForItems).calculateFilters(params, result)?.let {
                filteredResult = it
            }
        }

        val selectedSort = currentSortAndFilterParams?.selected
        val field = getSortFieldName(selectedSort?.field)
        var items: List<Item> = filteredResult?.let { results ->
            if (field != null) {
                results.sort(
                    field,
                    if (selectedSort!!.isAscending) Sort.ASCENDING else Sort.DESCENDING,
                    "name",
                    Sort.ASCENDING
                ).toList()
            } else {
                results.toList()
            }
        } ?: listOf()

        // Server lists keep the server's order unless another sort was chosen.
        val order = serverOrder
        if (field == null && order != null) {
            items = items.sortedBy { order.indexOf(it.id) }
        }

        val category = if (direction.forWhat == ScreenType.Category || direction.forWhat == null) getCategory() else null
        val subCategories = category?.subCategories
        if (field == null && category != null && subCategories != null && subCategories.isNotEmpty()) {
            val sortedSubCategories = subCategories.sort("sortOrder", Sort.ASCENDING, "id", Sort.ASCENDING)
            for (subCategory in sortedSubCategories) {
                val groupItems = items.filter { it.subCategoryId == subCategory.id }
                if (groupItems.isEmpty()) continue
                positions.add(itemList.size)
                itemList.add(
                    ListItem(
                        category = subCategory,
                        subCategoryName = subCategory.name,
                        type = ItemLayoutType.GroupTitle,
                        isMain = false
                    )
                )
                groupItems.forEach { addItemRow(it) }
            }
            // Items placed directly in the category come last, without a title.
            items.filter { item -> sortedSubCategories.none { it.id == item.subCategoryId } }
                .forEach { addItemRow(it) }
        } else {
            items.forEach { addItemRow(it) }
        }

        updateList()
    }

    private fun addItemRow(item: Item) {
        itemList.add(ListItem(index = itemList.size, item = item, type = ItemLayoutType[item.layoutType]))
    }

    private fun updateList() {
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)

        itemsAdapter = ItemsAdapter(requireContext(), realm, itemList, true, dm.widthPixels) { itemId ->
            onClickedItem(itemId)
        }
        binding.rvItems.adapter = itemsAdapter

        val itemCount = itemList.count { it.item != null }
        binding.filterButton.prepareLayoutFor(requireContext(), currentSortAndFilterParams, itemCount) {
            createItemList()
        }
        binding.filterButton.setItemCount(itemCount)

        if (itemCount == 0 && !binding.progress.isVisible) {
            binding.rvItems.isVisible = false
            binding.layoutInfo.isVisible = true
            if (binding.layoutInfo.tvText.text.isNullOrEmpty() || result != null) {
                binding.layoutInfo.tvText.text = TranslationManager.translate("NoResults")
            }
        } else {
            binding.rvItems.isVisible = true
            binding.layoutInfo.isVisible = false
        }
    }

    private fun onClickedItem(itemId: String) {
        AnalyticsTracker.trackAction("onClickedItem", pageName)
        if (direction.forHaveYouSeenThese) {
            // Embedded in the holder of HaveYouSeenTheseActivity: the detail is reached through the
            // activity's own graph.
            activity?.let {
                presentGlobalItemDetailFragment(itemId, "", "", Navigation.findNavController(it, R.id.nav_host_fragment))
            }
        } else {
            presentItemDetailScreenFromItemsFragment(itemId)
        }
    }

    private fun openSortFilterMainActivity() {
        val intent = Intent(requireContext(), SortFilterMainActivity::class.java)
        // The category of a category list is fixed, so only brand and sort can be chosen there.
        val isCategorySelectionEnabled = !(direction.forWhat == ScreenType.Category || direction.forWhat == null)
        intent.putExtra(
            "delegate",
            currentSortAndFilterParams ?: SortFilterMainFragment.SortAndFilterParams(
                listItemSortList, null, arrayListOf(), tagForItems, isCategorySelectionEnabled
            )
        )
        // The sort/filter screens read the list through the provider registered under this tag.
        ItemFilterProvider.getInstance(tagForItems).result = result
        startSortFilterMainActivity.launch(intent)
    }

    /**
     * Best match, item number and name both ways, and price both ways when prices are shown.
     */
    private fun buildSortList() {
        if (listItemSortList.isNotEmpty()) {
            return
        }
        listItemSortList.add(ListItemSortType(TranslationManager.translate("BestMatch"), SortField.BestMatch, false, null))
        listItemSortList.add(ListItemSortType(TranslationManager.translate("ProductNo"), SortField.ItemId, true, R.drawable.ic_arrow_upward_24px_rounded))
        listItemSortList.add(ListItemSortType(TranslationManager.translate("ProductNo"), SortField.ItemId, false, R.drawable.ic_arrow_downward_24px_rounded))
        listItemSortList.add(ListItemSortType(TranslationManager.translate("Name"), SortField.ItemName, true, R.drawable.ic_arrow_upward_24px_rounded))
        listItemSortList.add(ListItemSortType(TranslationManager.translate("Name"), SortField.ItemName, false, R.drawable.ic_arrow_downward_24px_rounded))
        if (!AppUtils.isAppTypeOne() && AppUtils.getUser().showPrices) {
            listItemSortList.add(ListItemSortType(TranslationManager.translate("Price"), SortField.Price, true, R.drawable.ic_arrow_upward_24px_rounded))
            listItemSortList.add(ListItemSortType(TranslationManager.translate("Price"), SortField.Price, false, R.drawable.ic_arrow_downward_24px_rounded))
        }
    }

    companion object {
        private const val pageSize = 50
    }
}
