/*
 * An Android activity that shows a dialog-style editor for one basket sales line, loaded from
 * Realm by the id passed in the intent. Quantity, a price per base unit, a price per selected unit
 * and a percentage off the unit's list price are kept in step by text watchers. Four flags, set by
 * touch listeners, mark which field the user is editing, so that values written into the other
 * fields do not feed back into the calculation. Update sends quantity and price to
 * BasketManager.setLine, then closes the screen, shows a toast, or returns the entered values when
 * an under-cost reason is needed; Delete, or a zero quantity, removes the line.
 */
package com.aldatix.basket.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.binding.SalesLineDetailBinding
import com.aldatix.base.BaseActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.selectAllText
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.utils.addAndRound
import kotlin.math.roundToInt

class SalesLineDetailActivity : BaseActivity() {

    /**
     * Realm object for the edited line; the isValid checks elsewhere stop work once it has been
     * deleted from the database.
     */
    private lateinit var salesLine: SalesLine
    /**
     * Matched on both lineNo and headerNo of the line's pre-order campaign; when it is non-null,
     * price editing is not set up and campaign prices are shown instead.
     */
    private var preOrderCampaignLine: PreOrderCampaignLine? = null
    /**
     * These four flags name the field the user last touched; setCustomPriceForUnitsForSalesLine
     * recalculates only when exactly one price flag is set and the changed field is that source.
     */
    private var isLineBasePriceChanging: Boolean = false
    private var isLinePercentageChanging: Boolean = false
    private var isLineSelectedUnitPriceChanging: Boolean = false
    private var isLineBasketCountChanging: Boolean = false
    private lateinit var binding: SalesLineDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SalesLineDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tapping clickArea closes the screen and saves nothing.
        binding.clickArea.setOnClickListener {
            finish()
        }

        val salesLineId = intent.getStringExtra("SalesLineId")
        val line = realm.where(SalesLine::class.java).equalTo("id", salesLineId).findFirst()

        // finish() does not end onCreate, so setup goes on with salesLine uninitialized; the
        // isInitialized check further down stops it before salesLine is read.
        if (line == null) {
            finish()
        } else {
            this.salesLine = line
            this.preOrderCampaignLine = realm.where(PreOrderCampaignLine::class.java).equalTo("lineNo", line.preOrderCampaignLineNo).and().equalTo("headerNo", line.preOrderCampaignNo).findFirst()
        }

        binding.dialogBox.btnDelete.setOnClickListener {
            // Taps are ignored once the Realm line is no longer valid.
            if (!this.salesLine.isValid) { return@setOnClickListener }
            BasketManager.deleteLine(this.salesLine, null);InputUtils.hideKeyboard(this);finish()
        }

