/*
 * Builds the home "today" screen from local Realm data and two remote recommendation calls. It
 * shows a banner pager, pre-order campaign headers, discounted items, new items, popular items and
 * recommended items, and hides each section when it has nothing to show. onCreateView fills the
 * fixed section headers and prepares the campaign and banner blocks once per view. onResume
 * resizes the pager, restarts the banner timer, starts remote fetches for empty lists and rebuilds
 * the other sections. Each list is a field that is cleared and refilled in place, so its adapter
 * is created once and keeps pointing at the same list instance.
 */
package com.aldatix.preordercampaigns.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.aldatix.EdafApplication
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.NetworkUtils
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentItemDetailScreenFromTodayFragment
import com.aldatix.managers.presentItemsScreenFromTodayFragment
import com.aldatix.managers.presentPreOrderCampaignLinesScreenFromTodayFragment
import com.aldatix.managers.presentPreOrderCampaignsScreenFromTodayFragment
import com.aldatix.models.Campaign
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.ScreenType
import com.aldatix.models.TodayHeader
import com.aldatix.preordercampaigns.adapter.DiscountedItemsAdapter
import com.aldatix.preordercampaigns.adapter.ImageSize
import com.aldatix.preordercampaigns.adapter.ItemListAdapter
import com.aldatix.preordercampaigns.adapter.PreOrderCampaignHeadersAdapter
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KotlinUtils
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.TodayBinding
import app.viewer.ImageViewerAdapter
import app.viewer.ViewerItem
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.util.ArrayList
import java.util.Objects

/**
 * Every prepare and fetch method touches binding directly, so binding must be set in onCreateView
 * before any of them runs.
 */
class TodayFragment : BaseFragment() {
    private lateinit var binding: TodayBinding
    /**
     * Auto-advance timer for the banner pager. It is created only in prepareBanner when the banner
     * block is visible, cancelled in onPause and restarted in onResume.
     */
    private var timer: CountDownTimer? = null
    /**
     * Counts timer ticks since the last page change. A value of 0 makes the next tick skip
     * advancing, so a swipe by the user restarts the wait before the next automatic move.
     */
    private var counter = 0
    /**
     * Campaigns for the current customer whose item can be loaded. The discounted items adapter is
     * built on this same list instance.
     */
    private var campaigns: RealmList<Campaign> = RealmList()
    private var discountedItemsAdapter: DiscountedItemsAdapter? = null
    private var visualsAdapter: ImageViewerAdapter? = null
    /**
     * Realm results for all campaign headers sorted by sortOrder; only those with lines are copied
     * into campaignHeaderList.
     */
    private var headerList: RealmResults<PreOrderCampaignHeader>? = null
    private var preOrderCampaignHeaderAdapter: PreOrderCampaignHeadersAdapter? = null
    private var banners: RealmResults<TodayHeader>? = null

    /**
     * New items shown in the first compact list, refilled in place by prepareNewItemList.
     */
    private val newItems: RealmList<Item> = RealmList()
    private var compactItemsAdapter: ItemListAdapter? = null
    /**
     * Section counter read by getCompactCardViewType to alternate card sizes; onResume resets it
     * to 0.
     */
    private var currentSection = 0

    /**
     * Filled only by fetchPopularProducts. An empty list is what makes onResume start a new
     * request.
     */
    private val popularItems: RealmList<Item> = RealmList()
    private val recommendedItems: RealmList<Item> = RealmList()
    private var popularItemsAdapter: ItemListAdapter? = null
    private var recommendedItemsAdapter: ItemListAdapter? = null

    /**
     * Headers that have at least one line. The header adapter keeps this list instance, so it is
     * cleared and refilled rather than replaced.
     */
    private val campaignHeaderList: ArrayList<PreOrderCampaignHeader> = arrayListOf()

    /**
     * Banner entries in display order; both the pager adapter and the timer's wrap check read this
     * list.
     */
    private val visuals = ArrayList<ViewerItem>()

