/*
 * Shows a dialog for adding an item to the basket under a pre-order campaign, where the user picks
 * one of the item's units of measure that the campaign has a line for. onCreate loads the item,
 * campaign header and optional campaign line from the arguments and Realm, builds two parallel
 * lists of eligible units and their campaign lines, and picks a starting pair. onCreateView builds
 * the UI only when all of that state was found. Unit changes go through
 * changeSelectedUnitOfMeasure and basket changes through updateValueBasketOperationLayout; both
 * refresh the basket summary row, and the add button sends the typed quantity to BasketManager for
 * the selected unit and campaign line.
 */
package com.aldatix.item.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import app.binding.PreOrderBinding
import app.dialog.DialogHelper
import com.aldatix.base.BaseDialogFragment
import com.aldatix.basket.activity.SalesLineDialog
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.item.adapter.UnitOfMeasureAdapter
import com.aldatix.managers.BasketManager
import com.aldatix.managers.BasketManager.BasketError
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.attachSelectAllOnTouch
import com.aldatix.managers.selectAllText
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils
import com.aldatix.shared.utils.parseDoubleOrZero
import io.realm.RealmResults
import java.util.ArrayList

class PreOrderUnitOfMeasuresDialogFragment : BaseDialogFragment() {
    /**
     * Nullable so onDestroy can release the views; every later access uses safe calls, except the
     * final return of onCreateView.
     */
    var binding: PreOrderBinding? = null
    private var item: Item? = null
    private var selectedUnitOfMeasure: UnitOfMeasure? = null
    private var lineUnitOfMeasuresAdapter: UnitOfMeasureAdapter? = null
    private var campaignHeader: PreOrderCampaignHeader? = null
    /**
     * Campaign line the add button and basket lookups use; kept in step with selectedUnitOfMeasure
     * by changeSelectedUnitOfMeasure.
     */
    var selectedPreOrderCampaignLine: PreOrderCampaignLine? = null
    /**
     * Parallel to preOrderCampaignLineList: index i of each list holds a unit and the first
     * campaign line found for that unit. Units are ordered by ascending quantityPer.
     */
    private val campaignUnitOfMeasures: ArrayList<UnitOfMeasure> = ArrayList()
    private val preOrderCampaignLineList:  ArrayList<PreOrderCampaignLine> = ArrayList()

    // Profit statistics
    private var tvRecommendedPrice: AppCompatTextView? = null
    /**
     * These views live inside viewProfit, which prepareProfitLayout inflates; until then they are
     * null and updates to them do nothing.
     */
    private var tvRecommendedProfit: AppCompatTextView? = null
    private var tvTotalProfit: AppCompatTextView? = null
    private var viewProfit: View? = null

    /**
     * onCreate must already have filled the lists and the selection. If anything is missing, the
     * layout is returned without listeners or content.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreOrderBinding.bind(inflater.inflate(R.layout.dialog_fragment_campaign_detail, container, false))

        if (campaignUnitOfMeasures.isEmpty()) {
            // dismiss() does not stop this method; the null checks below still decide whether the
            // UI is set up.
            dismiss()
        }

        if (context != null && item != null && selectedUnitOfMeasure != null && selectedPreOrderCampaignLine != null && campaignHeader != null) {
            //início do layout UI
            uiDialogManager = DialogHelper(requireContext())

            // Runs before prepareProfitLayout and the first changeSelectedUnitOfMeasure call, so
            // the campaign dates and the summary row are filled first.
            prepareCampaignInfo()

            // Must precede changeSelectedUnitOfMeasure, which already writes into the profit
            // views.
            prepareProfitLayout()

            lineUnitOfMeasuresAdapter =
                UnitOfMeasureAdapter(
                    realm,
                    requireContext(),
                    selectedUnitOfMeasure!!.code,
                    item!!,
                    campaignUnitOfMeasures,
                    preOrderCampaignLineList,
                    false,
                    { selectedUnitOfMeasure, selectedPreOrderCampaignLine, _ ->
                        changeSelectedUnitOfMeasure(selectedUnitOfMeasure, selectedPreOrderCampaignLine)
                        // Moves the adapter's highlight to the tapped unit after the fragment
                        // state changes, then redraws every button.
                        lineUnitOfMeasuresAdapter?.selectedUnitOfMeasureCode = selectedUnitOfMeasure.code
                        lineUnitOfMeasuresAdapter?.notifyDataSetChanged()
                    })

            //Subtitle color
            binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.defHighEmphasis)
            )

            //Unit Of measure buttons
            binding?.rvPreOrderUnitOfMeasures?.adapter = lineUnitOfMeasuresAdapter

            //Limpa icon from Input
            binding?.layoutBasketOperation?.iconResource = null
            // The drawable goes in the right (end) slot of the action button.
            binding?.layoutBasketOperation?.btnAction?.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_add), null)

            //Refresh Unit of measure then refresh UI
            changeSelectedUnitOfMeasure(selectedUnitOfMeasure!!, getPreOrderCampaignLineForUOM(selectedUnitOfMeasure!!))

            //Click listener
            prepareClickListener()

            //Text input listener
            binding?.layoutBasketOperation?.edtNumberInput?.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Recomputes profit on each edit, using the per-piece price. For example, a line
                // price of 12.0 with quantityPer 6 gives 2.0.
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        calculateRecommendedPriceProfit(
                            selectedPreOrderCampaignLine!!.price / selectedUnitOfMeasure!!.quantityPer,
                            it.toString()
                        )
                    }
                }
            })
        }

        return binding!!.root
    }

    /**
     * Returns the first campaign line whose unit code matches, or null. Since onCreate adds at
     * most one line per unit, this is the line paired with that unit.
     */
    private fun getPreOrderCampaignLineForUOM(unitOfMeasure: UnitOfMeasure): PreOrderCampaignLine? {

        preOrderCampaignLineList.forEach {
            if (it.unitOfMeasureCode == unitOfMeasure.code) {
                return it
            }
        }

        return null
    }