        binding.dialogBox.btnUpdate.setOnClickListener {
            val enteredQuantity = binding.dialogBox.edtCount.editText.text.toString()

            // Empty, "." or zero-like input deletes the line instead of updating it; the handler
            // then continues, and the isValid check below stops it once the line is invalid.
            if (enteredQuantity ==  "" || enteredQuantity ==  "." || enteredQuantity ==  "0" || enteredQuantity ==  "00"  || enteredQuantity ==  "0.0") {
                BasketManager.deleteLine(this.salesLine, null);InputUtils.hideKeyboard(this);finish()
            }

            if (!this.salesLine.isValid) { return@setOnClickListener }

            // Commas become dots, so "2,5" parses as 2.5; input that still does not parse ends the
            // handler with no message.
            val quantity = enteredQuantity.replace(",", ".").toDoubleOrNull()?.addAndRound() ?: return@setOnClickListener

            // An edited price is sent only when the custom price panel is visible, the line has no
            // pre-order campaign, the app is type one and price adjustment is allowed; otherwise
            // the line's stored unitPrice is sent.
            val customPrice = if ((binding.dialogBox.panelCustomPricePanel.visibility == View.VISIBLE) && (preOrderCampaignLine == null) && AppUtils.isAppTypeOne() && AppUtils.getAppSetting().allowPriceAdjustment) {
                if (binding.dialogBox.edtDbSelectedUnitCustomPrice.getText() == "") { this.salesLine.unitPrice }
                else {
                    var customUnitPriceInput = binding.dialogBox.edtDbSelectedUnitCustomPrice.getText()
                    // The empty case is handled above, so this only turns "." into "0".
                    if (customUnitPriceInput ==  "" || customUnitPriceInput ==  ".")
                    {
                        customUnitPriceInput = "0"
                    }

                    customUnitPriceInput = customUnitPriceInput.replace(",", ".")

                    // Every dot but the last is removed, so thousand separators drop out:
                    // "1.234,50" becomes "1.234.50" after the comma swap, then "1234.50", which
                    // parses as 1234.5.
                    while (AppUtils.countOccurrences(customUnitPriceInput, ".") > 1)
                    {
                        customUnitPriceInput = customUnitPriceInput.replaceFirst(".", "")

                    }

                    customUnitPriceInput.toDouble()
                }
            } else {
                this.salesLine.unitPrice
            }

            // The result arrives through the callback, so closing the screen or showing an error
            // happens there and not in this handler.
            BasketManager.setLine(this.salesLine, quantity, this.salesLine.unitOfMeasure, customPrice, "", object : ResultCallback {
                override fun onSuccess(result: String?) {
                    InputUtils.hideKeyboard(this@SalesLineDetailActivity)
                    finish()
                }
                override fun onFailure(error: BasketManager.BasketError) {
                    when (error.code) {
                        // The caller gets the line id, quantity and price as strings, so it can
                        // ask for an under-cost reason and retry; the keyboard is not hidden on
                        // this path.
                        BasketManager.BasketError.ErrorCode.UNDERCOSTREASONREQUIRED -> {
                            //Under Cost Price
                            val returnIntent = Intent()
                            returnIntent.putExtra("salesLineId", this@SalesLineDetailActivity.salesLine.id.toString())
                            returnIntent.putExtra("quantity", quantity.toString())
                            returnIntent.putExtra("customUnitPrice", customPrice.toString())
                            setResult(RESULT_OK,returnIntent)
                            finish()
                        }
                        else -> {
                            InputUtils.hideKeyboard(this@SalesLineDetailActivity)
                            this@SalesLineDetailActivity._dialogManager.showToast(error.message)
                        }
                    }
                }
            })

            // The note is saved as soon as setLine has been called, whatever its callback later
            // reports.
            if (AppUtils.getAppSetting().salesLineCommentEnabled) {
                val line = this.salesLine
                val note = binding.dialogBox.edtLineNote.getText()
                BasketManager.setNote(note, line)
            }
        }

        binding.dialogBox.imgIncrease.setOnClickListener {
            changeQuantity(1)
        }

        binding.dialogBox.imgDecrease.setOnClickListener {
            changeQuantity(-1)
        }

        // Listeners and watchers are attached only for lines without a pre-order campaign, so
        // campaign lines keep their fixed price.
        if (preOrderCampaignLine == null) {
            setOnTouchListener(binding.dialogBox.edtDbPercentage.editText)
            setOnTouchListener(binding.dialogBox.edtDbCustomPriceBase.editText)
            setOnTouchListener(binding.dialogBox.edtDbSelectedUnitCustomPrice.editText)
            setOnTouchListener(binding.dialogBox.edtCount.editText)

            addTouchListenerForEditText(binding.dialogBox.edtDbCustomPriceBase.editText)
            addTouchListenerForEditText(binding.dialogBox.edtDbPercentage.editText)
            addTouchListenerForEditText(binding.dialogBox.edtDbSelectedUnitCustomPrice.editText)
            addTouchListenerForEditText(binding.dialogBox.edtCount.editText)
            // This is the case where no line was found in onCreate; without the return, the
            // salesLine reads below would throw.
            if (!::salesLine.isInitialized) {
                finish()
                return
            }

            // Each watcher captures the line's unit of measure now, when it is registered.
            addTextChangeWatcher(binding.dialogBox.edtDbCustomPriceBase.editText, salesLine.unitOfMeasure)
            addTextChangeWatcher(binding.dialogBox.edtDbPercentage.editText, salesLine.unitOfMeasure)
            addTextChangeWatcher(binding.dialogBox.edtDbSelectedUnitCustomPrice.editText, salesLine.unitOfMeasure)
        }

