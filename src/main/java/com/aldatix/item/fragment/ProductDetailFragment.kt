/*
 * Shows one item from the local Realm store and lets the user add it to the basket in a chosen
 * unit of measure. onCreate copies the navigation arguments into fields. onCreateView looks up the
 * item by id, pops back if it is missing, and otherwise runs a fixed series of prepare steps that
 * fill the header, the image pager, the units list, similar items, preorder campaigns, the basket
 * bar, attributes and the profit panel. selectedUnitOfMeasure is the shared state:
 * prepareUnitOfMeasures picks it, and the basket bar, the quantity watcher and the price and
 * profit calculations read it. Basket updates, favorites broadcasts and keyboard broadcasts
 * refresh parts of the screen after setup.
 */
package com.aldatix.item.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.aldatix.EdafApplication
import com.aldatix.base.BaseFragment
import com.aldatix.basket.activity.SalesLineDialog
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.item.adapter.ProductDetailPreOrderHeaderAdapter
import com.aldatix.item.adapter.UnitOfMeasureAdapter
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.managers.ApiClient
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ImageSyncManager
import com.aldatix.managers.ViewAnimations
import com.aldatix.managers.attachSelectAllOnTouch
import com.aldatix.managers.presentItemAvailableLotsScreenFromProductDetailFragment
import com.aldatix.managers.presentItemDetailScreenFromItemDetailFragment
import com.aldatix.managers.presentItemsScreenFromItemDetailFragment
import com.aldatix.managers.presentItemsScreenFromProductDetailFragment
import com.aldatix.managers.selectAllText
import com.aldatix.models.ListData
import com.aldatix.models.AppSetting
import com.aldatix.models.CrossReference
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.ScreenType
import com.aldatix.models.UnitOfMeasure
import com.aldatix.models.Visual
import com.aldatix.preordercampaigns.adapter.ImageSize
import com.aldatix.preordercampaigns.adapter.ItemListAdapter
import com.aldatix.shared.activities.ImageViewerActivity
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils
import com.aldatix.shared.utils.parseDoubleOrZero
import com.android.volley.Response
import com.google.android.material.tabs.TabLayoutMediator

import app.binding.ItemDetailBinding
import app.layout.dpToPx
import app.layout.underline
import app.viewer.ImageViewerAdapter
import app.viewer.ViewerItem

import io.realm.RealmList
import io.realm.RealmResults

import kotlin.math.roundToInt

import org.json.JSONObject

class ProductDetailFragment : BaseFragment() {

    /**
     * Safe Args navigation arguments; they are read once in onCreate and copied into the fields
     * below.
     */
    private val args: ProductDetailFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy. Almost every access uses a
     * safe call, so a callback that arrives after the view is gone does nothing.
     */
    var binding: ItemDetailBinding? = null
    /**
     * Used as a plain list of items resolved by reloadSimilarProducts and handed to
     * ItemListAdapter; it is cleared before each reload.
     */
    private val similarItems = RealmList<Item>()

    /**
     * Loaded by id in onCreateView; when no row matches, the fragment pops itself and the prepare
     * steps never run.
     */
    var item: Item? = null

    private lateinit var visualsAdapter: ImageViewerAdapter
    /**
     * Backing list for visualsAdapter. It is a fragment field, so it keeps its contents when the
     * view is recreated while the fragment instance stays.
     */
    private val visuals = ArrayList<ViewerItem>()

    /**
     * True while the "more" section is expanded; saved as "moreState" and restored in
     * onViewCreated.
     */
    private var moreVisibilityForce = false

    /**
     * Assigned in prepareUnitOfMeasures, and only when a context is available there.
     */
    private lateinit var unitOfMeasureAdapter: UnitOfMeasureAdapter


    /**
     * Filtered and sorted units shown in rvUnitOfMeasures. The same list instance is passed to the
     * adapter, so clearing and refilling it changes what the adapter shows.
     */
    private val unitOfMeasures = ArrayList<UnitOfMeasure>()
    /**
     * The unit whose price and basket quantity drive the basket bar; it stays null when no unit
     * survives filtering.
     */
    var selectedUnitOfMeasure: UnitOfMeasure? = null


    /**
     * Code of the selected unit: taken from the arguments, falling back to the item's sales unit,
     * and updated on every selection.
     */
    private var unitOfMeasureCode: String? = null
    private var itemId: String? = null
    private var itemCount: String? = null
    /**
     * 0 means no campaign line was requested. A non-zero value together with a header number opens
     * the preorder dialog in onViewCreated.
     */
    private var campaignLineNo: Int = 0
    private var campaignHeaderNo: String? = null

    /**
     * Entries for the app bar More menu; when it is non-empty, onResume shows the More button.
     */
    private var moreList: ArrayList<ListData> = arrayListOf()

    private lateinit var campaignLinesAdapter: ProductDetailPreOrderHeaderAdapter

    /**
     * Views inside the inflated profit panel. They stay null until prepareProfitLayout runs, so
     * earlier calculations write to nothing.
     */
    private var tvTotalProfit: AppCompatTextView? = null
    private var viewProfit: View? = null
    private var tvRecommendedPrice: AppCompatTextView? = null
    private var tvRecommendedProfit: AppCompatTextView? = null

