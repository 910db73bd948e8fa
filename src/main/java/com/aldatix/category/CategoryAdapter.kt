/*
 * Shows a list of categories in a RecyclerView using one of three row layouts: a horizontal
 * best-sellers strip, a card, or a single line. Card and line rows show the category's name,
 * product count, image and subcategory count. A tap on one of these rows goes to onClickedCategory
 * or to onClickedSubCategoriesButton, depending on whether any visible subcategory has items
 * somewhere below it. The strip fills the adapter-level items list from an asynchronous ApiRequest
 * call and shows it through a nested ItemListAdapter. Because items, nestedAdapter and
 * scrollOffset belong to the adapter rather than the holder, they survive rebinds and view
 * recycling.
 */
package com.aldatix.category

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.managers.ApiRequest
import com.aldatix.managers.ImageSyncManager
import com.aldatix.managers.NetworkUtils
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Category
import com.aldatix.models.Item
import com.aldatix.preordercampaigns.adapter.ImageSize
import com.aldatix.preordercampaigns.adapter.ItemListAdapter
import com.aldatix.shared.utils.AppUtils
import com.aldatix.sortfilter.fragments.SortFilterMainFragment
import com.aldatix.sortfilter.providers.ItemFilterProvider
import io.realm.Realm
import io.realm.RealmList
import app.layout.dpToPx
import app.layout.underline