        // Filling the fields here fires the price watchers, since they are already attached, but
        // not the count watcher, which is added after this call; otherwise the initial quantity
        // would overwrite the price.
        prepareUIElements()

        // Any later change of quantity recalculates the selected-unit price from the item's
        // pricing.
        binding.dialogBox.edtCount.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                basketCountChangedForSalesLine(salesLine.unitOfMeasure)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun showNotification(notificationMessage: String) {
        showToastForNotificationOnActivity(notificationMessage)
    }

    /**
     * The three price fields share one handler, which uses editText.id to tell which field
     * changed.
     */
    private fun addTextChangeWatcher(editText: AppCompatEditText, forUnitOfMeasure: UnitOfMeasure) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setCustomPriceForUnitsForSalesLine(s!!, editText.id, forUnitOfMeasure)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }
    /**
     * Derives the other two price fields from the one the user is editing. The text is first
     * trimmed of control and space characters, empty becomes "0" and a leading dot gets a zero, so
     * " .5 " becomes "0.5".
     */
    fun setCustomPriceForUnitsForSalesLine(
        charSequence: CharSequence,
        editTextId: Int,
        unitOfMeasureForSalesLine: UnitOfMeasure
    ) {

        val s = charSequence.toString()
        val val_ = run {
            var st = 0; var end = s.length - 1; var started = false
            while (st <= end) {
                val ch = if (!started) s[st] else s[end]
                val isWs = ch <= ' '
                if (!started) { if (!isWs) { started = true } else st++ }
                else { if (isWs) end-- else break }
            }
            s.subSequence(st, end + 1).toString()
        }.ifEmpty { "0" }.let {
            if (it.substring(0,1).equals(".")) {
                "0$it"
            } else {
                it
            }
        }

        var priceVal = 0.0
        try {
            priceVal = val_.toDouble()

        } catch(ex: Exception) {
            var priceValWithCorrection = val_.replace(",", ".")

            while (AppUtils.countOccurrences(priceValWithCorrection, ".") > 1)
            {
                priceValWithCorrection = priceValWithCorrection.replaceFirst(".", "")
            }

            priceVal = priceValWithCorrection.toDoubleOrNull() ?: return
        }

        // Each branch needs exactly one source flag and the matching field id; writes into the
        // other fields fire their watchers, but those ids do not match, so no loop forms.
        if (isLineBasePriceChanging &&  !isLineSelectedUnitPriceChanging && !isLinePercentageChanging) {

            if (editTextId == binding.dialogBox.edtDbCustomPriceBase.editText.id)
            {
                // Base price times units per selected unit: 2.5 per base unit with quantityPer 6
                // gives 15.
                val salesUnitPricebeforeChange = unitOfMeasureForSalesLine.quantityPer * priceVal

                val custompricePercentageOffset =  WHFormatter.diff(
                    unitOfMeasureForSalesLine.price, salesUnitPricebeforeChange)*100 / unitOfMeasureForSalesLine.price

                // With a list price of 0 the percentage shown is 0 rather than the result of
                // dividing by zero.
                val displayCustompricePercentage = if (unitOfMeasureForSalesLine.price == 0.0) {0.0} else {custompricePercentageOffset}

                binding.dialogBox.edtDbSelectedUnitCustomPrice.editText.setText(
                    AppUtils.formatQuantity(
                        salesUnitPricebeforeChange))

                binding.dialogBox.edtDbPercentage.editText.setText(
                    AppUtils.formatQuantity(
                        displayCustompricePercentage))
            }

        } else if (isLineSelectedUnitPriceChanging && !isLineBasePriceChanging && !isLinePercentageChanging) {

            if (editTextId == binding.dialogBox.edtDbSelectedUnitCustomPrice.editText.id)
            {
                // Reverse of the base-price branch: 15 with quantityPer 6 gives 2.5 per base unit.
                val salesUnitPricebeforeChange = priceVal / unitOfMeasureForSalesLine.quantityPer

                val custompricePercentageOffset =  WHFormatter.diff(
                    unitOfMeasureForSalesLine.price, priceVal
                )*100 / unitOfMeasureForSalesLine.price
                val displayCustompricePercentage = if (unitOfMeasureForSalesLine.price == 0.0) {0.0} else {custompricePercentageOffset}
                binding.dialogBox.edtDbCustomPriceBase.editText.setText(
                    AppUtils.formatQuantity(
                        salesUnitPricebeforeChange))
                binding.dialogBox.edtDbPercentage.editText.setText(
                    AppUtils.formatQuantity(
                        displayCustompricePercentage))
            }
        } else if (!isLineSelectedUnitPriceChanging && !isLineBasePriceChanging && isLinePercentageChanging)
        {
            if (editTextId == binding.dialogBox.edtDbPercentage.editText.id)
            {
                // This branch reads salesLine.unitOfMeasure rather than the parameter; the
                // watchers always pass that same unit.
                val unitPrice = WHFormatter.diff(
                    salesLine.unitOfMeasure.price, (salesLine.unitOfMeasure.price *priceVal / 100)
                )

                val basePrice = unitPrice / salesLine.unitOfMeasure.quantityPer

                binding.dialogBox.edtDbSelectedUnitCustomPrice.editText.setText(
                    AppUtils.formatQuantity(
                        unitPrice))

                binding.dialogBox.edtDbCustomPriceBase.editText.setText(
                    AppUtils.formatQuantity(
                        basePrice))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addTouchListenerForEditText(editText: AppCompatEditText) {
        // Marks this field as the source and clears the other flags, then selects its text so
        // typing replaces it; returning false lets the normal touch handling still run.
        editText.setOnTouchListener { _, _ ->
            when {
                binding.dialogBox.edtDbCustomPriceBase.editText.id == editText.id -> {
                    isLineBasePriceChanging = true
                    isLinePercentageChanging = false
                    isLineBasketCountChanging = false
                    isLineSelectedUnitPriceChanging = false

                }

                binding.dialogBox.edtDbPercentage.editText.id == editText.id -> {
                    isLineBasePriceChanging = false
                    isLinePercentageChanging = true
                    isLineBasketCountChanging = false
                    isLineSelectedUnitPriceChanging = false

                }

                binding.dialogBox.edtDbSelectedUnitCustomPrice.editText.id == editText.id -> {
                    isLineBasePriceChanging = false
                    isLinePercentageChanging = false
                    isLineSelectedUnitPriceChanging = true
                    isLineBasketCountChanging = false
                }

                (binding.dialogBox.edtCount.editText.id == editText.id) -> {

                    isLinePercentageChanging = false
                    isLineBasePriceChanging = false
                    isLineSelectedUnitPriceChanging = false
                    isLineBasketCountChanging = true
                }
            }
            editText.selectAllText()
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchListener(editText: AppCompatEditText) {
        // Requests the keyboard with a delay and returns false, so the touch still goes on to the
        // field.
        editText.setOnTouchListener { v, _ ->
            InputUtils.showKeyboardDelayed(v.context, editText)
            false
        }
    }

    /**
     * Writes the item's actual price for this unit and quantity into the selected-unit field. The
     * flag is set first so the watcher then derives base price and percentage. Text that does not
     * parse, such as "." or "1,5", is ignored.
     */
    private fun basketCountChangedForSalesLine(forUnitOfMeasure: UnitOfMeasure) {
        val basketQty = binding.dialogBox.edtCount.getText()
        if (basketQty == "") return
        try {
            val calculatedPrice = salesLine.item.getActualPrice(forUnitOfMeasure, basketQty.toDouble())
            isLineSelectedUnitPriceChanging = true
            binding.dialogBox.edtDbSelectedUnitCustomPrice.editText.setText(AppUtils.formatQuantity(calculatedPrice))

        }
        catch (e: Exception)
        {
        }
    }

    private fun changeQuantity(amount: Int) {

        // Clearing these flags lets the count watcher's price update go through the selected-unit
        // branch.
        isLineBasePriceChanging = false
        isLinePercentageChanging = false

        var quantity = binding.dialogBox.edtCount.editText.text.toString().replace(",", ".")
        try {
            quantity =  (quantity.toDouble() + amount).toString()
        } catch (e: Exception) {
            // Text that does not parse counts as 1, so an empty field becomes 2 on increase and 0
            // on decrease.
            quantity = (1.0 + amount).toString()
        }

        // Results of -1 or less are never written, so 0 minus 1 leaves the field unchanged.
        if (quantity.toDouble() > -1)
        {
            // When negatives are not allowed, a result between -1 and 0, such as 0.5 - 1 = -0.5,
            // is shown as 0; when they are allowed, -0.5 is written.
            if (!AppUtils.getAppSetting().negativeQuantitiesAllowed && quantity.toDouble() < 0 && quantity.toDouble() > -1)
            {
                binding.dialogBox.edtCount.editText.setText(AppUtils.formatNumber(0.0))
            }
            else
            {
                binding.dialogBox.edtCount.editText.setText(
                    AppUtils.formatNumber(
                        quantity.toDouble().addAndRound()))
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun prepareUIElements() {

        // Fixed, distinct ids let the touch listeners and the watchers tell the fields apart; they
        // are read each time an event fires, so setting them after registration still works.
        binding.dialogBox.edtCount.editText.id = 0x01
        binding.dialogBox.edtDbCustomPriceBase.editText.id = 0x02
        binding.dialogBox.edtDbSelectedUnitCustomPrice.editText.id = 0x03
        binding.dialogBox.edtDbPercentage.editText.id = 0x04
        binding.dialogBox.edtLineNote.editText.id = 0x05

        binding.dialogBox.btnUpdate.text = TranslationManager.translate("Update")
        binding.dialogBox.btnDelete.text = TranslationManager.translate("Delete")
        binding.dialogBox.edtLineNote.editText.hint = TranslationManager.translate("TapToEditNote")

        InputUtils.setQuantityInputType(binding.dialogBox.edtCount.editText)

        // Enable/Disable comment field
        if (!AppUtils.getAppSetting().salesLineCommentEnabled) {
            binding.dialogBox.noteView.visibility = View.GONE
        }

        // Out of stock element
        if (salesLine.actualPrice == -99.0) {
            binding.dialogBox.layoutPrice.visibility = View.GONE
            binding.dialogBox.message.visibility = View.VISIBLE
            binding.dialogBox.btnUpdate.visibility = View.GONE
        } else {
            binding.dialogBox.layoutPrice.visibility = View.VISIBLE
            binding.dialogBox.message.visibility = View.GONE
            binding.dialogBox.btnUpdate.visibility = View.VISIBLE
        }

        // The base unit gets no suffix and the sales unit shows its count of base units. Any other
        // unit is shown in sales units when it divides evenly: quantityPer 24 with a sales unit of
        // 6 gives "(4 …)", while 20 leaves remainder 2 and is shown in base units.
        val quantityPer = if (salesLine.unitOfMeasure.code == salesLine.item.baseUnitOfMeasure)
        {""}
        else if (salesLine.unitOfMeasure.code == salesLine.item.salesunitOfMeasure)
        {
            "(${AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer)} ${salesLine.item.objBaseUnitOfMeasure.name})"
        }
        else
        {
            val quantity = salesLine.unitOfMeasure.quantityPer / salesLine.item.salesUnitOfMeasure.quantityPer
            val division = salesLine.unitOfMeasure.quantityPer % salesLine.item.salesUnitOfMeasure.quantityPer
            if (division == 0.0)
            {"(${AppUtils.formatNumber(quantity)} ${salesLine.item.salesUnitOfMeasure.name})"}
            else
            {"(${AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer)} ${salesLine.item.objBaseUnitOfMeasure.name})"}}



        binding.dialogBox.tvUnitOfMeasureCode.text = "${salesLine.unitOfMeasure.name} $quantityPer"

        binding.dialogBox.tvPriceForCampaign.text = AppUtils.formatPrice(salesLine.actualPrice)

        if (salesLine.note != "") {
            binding.dialogBox.edtLineNote.editText.setText(salesLine.note)
        }

        // The per-base-unit price is actualPrice divided by quantityPer of the matching item unit;
        // a pre-order line shows its campaign price per base unit instead.
        for (itemUnitOfMeasure in salesLine.item.itemUnitOfMeasures) {
            if (salesLine.unitOfMeasure.code == itemUnitOfMeasure.code) {
                binding.dialogBox.tvUnitPriceForCampaign.text = AppUtils.formatPrice(salesLine.actualPrice / itemUnitOfMeasure.quantityPer)
                if (preOrderCampaignLine == null) {
                    binding.dialogBox.tvCampaignTag.visibility = View.GONE
                } else {
                    binding.dialogBox.tvUnitPriceForCampaign.text = AppUtils.formatPrice(preOrderCampaignLine!!.price / itemUnitOfMeasure.quantityPer)
                    binding.dialogBox.tvCampaignTag.visibility = View.VISIBLE
                }
            }
        }

        // Campaign details
        val lineCampaign = salesLine.item.getCampaignByUnitOfMeasure(realm, salesLine.unitOfMeasure)
        if (lineCampaign != null) {
            if (lineCampaign.isDiscountPercentageVisible) {
                binding.dialogBox.tvDiscount.visibility = View.VISIBLE
                binding.dialogBox.tvDiscount.text = AppUtils.formatPercentInt(lineCampaign.discountPercentage.roundToInt())
            }
            if (lineCampaign.isSalesPriceVisible) {
                binding.dialogBox.tvOldPrice.visibility = View.VISIBLE
                binding.dialogBox.tvOldPrice.text = AppUtils.formatPrice(lineCampaign.salesPrice / salesLine.unitOfMeasure.quantityPer)
            }
        }

        // Pre-order details
        if (preOrderCampaignLine == null) {
            // Only this case shows the editable price panel and puts the base and selected unit
            // names on its titles.
            if (AppUtils.getAppSetting().allowPriceAdjustment && AppUtils.isAppTypeOne())
            {
                binding.dialogBox.layoutLineDetail.visibility = View.GONE
                binding.dialogBox.panelCustomPricePanel.visibility = View.VISIBLE
                binding.dialogBox.tvDbCustomPriceBaseUnitOfMeasureTitle.text = salesLine.item.objBaseUnitOfMeasure.name
                binding.dialogBox.tvDbSelectedPriceTitle.text = salesLine.unitOfMeasure.name
            }
            else
            {
                binding.dialogBox.layoutLineDetail.visibility = View.VISIBLE
                binding.dialogBox.panelCustomPricePanel.visibility = View.GONE
            }
        } else {

            // Display the pre-order campaign price instead of the regular price
            var priceText = "${AppUtils.formatPrice(preOrderCampaignLine!!.price)}"

            // The base unit gets no breakdown. With campaign price 12, unit quantityPer 24 and a
            // sales unit of 6, the even-division case gives "12 (4 x 3)", dividing by the
            // sales-unit count rather than by quantityPer.
            if (salesLine.unitOfMeasure.code == salesLine.item.objBaseUnitOfMeasure.code)
            {
            }
            else if (salesLine.unitOfMeasure.code == salesLine.item.objSalesunitOfMeasure.code)
            {
                priceText += " (${AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer)} x ${AppUtils.formatPrice(preOrderCampaignLine!!.price / salesLine.unitOfMeasure.quantityPer )})"
            }
            else
            {
                val quantity = salesLine.unitOfMeasure.quantityPer / salesLine.item.objSalesunitOfMeasure.quantityPer
                val division = salesLine.unitOfMeasure.quantityPer % salesLine.item.objSalesunitOfMeasure.quantityPer
                if (division == 0.0)
                {
                    priceText += " (${AppUtils.formatNumber(quantity)} x ${AppUtils.formatPrice(preOrderCampaignLine!!.price / quantity)})"
                }
                else
                {
                    priceText += " (${AppUtils.formatNumber(salesLine.unitOfMeasure.quantityPer)} x ${AppUtils.formatPrice(preOrderCampaignLine!!.price / salesLine.unitOfMeasure.quantityPer)})"
                }
            }

            binding.dialogBox.tvPriceForCampaign.text = priceText

            // Campaign lines always show the price group and the Update button, even when the
            // out-of-stock value above hid them.
            binding.dialogBox.layoutLineDetail.visibility = View.VISIBLE
            binding.dialogBox.panelCustomPricePanel.visibility = View.GONE

            // Enable update button and price group that display the price

            binding.dialogBox.layoutPrice.visibility = View.VISIBLE
            binding.dialogBox.message.visibility = View.GONE
            binding.dialogBox.btnUpdate.visibility = View.VISIBLE

            if (preOrderCampaignLine!!.isDiscountPercentageVisible) {
                binding.dialogBox.tvDiscount.visibility = View.VISIBLE
                binding.dialogBox.tvDiscount.text = AppUtils.formatPercentInt(preOrderCampaignLine!!.calculatedDiscountPercentage)
            } else {
                binding.dialogBox.tvDiscount.visibility = View.GONE
            }
            if (preOrderCampaignLine!!.isSalesPriceVisible) {
                binding.dialogBox.tvOldPrice.visibility = View.VISIBLE
                binding.dialogBox.tvOldPrice.text = AppUtils.formatPrice(preOrderCampaignLine!!.salesPrice / salesLine.unitOfMeasure.quantityPer)
            } else {
                binding.dialogBox.tvOldPrice.visibility = View.GONE
            }
        }

        // Set before the count watcher exists, so the stored quantity does not reprice the line.
        binding.dialogBox.edtCount.editText.setText(AppUtils.formatNumber(salesLine.quantity))

        // With the selected-unit flag set, the setText below makes the price watchers fill in the
        // base price and percentage.
        isLineSelectedUnitPriceChanging = true
        // When unitPrice is -1.0, the field shows the item's actual price for the line's unit and
        // quantity instead of a stored price.
        if (salesLine.unitPrice == -1.0)
        {
            val actualUnitPrice = salesLine.item.getActualPrice(salesLine.unitOfMeasure, salesLine.quantity)
            binding.dialogBox.edtDbSelectedUnitCustomPrice.editText.setText(AppUtils.formatQuantity(actualUnitPrice))
        }
        else
        {
            binding.dialogBox.edtDbSelectedUnitCustomPrice.editText.setText(AppUtils.formatQuantity(salesLine.unitPrice))
        }
    }

    override fun onPause() {
        super.onPause()
        InputUtils.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        // Closes the screen if the line was deleted while it was in the background.
        if (!salesLine.isValid) {
            InputUtils.hideKeyboard(this)
            finish()
        }
        InputUtils.hideKeyboardForField(this, binding.dialogBox.edtDbSelectedUnitCustomPrice.editText)
        InputUtils.hideKeyboard(this)
    }
}