    /**
     * Runs on basket changes and on every resume. It refreshes the summary row for the selected
     * unit and redraws both lists, so the quantities they show match the basket.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onReceivedBasketUpdated(forEnableSendOrder: Boolean) {
        updateValueBasketOperationLayout()
        // Both adapters are lateinit. They are only assigned when the item was found, so each
        // is notified only once it has been set up.
        if (::campaignLinesAdapter.isInitialized) campaignLinesAdapter.notifyDataSetChanged()
        if (::unitOfMeasureAdapter.isInitialized) unitOfMeasureAdapter.notifyDataSetChanged()
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override val fragmentTag: String
        get() = this.javaClass.name

    /**
     * Arguments are copied here so that later steps and the preorder dialog can use plain fields
     * instead of reading the navigation arguments again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg = args
        this.campaignHeaderNo = arg.params.headerNo
        this.campaignLineNo = arg.params.lineNo
        this.itemId = arg.params.selectedItemId
        this.itemCount = arg.params.count
        this.unitOfMeasureCode = arg.params.unitOfMeasureCode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemDetailBinding.bind(inflater.inflate(R.layout.fragment_product_detail, container, false))
        // Items are matched on the "id" field. When nothing is found, the inflated but unfilled
        // root is still returned because onCreateView must return a view, and the back-stack pop
        // removes the fragment.
        item = realm.where(Item::class.java).equalTo("id", itemId).findFirst()
        if (item == null) {
            popBackStack()
            return binding!!.root
        }
        title = TranslationManager.translate(keyName = "ItemDetail")
        // An empty or missing code from the arguments falls back to the item's sales unit, so
        // prepareUnitOfMeasures always has a code to match.
        if (unitOfMeasureCode.isNullOrEmpty()) {
            unitOfMeasureCode = item!!.objSalesunitOfMeasure.code
        }
        // The order matters. prepareUnitOfMeasures must run before prepareInputActionBottomLayout,
        // which returns at once while selectedUnitOfMeasure is still null. prepareProfitLayout
        // runs last, so the first profit calculation made during unit selection finds the profit
        // views still null.
        prepareProductInfo()
        prepareProductVisualsPager()
        clickListener()
        prepareUnitOfMeasures()
        prepareSimilarProducts()
        preparePreorderCampaignHeadersCard()
        prepareInputActionBottomLayout()
        prepareAttributes()
        prepareProfitLayout()
        // After every edit of the quantity field, the recommended price and profit and the
        // action-button price are recomputed for the typed amount plus what is already in the
        // basket. Edits are ignored while no unit is selected.
        binding?.layoutBasketOperation?.edtNumberInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && selectedUnitOfMeasure != null) {
                    val unitOfMeasure = selectedUnitOfMeasure!!
                    calculateRecommendedPriceProfit(s.toString(), unitOfMeasure)
                    calculateMinQuantityForActionButton(s.toString(), unitOfMeasure)
                }
            }
        })
        return binding!!.root
    }

    /**
     * Sets the action button to the unit price that applies to the combined quantity. Example:
     * typing 4 with 6 already in the basket looks up the tier price for 10. A result of 0.0 counts
     * as no tier, and the unit's list price is used instead.
     */
    private fun calculateMinQuantityForActionButton(qtyStr: String, it: UnitOfMeasure) {
        if (item != null) {
            val currentItem = item!!

            val totalQuantity = qtyStr.parseDoubleOrZero() + BasketManager.getBasketQuantityOfItem(currentItem, it, "", 0, -1.0)
            var priceUnit = it.getMinimumQuantityPriceForQuantity(totalQuantity)

            if (priceUnit == 0.0) {
                priceUnit = it.price
            }
            binding?.layoutBasketOperation?.actionButtonText = AppUtils.formatPrice(priceUnit)
        }
    }


    /**
     * Works only when the app setting enables recommended prices and the item has a non-zero
     * recommended price; otherwise the profit panel is hidden. The item computes the three texts
     * and returns them through the callback.
     */
    @SuppressLint("SetTextI18n")
    private fun calculateRecommendedPriceProfit(qtyStr: String?, selectedUnit: UnitOfMeasure) {
        if (item != null) {
            val currentItem = this.item!!
            val showRecommendedPriceOnItemDetail = AppUtils.getAppSetting().showRecommendedPriceOnItemDetail
            if (showRecommendedPriceOnItemDetail && currentItem.recommendedPrice != 0.0) {

                val qtyCurrent = BasketManager.getBasketQuantityOfItem(currentItem, selectedUnit, "", 0, -1.0)
                val qtyInInput = qtyStr.parseDoubleOrZero()


                // Profit is based on the quantity the basket would hold after adding the typed
                // amount, not on the typed amount alone.
                val quantity = qtyCurrent + qtyInInput

                val actualPriceForQuantity: Double = selectedUnit.getActualPriceForQuantity(quantity)
                // Converts the unit's price into a price per base item. Example: a box with
                // quantityPer 12 and an actual price of 24.0 gives 2.0.
                val discountedPricePerItem: Double = actualPriceForQuantity / selectedUnit.quantityPer.toDouble()


                currentItem.calculateRecommendedPriceProfit(
                        discountedPricePerItem, selectedUnit, quantity
                ) { totalProfitText, recommendedPriceText, recommendedProfitText ->
                    tvTotalProfit?.text = totalProfitText
                    tvRecommendedPrice?.text = recommendedPriceText
                    tvRecommendedProfit?.text = recommendedProfitText
                }

                // The texts are filled either way, but the panel is shown only to users allowed to
                // see prices.
                viewProfit?.visibility = if (AppUtils.getUser().showPrices) View.VISIBLE else View.GONE
            } else {
                viewProfit?.visibility = View.GONE
            }
        }
    }

    /**
     * Collects each distinct campaign header that has a line for this item in one of the item's
     * units. Clicking a line in the card opens the preorder unit dialog for that header and line.
     */
    private fun preparePreorderCampaignHeadersCard() {
        if (item != null) {
            val items: RealmResults<PreOrderCampaignLine> = realm.where(PreOrderCampaignLine::class.java)
                    .equalTo("itemId", item!!.id).findAll()

            val campaignHeaders = ArrayList<PreOrderCampaignHeader>()
            for (it in items) {
                for (it2 in item!!.itemUnitOfMeasures) {
                    if (it.unitOfMeasureCode.equals(it2.code)) {
                        // The base unit is skipped when base-unit sales are not allowed and the
                        // sales unit differs from it. prepareUnitOfMeasures applies the same rule
                        // to the units list.
                        if (item!!.objBaseUnitOfMeasure.code == it2.code &&
                                !AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed &&
                                item!!.objSalesunitOfMeasure.code != item!!.objBaseUnitOfMeasure.code) {
                            continue
                        }

                        // Several lines or units can point to the same header. A header that is
                        // already in the list is not added again.
                        val header = realm.where(PreOrderCampaignHeader::class.java).equalTo("no", it.headerNo).findFirst()
                        if (header != null && !campaignHeaders.contains(header)) {
                            campaignHeaders.add(header)
                        }
                    }
                }
            }

            // An empty list hides the card, but the adapter is still created and attached, so
            // onReceivedBasketUpdated can notify it.
            if (campaignHeaders.size == 0) {
                binding?.layoutPreOrderCampaigns?.visibility = View.GONE
            }
            campaignLinesAdapter = ProductDetailPreOrderHeaderAdapter(preOrderCampaignHeaders = campaignHeaders, item = item!!,
                    realm = realm, context = requireContext(), clickCampaignLineDetailListener = { headerNo, lineNo ->
                showPreOrderUnitOfMeasureDialog(headerNo, lineNo)
            })

            binding?.rvPreOrderCampaignLines?.adapter = campaignLinesAdapter
        }
    }