    /**
     * Asks the recommendation service for popular item ids for the current customer and turns them
     * into local items. It is skipped when the engine setting is off or nobody is signed in.
     */
    private fun fetchPopularProducts() {
        if (!AppUtils.getAppSetting().recommendationEngineEnabled)
            return

        AppUtils.getCurrentCustomer() ?: return

        // Shows the spinner and hides both the list and the info text while the request runs.
        // preparePopularProducts reads this spinner to tell a running request from an empty
        // result.
        binding.progressPopular.isVisible = true
        binding.layoutInfoForPopular.isVisible = false
        binding.rvPopularItems.isVisible = false

        val customerId = AppUtils.getCurrentCustomer()!!.id

        // The call passes 15, the customer id and 0. Any error goes to the shared session error
        // listener, and the ids are still processed when they are present.
        apiRequest.getPopularProducts(15, customerId, 0) { itemIds, _, _, _, error ->
            error?.let { conSessionErrorListener.onErrorResponse(it) }
            binding.progressPopular.isVisible = false
            if (itemIds != null) {
                val tempList = RealmList<Item>()

                // Ids with no matching local item are dropped, so the list can be shorter than the
                // ids returned. For example, 15 ids with 3 unknown give 12 items, in service
                // order.
                itemIds.forEach { itemId ->
                    val item: Item? = Item.getItemQuery(realm, itemId, false).findFirst()

                    item?.let {
                        tempList.add(item)
                    }
                }
                // Cleared and refilled rather than reassigned, because popularItemsAdapter was
                // built on this list instance.
                popularItems.clear()
                popularItems.addAll(tempList)
                popularItemsAdapter?.refresh()
            }
        }
    }

    /**
     * Same flow as the popular fetch, against the recommended endpoint and the recommended
     * section's views.
     */
    private fun fetchRecommendedProducts() {
        if (!AppUtils.getAppSetting().recommendationEngineEnabled)
            return

        AppUtils.getCurrentCustomer() ?: return

        binding.progressRecommended.isVisible = true
        binding.layoutInfoForRecomended.isVisible = false
        binding.rvRecommendedItems.isVisible = false

        val customerId = AppUtils.getCurrentCustomer()!!.id

        apiRequest.getRecommendedProducts(15, customerId, 0) { itemIds, _, _, _, error ->
            error?.let { conSessionErrorListener.onErrorResponse(it) }
            // A null id list leaves the current recommended items untouched.
            itemIds?.let {
                val tempList = RealmList<Item>()

                itemIds.forEach { itemId ->
                    val item: Item? = Item.getItemQuery(realm, itemId, false).findFirst()

                    item?.let {
                        tempList.add(item)
                    }
                }
                recommendedItems.clear()
                recommendedItems.addAll(tempList)
                recommendedItemsAdapter?.refresh()
            }
        }
    }

    /**
     * Pre-increments currentSection, then returns BIG for odd values and SMALL for even ones.
     * After onResume sets the counter to 0, the first adapter built gets BIG, the second SMALL,
     * the third BIG, and so on. When discounted items show, that section takes the first slot, so
     * new items get SMALL, popular BIG and recommended SMALL. Adapters are built once, so later
     * calls only move the counter.
     */
    private fun getCompactCardViewType(): ImageSize {
        return if (++currentSection % 2 == 0) ImageSize.SMALL  else ImageSize.BIG
    }

