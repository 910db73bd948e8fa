package com.aldatix.item.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsTracker
import app.binding.FragmentItemDetailBinding
import app.viewer.ImageViewerAdapter
import app.viewer.ViewerItem
import com.aldatix.base.BaseFragment
import com.aldatix.item.activity.NewItemPriceGroupPricesActivity
import com.aldatix.item.adapter.ItemDepositAdapter
import com.aldatix.item.adapter.ItemListAdapter
import com.aldatix.item.adapter.ItemMinimumQuantityPrices
import com.aldatix.item.adapter.LastPriceAdapter
import com.aldatix.item.adapter.PreOrderCampaignAdapter
import com.aldatix.item.adapter.SalesLineForItemAdapter
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ImageSyncManager
import com.aldatix.managers.NetworkUtils
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentItemAvailableLotsScreenFromItemDetailFragment
import com.aldatix.managers.presentItemDetailScreenFromItemDetailFragment
import com.aldatix.managers.presentItemsScreenFromItemDetailFragment
import com.aldatix.managers.showSalesLineDialogFragment
import com.aldatix.models.AppSetting
import com.aldatix.models.CrossReference
import com.aldatix.models.DepositReference
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.ListData
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.ScreenType
import com.aldatix.models.UnitOfMeasure
import com.aldatix.models.Visual
import com.aldatix.shared.activities.ImageViewerActivity
import com.aldatix.shared.extensions.getAvailableUnitOfMeasures
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils
import com.aldatix.shared.utils.parseDoubleOrZero
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.realm.Sort
import library.LibraryInitializer

/**
 * The salesperson's item card: item information and images, stock, units as tabs with the price of
 * the selected unit (and a custom unit price), cost and recommended price with profit, deposits,
 * minimum quantity prices, the item's lines in the basket, pre-order campaigns, the customer's last
 * prices, similar items and the price group prices. The bottom bar adds the entered quantity of
 * the selected unit to the basket.
 */
class ItemDetailFragment : BaseFragment() {

    private val args: ItemDetailFragmentArgs by NavArgsLazy(ItemDetailFragmentArgs::class, ItemDetailArgumentsProvider(this))

    private var binding: FragmentItemDetailBinding? = null

    var item: Item? = null
    private var itemId: String? = null
    private var itemCount: String? = null
    private var unitOfMeasureCode: String? = null
    private var campaignHeaderNo: String? = null
    private var campaignLineNo: Int = 0

    private val unitOfMeasures = ArrayList<UnitOfMeasure>()
    var selectedUnitOfMeasure: UnitOfMeasure? = null

    private val visuals = ArrayList<ViewerItem>()
    private val similarItems = ArrayList<Item>()
    private var moreList: ArrayList<ListData> = arrayListOf()
    private var preOrderCampaignAdapter: PreOrderCampaignAdapter? = null

    override val fragmentTag: String
        get() = this.javaClass.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = args.params
        this.itemId = params.selectedItemId
        this.itemCount = params.count
        this.unitOfMeasureCode = params.unitOfMeasureCode
        this.campaignHeaderNo = params.headerNo
        this.campaignLineNo = params.lineNo
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(com.aldatix.customer.TadalBrussels.R.layout.fragment_item_detail, container, false)
        binding = FragmentItemDetailBinding.bind(view)
        item = realm.where(Item::class.java).equalTo("id", itemId).findFirst()
        title = TranslationManager.translate("ItemDetail")
        val currentItem = item
        if (currentItem == null) {
            popBackStack()
            return view
        }

        unitOfMeasures.clear()
        unitOfMeasures.addAll(currentItem.getAvailableUnitOfMeasures())
        // Without a unit passed in, the item's sales unit is preselected.
        selectedUnitOfMeasure = unitOfMeasures.firstOrNull { it.code == unitOfMeasureCode }
            ?: unitOfMeasures.firstOrNull { it.code == currentItem.objSalesunitOfMeasure?.code }
            ?: unitOfMeasures.firstOrNull()