    /**
     * The icons are added inside a global layout listener because the row's width is only known
     * after layout. maxDpWidth also marks completion: the first pass measures and fills the row,
     * and the next pass sees a non-zero width and removes the listener.
     */
    private fun prepareAttributes() {
        if (item == null) return
        if (item!!.attributes.isNullOrEmpty()) {
            binding?.layoutItemAttributes?.visibility = View.GONE
        } else {
            binding?.layoutItemAttributes?.visibility = View.VISIBLE
            var maxDpWidth = 0f
            binding?.layoutItemAttributesParent
                    ?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    context ?: return

                    Log.d("my_test", "--> > work")

                    if (maxDpWidth != 0f) {
                        binding?.layoutItemAttributesParent?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        return
                    }

                    // The width is converted to dp so it can be compared with the 36dp each icon
                    // takes. Example: at 200dp, five icons use 180dp and the sixth would reach
                    // 216dp, so the loop stops at five.
                    maxDpWidth = (binding?.layoutItemAttributesParent?.measuredWidth ?: return).toFloat()
                    maxDpWidth = AppUtils.pxToDp(maxDpWidth, context)
                    Log.d("my_test", "--> > $maxDpWidth")
                    var currentWidth = 0
                    var noAttributes = true
                    // Each attribute icon takes 36dp; stop once the row is full
                    for (attribute in item!!.attributes.sort("sortOrder")) {
                        // The limit applies only when the measured width is positive; with a width
                        // of 0, every attribute is added.
                        currentWidth += 36
                        if (maxDpWidth > 0 && currentWidth > maxDpWidth) {
                            break
                        }
                        val context = context ?: continue
                        val view = AppCompatImageView(context)
                        ImageSyncManager.loadImageWithPlaceholder(view, attribute.visualUrl, attribute.getAttributeDrawable())
                        binding?.layoutItemAttributes?.addView(view)
                        view.requestLayout()
                        // Each icon becomes a 20dp square with a 12dp right margin. The new
                        // LayoutParams replace the ones set by addView.
                        view.layoutParams.height = dpToPx(20f, context)
                        view.layoutParams.width = dpToPx(20f, context)
                        val layoutParams = LinearLayout.LayoutParams(view.layoutParams.width, view.layoutParams.height)
                        layoutParams.setMargins(0, 0, dpToPx(12f, context), 0)
                        view.layoutParams = layoutParams
                        noAttributes = false
                    }
                    // This stays true only when the loop stopped at the first attribute, meaning
                    // the row is narrower than 36dp; the attribute row is then hidden.
                    if (noAttributes) {
                        binding?.layoutItemAttributes?.visibility = View.GONE
                    }
                }

            })
        }
    }

    /**
     * Sets up the basket bar for the selected unit: the unit name, the list price on the button
     * and "1" as the starting quantity. It also fills the summary row with basket quantity × list
     * price and wires the add button.
     */
    private fun prepareInputActionBottomLayout() {
        var mSelectUnitOfMeasure = selectedUnitOfMeasure ?: return
        binding?.layoutBasketOperation?.prepareText(
                rightText = mSelectUnitOfMeasure.name,
                buttonText = " " + AppUtils.formatPrice(mSelectUnitOfMeasure.price), "1", null
        )

        binding?.layoutBasketOperation?.btnAction?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_add), null
        )

        binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.defHighEmphasis))

        val unitPrice = mSelectUnitOfMeasure.price
        // The same non-campaign arguments as elsewhere, so the summary shows only the plain basket
        // line for this unit.
        val qtyUnit = BasketManager.getBasketQuantityOfItem(item!!, mSelectUnitOfMeasure, "", 0, -1.0)
        if (qtyUnit > 0.0) {
            binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.VISIBLE
        } else {
            binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.GONE
        }
        context?.let {
            binding?.layoutBasketOperation?.singleLineLayout?.tintImages(
                    ContextCompat.getColor(it, R.color.primary),
                    ContextCompat.getColor(it, R.color.primary))
            binding?.layoutBasketOperation?.singleLineLayout?.setupContent(
                    title = AppUtils.formatNumber(qtyUnit).toString() + " x ${AppUtils.formatPrice(unitPrice)}",
                    subTitle = AppUtils.formatPrice(qtyUnit * unitPrice),
                    imgLeft = ContextCompat.getDrawable(it, R.drawable.ic_shopping_cart),
                    imgRight = ContextCompat.getDrawable(it, R.drawable.ic_next), showSwitch = false)
            // The setTextAppearance overload that takes a Context is used below API 23; from API
            // 23 the overload that takes only the style is used.
            if (Build.VERSION.SDK_INT < 23) {
                binding?.layoutBasketOperation?.singleLineLayout?.tvTitle?.setTextAppearance(
                        it,
                        R.style.EdfTypographySubtitle
                )
                binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.setTextAppearance(
                        it,
                        R.style.EdfTypographySubtitle
                )
            } else {
                binding?.layoutBasketOperation?.singleLineLayout?.tvTitle?.setTextAppearance(
                        R.style.EdfTypographySubtitle
                )
                binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.setTextAppearance(
                        R.style.EdfTypographySubtitle
                )
            }
        }


        binding?.layoutBasketOperation?.prepareButtonClickListener { it ->
            val quantityBasketDouble: Double = it.parseDoubleOrZero()
            // An empty, non-numeric or zero quantity shows a toast and adds nothing to the basket.
            if (quantityBasketDouble == 0.0) {
                _dialogManager.showToastWithButton(TranslationManager.translate("PleaseEnterAmount"), TranslationManager.translate("Close"), cancelable = true, canceledOnTouchOutside = true)
                return@prepareButtonClickListener
            }

            // The adapter's userSelected flag is cleared before the basket write starts.
            unitOfMeasureAdapter.userSelected = false

            // The basket write is asynchronous; BasketOperationCallback receives this fragment and
            // the quantity that was sent.
            BasketManager.setItem(
                    item = item!!, quantity = quantityBasketDouble, unitOfMeasure = selectedUnitOfMeasure!!, underCostReason = null,
                    preOrderCampaignNo = "", responseCallback = BasketOperationCallback(this, quantityBasketDouble))
        }
    }

    /**
     * The single place where the selected unit changes. It keeps the code, the object, the bar
     * texts, the summary row and the profit panel in step.
     */
    @SuppressLint("SetTextI18n")
    private fun changeSelectedUnitOfMeasure(selected: UnitOfMeasure) {
        unitOfMeasureCode = selected.code
        selectedUnitOfMeasure = selected
        binding?.layoutBasketOperation?.rightText = selected.name
        binding?.layoutBasketOperation?.actionButtonText = AppUtils.formatPrice(selected.price)
        // This resets the input to "1", which also fires the text watcher. The recalculation below
        // then reads that same "1".
        updateValueBasketOperationLayout()

        val numberInputText = binding?.layoutBasketOperation?.numberInputText
        calculateRecommendedPriceProfit(numberInputText, selected)
    }

    /**
     * Unregistering is wrapped in a try because onDestroy unregisters again. Clearing binding
     * makes later callbacks into no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            requireContext().unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = null
    }

    /**
     * The receiver is registered in onViewCreated and unregistered in onDestroyView and here.
     * Unregistering a receiver that is not registered throws, which the catch absorbs.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            requireContext().unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = null
    }

    /**
     * Handles the actions registered in onViewCreated. FavoritesChanged redraws the heart from
     * item.isLiked, including the broadcast this fragment sends after a like change.
     * KeyboardWillShow scrolls the selected unit row to the top and selects the quantity text.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(arg0: Context, intent: Intent) {
            when (intent.action) {
                "FavoritesChanged" -> {
                    item?.let { changeLikeButton(it.isLiked) }
                }
                "KeyboardWillShow" -> {
                    binding?.rvUnitOfMeasures?.layoutManager?.let {
                        // findViewByPosition returns null for a row that is off screen, and then
                        // nothing scrolls.
                        val view = (it as LinearLayoutManager).findViewByPosition(unitOfMeasureAdapter.selectedPosition)
                        view?.let {
                            binding?.nestedScrollView?.smoothScrollTo(0, view.top)
                            binding?.layoutBasketOperation?.edtNumberInput?.editText?.selectAllText()
                            binding?.layoutBasketOperation?.edtNumberInput?.editText?.requestFocus()
                        }
                    }
                }
                "KeyboardWillHide" -> {
                }
            }
        }
    }

    /**
     * The More button belongs to the shared app bar, so it is hidden on pause and shown again on
     * resume only when moreList has entries.
     */
    override fun onPause() {
        super.onPause()
        appBar?.moreButton?.visibility = View.GONE
        activity?.let { InputUtils.hideKeyboard(it) }
    }

    override fun onResume() {
        super.onResume()
        if (moreList.size != 0) {
            appBar?.moreButton?.visibility = View.VISIBLE
        }
        // The basket may have changed on another screen, so the basket state is refreshed on every
        // resume.
        onReceivedBasketUpdated(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on a fresh creation, so a restored fragment does not open the campaign dialog
        // again.
        if (savedInstanceState == null && campaignLineNo != 0 && campaignHeaderNo != null) {
            showPreOrderUnitOfMeasureDialog(campaignHeaderNo!!, campaignLineNo)
        }
        // The bottom basket is hidden when there are no sellable units; the quantity focus logic
        // then does not run.
        if (binding?.layoutBottomBasket?.visibility == View.VISIBLE) {
            if (AppUtils.getUser().autoFocusToQuantityOnProductDetailScreen) {
                binding?.layoutBasketOperation?.edtNumberInput?.editText?.requestFocus()
                binding?.layoutBasketOperation?.edtNumberInput?.editText?.selectAllText()
                binding?.layoutBasketOperation?.edtNumberInput?.editText?.also {
                    InputUtils.showKeyboardAfter(
                            requireContext(),
                            it,
                            500
                    )
                }
            } else {
                binding?.layoutBasketOperation?.edtNumberInput?.editText?.clearFocus()
            }

            binding?.layoutBasketOperation?.edtNumberInput?.editText?.attachSelectAllOnTouch()
        }
        // Registered here and unregistered in onDestroyView and onDestroy.
        val filter = IntentFilter()
        filter.addAction("FavoritesChanged")
        filter.addAction("KeyboardWillShow")
        filter.addAction("KeyboardWillHide")
        requireContext().registerReceiver(broadcastReceiver, filter)
        // A saved expanded state is restored through setMoreVisibility(true), which shows the
        // section without animation.
        if (savedInstanceState != null) {
            val moreState = savedInstanceState.getBoolean("moreState", false)
            if (moreState) setMoreVisibility(true)
        }

        // Once the quantity field gains focus, the window's soft input mode is set to always
        // visible.
        binding?.layoutBasketOperation?.edtNumberInput?.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("moreState", moreVisibilityForce)
    }

    /**
     * Fills the header texts, the tax and barcode lines, the stock label and the like icon. The
     * input type is set on the quantity field even when item is null.
     */
    @SuppressLint("SetTextI18n")
    private fun prepareProductInfo() {
        if (item != null) {
            if (item!!.isNew) {
                binding?.tvIsNewItem?.visibility = View.VISIBLE
            }

            if (item!!.shipsFrom != null && !item!!.shipsFrom.isNullOrEmpty()) {
                binding?.tvLocation?.text = item!!.shipsFrom
                binding?.tvLocation?.visibility = View.VISIBLE
            } else {
                binding?.tvLocation?.visibility = View.GONE
            }

            // When imgWasSold is shown, the name gets five leading spaces.
            if (item!!.soldToCustomer) {
                binding?.imgWasSold?.visibility = View.VISIBLE
                binding?.tvName?.text = "     " + item!!.name
            } else {
                binding?.tvName?.text = item!!.name
                binding?.imgWasSold?.visibility = View.GONE
            }

            if (item!!.brand != null) {
                binding?.brandLayout?.visibility = View.VISIBLE
                binding?.brandCode?.text = item!!.brand.code
                ImageSyncManager.loadImage(binding?.brandVisual, item!!.brand.visualUrl)
            } else binding?.brandLayout?.visibility = View.GONE

            binding?.tvItemId?.text = "- " + TranslationManager.translate(keyName = "ProductNo") + ": " + item!!.id

            if (item!!.vatPercentageStr.isNullOrEmpty()) {
                binding?.tvItemTax?.visibility = View.GONE
            } else {
                binding?.tvItemTax?.visibility = View.VISIBLE
                Log.d("test_log", "** " + item!!.vatPercentageStr)
                binding?.tvItemTax?.text = "- " + TranslationManager.translate(keyName = "Tax") + ": " + AppUtils.formatPercentText(item!!.vatPercentageStr)
            }

            // The More menu is rebuilt on each call. Its only possible entry is
            // "ShowAvailableStocks", added when available lots are enabled.
            moreList.clear()
            if (AppUtils.getAppSetting().availableLotOnItemDetailEnabled) {
                moreList.add(ListData(TranslationManager.translate(keyName = "ShowAvailableStocks"), "ShowAvailableStocks"))
            }

            if (item!!.description.isNullOrEmpty()) {
                binding?.tvItemDescription?.visibility = View.GONE
            } else {
                binding?.tvItemDescription?.visibility = View.VISIBLE
                binding?.tvItemDescription?.text = "- " + item!!.description
            }

            // Each barcode is the first CrossReference row matching the item id and that unit's
            // code. A line with no match is hidden.
            val baseUnitOfMeasureBarcode = getBaseUnitOfMeasureBarcode()
            val salesUnitOfMeasureBarcode = getSalesUnitOfMeasureBarcode()

            if (baseUnitOfMeasureBarcode == null) {
                binding?.tvLabelBaseBarcode?.visibility = View.GONE
            } else {
                binding?.tvLabelBaseBarcode?.visibility = View.VISIBLE
                binding?.tvLabelBaseBarcode?.text = "- " + TranslationManager.translate(keyName = "Barcode") +
                        "(${item?.objBaseUnitOfMeasure?.name}): ${baseUnitOfMeasureBarcode.barcode}"
            }

            if (salesUnitOfMeasureBarcode == null) {
                binding?.tvLabelBarcode?.visibility = View.GONE
            } else {
                binding?.tvLabelBarcode?.visibility = View.VISIBLE
                binding?.tvLabelBarcode?.text = "- " + TranslationManager.translate(keyName = "Barcode") +
                        "(${item?.objSalesunitOfMeasure?.name}): ${salesUnitOfMeasureBarcode.barcode}"
            }

            // The amounts mode shows quantityText and the text-with-background mode shows
            // stockText. Any other mode leaves the text empty, which hides the label below.
            val stockStatusMode = AppUtils.getAppSetting().inventoryStatusType
            var stockText: String? = ""

            if (stockStatusMode == AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.value) {
                stockText = item!!.quantityText
            } else if (stockStatusMode == AppSetting.InventoryStatusType.InventoryStatusTypeTextWithBackground.value) {
                stockText = item!!.stockText
            }


            binding?.tvStockStatus?.text = stockText
            // The background tint and text color come from the item regardless of the mode.
            binding?.tvStockStatus?.background?.setTint(item!!.getStockBackgroundColor(requireContext()))

            binding?.tvStockStatus?.setTextColor(item!!.getStockForegroundColor(requireContext()))
            if (binding?.tvStockStatus?.text.isNullOrEmpty()) {
                binding?.tvStockStatus?.visibility = View.GONE
            }

            changeLikeButton(item!!.isLiked)
            binding?.tvSeeAllSimilarItems?.let {
                it.text = underline(it.text.toString())
            }
        }
        InputUtils.setQuantityInputType(binding?.layoutBasketOperation?.edtNumberInput?.editText!!)
    }

    /**
     * Wires the click handlers. The More menu acts only on "ShowAvailableStocks", and any
     * exception thrown while opening that screen is caught and dropped.
     */
    private fun clickListener() {
        binding?.btnIsLiked?.setOnClickListener {
            changeItemLikeStatus()
        }
        binding?.brandLayout?.setOnClickListener {
            item?.brand?.let {
                presentItemsScreenFromItemDetailFragment(it, ScreenType.BrandItems)
            }
        }
        binding?.layoutItemAttributes?.setOnClickListener {
            showAttributesDialog()
        }
        binding?.layoutBasketOperation?.singleLineLayout?.setOnClickListener {
            showSalesLineDetailActivity()
        }
        binding?.layoutSeeMore?.setOnClickListener {
            setMoreVisibility(false)
        }
        binding?.tvSeeAllSimilarItems?.setOnClickListener {
            item?.let { presentItemsScreenFromProductDetailFragment(it, ScreenType.SimilarProducts) }
        }
        // appBar is shared, so this replaces any click handler already on its More button.
        appBar?.moreButton?.setOnClickListener {
            _dialogManager.showSelectionDialogWithCallback(TranslationManager.translate("More"),
                    moreList, null, null, false, true
            ) {
                if (it!!.selectionCode == "ShowAvailableStocks") {
                    try {
                        presentItemAvailableLotsScreenFromProductDetailFragment(item!!)
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    /**
     * While the request runs, a spinner replaces the heart. An item that is liked sends POST to
     * items/{itemId}/likes; one that is not liked sends PUT to the same path.
     */
    private fun changeItemLikeStatus() {
        if (item == null) return
        val currentItem = item!!
        binding?.loadingSpinner?.visibility = View.VISIBLE
        binding?.btnIsLiked?.visibility = View.GONE

        val url = "items/$itemId/likes"

        val successListener = Response.Listener<JSONObject> {
            binding?.loadingSpinner?.visibility = View.GONE
            binding?.btnIsLiked?.visibility = View.VISIBLE
            // The flipped value is written to the Realm row inside a transaction. The broadcast
            // then reaches this fragment's own receiver, which redraws the icon.
            realm.beginTransaction()
            val item = realm.where(Item::class.java).equalTo("id", itemId).findFirst()
            // The new value is the opposite of the state read before the request.
            item?.isLiked = !currentItem.isLiked
            if (item != null) {
                realm.copyToRealmOrUpdate(item)
            }

            realm.commitTransaction()
            if (context != null && item != null) {
                val intent = Intent("FavoritesChanged")
                intent.putExtra("itemId", itemId)
                EdafApplication.getInstance().sendBroadcast(intent)
            }
        }

        // On error, only the button comes back; the like state and the Realm row stay unchanged.
        val errorListener = Response.ErrorListener { _ ->
            binding?.loadingSpinner?.visibility = View.GONE
            binding?.btnIsLiked?.visibility = View.VISIBLE
        }

        if (currentItem.isLiked) {
            ApiClient.post(url, null, successListener, errorListener)
        } else {
            ApiClient.put(url, null, successListener, errorListener)
        }
    }

    /**
     * A filled heart for liked, an outlined heart otherwise.
     */
    private fun changeLikeButton(isChecked: Boolean) {
        if (isChecked) {
            binding?.btnIsLiked?.icon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite))
        } else {
            binding?.btnIsLiked?.icon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_favorite_border))
        }
    }

    /**
     * Replaces whatever the basket bar's linearLayout holds with a freshly inflated profit panel.
     * The panel stays hidden until calculateRecommendedPriceProfit shows it.
     */
    @SuppressLint("UseGetLayoutInflater")
    private fun prepareProfitLayout() {
        binding?.layoutBasketOperation?.linearLayout?.removeAllViews()
        viewProfit = LayoutInflater.from(context).inflate(R.layout.view_profit, null)
        tvTotalProfit = viewProfit?.findViewById(R.id.tvTotalProfit)
        tvRecommendedPrice = viewProfit?.findViewById(R.id.tvRecommendedPrice)
        tvRecommendedProfit = viewProfit?.findViewById(R.id.tvRecommendedProfit)
        binding?.layoutBasketOperation?.linearLayout?.addView(viewProfit)
        viewProfit?.visibility = View.GONE
    }

    /**
     * Matches on item.baseUnitOfMeasure; the result is null when the item has no barcode for that
     * unit.
     */
    private fun getBaseUnitOfMeasureBarcode(): CrossReference? {
        return realm.where(CrossReference::class.java)
                .equalTo("itemId", item?.id)
                .equalTo("unitOfMeasureCode", item?.baseUnitOfMeasure)
                .findFirst()
    }

    /**
     * Same lookup as above, but for the sales unit code.
     */
    private fun getSalesUnitOfMeasureBarcode(): CrossReference? {
        return realm.where(CrossReference::class.java)
                .equalTo("itemId", item?.id)
                .equalTo("unitOfMeasureCode", item?.salesunitOfMeasure)
                .findFirst()
    }

    /**
     * The adapter is created over the visuals list before the list is filled, and a tap opens the
     * full-screen viewer at that position.
     */
    private fun prepareProductVisualsPager() {
        visualsAdapter = ImageViewerAdapter(isFullScreen = false, items = visuals, requireContext()) { position ->
            clickImage(position)
        }

        binding?.viewPagerVisuals?.adapter = visualsAdapter
        binding?.viewPagerVisuals?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // On a recreated view, visuals already holds the images. The indicator is attached here
        // and the method returns without loading them again.
        if (visuals.size > 1) {
            TabLayoutMediator(binding!!.indicatorTabLayout, binding!!.viewPagerVisuals) { _, _ -> }.attach()
        }
        if (visuals.isNotEmpty()) return

        // Realm sorts ascending and the Kotlin sort then reverses it, so the highest sortOrder
        // comes first. Example: orders 1, 3, 2 end up as 3, 2, 1.
        val itemVisuals = item?.itemVisuals?.sort("sortOrder")?.sortedByDescending { it.sortOrder }
        if (itemVisuals != null) {
            visuals.addAll(itemVisuals)
        }

        // An empty Visual keeps one page in the pager when the item has no images.
        if (visuals.isEmpty()) visuals.add(Visual())


        // Tab dots appear only for two or more pages.
        if (visuals.size > 1) {
            binding?.indicatorTabLayout?.visibility = View.VISIBLE
            TabLayoutMediator(binding!!.indicatorTabLayout, binding!!.viewPagerVisuals) { _, _ -> }.attach()
        } else {
            binding?.indicatorTabLayout?.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the item has no visual. Otherwise it opens ImageViewerActivity with the
     * path, the tapped position and the item id.
     */
    private fun clickImage(position: Int) {
        if (item == null) return
        if (item!!.visual == null) return
        val intent = Intent(requireContext(), ImageViewerActivity::class.java)
        intent.putExtra("itemVisualPath", item!!.visual)
        intent.putExtra("imagePosition", position)
        intent.putExtra("itemId", itemId)
        imagePositionAr.launch(intent)
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is created,
     * before it is started, as the Activity Result API requires.
     */
    private val imagePositionAr = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val sliderPosition = data?.getIntExtra("sliderPosition", -1)
            // -1 is the default for a missing extra, so a result without a position leaves the
            // pager where it is.
            if (sliderPosition != -1) {
                sliderPosition?.let { it1 -> binding!!.viewPagerVisuals.currentItem = it1 }

            }
        }
    }

    /**
     * Builds the units adapter, fills the sorted and filtered list, then settles the selection. On
     * selection the listener syncs the adapter's code, scrolls the tapped row to the top and, if
     * the keyboard is up, selects the quantity text.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun prepareUnitOfMeasures() {
        if (item != null) {
            val context = context
            if (context != null) {
                unitOfMeasureAdapter = UnitOfMeasureAdapter(realm = realm, context = context,
                        selectedUnitOfMeasureCode = unitOfMeasureCode!!, item = item!!, unitOfMeasures = unitOfMeasures, preOrderCampaignLines = null,
                        useAnimation = true,
                        selectListener = { unitOfMeasure, _, position ->
                            changeSelectedUnitOfMeasure(unitOfMeasure)
                            if (unitOfMeasureAdapter.selectedUnitOfMeasureCode != unitOfMeasureCode!!) {
                                unitOfMeasureAdapter.selectedUnitOfMeasureCode = unitOfMeasureCode!!
                                unitOfMeasureAdapter.notifyDataSetChanged()
                            }
                            val view = (requireView().findViewById<RecyclerView>(R.id.rvUnitOfMeasures).layoutManager as LinearLayoutManager).findViewByPosition(position)
                            view?.let {
                                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(0, it.top)
                                val activity = requireActivity()
                                if (InputUtils.isKeyboardActive(activity)) {
                                    binding?.layoutBasketOperation?.edtNumberInput?.editText?.selectAllText()
                                }
                            }
                        })
            }
        }

        if (item != null) {
            val itemUnitOfMeasures = item!!.itemUnitOfMeasures
            if (itemUnitOfMeasures != null) {
                unitOfMeasures.clear()
                // The base unit comes first, then the rest by ascending quantityPer. Example: base
                // PCS (1), BOX (12), PACK (6) sorts to PCS, PACK, BOX.
                itemUnitOfMeasures.sortedWith { first, second ->
                    val firstIsBase = first.code == item!!.baseUnitOfMeasure
                    val secondIsBase = second.code == item!!.baseUnitOfMeasure
                    if (firstIsBase && !secondIsBase) return@sortedWith -1
                    if (secondIsBase && !firstIsBase) return@sortedWith 1
                    return@sortedWith first.quantityPer.toDouble().compareTo(second.quantityPer.toDouble())

                }.forEach {

                    // Same base-unit rule as the campaign card: the base unit is dropped when it
                    // cannot be sold and differs from the sales unit.
                    if (!AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed) {
                        if (it.code == item!!.objBaseUnitOfMeasure.code && item!!.objSalesunitOfMeasure.code != item!!.objBaseUnitOfMeasure.code) {
                            return@forEach
                        }
                    }

                    // Units whose price equals -99.0 are left out of the list.
                    if (it.price != -99.0) unitOfMeasures.add(it)
                }

                // If the requested code did not survive filtering, the adapter highlights the
                // first unit; the fallback below selects that same unit.
                if (!unitOfMeasures.any { it.code == unitOfMeasureCode }) {
                    if (unitOfMeasures.isNotEmpty()) {
                        unitOfMeasureAdapter.selectedUnitOfMeasureCode = unitOfMeasures[0].code
                        unitOfMeasureAdapter.notifyDataSetChanged()
                    }
                }
                binding?.rvUnitOfMeasures?.adapter = unitOfMeasureAdapter
            }
        }

        // Matches the current code first; a code that is missing from the list leaves
        // selectedUnitOfMeasure unset for the fallback.
        for (item in unitOfMeasures) {
            if (unitOfMeasureCode == item.code) {
                selectedUnitOfMeasure = item
                break
            }
        }

        if (selectedUnitOfMeasure == null && unitOfMeasures.size > 0) {
            selectedUnitOfMeasure = unitOfMeasures[0]
        }

        // With no sellable units, both the unit list and the whole bottom basket bar are hidden.
        if (unitOfMeasures.size == 0) {
            binding?.layoutUnitOfMeasures?.visibility = View.GONE
            binding?.layoutBottomBasket?.visibility = View.GONE
        }

        // Pushes the final choice through the same path a user tap takes, which also stores its
        // code in unitOfMeasureCode.
        selectedUnitOfMeasure?.let { changeSelectedUnitOfMeasure(it) }
    }


    /**
     * Similar items are requested only when the recommendation engine is enabled; otherwise the
     * section is hidden. A null or empty id list leaves the section as it is.
     */
    private fun prepareSimilarProducts() {
        if (item == null) return
        if (AppUtils.getAppSetting().recommendationEngineEnabled) {
            apiRequest.getSimilarProducts(item!!.id, AppUtils.getCurrentCustomer().id, 50) { similarItemIds, _, error ->
                error?.let { conSessionErrorListener.onErrorResponse(it) }
                // The callback can arrive after the view is gone. An error is reported first,
                // then the callback stops if there is no context.
                if (context == null) return@getSimilarProducts
                if (similarItemIds != null && similarItemIds.isNotEmpty()) {
                    reloadSimilarProducts(similarItemIds)
                    if (similarItems.isEmpty()) {
                        binding?.layoutSimilarProducts?.visibility = View.GONE
                    } else {
                        binding?.layoutSimilarProducts?.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding?.layoutSimilarProducts?.visibility = View.GONE
        }
    }

    /**
     * Ids that have no local item are skipped, and the rest keep the server's order. Tapping an
     * entry opens its detail screen with the unit code the adapter passes.
     */
    private fun reloadSimilarProducts(similarItemIds: List<String>) {
        similarItems.clear()
        for (itemId in similarItemIds) {
            val similarItem = Item.getItemQuery(realm, itemId, false).findFirst()
            similarItem?.let { similarItems.add(it) }
        }
        if (similarItems.isNotEmpty()) {
            binding?.layoutSimilarProducts?.visibility = View.VISIBLE
            val similarItemsAdapter = ItemListAdapter(
                    size = ImageSize.SMALL, context = requireContext(), realm = realm,
                    itemList = similarItems, onClick = { id, unitOfMeasureCode ->
                presentItemDetailScreenFromItemDetailFragment(
                        id = id, unitOfMeasureCode = unitOfMeasureCode)

            }, onRefreshed = {
            })

            binding?.rvSimilarItems?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding?.rvSimilarItems?.adapter = similarItemsAdapter

        } else {
            // Only the list is hidden here; the caller hides the whole section when nothing
            // resolved.
            binding?.rvSimilarItems?.visibility = View.GONE
        }
    }

    /**
     * Resets the quantity input to "1" and refreshes the summary row for the selected unit. The
     * summary uses the tier price for the basket quantity: 10 in the basket with a tier price of
     * 1.8 gives a total of 18.0, and a tier of 0.0 falls back to the list price.
     */
    @SuppressLint("SetTextI18n")
    private fun updateValueBasketOperationLayout() {
        if (selectedUnitOfMeasure == null) return
        val mUnitOfMeasure = selectedUnitOfMeasure!!
        // This text change fires the watcher, which reprices the action button for 1 plus the
        // basket quantity.
        binding?.layoutBasketOperation?.numberInputText = "1"
        binding?.layoutBasketOperation?.iconResource = mUnitOfMeasure.unitOfMeasureDrawable

        val qtyUnit = BasketManager.getBasketQuantityOfItem(item!!, mUnitOfMeasure, "", 0, -1.0)
        if (qtyUnit > 0.0) {
            binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.VISIBLE
            var unitPrice = mUnitOfMeasure.getMinimumQuantityPriceForQuantity(qtyUnit)
            if (unitPrice == 0.0) {
                unitPrice = mUnitOfMeasure.price
            }
            binding?.layoutBasketOperation?.singleLineLayout?.tvTitle?.text = AppUtils.formatNumber(qtyUnit).toString() + " x ${AppUtils.formatPrice(unitPrice)}"
            binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.text = AppUtils.formatPrice(qtyUnit * unitPrice)
        } else {
            binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.GONE
        }
    }


    /**
     * Opens the detail dialog for the plain basket line of the selected unit. It is reached from
     * the summary row, which is visible only when that line has a quantity.
     */
    private fun showSalesLineDetailActivity() {
        val salesLine = BasketManager.getLine(
                item = item!!,
                unitOfMeasureCode = selectedUnitOfMeasure!!.code,
                preOrderCampaignNo = "",
                preOrderCampaignLineNo = 0,
                customUnitPrice = -1.0,
                underCostReason = null
        )

        // The value from getLine is both the dialog argument and its fragment tag.
        val fm = activity?.supportFragmentManager
        val dialog = SalesLineDialog.newInstance(salesLine)
        if (fm != null) {
            // Show the dialog only if one with this tag is not already open
            if (fm.fragments.none { it.tag == salesLine }) {
                dialog.show(fm, salesLine)
            }
        }
    }

    /**
     * Opens the preorder units dialog for the item; a lineNo of 0 means no specific line. The
     * dialog is shown with an empty tag.
     */
    private fun showPreOrderUnitOfMeasureDialog(headerNo: String?, lineNo: Int = 0) {
        val parentFragmentManager = activity?.supportFragmentManager
        val dialog = PreOrderUnitOfMeasuresDialogFragment().apply {
            arguments = Bundle().apply {
                putString("itemId", itemId.toString())
                putInt("preOrderCampaignLineNo", lineNo)
                putString("preOrderCampaignHeaderNo", headerNo)
            }
        }
        if (parentFragmentManager != null) {
            dialog.show(parentFragmentManager, "")
        }
    }

    /**
     * show = true is the restore path: the section is made visible at once. show = false toggles:
     * a visible section collapses, and a hidden one expands with animation.
     */
    private fun setMoreVisibility(show: Boolean) {
        val visible = binding?.layoutItemDetailMore?.visibility == View.VISIBLE

        // Collapsed shows "More" with the icon at 180°; expanded shows "Less" at 0°.
        // moreVisibilityForce follows the result and is saved on state save.
        if (visible && !show) {
            ViewAnimations.collapseVertically(binding!!.layoutItemDetailMore)
            binding?.tvMore?.text = TranslationManager.translate(keyName = "More")
            binding?.imgDownIcon?.rotation = 180f
            moreVisibilityForce = false
        } else {
            binding?.nestedScrollView?.fullScroll(130)
            if (!show) {
                ViewAnimations.expandVertically(binding!!.layoutItemDetailMore) {
                    binding?.nestedScrollView?.fullScroll(130) == true
                }
            } else {
                binding!!.layoutItemDetailMore.visibility = View.VISIBLE
            }
            binding?.tvMore?.text = TranslationManager.translate(keyName = "Less")
            binding?.imgDownIcon?.rotation = 0f
            moreVisibilityForce = true
        }
    }

    /**
     * Builds one row per attribute, sorted by sortOrder, with its icon and name, and shows them in
     * a custom dialog.
     */
    private fun showAttributesDialog() {

        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.removeAllViews()
        // Used as a first-row marker: the first row has no top margin, and every later row gets
        // 24dp. All rows get 16dp side margins.
        var isFirst = 0
        for (it in item!!.attributes.sort("sortOrder")) {
            context?.let { mContext ->
                val layoutAttribute = EdfSingleLineLayout(mContext)
                layoutAttribute.imgRight.visibility = View.GONE
                layoutAttribute.tvSubtitle.visibility = View.GONE
                layoutAttribute.switch.visibility = View.GONE
                layoutAttribute.title = it.name
                if (layoutAttribute.parent != null) {
                    (layoutAttribute.parent as ViewGroup).removeView(layoutAttribute)
                }
                ImageSyncManager.loadImageWithPlaceholder(layoutAttribute.imgLeft,
                        it.visualUrl, it.getAttributeDrawable())
                linearLayout.addView(layoutAttribute)
                val layoutParams = LinearLayout.LayoutParams(layoutAttribute.layoutParams.width, layoutAttribute.layoutParams.height)
                if (isFirst != 0) {
                    layoutParams.setMargins(dpToPx(16f, mContext), dpToPx(24f, mContext), dpToPx(16f, mContext), 0)
                } else {
                    layoutParams.setMargins(dpToPx(16f, mContext), 0, dpToPx(16f, mContext), 0)
                }
                layoutAttribute.requestLayout()
                layoutAttribute.layoutParams = layoutParams
            }
            isFirst++
        }

        _dialogManager.showCustomDialog(TranslationManager.translate("ItemAttributes"), "", linearLayout,
                true, false, true, true,
                null)
    }
}