class CategoryAdapter(
    private val categories: ArrayList<Category>,
    val realm: Realm,
    val context: Context,
    private val isMain: Boolean,
    val apiRequest: ApiRequest,
    val parentCategory: Category?,
    private val forFiltering: Boolean,
    private val sortAndFilterParams: SortFilterMainFragment.SortAndFilterParams?,
    val onClickedCategory: (category: Category) -> Unit,
    val onClickedSubCategoriesButton: (category: Category) -> Unit,
    val onItemClickListener: (itemId: String, unitOfMeasureCode: String) -> Unit,
    private val onClickedSeeAll:() -> Unit,
): RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Created whenever the strip is bound while items is empty, so a strip whose fetch returned
     * nothing builds a new adapter and fetches again on its next bind.
     */
    var nestedAdapter: ItemListAdapter? = null
    /**
     * Filled in place rather than replaced, and whether it is empty decides if bind starts a new
     * fetch.
     */
    val items = RealmList<Item>()
    /**
     * Index of the strip item last scrolled to, written by HorizontalScrollTracker as pixel offset
     * divided by item width; for example, 700 px with a 620 px item width gives 1.
     */
    var scrollOffset = 0

    override fun getItemCount() = categories.size

    /**
     * With a non-main, unfiltered list and the recommendation setting on, position 0 becomes the
     * strip, so categories[0] is passed to bind but never displayed. Other rows become cards when
     * the category has no parent categories and no filtering is active, and lines otherwise.
     */
    override fun getItemViewType(position: Int) = if (!isMain && AppUtils.getAppSetting().recommendationEngineEnabled && position == 0 && !forFiltering) { // Special item
        0
    } else if ((categories[position].parentCategories.size == 0 && !forFiltering)) { // Box item
        1
    } else { // Flat item
        2
    }

    /**
     * Any view type other than 0 or 1 falls through to the line layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when(viewType) {
        0 -> CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_horizontal_list, parent, false))
        1 -> CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_category_card, parent, false))
        else -> CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_category_line, parent, false))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position], holder.itemViewType)
        // In layouts without tvSeeAll, seeAllText is null and this listener is never set.
        holder.seeAllText?.setOnClickListener {
            onClickedSeeAll.invoke()
        }
    }

    /**
     * Every view lookup is nullable because one holder class serves all three layouts; a missing
     * id leaves that field null, so calls on it are skipped.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val backgroundImage: AppCompatImageView? = itemView.findViewById(R.id.imageCategoryBackgroud)
        private val nameText: AppCompatTextView? = itemView.findViewById(R.id.txtCategoryName)
        private val subCategoryCountText: AppCompatTextView? = itemView.findViewById(R.id.txtSubCategoryCount)
        private val sizeText: AppCompatTextView? = itemView.findViewById(R.id.tvCategorySize)
        private val titleText: AppCompatTextView? = itemView.findViewById(R.id.tvTitle)
        val seeAllText: AppCompatTextView? = itemView.findViewById(R.id.tvSeeAll)
        val noResultLayout: EdfComponentContentNoResult? = itemView.findViewById(R.id.layoutInfo)
        val progressBar: ProgressBar? = itemView.findViewById(R.id.progress)
        private val horizontalList: RecyclerView? = itemView.findViewById(R.id.rvHorizontal)
        /**
         * Keeps the listener this holder last added, so a rebind can remove it first and a
         * recycled strip does not collect several trackers.
         */
        private var scrollTracker: RecyclerView.OnScrollListener? = null

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind(category: Category, viewType: Int) {
            when (viewType) {
                0 -> {
                    // The best-seller request needs the parent category's id, so without one the
                    // strip is left unbound.
                    if (parentCategory == null) return
                    seeAllText?.text = underline(seeAllText?.text.toString())

                    // A non-empty list means an earlier fetch found items, so a rebind only
                    // reattaches the list and skips the request.
                    if (items.isEmpty()) {
                        nestedAdapter = ItemListAdapter(
                            ImageSize.SMALL,
                            context,
                            realm,
                            items,
                            onClick = { id, unitOfMeasureCode -> onItemClickListener.invoke(id, unitOfMeasureCode) },
                            {}
                        )
                        // When offline, this returns before the layout manager and adapter are
                        // set, so the strip shows only the message.
                        if (!NetworkUtils.isNetworkConnected(context)) {
                            noResultLayout?.visibility = View.VISIBLE
                            noResultLayout?.tvText?.text = TranslationManager.translate("NotConnectedToInternetError")
                            return
                        } else {
                            progressBar?.visibility = View.VISIBLE
                            // The callback hides the progress bar whatever the result, and a null
                            // id list leaves items and every view unchanged.
                            apiRequest.getBestSellersForCategory(10, AppUtils.getCurrentCustomer().id, parentCategory.id, 0) { ids, _, _ ->
                                progressBar?.visibility = View.GONE
                                ids?.let {
                                    // Ids with no matching Item in Realm are dropped, so items can
                                    // end up shorter than ids.
                                    val tmpItems =  RealmList<Item>().apply { it.forEach { id -> Item.getItemQuery(realm, id, false).findFirst()?.let { item -> add(item) }
                                    } }
                                    // The lookups run against a temporary list first, so items is
                                    // cleared and refilled in one step just before the notify.
                                    items.clear()
                                    items.addAll(tmpItems)
                                    seeAllText?.visibility = View.VISIBLE
                                    nestedAdapter?.notifyDataSetChanged()
                                    // If no id resolved to an item, the strip shows NoResults and
                                    // hides See all again.
                                    if (items.isEmpty()) {
                                        noResultLayout?.visibility = View.VISIBLE
                                        noResultLayout?.tvText?.text = TranslationManager.translate("NoResults")
                                        seeAllText?.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }

                    horizontalList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    horizontalList?.adapter = nestedAdapter
                    // Index 0 is the list's starting position, so only a positive saved index
                    // needs restoring.
                    if (scrollOffset > 0) horizontalList?.scrollToPosition(scrollOffset)
                    // The tracker divides the scroll offset by this width to turn pixels into an
                    // item index.
                    val itemWidth = dpToPx(310f, context)  // itemWidth 310dp to px
                    scrollTracker?.let { horizontalList?.removeOnScrollListener(it) }
                    val tracker = HorizontalScrollTracker(this@CategoryAdapter, itemWidth)
                    scrollTracker = tracker
                    horizontalList?.addOnScrollListener(tracker)
                }
                else -> {
                    nameText?.text = category.name

                    // Filters exist only when sort and filter parameters were given and contain
                    // only the brand-based filters.
                    val filters = sortAndFilterParams?.let { ItemFilterProvider.getInstance(it.tag).calculateFiltersWithOnlyBrands(it) }
                    // The filtered count is used only while filtering with filters available;
                    // otherwise the count comes from Realm.
                    subCategoryCountText?.text = if (filters != null && forFiltering) category.getProductCount(filters) else category.getProductCount(realm)

                    ImageSyncManager.loadImage(backgroundImage, category.visualUrl)

                    val subCategorySize = category.getSubCategorySize(realm)
                    // Hidden while filtering even if subcategories exist.
                    if (subCategorySize > 0 && !forFiltering) {
                        sizeText?.visibility = View.VISIBLE
                        sizeText?.text = "$subCategorySize ${TranslationManager.translate("Category")}"
                    } else {
                        sizeText?.visibility = View.GONE
                    }

                    itemView.setOnClickListener {
                        if (category.subCategories != null && category.subCategories!!.size != 0) {
                            // has subcategory
                            var hasChild = false
                            for (c in category.subCategories!!) {
                                // A subcategory counts when it is non-null, not hidden, and it or
                                // a descendant has items; the loop keeps running after the first
                                // match.
                                if (c != null && hasItemsRecursively(c) && !c.isHidden) {
                                    hasChild = true
                                }
                            }
                            // So a category whose subcategories are all hidden or empty opens as a
                            // plain category.
                            if (!hasChild) {
                                onClickedCategory.invoke(category)
                            } else {
                                onClickedSubCategoriesButton(category)
                            }
                        } else {
                            onClickedCategory.invoke(category)
                        }
                    }
                }
            }

        }

        /**
         * Depth-first search that returns true at the first category in the subtree with items;
         * isHidden is checked only on direct subcategories, not deeper ones.
         */
        private fun hasItemsRecursively(category: Category): Boolean {
            if (category.hasItem(realm)) return true
            if (category.subCategories.size > 0) {
                for (c in category.subCategories) {
                    if (hasItemsRecursively(c)) return true
                }
            }
            return false
        }
    }
}