    /**
     * Fills the header name and date ranges from the selected campaign line. It seeds the summary
     * row with the unit's own price; updateValueBasketOperationLayout later shows the campaign
     * line price instead.
     */
    @SuppressLint("SetTextI18n")
    private fun prepareCampaignInfo() {
        binding?.tvCampaignHeaderName?.text = campaignHeader!!.name
        binding?.tvOrderDateStartEnd?.text = "${PreOrderCampaignLine.getDayAndMonth(selectedPreOrderCampaignLine?.orderDateStart)} - ${PreOrderCampaignLine.getDayAndMonth(selectedPreOrderCampaignLine?.orderDateEnd)}"
        binding?.tvShipmentStartEndDate?.text = "${PreOrderCampaignLine.getDayAndMonth(selectedPreOrderCampaignLine?.deliveryDateStart)} - ${PreOrderCampaignLine.getDayAndMonth(selectedPreOrderCampaignLine?.deliveryDateEnd)}"

        // Quantity already in the basket for this item, unit and campaign line.
        val totalQty = BasketManager.getBasketQuantityOfItem(
            item!!,
            selectedUnitOfMeasure!!,
            selectedPreOrderCampaignLine!!.headerNo!!,
            selectedPreOrderCampaignLine!!.lineNo,
            -1.0
        )

        // Tint the icons of the basket line
        binding?.layoutBasketOperation?.singleLineLayout?.tintImages(ContextCompat.getColor(requireContext(), R.color.primary),
            ContextCompat.getColor(requireContext(), R.color.primary)
        )

        // Add the shopping cart drawable for LayoutCart
        binding?.layoutBasketOperation?.singleLineLayout?.setupContent(
            "${AppUtils.formatNumber(totalQty)} x ${AppUtils.formatPrice(selectedUnitOfMeasure!!.price)}",
            AppUtils.formatPrice(totalQty * selectedUnitOfMeasure!!.price),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_shopping_cart),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_next),
            false
        )

        // Set text appearance based on SDK version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 only the deprecated context-taking setTextAppearance exists.
            binding?.layoutBasketOperation?.singleLineLayout?.tvTitle?.setTextAppearance(requireContext(), R.style.EdfTypographySubtitle)
            binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.setTextAppearance(requireContext(), R.style.EdfTypographySubtitle)
        } else {
            binding?.layoutBasketOperation?.singleLineLayout?.tvTitle?.setTextAppearance(R.style.EdfTypographySubtitle)
            binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.setTextAppearance(R.style.EdfTypographySubtitle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any?.toString() turns a missing argument into the text "null", which then matches no
        // record in the queries below.
        val itemId = arguments?.get("itemId").toString()
        val campaignHeaderNo = arguments?.get("preOrderCampaignHeaderNo").toString()
        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments at all.
        val campaignLineNo = arguments?.getInt("preOrderCampaignLineNo")

        // All campaign lines of this header for this item, across every unit.
        val preOrderCampaignLines: RealmResults<PreOrderCampaignLine> = realm.where(
            PreOrderCampaignLine::class.java
        ).equalTo(
            "headerNo", campaignHeaderNo
        ).and().equalTo(
            "itemId", itemId
        ).findAll()


        item = realm.where(Item::class.java).equalTo("id", itemId).findFirst()
        campaignHeader = realm.where(PreOrderCampaignHeader::class.java).equalTo("no", campaignHeaderNo).findFirst()
        var campaignLineSelectedToDisplay: PreOrderCampaignLine? = null

        // With a line number passed in, that exact line becomes the preselected one below.
        if (campaignLineNo != null) {
            campaignLineSelectedToDisplay = realm.where(PreOrderCampaignLine::class.java).equalTo("headerNo", campaignHeaderNo).and().equalTo("lineNo", campaignLineNo).findFirst()
        }

        if (item != null) {
            //As we are casting a list from the realm, we need to convert to a array list
            val listOfUnitsOfMeasureSortedOfItem = ArrayList<UnitOfMeasure>()
            // Copies the Realm list into a plain list so it can be sorted in place.
            listOfUnitsOfMeasureSortedOfItem.addAll(item!!.itemUnitOfMeasures)

            // Sort by quantity per unit
            listOfUnitsOfMeasureSortedOfItem.sortWith { o1, o2 ->
                compareValues(o1.quantityPer, o2.quantityPer)
            }

            // For each unit, in ascending quantityPer, keeps the first campaign line with the same
            // unit code. Units with no line are left out.
            listOfUnitsOfMeasureSortedOfItem.forEach { unitOfMeasure ->

                for (preOrderCampaignLine in preOrderCampaignLines) {

                    //se for base unit of measure, só entrar se sales unit of measure permitido
                    if (item!!.objBaseUnitOfMeasure.code == unitOfMeasure.code &&
                        !AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed &&
                        item!!.objSalesunitOfMeasure.code != item!!.objBaseUnitOfMeasure.code) {
                        // Skips the base unit when base-unit sales are not allowed and the sales
                        // unit differs from the base unit. The skip only applies when the campaign
                        // has at least one line.
                        return@forEach
                    }

                    if (preOrderCampaignLine.unitOfMeasureCode == unitOfMeasure.code) {
                        campaignUnitOfMeasures.add(unitOfMeasure)
                        preOrderCampaignLineList.add(preOrderCampaignLine)
                        break
                    }
                }
            }

            // If nothing matched, the selection stays null and onCreateView skips building the UI.
            if (campaignUnitOfMeasures.size > 0 && preOrderCampaignLineList.size > 0) {
                //estou a passar no EXTRAS
                if (campaignLineSelectedToDisplay != null) {
                    selectedPreOrderCampaignLine = campaignLineSelectedToDisplay

                    campaignUnitOfMeasures.forEach { unitOfMeasure ->
                        if (unitOfMeasure.code == selectedPreOrderCampaignLine!!.unitOfMeasureCode) {
                            selectedUnitOfMeasure = unitOfMeasure
                            // Returns from onCreate itself, since forEach is inline. If no
                            // eligible unit has the passed line's unit code, selectedUnitOfMeasure
                            // stays null.
                            return
                        }
                    }
                } else {
                    // Without a passed line, the smallest eligible unit and its line are selected.
                    selectedPreOrderCampaignLine = preOrderCampaignLineList[0]
                    selectedUnitOfMeasure = campaignUnitOfMeasures[0]
                }
            }
        }
    }

    /**
     * A null line leaves the current selection untouched. Otherwise it updates both selected
     * fields, then the labels, the summary row and the profit.
     */
    private fun changeSelectedUnitOfMeasure(unitOfMeasure: UnitOfMeasure?, campaignLine: PreOrderCampaignLine?) {
        if (campaignLine == null) return

        selectedUnitOfMeasure = unitOfMeasure
        selectedPreOrderCampaignLine = campaignLine

        // Shows the unit name next to the quantity input and the campaign line price on the add
        // button.
        binding?.layoutBasketOperation?.rightText = unitOfMeasure!!.name

        binding?.layoutBasketOperation?.actionButtonText = AppUtils.formatPrice(campaignLine.price)

        updateValueBasketOperationLayout(campaignLine)

        // Price per single piece. For example, 12.0 over quantityPer 6 gives 2.0.
        val quantityPerPrice = campaignLine.price / selectedUnitOfMeasure!!.quantityPer

        // Runs after updateValueBasketOperationLayout has reset the input to "1".
        calculateRecommendedPriceProfit(quantityPerPrice, binding?.layoutBasketOperation?.numberInputText)
    }

    /**
     * Refreshes the summary row for the current line after a basket change; this also resets the
     * typed quantity.
     */
    override fun onReceivedBasketUpdated() {
        selectedPreOrderCampaignLine?.let {
            updateValueBasketOperationLayout(it)
        }
    }

    /**
     * Updates the UI for basket operation layout based on the given purchase line.
     *
     * @param purchaseLine The purchase line for updating the UI.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun updateValueBasketOperationLayout(purchaseLine: PreOrderCampaignLine) {
        // Each refresh starts the quantity input back at 1.
        binding?.layoutBasketOperation?.numberInputText = "1"

        lineUnitOfMeasuresAdapter?.notifyDataSetChanged()

        binding?.layoutBasketOperation?.iconResource = selectedUnitOfMeasure?.unitOfMeasureDrawable

        val totalQty = BasketManager.getBasketQuantityOfItem(
            item!!,
            selectedUnitOfMeasure!!,
            purchaseLine.headerNo!!,
            purchaseLine.lineNo,
            -1.0
        )

        // Shows the row only when some quantity is already in the basket. For example, 3 units at
        // 4.50 show "3 x 4.50" and the total 13.50, in AppUtils formatting.
        if (totalQty > 0) {
            binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.VISIBLE
            binding?.layoutBasketOperation?.singleLineLayout?.tvTitle?.text =
                "${AppUtils.formatNumber(totalQty)} x ${AppUtils.formatPrice(selectedPreOrderCampaignLine!!.price)}"

            binding?.layoutBasketOperation?.singleLineLayout?.tvSubtitle?.text =
                AppUtils.formatPrice(totalQty * selectedPreOrderCampaignLine!!.price)
        } else {
            binding?.layoutBasketOperation?.singleLineLayout?.visibility = View.GONE
        }
    }

    /**
     * Sets up click listeners for user interaction in the UI.
     */
    private fun prepareClickListener() {
        // Tapping the summary row opens the basket line for editing.
        binding?.layoutBasketOperation?.singleLineLayout?.setOnClickListener {
            showSalesLineActivity()
        }

        binding?.layoutBasketOperation?.prepareButtonClickListener { value ->
            val salesQuantity = value.parseDoubleOrZero()

            // A parsed amount of 0.0 shows a prompt instead of changing the basket.
            if (salesQuantity == 0.0) {
                uiDialogManager?.showMessageDialog(
                    TranslationManager.translate("PleaseEnterAmount"),
                    TranslationManager.translate("Close"),
                    showPositiveButton = true,
                    showNegativeButton = true
                )
                return@prepareButtonClickListener
            } else if (selectedPreOrderCampaignLine == null) return@prepareButtonClickListener

            // Adds the quantity as a pre-order line tied to the campaign header number and line
            // number.
            BasketManager.setItem(
                item = item!!,
                quantity = salesQuantity,
                unitOfMeasure = selectedUnitOfMeasure!!,
                underCostReason = null,
                preOrderCampaignNo = selectedPreOrderCampaignLine!!.headerNo!!,
                preOrderCampaignLineNo = selectedPreOrderCampaignLine!!.lineNo,
                responseCallback = object : ResultCallback {
                    override fun onFailure(failure: BasketError) {
                        // An under-cost-reason error is ignored here, since underCostReason is
                        // sent as null. Every other failure is shown as a toast.
                        when (failure.code) {
                            BasketError.ErrorCode.UNDERCOSTREASONREQUIRED -> {
                            }

                            else -> uiDialogManager?.showToast(failure.message)
                        }
                    }

                    override fun onSuccess(message: String?) {
                        // Refreshes the summary, which also resets the input to 1, and then hides
                        // the keyboard.
                        updateValueBasketOperationLayout(selectedPreOrderCampaignLine!!)

                        context?.let {
                            binding?.layoutBasketOperation?.edtNumberInput?.editText?.apply {
                                clearFocus()
                                InputUtils.hideKeyboardForField(it, this)
                            }
                        }

                        //Se foi configurado para fechar a página depois de add BO, então podemos fechar
                        if (AppUtils.getUser().autoCloseProductDetailAfterBasketOperation) {
                            // When the user setting asks for it, closes the dialog and also pops
                            // the screen behind it from the navigation back stack.
                            dismiss()

                            activity?.let {
                                Navigation.findNavController(it, R.id.nav_host_fragment).popBackStack()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Prepares the row which will contain the profit related information.
     */
    @SuppressLint("UseGetLayoutInflater")
    private fun prepareProfitLayout() {
        // Clears the container first, so repeated calls leave only one profit row.
        binding?.layoutBasketOperation?.linearLayout?.removeAllViews()
        viewProfit = LayoutInflater.from(context).inflate(R.layout.view_profit, null)
        tvTotalProfit = viewProfit?.findViewById(R.id.tvTotalProfit)
        tvRecommendedPrice = viewProfit?.findViewById(R.id.tvRecommendedPrice)
        tvRecommendedProfit = viewProfit?.findViewById(R.id.tvRecommendedProfit)
        binding?.layoutBasketOperation?.linearLayout?.addView(viewProfit)
        // Hidden until calculateRecommendedPriceProfit decides to show it.
        viewProfit?.visibility = View.GONE
    }

    /**
     * Calculates the recommended price and profit based on the provided parameters.
     *
     * @param basePrice The base price for calculations
     * @param inputQuantity The input quantity used in calculations
     */
    @SuppressLint("SetTextI18n")
    private fun calculateRecommendedPriceProfit(basePrice: Double, inputQuantity: String?) {
        // Does nothing without an item. Shows the row only when the setting is on and the item has
        // a nonzero recommended price.
        item?.let { theItem ->
            if (AppUtils.getAppSetting().showRecommendedPriceOnItemDetail && theItem.recommendedPrice != 0.0) {
                val currentQuantity = BasketManager.getBasketQuantityOfItem(theItem, selectedUnitOfMeasure!!, selectedPreOrderCampaignLine!!.headerNo!!, selectedPreOrderCampaignLine!!.lineNo, -1.0)

                // Profit is computed on the typed quantity plus what is already in the basket. For
                // example, typing 2 with 3 in the basket uses 5.
                theItem.calculateRecommendedPriceProfit(basePrice, selectedUnitOfMeasure, inputQuantity.parseDoubleOrZero() + currentQuantity
                ) { totalProfit, recommendedPrice, recommendedProfit ->
                    tvTotalProfit?.text = totalProfit
                    tvRecommendedPrice?.text = recommendedPrice
                    tvRecommendedProfit?.text = recommendedProfit
                }

                // Even with a result, the row stays hidden for users without showPrices.
                viewProfit?.visibility = if (AppUtils.getUser().showPrices) View.VISIBLE else View.GONE
            } else {
                viewProfit?.visibility = View.GONE
            }
        }
    }


    /**
     * Shows the sales line dialog for the selected item, unit of measure and campaign line.
     */
    private fun showSalesLineActivity() {
        // Looks up the basket line id for the item, unit and campaign line, and passes it to
        // SalesLineDialog as "SalesLineId".
        val salesLineOfItem = BasketManager.getLine(item!!, selectedUnitOfMeasure!!.code, selectedPreOrderCampaignLine!!.headerNo!!, selectedPreOrderCampaignLine!!.lineNo, -1.0, null)

        val fm: FragmentManager? = activity?.supportFragmentManager
        val salesLineDialog = SalesLineDialog()

        salesLineDialog.arguments = Bundle().apply { putString("SalesLineId", salesLineOfItem) }

        // Without an activity there is no fragment manager, so the dialog is not shown.
        if (fm != null) {
            salesLineDialog.show(fm, "")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touching the quantity field selects its whole text, so typing replaces the value.
        binding?.layoutBasketOperation?.edtNumberInput?.editText?.let { it.attachSelectAllOnTouch() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // post() runs after the view is laid out, so the keyboard opens and the text is selected
        // only once the field can take focus.
        if (AppUtils.getUser().autoFocusToQuantityOnProductDetailScreen) {
            activity?.apply {
                binding?.layoutBasketOperation?.edtNumberInput?.editText?.let { editText ->
                    editText.post {
                        InputUtils.showKeyboard(this, editText)
                        editText.selectAllText()
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so views are not held after destruction. Callbacks that arrive later
        // find null and do nothing.
        binding = null

        //hide keyboard
        activity?.let { InputUtils.hideKeyboard(it) }
    }

    /**
     * Hides the keyboard on dismissal too, which can happen before onDestroy.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        //hide keyboard
        activity?.let { InputUtils.hideKeyboard(it) }
    }
}