    private fun prepareBanner() {
        // Loads every banner, orders them by sortOrder, then moves main banners ahead.
        // sortedByDescending is stable, so sortOrder is kept within the main group and within the
        // non-main group.
        banners = realm.where(TodayHeader::class.java).findAll()

        visuals.clear()
        banners?.sort("sortOrder")?.sortedByDescending {
            it.isMain
        }?.let { visuals.addAll(it) }

        // With no banners the whole block is hidden and no timer, callback or adapter is set up.
        // Later resumes therefore find a null timer and a hidden block.
        if (visuals.isEmpty()) {
            binding.rLayout.isVisible = false
            return
        }

        // The timer ticks every 5 seconds over 100 seconds and restarts itself in onFinish, so it
        // runs until cancelled. CountDownTimer calls onTick once right at start; with counter at 0
        // that tick only counts, so the first move happens about 5 seconds later.
        if (binding.rLayout.isVisible) {
            timer = object : CountDownTimer(100000L, 5000L) {
                override fun onTick(millisUntilFinished: Long) {
                    if (counter != 0) {
                        // Wraps to the first page after the last. With 3 banners, page 2 plus one
                        // equals the size, so the pager goes back to 0.
                        val currentItem = binding.viewPagerVisuals.currentItem + 1
                        if (currentItem == visuals.size) {
                            binding.viewPagerVisuals.currentItem = 0
                        } else {
                            binding.viewPagerVisuals.currentItem = currentItem
                        }
                    }
                    counter++
                }

                override fun onFinish() {
                    start()
                }
            }.start()

            binding.viewPagerVisuals.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Any page change, by swipe or by the timer, resets counter, so the tick right
                // after a swipe does not advance.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    counter = 0
                }
            })

            // The adapter is made only once and reads visuals, which prepareBanner refills in
            // place.
            if (visualsAdapter == null) {
                visualsAdapter =
                    ImageViewerAdapter(false, visuals, requireContext()) { itemPosition ->
                        if (banners == null)
                            return@ImageViewerAdapter

                        // Click handling depends on the banner's data type. An item banner opens
                        // the item detail only if the item exists in the local store. A category
                        // banner opens the item list for its value. A pre-order campaign banner
                        // opens its lines only if a header with that "no" exists. Any other type
                        // does nothing.
                        val banner = visuals[itemPosition] as TodayHeader
                        if (banner.dataType == TodayHeader.DATA_TYPE.ITEM.dataType) {
                            if (Item.getItemQuery(
                                    EdafApplication.getRealm(),
                                    banner.value,
                                    false
                                ).count() > 0
                            ) {
                                banner.value?.let {
                                    presentItemDetailScreenFromTodayFragment(it)
                                }
                            }
                        } else if (banner.dataType == TodayHeader.DATA_TYPE.CATEGORY.dataType) {
                            banner.value?.let {
                                presentItemsScreenFromTodayFragment(it)
                            }
                        } else if (banner.dataType == TodayHeader.DATA_TYPE.PRE_ORDER_CAMPAIGN.dataType) {
                            banner.value?.let {
                                if (realm.where(PreOrderCampaignHeader::class.java)
                                        .equalTo("no", it).findFirst() != null
                                )
                                    presentPreOrderCampaignLinesScreenFromTodayFragment(it)
                            }
                        }
                    }
            }

            binding.viewPagerVisuals.adapter = visualsAdapter
            binding.viewPagerVisuals.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // Tab dots are attached only when there is more than one banner. The empty configure
            // block leaves the tabs without text, so they act as page indicators.
            if (visuals.size > 1) {
                binding.indicatorTabLayout.isVisible = true
                TabLayoutMediator(binding.indicatorTabLayout, binding.viewPagerVisuals) { _, _ ->
                }.attach()
            } else {
                binding.indicatorTabLayout.isVisible = false
            }
        }
    }

    /**
     * Keeps only headers whose preOrderCampaignLineSize is above 0, in sortOrder. The section is
     * hidden when no header is stored or none has lines.
     */
    private fun prepareCampaignHeaderList() {
        headerList = realm.where(PreOrderCampaignHeader::class.java)
            .sort("sortOrder", Sort.ASCENDING)
            .findAll()

        campaignHeaderList.clear()

        if (headerList?.isNotEmpty() == true) {
            for (header in Objects.requireNonNull<RealmResults<PreOrderCampaignHeader>>(headerList)) {
                if (header.preOrderCampaignLineSize > 0)
                    campaignHeaderList.add(header)
            }

            if (campaignHeaderList.isEmpty()) {
                binding.layoutPreOrderCampaigns.isVisible = false
            } else {
                binding.layoutPreOrderCampaigns.isVisible = true

                // Prepare adapter instances
                if (preOrderCampaignHeaderAdapter == null) {
                    // The trailing 1 is passed to the adapter as is. A tapped header opens its
                    // lines using the value the adapter hands back.
                    preOrderCampaignHeaderAdapter =
                        PreOrderCampaignHeadersAdapter(
                            requireActivity(),
                            realm,
                            campaignHeaderList,
                            1
                        ) {
                            presentPreOrderCampaignLinesScreenFromTodayFragment(it)
                        }
                }

                // The horizontal layout manager and adapter are set on each call, reusing the same
                // adapter.
                binding.rvPreOrderCampaignHeaders.layoutManager =
                    LinearLayoutManager(
                        requireActivity().applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                binding.rvPreOrderCampaignHeaders.adapter = preOrderCampaignHeaderAdapter
            }
        } else {
            binding.layoutPreOrderCampaigns.isVisible = false
        }
    }

    /**
     * Without a customer, or with an empty customer id, it returns at once and leaves the
     * section's visibility as it was.
     */
    private fun prepareDiscountedItemList() {
        if (AppUtils.getCurrentCustomer() == null || AppUtils.getCurrentCustomer()?.id.isNullOrEmpty()) {
            return
        }

        // Keeps only campaigns whose item can be loaded from the local store, so a campaign
        // pointing at a missing item is never shown.
        val tmpCampaigns = KotlinUtils.getCampaignsForCustomer(realm, AppUtils.getCurrentCustomer()!!.id)
        this.campaigns.clear()

        if (!tmpCampaigns.isNullOrEmpty()) {
            tmpCampaigns?.forEach {
                if (it.getItem(realm) != null) {
                    this.campaigns.add(it)
                }
            }
        }

        if (this.campaigns.isEmpty()) {
            binding.layoutDiscountedItems.isVisible = false
        } else {
            binding.layoutDiscountedItems.isVisible = true

            // Prepare adapter instances
            if (discountedItemsAdapter == null) {
                // Called only to advance the section counter so the following compact lists keep
                // alternating; the discounted adapter takes no size.
                getCompactCardViewType()
                discountedItemsAdapter =
                    DiscountedItemsAdapter(
                        requireContext(),
                        realm,
                        true,
                        campaigns
                    ) {
                        // With openItemDetailCardWithSalesUnitOfMeasure on, the detail screen
                        // opens with the item id alone; otherwise the campaign's unit of measure
                        // code is passed as well.
                        if (AppUtils.getAppSetting().openItemDetailCardWithSalesUnitOfMeasure) {
                            presentItemDetailScreenFromTodayFragment(
                                it.itemId
                            )
                        } else {
                            presentItemDetailScreenFromTodayFragment(
                                it.itemId,
                                it.unitOfMeasureCode.toString()
                            )
                        }
                    }
            }

            binding.rvDiscountedItems.layoutManager =
                LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvDiscountedItems.adapter = discountedItemsAdapter
        }
    }

    /**
     * Hides the welcome block on tablets and shows it on other devices.
     */
    private fun prepareLayout() {
        binding.layoutWelcome.isVisible = !AppUtils.isTablet()
    }

    //Prepare list of NEW items
    private fun prepareNewItemList() {
        // Selects items flagged new and not deleted, ordered by sortOrder with id breaking ties,
        // so the order stays fixed between calls. For example, two items with sortOrder 5 come out
        // ordered by id.
        val realmResults = Item.getItemsQuery(realm, false).equalTo("isNew", true)
            .equalTo("isDeleted", false)
            .findAll()

        newItems.clear()
        newItems.addAll(realmResults.sortedWith { item1, item2 ->
            compareValuesBy(
                item1,
                item2,
                Item::sortOrder,
                Item::id
            )
        })

        // The list is filled even without a customer, but the section stays hidden until someone
        // is signed in.
        if (AppUtils.getCurrentCustomer() == null) {
            binding.layoutNewItems.isVisible = false
        } else {
            if (newItems.isEmpty()) {
                binding.layoutNewItems.isVisible = false
            } else {
                binding.layoutNewItems.isVisible = true
                if (compactItemsAdapter == null) {
                    // The second lambda is empty, so this list takes no action on that callback.
                    compactItemsAdapter =
                        ItemListAdapter(
                            getCompactCardViewType(),
                            requireContext(),
                            realm,
                            newItems,
                            { id: String, unitOfMeasureCode: String ->
                                presentItemDetailScreenFromTodayFragment(
                                    id,
                                    unitOfMeasureCode
                                )
                            },
                            {

                            })
                }

                binding.rvNewItems.layoutManager =
                    LinearLayoutManager(
                        this.activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                binding.rvNewItems.adapter = compactItemsAdapter
            }
        }
    }

    // Prepare list of popular items
    private fun preparePopularProducts() {
        // Returns before touching any view when the engine is off or no customer is present.
        if (!AppUtils.getAppSetting().recommendationEngineEnabled) return

        AppUtils.getCurrentCustomer() ?: return

        // Makes the section visible each time the checks pass; what shows inside depends on the
        // network, the list and the spinner.
        binding.layoutPopularItems.isVisible = true

        // If no network connection is present, then show info layout
        if (!NetworkUtils.isNetworkConnected(this.activity)) {
            binding.layoutInfoForPopular.isVisible = true
            binding.progressPopular.isVisible = false
            binding.rvPopularItems.isVisible = false
            binding.layoutInfoForPopular.tvText.text =
                TranslationManager.translate("NotConnectedToInternetError")
            return
        }

        // Nothing loaded and no request running: show the empty message
        if (popularItems.isEmpty()) {
            if (binding.progressPopular.isGone) {
                binding.rvPopularItems.isVisible = false
                binding.layoutInfoForPopular.isVisible = true
                binding.layoutInfoForPopular.tvText.text =
                    TranslationManager.translate("NoResults")
            }
        }

        // The second lambda hides the spinner, then shows either the list or the "NoResults" text,
        // depending on whether popularItems has entries at that moment.
        if (popularItemsAdapter == null) {
            popularItemsAdapter =
                ItemListAdapter(getCompactCardViewType(), requireContext(), realm, popularItems,
                    { id: String, unitOfMeasureCode: String ->
                        presentItemDetailScreenFromTodayFragment(id, unitOfMeasureCode)
                    },
                    {
                        binding.progressPopular.isVisible = false

                        if (popularItems.isEmpty()) {
                            binding.rvPopularItems.isVisible = false
                            binding.layoutInfoForPopular.isVisible = true
                            binding.layoutInfoForPopular.tvText.text =
                                TranslationManager.translate("NoResults")
                        } else {
                            binding.layoutInfoForPopular.isVisible = false
                            binding.rvPopularItems.isVisible = true
                        }
                    })
        }

        binding.rvPopularItems.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPopularItems.adapter = popularItemsAdapter
    }

    // Prepare list of recommended products
    private fun prepareRecommendedProducts() {
        // Same structure as preparePopularProducts, using the recommended list, spinner and info
        // views.
        if (!AppUtils.getAppSetting().recommendationEngineEnabled) return

        AppUtils.getCurrentCustomer() ?: return

        binding.layoutRecommendedItems.isVisible = true

        // If no network connection is present, then show info layout
        if (!NetworkUtils.isNetworkConnected(this.activity)) {
            binding.layoutInfoForRecomended.isVisible = true
            binding.progressRecommended.isVisible = false
            binding.rvRecommendedItems.isVisible = false
            binding.layoutInfoForRecomended.tvText.text =
                TranslationManager.translate("NotConnectedToInternetError")
            return
        }

        // Nothing loaded and no request running: show the empty message
        if (recommendedItems.isEmpty()) {
            if (binding.progressRecommended.isGone) {
                binding.layoutInfoForRecomended.isVisible = true
                binding.rvRecommendedItems.isVisible = false
                binding.layoutInfoForRecomended.tvText.text =
                    TranslationManager.translate("NoResults")
            }
        }

        if (recommendedItemsAdapter == null) {
            recommendedItemsAdapter =
                ItemListAdapter(getCompactCardViewType(), requireContext(), realm, recommendedItems,
                    { id: String, unitOfMeasureCode: String ->
                        presentItemDetailScreenFromTodayFragment(id, unitOfMeasureCode)
                    },
                    {
                        binding.progressRecommended.isVisible = false

                        if (recommendedItems.isEmpty()) {
                            binding.layoutInfoForRecomended.isVisible = true
                            binding.layoutInfoForRecomended.tvText.text =
                                TranslationManager.translate("NoResults")
                        } else {
                            binding.layoutInfoForRecomended.isVisible = false
                            binding.rvRecommendedItems.isVisible = true
                        }
                    })
        }

        binding.rvRecommendedItems.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecommendedItems.adapter = recommendedItemsAdapter
    }

    /**
     * Returns the companion's Tag constant.
     */
    override val fragmentTag: String
        get() = Tag

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_today and binds it; the binding field must be set here before any
        // prepare method reads it.
        val view = inflater.inflate(R.layout.fragment_today, container, false)
        binding = TodayBinding.bind(view)

        // These texts are only initial values. The prepare methods later replace the popular and
        // recommended info text according to network state and results.
        binding.layoutInfo.tvText.text = TranslationManager.translate("ThereAreNoAvailableCampagins")
        binding.layoutInfoForPopular.tvText.text = TranslationManager.translate("NotConnectedToInternetError")
        binding.layoutInfoForRecomended.tvText.text = TranslationManager.translate("NotConnectedToInternetError")

        binding.sdPreOrder.binding.iconView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.placeholder
            )
        )
        // Each section header uses the text already in the layout as the translation key and
        // replaces it with the translated value. Tapping a subtitle opens the full list screen for
        // that section.
        binding.sdPreOrder.binding.titleText.text =
            TranslationManager.translate(binding.sdPreOrder.binding.titleText.text.toString())
        binding.sdPreOrder.binding.subtitleText.text =
            TranslationManager.translate(binding.sdPreOrder.binding.subtitleText.text.toString())
        binding.sdPreOrder.binding.subtitleText.setOnClickListener { view1 -> presentPreOrderCampaignsScreenFromTodayFragment() }

        binding.sdDiscountedItems.binding.iconView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.placeholder
            )
        )
        binding.sdDiscountedItems.binding.titleText.text =
            TranslationManager.translate(binding.sdDiscountedItems.binding.titleText.text.toString())
        binding.sdDiscountedItems.binding.subtitleText.text =
            TranslationManager.translate(binding.sdDiscountedItems.binding.subtitleText.text.toString())
        binding.sdDiscountedItems.binding.subtitleText.setOnClickListener { view1 -> presentItemsScreenFromTodayFragment(ScreenType.DiscountedItems) }

        binding.sdNewItems.binding.iconView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.placeholder
            )
        )
        binding.sdNewItems.binding.titleText.text =
            TranslationManager.translate(binding.sdNewItems.binding.titleText.text.toString())
        binding.sdNewItems.binding.subtitleText.text =
            TranslationManager.translate(binding.sdNewItems.binding.subtitleText.text.toString())
        binding.sdNewItems.binding.subtitleText.setOnClickListener { view1 -> presentItemsScreenFromTodayFragment(ScreenType.NewItems) }

        binding.sdPopular.binding.iconView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.placeholder
            )
        )
        binding.sdPopular.binding.titleText.text =
            TranslationManager.translate(binding.sdPopular.binding.titleText.text.toString())
        binding.sdPopular.binding.subtitleText.text =
            TranslationManager.translate(binding.sdPopular.binding.subtitleText.text.toString())
        binding.sdPopular.binding.subtitleText.setOnClickListener { view1 ->
            presentItemsScreenFromTodayFragment(
                ScreenType.PopularItems
            )
        }

        binding.sdRecommended.binding.iconView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.placeholder
            )
        )
        binding.sdRecommended.binding.titleText.text =
            TranslationManager.translate(binding.sdRecommended.binding.titleText.text.toString())
        binding.sdRecommended.binding.subtitleText.text =
            TranslationManager.translate(binding.sdRecommended.binding.subtitleText.text.toString())
        binding.sdRecommended.binding.subtitleText.setOnClickListener { view1 -> presentItemsScreenFromTodayFragment(
            ScreenType.RecommendedItems) }

        // The banner block is prepared only here, so the timer and page callback are set up once
        // per view. onResume resizes the pager and restarts the timer.
        prepareCampaignHeaderList()
        prepareBanner()
        prepareLayout()

        return view
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        counter = 0
    }

    /**
     * Redraws every list built so far when the basket changes; adapters not yet created are
     * skipped by the safe calls.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onReceivedBasketUpdated(refreshFlag: Boolean) {
        compactItemsAdapter.let { it?.notifyDataSetChanged() }
        popularItemsAdapter.let { it?.notifyDataSetChanged() }
        recommendedItemsAdapter.let { it?.notifyDataSetChanged() }
        discountedItemsAdapter.let { it?.notifyDataSetChanged() }
    }

    override fun onResume() {
        super.onResume()
        // Resets the tick counter and restarts the existing timer from its full 100 seconds; when
        // no timer was made, both calls do nothing.
        counter = 0
        timer?.cancel()
        timer?.start()
        // Resetting here, before the prepare calls, lets getCompactCardViewType start from BIG
        // again, though only adapters not yet built take a size.
        currentSection = 0

        if (binding.rLayout.isVisible) {
            prepareListByTablet {
                // Pager height is a 21:9 strip of the width passed to the block, minus a 32 dp
                // margin scaled the same way. For example, a width of 1050 px gives 450 px; if 32
                // dp is 84 px, the margin is 36, so the height is 414 px.
                val margin =
                    ((AppUtils.dpToPx(32f, requireContext()).toInt() / 21.0) * 9.0).toInt()
                binding.viewPagerVisuals.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (((it.toInt() / 21.0) * 9.0).toInt() - margin)
                )
            }
        }
        // Fetches run before the prepare calls, so their spinners are already visible and the
        // prepare methods do not show "NoResults" while a request is pending. Lists already loaded
        // are kept and not requested again.
        if (popularItems.isEmpty())
            fetchPopularProducts()

        if (recommendedItems.isEmpty())
            fetchRecommendedProducts()

        prepareDiscountedItemList()
        prepareNewItemList()
        preparePopularProducts()
        prepareRecommendedProducts()

        // Refreshes each existing adapter so the cards reflect the store after returning to the
        // screen.
        popularItemsAdapter.let { it?.refresh() }
        discountedItemsAdapter.let { it?.refresh() }
        recommendedItemsAdapter.let { it?.refresh() }
        compactItemsAdapter.let { it?.refresh() }

        // A new listener is added on each resume and removes itself on its first layout call, so
        // it handles a single layout pass. When the width has changed, it recomputes the pager
        // height from the new width with the same 21:9 rule.
        binding.coordinatorLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                binding.coordinatorLayout.removeOnLayoutChangeListener(this)
                val newWidth = right - left
                val oldWidth = oldRight - oldLeft
                if (newWidth != oldWidth) {
                    val margin =
                        ((AppUtils.dpToPx(32f, requireContext()).toInt() / 21.0) * 9.0).toInt()
                    binding.viewPagerVisuals.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (((newWidth.toDouble() / 21.0) * 9.0).toInt() - margin)
                    )
                }
            }

        })
    }

    companion object {

        const val Tag = "TodayFragment"

        /**
         * Returns a fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance() = TodayFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Only calls super; the lists, adapters and timer fields stay on the fragment instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