        prepareItemInfo(currentItem)
        prepareVisualsPager(currentItem)
        prepareUnitOfMeasureTabs()
        prepareDeposits(currentItem)
        prepareLastPrices(currentItem)
        preparePreOrderCampaigns(currentItem)
        prepareSimilarItems(currentItem)
        prepareAddLayout()
        clickListener(currentItem)
        updateForSelectedUnit()
        updateSalesLines()
        return view
    }

    override fun onResume() {
        super.onResume()
        if (moreList.isNotEmpty()) {
            appBar?.moreButton?.visibility = View.VISIBLE
        }
        onReceivedBasketUpdated(false)
    }

    override fun onPause() {
        super.onPause()
        appBar?.moreButton?.visibility = View.GONE
        activity?.let { InputUtils.hideKeyboard(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onReceivedBasketUpdated(newItemAdded: Boolean) {
        if (binding == null || item == null) return
        updateSalesLines()
        preOrderCampaignAdapter?.notifyDataSetChanged()
    }

    /**
     * A barcode scanned while the card is open asks before leaving it for the scanned item.
     */
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val barcode = data?.getStringExtra("barcode") ?: return
        _dialogManager.showConfirmDialog(
            TranslationManager.translate("Info"),
            TranslationManager.translate("DoYouWantToLeaveThisItem"),
            TranslationManager.translate("OK"),
            true,
            true,
            ItemDetailConfirmCallback(this, barcode),
            false
        )
    }

    @SuppressLint("SetTextI18n")
    private fun prepareItemInfo(item: Item) {
        val info = binding?.viewItemInfo ?: return
        info.tvName.text = item.name
        info.imgWasSold.isVisible = item.soldToCustomer == true
        info.tvItemId.text = "- " + TranslationManager.translate("ProductNo") + ": " + item.id

        if (item.brand != null) {
            info.brandLayout.visibility = View.VISIBLE
            info.brandCode.text = item.brand.code
            ImageSyncManager.loadImage(info.brandVisual, item.brand.visualUrl)
        } else {
            info.brandLayout.visibility = View.GONE
        }

        if (item.vatPercentageStr.isNullOrEmpty()) {
            info.tvItemTax.visibility = View.GONE
        } else {
            info.tvItemTax.visibility = View.VISIBLE
            info.tvItemTax.text = "- " + TranslationManager.translate("Tax") + ": " + AppUtils.formatPercentText(item.vatPercentageStr)
        }

        if (item.description.isNullOrEmpty()) {
            info.tvItemDescription.visibility = View.GONE
        } else {
            info.tvItemDescription.visibility = View.VISIBLE
            info.tvItemDescription.text = "- " + item.description
        }

        val baseBarcode = getBarcode(item, item.objBaseUnitOfMeasure)
        info.tvLabelBaseBarcode.isVisible = baseBarcode != null
        baseBarcode?.let {
            info.tvLabelBaseBarcode.text = "- " + TranslationManager.translate("Barcode") + "(${item.objBaseUnitOfMeasure?.name}): ${it.barcode}"
        }
        val salesBarcode = getBarcode(item, item.objSalesunitOfMeasure)
        info.tvLabelBarcode.isVisible = salesBarcode != null && salesBarcode.barcode != baseBarcode?.barcode
        salesBarcode?.let {
            info.tvLabelBarcode.text = "- " + TranslationManager.translate("Barcode") + "(${item.objSalesunitOfMeasure?.name}): ${it.barcode}"
        }

        // Stock as amounts or as a coloured text, as the inventory status setting says.
        val stockStatusMode = AppUtils.getAppSetting().inventoryStatusType
        val stockText = when (stockStatusMode) {
            AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.value -> item.quantityText
            AppSetting.InventoryStatusType.InventoryStatusTypeTextWithBackground.value -> item.stockText
            else -> ""
        }
        info.tvStockStatus.text = stockText
        info.tvStockStatus.background?.setTint(item.getStockBackgroundColor(requireContext()))
        info.tvStockStatus.setTextColor(item.getStockForegroundColor(requireContext()))
        info.tvStockStatus.isVisible = !stockText.isNullOrEmpty()

        binding?.tvLocation?.text = item.shipsFrom
        binding?.layoutItemLocation?.isVisible = !item.shipsFrom.isNullOrEmpty()

        info.imgItemLike.setImageResource(if (item.isLiked) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        info.tvMore.text = TranslationManager.translate("More")

        moreList.clear()
        if (AppUtils.getAppSetting().availableLotOnItemDetailEnabled) {
            moreList.add(ListData(TranslationManager.translate("ShowAvailableStocks"), "ShowAvailableStocks"))
        }
    }

    private fun getBarcode(item: Item, unitOfMeasure: UnitOfMeasure?): CrossReference? {
        unitOfMeasure ?: return null
        return realm.where(CrossReference::class.java)
            .equalTo("itemId", item.id).and()
            .equalTo("unitOfMeasureCode", unitOfMeasure.code)
            .findFirst()
    }

    private fun prepareVisualsPager(item: Item) {
        val info = binding?.viewItemInfo ?: return
        visuals.clear()
        item.itemVisuals?.sort("sortOrder")?.sortedByDescending { it.sortOrder }?.let { visuals.addAll(it) }
        // An empty Visual keeps one page in the pager, so it is never blank.
        if (visuals.isEmpty()) visuals.add(Visual())

        info.viewPagerVisuals.adapter = ImageViewerAdapter(false, visuals, requireContext()) { position ->
            clickImage(position)
        }
        info.viewPagerVisuals.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        if (visuals.size > 1) {
            info.indicatorTabLayout.visibility = View.VISIBLE
            TabLayoutMediator(info.indicatorTabLayout, info.viewPagerVisuals) { _, _ -> }.attach()
        } else {
            info.indicatorTabLayout.visibility = View.GONE
        }
    }

    private fun clickImage(position: Int) {
        val currentItem = item ?: return
        if (currentItem.visual == null) return
        val intent = Intent(requireContext(), ImageViewerActivity::class.java)
        intent.putExtra("itemVisualPath", currentItem.visual)
        intent.putExtra("imagePosition", position)
        intent.putExtra("itemId", itemId)
        imagePositionResult.launch(intent)
    }

    private val imagePositionResult = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val sliderPosition = it.data?.getIntExtra("sliderPosition", -1) ?: -1
            if (sliderPosition != -1) binding?.viewItemInfo?.viewPagerVisuals?.currentItem = sliderPosition
        }
    }

    /**
     * A price picked on the price group screen (stored by savePriceGroupSelection) selects its unit
     * and becomes the custom unit price, with its minimum quantity as the quantity.
     */
    private val priceGroupResult = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val picked = LibraryInitializer.library ?: return@registerForActivityResult
        binding?.tabLayoutUnitOfMeasure?.getTabAt(unitOfMeasures.indexOfFirst { uom -> uom.code == picked.getString("PRICE_GROUP_CODE") })?.select()
        binding?.viewItemPrice?.selectedUnitCustomPriceInput?.setText(picked.getDouble("SELECTED_UNIT_OF_MEASURE_PRICE").toFloat().toString())
        picked.getInt("MINIMUM_QUANTITY", 0).takeIf { quantity -> quantity > 0 }?.let { quantity -> binding?.edtBasketCount?.setText(quantity.toString()) }
    }

    /**
     * One tab per available unit; choosing a tab changes the unit that prices and the add button
     * use.
     */
    private fun prepareUnitOfMeasureTabs() {
        val tabLayout = binding?.tabLayoutUnitOfMeasure ?: return
        tabLayout.removeAllTabs()
        unitOfMeasures.forEach { uom ->
            val tab = tabLayout.newTab().setText(uom.name).setTag(uom)
            tabLayout.addTab(tab, uom == selectedUnitOfMeasure)
        }
        tabLayout.isVisible = unitOfMeasures.size > 1
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedUnitOfMeasure = tab.tag as? UnitOfMeasure
                updateForSelectedUnit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Price, cost, profit and minimum quantity prices of the selected unit for the entered
     * quantity plus what the basket already holds.
     */
    @SuppressLint("SetTextI18n")
    private fun updateForSelectedUnit() {
        val currentItem = item ?: return
        val uom = selectedUnitOfMeasure ?: return
        val price = binding?.viewItemPrice ?: return

        val quantity = enteredQuantity() + BasketManager.getBasketQuantityOfItem(currentItem, uom)
        val unitPrice = currentItem.getActualPrice(uom, if (quantity > 0.0) quantity else 1.0)
        val showPrices = AppUtils.getUser().showPrices
        price.itemPriceLayout.isVisible = showPrices

        price.selectedPriceTitle.text = uom.name
        price.totalPrice.text = AppUtils.formatPrice(unitPrice)
        val quantityPer = uom.quantityPer ?: 1.0
        price.baseText.text = AppUtils.formatPrice(unitPrice / quantityPer) + " / " + (currentItem.objBaseUnitOfMeasure?.name ?: "")
        price.baseText.isVisible = quantityPer != 1.0

        // The unit's list price struck through, with the discount, when the actual price is lower.
        if (uom.price > unitPrice && unitPrice > 0.0) {
            price.basePriceOld.visibility = View.VISIBLE
            price.basePriceOld.text = AppUtils.formatPrice(uom.price)
            price.basePriceOld.paintFlags = price.basePriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            price.discount.visibility = View.VISIBLE
            price.discount.text = AppUtils.formatPercentInt(Math.round((1 - unitPrice / uom.price) * 100).toInt())
        } else {
            price.basePriceOld.visibility = View.GONE
            price.discount.visibility = View.GONE
        }

        // The cost of the unit, when the card may show it.
        if (AppUtils.getAppSetting().showCostOnItemCard == true && showPrices) {
            price.icon.visibility = View.VISIBLE
            price.message.visibility = View.VISIBLE
            price.message.text = TranslationManager.translate("Cost") + ": " + AppUtils.formatPrice(currentItem.cost * quantityPer)
        } else {
            price.icon.visibility = View.GONE
            price.message.visibility = View.GONE
        }

        price.customPricePanel.isVisible = showPrices
        price.customPriceBaseUnitTitle.text = TranslationManager.translate("CustomPrice") + " (" + uom.name + ")"

        // Recommended price and the profit on it, computed from the price per base unit.
        if (AppUtils.getAppSetting().showRecommendedPriceOnItemDetail && currentItem.recommendedPrice != 0.0 && showPrices) {
            binding?.layoutRecommendedPrice?.visibility = View.VISIBLE
            currentItem.calculateRecommendedPriceProfit(unitPrice / quantityPer, uom, if (quantity > 0.0) quantity else 1.0) { _, recommendedPriceText, profitText ->
                binding?.tvRecommendedPrice?.text = recommendedPriceText
                binding?.tvRecommendedProfit?.text = profitText
            }
        } else {
            binding?.layoutRecommendedPrice?.visibility = View.GONE
        }

        prepareMinimumQuantityPrices(uom)
    }

    private fun prepareMinimumQuantityPrices(uom: UnitOfMeasure) {
        val info = binding?.viewItemInfo ?: return
        info.layoutMinQuantityPrices.removeAllViews()
        val prices = uom.minimumQuantityPrices
        if (prices == null || prices.isEmpty() || !AppUtils.getUser().showPrices) {
            info.layoutMinPrices.visibility = View.GONE
            return
        }
        info.layoutMinPrices.visibility = View.VISIBLE
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = ItemMinimumQuantityPrices(prices.where().sort("minimumQuantity", Sort.ASCENDING).findAll(), uom)
        info.layoutMinQuantityPrices.addView(recyclerView)
    }

    private fun prepareDeposits(item: Item) {
        val info = binding?.viewItemInfo ?: return
        val deposits = realm.where(DepositReference::class.java).equalTo("itemId", item.id).findAll()
        if (deposits.isEmpty()) {
            info.layoutDeposits.visibility = View.GONE
            return
        }
        info.layoutDeposits.visibility = View.VISIBLE
        info.rvItemDeposits.layoutManager = LinearLayoutManager(requireContext())
        info.rvItemDeposits.adapter = ItemDepositAdapter(ArrayList(deposits))
    }

    /**
     * The prices the current customer paid for the item, newest first.
     */
    private fun prepareLastPrices(item: Item) {
        val customerId = AppUtils.getCurrentCustomer()?.id
        if (!AppUtils.getAppSetting().showLastPriceOnItemCard || customerId == null) {
            binding?.layoutLastPrices?.visibility = View.GONE
            return
        }
        val lastPrices = realm.where(LastPrice::class.java)
            .equalTo("itemId", item.id).and()
            .equalTo("customerId", customerId)
            .sort("date", Sort.DESCENDING)
            .findAll()
        binding?.layoutLastPrices?.isVisible = lastPrices.isNotEmpty()
        binding?.rvLastPrices?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvLastPrices?.adapter = LastPriceAdapter(lastPrices)
    }

    /**
     * The item's lines already in the basket; a tap opens the line.
     */
    private fun updateSalesLines() {
        val currentItem = item ?: return
        val lines = BasketManager.salesLines.where().equalTo("item.id", currentItem.id).findAll()
        binding?.layoutAddedToBasketTop?.isVisible = lines.isNotEmpty()
        binding?.tv?.text = TranslationManager.translate("AddedToBasket")
        binding?.rvSalesLine?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvSalesLine?.adapter = SalesLineForItemAdapter(lines, realm, requireActivity()) { line ->
            showSalesLineDialogFragment(line)
        }
    }

    private fun preparePreOrderCampaigns(item: Item) {
        val lines = realm.where(PreOrderCampaignLine::class.java)
            .equalTo("itemId", item.id)
            .sort("headerNo", Sort.ASCENDING, "lineNo", Sort.ASCENDING)
            .findAll()
        if (lines.isEmpty()) {
            binding?.layoutPreOrderCampaignsForItemDetailTop?.visibility = View.GONE
            return
        }
        binding?.layoutPreOrderCampaignsForItemDetailTop?.visibility = View.VISIBLE
        preOrderCampaignAdapter = PreOrderCampaignAdapter(
            ArrayList(lines),
            if (campaignLineNo != 0) campaignLineNo else null,
            campaignHeaderNo ?: "",
            realm,
            item,
            requireActivity()
        ) { line, quantity -> addPreOrderLine(item, line, quantity) }
        binding?.rvPreOrderCampaigns?.adapter = preOrderCampaignAdapter
    }

    private fun addPreOrderLine(item: Item, line: PreOrderCampaignLine, quantity: Double) {
        val uom = line.getUnitOfMeasure(item) ?: return
        if (quantity <= 0.0) {
            _dialogManager.showToast(TranslationManager.translate("PleaseEnterAmount"))
            return
        }
        BasketManager.increaseItem(item, quantity, uom, null, line.headerNo ?: "", line.lineNo, basketCallback(item, uom, quantity, uom.price))
    }

    /**
     * Similar items come from the server for the current customer.
     */
    private fun prepareSimilarItems(item: Item) {
        val customerId = AppUtils.getCurrentCustomer()?.id
        binding?.layoutSimilarProducts?.visibility = View.GONE
        if (!AppUtils.getAppSetting().recommendationEngineEnabled || customerId == null || !NetworkUtils.isNetworkConnected(context)) return

        binding?.rvSimilarItems?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.rvSimilarItems?.adapter = ItemListAdapter(similarItems) { similarItem ->
            presentItemDetailScreenFromItemDetailFragment(similarItem.id)
        }
        apiRequest.getSimilarProducts(item.id, customerId, 10) { ids, _, _ ->
            if (binding == null) return@getSimilarProducts
            similarItems.clear()
            ids?.forEach { id ->
                Item.getItemQuery(realm, id, false).findFirst()?.let { similarItems.add(it) }
            }
            binding?.rvSimilarItems?.adapter?.notifyDataSetChanged()
            binding?.layoutSimilarProducts?.isVisible = similarItems.isNotEmpty()
        }
    }

    private fun prepareAddLayout() {
        val b = binding ?: return
        b.btnAdd.text = TranslationManager.translate("AddToBasket")
        InputUtils.setQuantityInputType(b.edtBasketCount.editText)
        // A count passed in (e.g. a scanned weight) is the starting quantity.
        b.edtBasketCount.setText(if (itemCount.isNullOrEmpty()) "1" else itemCount!!)
        b.layoutAdd.isVisible = AppUtils.getUser().showPrices || !AppUtils.isAppTypeOne()
        b.btnShowPriceGroupPrices.isVisible = AppUtils.getAppSetting().itemPriceGroupSelectionEnabled
    }

    private fun enteredQuantity(): Double = binding?.edtBasketCount?.getText().parseDoubleOrZero()

    private fun clickListener(item: Item) {
        val b = binding ?: return
        b.viewItemInfo.brandLayout.setOnClickListener {
            item.brand?.let { presentItemsScreenFromItemDetailFragment(it, ScreenType.BrandItems) }
        }
        b.tvSeeAllSimilarItems.setOnClickListener {
            presentItemsScreenFromItemDetailFragment(item, ScreenType.SimilarProducts)
        }
        b.viewItemInfo.layoutSeeMore.setOnClickListener {
            val show = !b.viewItemInfo.layoutItemDetailMore.isVisible
            b.viewItemInfo.layoutItemDetailMore.isVisible = show
            b.viewItemInfo.imgDownIcon.rotation = if (show) 180f else 0f
        }
        b.btnShowPriceGroupPrices.setOnClickListener {
            val intent = Intent(requireContext(), NewItemPriceGroupPricesActivity::class.java)
            intent.putExtra("ItemID", item.id)
            priceGroupResult.launch(intent)
        }
        b.btnAdd.setOnClickListener { clickAdd(item) }
        appBar?.moreButton?.setOnClickListener {
            _dialogManager.showSelectionDialogWithCallback(TranslationManager.translate("More"), moreList, null, null, false, true) {
                if (it?.selectionCode == "ShowAvailableStocks") {
                    presentItemAvailableLotsScreenFromItemDetailFragment(item)
                }
            }
        }
    }

    /**
     * Adds the entered quantity of the selected unit, at the custom unit price when one is
     * entered, else at the unit's price.
     */
    private fun clickAdd(item: Item) {
        AnalyticsTracker.trackAction("clickAdd", pageName)
        val uom = selectedUnitOfMeasure ?: return
        val quantity = enteredQuantity()
        if (quantity <= 0.0) {
            _dialogManager.showToast(TranslationManager.translate("PleaseEnterAmount"))
            return
        }
        val customPrice = binding?.viewItemPrice?.selectedUnitCustomPriceInput?.getText().parseDoubleOrZero()
        binding?.edtBasketCount?.editText?.let { InputUtils.hideKeyboardForField(requireContext(), it) }
        if (customPrice > 0.0) {
            BasketManager.setItem(item, quantity, uom, customPrice, null, null, "", 0, false, true, basketCallback(item, uom, quantity, customPrice))
        } else {
            BasketManager.increaseItem(item, quantity, uom, null, "", 0, basketCallback(item, uom, quantity, uom.price))
        }
    }

    private fun basketCallback(item: Item, uom: UnitOfMeasure, quantity: Double, unitPrice: Double) = object : ResultCallback {
        override fun onSuccess(message: String?) {
            binding?.edtBasketCount?.setText("1")
            binding?.viewItemPrice?.selectedUnitCustomPriceInput?.setText("")
            updateSalesLines()
            updateForSelectedUnit()
        }

        override fun onFailure(error: BasketManager.BasketError) {
            if (error.code == BasketManager.BasketError.ErrorCode.UNDERCOSTREASONREQUIRED) {
                showUnderCostReasonDialogForItem(null, item, uom, quantity, unitPrice, true, null)
            } else {
                _dialogManager.showConfirmDialog(TranslationManager.translate("Error"), error.message, TranslationManager.translate("OK"), false, true, null)
            }
        }
    }
}
