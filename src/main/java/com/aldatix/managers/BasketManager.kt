/*
 * Keeps the basket for the current customer and salesperson in Realm, as one active sales header
 * and its sales lines. Callers change lines through setItem, increaseItem, decreaseItem, setLine
 * and deleteLine. These validate the request with checkRulesForItem, choose a line to merge into
 * with getIndexOfItem, keep deposit child lines in step, recalculate the header amounts, and then
 * call updateBasketWithHeader, which recalculates again and broadcasts UpdateBasketIntent. The
 * cached currentSalesHeader is shared state: parking, archiving and saving a parked order clear
 * it, so the next read of salesHeader loads or creates a header. Sending an order runs
 * sendSalesHeaderToServer, which checks the customer and may upload a signature, and then
 * sendHeaderToServer, which posts the JSON and updates the header status.
 */
package com.aldatix.managers

import android.content.Intent
import android.util.Log
import com.android.volley.Response
import com.aldatix.EdafApplication
import com.aldatix.models.Customer
import com.aldatix.models.DepositReference
import com.aldatix.models.Item
import com.aldatix.models.PostedLine
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesHeader
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.addAndRound
import com.aldatix.shared.utils.isSameText
import com.aldatix.shared.utils.useRealm
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import org.json.JSONObject

object BasketManager {

    /**
     * Same value that getIndexOfItem returns when no line matches; the callers in this object
     * compare against the literal -1 rather than this constant.
     */
    const val IndexNotFound = -1

    /**
     * Backing cache for the salesHeader getter. parkOrder, moveArchiveFromBasket,
     * invalidateCurrentHeader and a successful parked-order save set it to null, so the next read
     * queries Realm again.
     */
    private var currentSalesHeader: SalesHeader? = null

    /**
     * A single shared Intent with the action "BASKET_ACTION". updateBasketWithHeader overwrites
     * its extras before each broadcast, so a receiver sees the values of the latest call.
     */
    @JvmStatic
    val UpdateBasketIntent = Intent("BASKET_ACTION");

    /**
     * Used for order creation, saving parked orders and uploading signatures.
     */
    private val apiRequest = ApiRequest()

    /**
     * Each read fetches an instance from EdafApplication.getRealm(). Several methods close the
     * instance they got once they are done with it.
     */
    private val realmInstance : Realm
        get() {
            return EdafApplication.getRealm();
        }

    // Returns the cached active header; reloads or creates it when the cache is stale.
    @JvmStatic
    val salesHeader : SalesHeader
        get() {
            // Read once so that the checks and the final return use the same object.
            val cached = currentSalesHeader;

            // The cache is treated as stale when any of these holds: no customer is selected, the
            // object was deleted or is not Realm-managed, it is no longer Active, or it belongs to
            // a customer other than the current one, compared with isSameText.
            if(cached == null || AppUtils.getCurrentCustomer() == null || !cached.isValid || !cached.isManaged || cached.status != SalesHeader.Status.Active.value || !cached.customerId.isSameText(AppUtils.getCurrentCustomer()?.id))
            {
                // Queries Realm for an Active header that matches both the current customer and
                // the current user.
                var salesHeader = BasketManager.getActiveSalesHeader();

                if (salesHeader != null)
                {
                    return salesHeader.also { BasketManager.currentSalesHeader = it };
                }

                val realmInstance = BasketManager.realmInstance
                // Inside a caller's open transaction the new header is written into that
                // transaction and nothing is committed. Otherwise this getter opens, commits and
                // closes its own transaction. In both cases the cached object is the unmanaged
                // instance passed to copyToRealmOrUpdate, so the next read fails the isManaged
                // check and loads the stored copy through getActiveSalesHeader.
                if(realmInstance.isInTransaction) {
                    salesHeader = BasketManager.createSalesHeader(null)

                    realmInstance.copyToRealmOrUpdate(salesHeader);
                    BasketManager.currentSalesHeader = salesHeader;

                    return salesHeader;
                } else {
                    realmInstance.beginTransaction()
                    salesHeader = BasketManager.createSalesHeader(null)
                    realmInstance.copyToRealmOrUpdate(salesHeader);
                    realmInstance.commitTransaction()
                    realmInstance.close()

                    BasketManager.currentSalesHeader = salesHeader;

                    return salesHeader;
                }

            }

            return cached;
        }

    // Returns the lines of the active header; attaches a new list when it is missing, invalid or empty.
    @JvmStatic
    val salesLines : RealmList<SalesLine>
        get() {
            // Every call goes through the salesHeader getter first, so a missing header is created
            // before its lines are read.
            val lines = BasketManager.salesHeader.lines;

            // A non-empty managed list is returned as it is. An empty basket gets a fresh empty
            // list written on every read.
            if (lines != null && lines.isValid && lines.isManaged && !lines.isEmpty()) {
                return lines;
            }

            val realmInstance = BasketManager.realmInstance
            // Same transaction handling as the salesHeader getter: it reuses an open transaction,
            // or otherwise opens, commits and closes its own.
            if(realmInstance.isInTransaction) {
                salesHeader.lines = RealmList<SalesLine>();
                realmInstance.copyToRealmOrUpdate(BasketManager.salesHeader);
                return salesHeader.lines!!;
            } else {
                realmInstance.beginTransaction()
                salesHeader.lines = RealmList<SalesLine>();
                realmInstance.copyToRealmOrUpdate(BasketManager.salesHeader);
                realmInstance.commitTransaction()
                realmInstance.close()

                return salesHeader.lines!!;
            }


        }

    @get:JvmStatic
    val totalQuantityOfBasket : Int
        get() {
            return salesHeader.totalQuantity
        }

    /**
     * Counts only top-level lines. Deposit lines carry their parent's lineNo in parentLineNo, so
     * they are left out here.
     */
    @get:JvmStatic
    val parentLinesSize : Int
        get() {
            val lines =  salesLines.where().equalTo("parentLineNo", 0).findAll()

            return lines?.count() ?: 0;
        }

    /**
     * Unlike parentLinesSize, this count includes deposit child lines.
     */
    @get:JvmStatic
    val itemCountInBasket : Int
        get() {
            return salesLines.count();
        }

    @get:JvmStatic
    val profitMarginTextOfBasket : String?
        get() {

            // An empty basket gives null instead of a margin text.
            if(salesLines.isEmpty()){
                return null;
            }

            return salesHeader.getProfitMarginText();
        }

    /**
     * Removes one line and its deposit children, recalculates the header and drops the header when
     * no lines remain. It then broadcasts, reports success and re-checks the direct-sales fields.
     */
    @JvmStatic
    fun deleteLine(line: SalesLine, resultCallback: ResultCallback?) {
        // The item id is read before deletion, because a deleted Realm object can no longer be
        // read for the broadcast below.
        val itemId = line.item.id;

        realmInstance.useRealm {

            // Deposit children are found through parentLineNo equal to this line's lineNo. The
            // parent's lineNo must still be readable, so the children go first.
            if (line.item.hasDeposit) {
                salesLines.where().equalTo("parentLineNo", line.lineNo).findAll().deleteAllFromRealm();
            }

            salesLines.where().equalTo("id", line.id).findAll().deleteAllFromRealm();

            salesHeader.calculateAmounts();

            // Once the header is deleted, the following updateBasketWithHeader call reads the
            // salesHeader getter, which finds no active header and creates a new empty one.
            if (salesLines.isEmpty()) {
                salesHeader.deleteFromRealm();
            }
        };

        updateBasketWithHeader(itemId = itemId);

        resultCallback?.onSuccess(null);

        salesLineCountControl()
    }

    /**
     * Applies the same child-then-line removal to the lines of a given parked header. No amounts
     * are recalculated and no broadcast is sent here.
     */
    @JvmStatic
    fun deleteLineFromParked(line: SalesLine, parkedHeader: SalesHeader, resultCallback: ResultCallback?) {

        realmInstance.useRealm {


           // A parked header with null lines is left untouched.
           parkedHeader.lines?.let {

               if (line.item.hasDeposit) {
                   it.where().equalTo("parentLineNo", line.lineNo).findAll().deleteAllFromRealm();
               }

               it.where().equalTo("id", line.id).findAll().deleteAllFromRealm();




           }

        };

    }

    /**
     * Recalculates the active header's amounts and broadcasts the basket change. It runs its own
     * executeTransaction, so callers call it after their own write block has ended.
     */
    @JvmStatic
    fun updateBasketWithHeader(newItemAddedToBasket: Boolean = false, itemId: String? = null) {

        realmInstance.executeTransaction {
            salesHeader.calculateAmounts()
        }
        // The flag tells receivers whether the last change created a new line. setItem passes true
        // only when it appended a line.
        UpdateBasketIntent.putExtra("newItemAddedToBasket", newItemAddedToBasket)
        UpdateBasketIntent.putExtra("itemId", itemId)
        EdafApplication.getInstance().sendBroadcast(UpdateBasketIntent);

    }

    @JvmStatic
    fun setRequestedShipmentDateOfActiveSalesHeader(date: Date) {
        realmInstance.useRealm {
            salesHeader.requestedShipmentDate = date;
        };
    }

    @JvmStatic
    fun setDirectShipmentOfActiveSalesHeader(value: Boolean) {
        realmInstance.useRealm {
            salesHeader.direcShipment = value;
        };
    }

    @JvmStatic
    fun setMultiUserId(userId: String) {
        realmInstance.useRealm {
            salesHeader.multiUserId = userId;
        };
    }

    @JvmStatic
    fun setCommentOfActiveSalesHeader(comment: String?) {
        realmInstance.useRealm {
            salesHeader.comment = comment;
        };
    }

    @JvmStatic
    fun setSignatureOfActiveSalesHeader(replacement: String?) {
        realmInstance.useRealm {
            salesHeader.digitalSignatureURL = replacement;
        };
    }

    /**
     * The marker "NONECODE" leaves the stored code unchanged. Any other value, null included, is
     * written, and sendSalesHeaderToServer passes null to clear the code.
     */
    @JvmStatic
    fun setShipmentAddressCode(replacement: String?) {
        realmInstance.useRealm {
            if(replacement != "NONECODE"){
                salesHeader.shipToAddressCode = replacement;
            }


        };
    }

    @JvmStatic
    fun setDailyPriorityOfActiveSalesHeader(value: Int) {
        realmInstance.useRealm {
            salesHeader.dailyPriority = value;
        };
    }

    /**
     * createSalesHeader starts headers at type 1. sendHeaderToServer starts auto-printing for type
     * 2 when the user's auto-print status is on.
     */
    @JvmStatic
    fun setTypeOfActiveSalesHeader(newType: Int) {
        realmInstance.useRealm {
            salesHeader.type = newType;
        };
    }

    /**
     * Returns the first Active header of the current customer and user, or null when there is
     * none. Unlike the salesHeader getter, it never creates one.
     */
    @JvmStatic
    fun getActiveSalesHeader() : SalesHeader?
    {

        val realmInstance = BasketManager.realmInstance

        var salesHeader: SalesHeader? = null;


        salesHeader = realmInstance.where(SalesHeader::class.java)
            .equalTo("status", SalesHeader.Status.Active.value)
            .equalTo("customerId", AppUtils.getCustomerId())
            .equalTo("salesPersonId", AppUtils.getUser().id)
            .findFirst();

        realmInstance.close();

        return salesHeader;

    }

    /**
     * Like getActiveSalesHeader, but for the given customer id. When no header exists, it creates
     * and stores one in its own transaction and returns that unmanaged instance, so it does not
     * return null on that path.
     */
    @JvmStatic
    fun getSelectedCustomerSalesHeader(customerId: String): SalesHeader? {

        val realmInstance = BasketManager.realmInstance

        var salesHeader: SalesHeader? = null;

        salesHeader = realmInstance.where(SalesHeader::class.java)

            .equalTo("status", SalesHeader.Status.Active.value)
            .equalTo("customerId", customerId)
            .equalTo("salesPersonId", AppUtils.getUser().id)
            .findFirst();


        // This branch uses beginTransaction, so it needs the instance not to be in a transaction
        // already; Realm rejects nested begins.
        if(salesHeader == null){
            realmInstance.beginTransaction()

            salesHeader = createSalesHeader(customerId)
            realmInstance.copyToRealmOrUpdate(salesHeader);

            realmInstance.commitTransaction()

        }

        realmInstance.close();

        return salesHeader;

    }

    /**
     * Builds an unmanaged Active header with a random UUID id, the current time and default
     * settings. Nothing is stored here; callers copy it into Realm.
     */
    @JvmStatic
    fun createSalesHeader(customerId : String?) : SalesHeader {

        val salesHeader = SalesHeader()
        // A null argument falls back to the currently selected customer.
        salesHeader.customerId = customerId ?: AppUtils.getCustomerId()
        salesHeader.salesPersonId = AppUtils.getUser().id
        salesHeader.id = UUID.randomUUID().toString()
        salesHeader.status = SalesHeader.Status.Active.value
        salesHeader.date = Calendar.getInstance().time
        salesHeader.comment = ""
        salesHeader.dailyPriority = 0
        salesHeader.direcShipment = false
        salesHeader.type = 1

        return salesHeader
    }

    /**
     * Marks the active header as Parked and drops the cache. The broadcast that follows then reads
     * the getter, which finds no Active header and creates a new empty basket.
     */
    @JvmStatic
    fun parkOrder() {

        realmInstance.useRealm {
            BasketManager.salesHeader.status = SalesHeader.Status.Parked.value
        }
        currentSalesHeader = null;
        updateBasketWithHeader();

    }


    /**
     * Makes a stored header the active basket for its customer. Any active header of that customer
     * is deleted first, so only one Active header per customer and user remains.
     */
    @JvmStatic
    fun continueOrder(header : SalesHeader) {


        // The id is copied out before the transaction, and the header is reloaded by id inside it.
        val salesHeaderId = header.id;

        realmInstance.useRealm { it : Realm ->
            val existingSalesHeader = BasketManager.getSelectedCustomerSalesHeader(header.customerId!!);

            existingSalesHeader?.deleteFromRealm();

            val newSalesHeader = it.where(SalesHeader::class.java)
                .equalTo("id", salesHeaderId)
                .findFirst();

            // Throws when no header with that id is stored.
            newSalesHeader!!.status = SalesHeader.Status.Active.value
            it.copyToRealmOrUpdate(newSalesHeader);
        }
        BasketManager.updateBasketWithHeader();


    }

    /**
     * Deletes every line and the header. The broadcast then creates a new empty header, and its
     * direct-sales fields are reset to 0.
     */
    @JvmStatic
    fun removeAllItemsFromBasket() {
        realmInstance.useRealm {
            salesLines.deleteAllFromRealm();
            BasketManager.salesHeader.deleteFromRealm();
        }

        updateBasketWithHeader();

        updateDirectSalesData(realmInstance, false, 0.0)
    }

    /**
     * Keeps the direct-sales fields consistent with the basket. An empty basket clears the invoice
     * flag and the amount. A direct-sales amount above the gross amount sets the flag to 1 and
     * resets the amount to 0; for example, an amount of 120 against a gross of 100 ends as flag 1
     * and amount 0.
     */
    private fun salesLineCountControl() {

        if (salesLines.size == 0) {
            updateDirectSalesData(realmInstance, false, 0.0)
        }
        else if (salesHeader.directSalesAmount > salesHeader.grossAmount) {

            updateDirectSalesData(realmInstance, true, 0.0);

        }
    }
    /**
     * Returns a translated error message, or null when the order may be sent.
     */
    @JvmStatic
    fun validateSalesHeader() : String? {
        // A total of exactly zero is rejected as well.
        if(salesHeader.amount <= 0){
            return TranslationManager.translate("OrderCannotHaveNegativeAmount");
        }

        // Applies only when the setting is on and the customer's minimum is above 0. For example,
        // a minimum of 50 with an amount of 40 returns the message followed by the formatted 50.
        // getCurrentCustomer()!! throws when no customer is selected.
        if(AppUtils.getAppSetting().minimumOrderAmountEnabled && AppUtils.getCurrentCustomer()!!.minimumOrderAmount.toDouble() > 0 && salesHeader.amount < AppUtils.getCurrentCustomer()!!.minimumOrderAmount.toDouble())
        {
            return "${TranslationManager.translate("OrderCannotHasLessThanMinimumAmount")} ${AppUtils.formatPrice(AppUtils.getCurrentCustomer()!!.minimumOrderAmount.toDouble())}";
        }

        return null;
    }
    /**
     * Uses the lookup defaults: no campaign, no custom price and an empty under-cost reason.
     */
    @JvmStatic
    fun getBasketLineOfItem(item : Item, unitOfMeasure : UnitOfMeasure) : SalesLine? {

        val index = getIndexOfItem(item, unitOfMeasure);

        if (index != -1)
        {
            return salesLines[index];
        }
        else
        {
            return null;
        }


    }
    /**
     * Returns the id of the first line that matches all six values exactly, or "" when none does.
     * With the default customUnitPrice of -1.0, only lines whose stored unitPrice is -1.0, meaning
     * no custom price, can match.
     */
    fun getLine(item : Item, unitOfMeasureCode : String, preOrderCampaignNo : String = "", preOrderCampaignLineNo : Int = 0, customUnitPrice : Double = -1.0, underCostReason: String? = ""): String {


        salesLines.forEach {
            Log.d("my_test", "\n--> ${it.item.id} \n --> ${it.unitOfMeasure.code} \n --> ${it.preOrderCampaignNo} \n --> ${it.preOrderCampaignLineNo} \n--> ${it.unitPrice} \n --> ${it.underCostReason}  " );


            if (it.item.id == item.id
                && it.unitOfMeasure.code == unitOfMeasureCode
                && it.preOrderCampaignNo == preOrderCampaignNo
                && it.preOrderCampaignLineNo == preOrderCampaignLineNo
                && it.unitPrice == customUnitPrice
                && it.underCostReason == underCostReason
            )
            {
                return it.id;
            }

        }

        return ""

    }

    // Finds the basket line that a new quantity of the item should be merged into.
    @JvmStatic
    fun getIndexOfItem(
        item: Item,
        unitOfMeasure: UnitOfMeasure,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo : Int = 0,
        customUnitPrice: Double = -1.0,
        underCostReason: String? = ""
    ): Int {

        // With split lines enabled no line ever matches, so every add creates a new line.
        if(AppUtils.getAppSetting().splitSalesLinesEnabled){
            return -1;
        }

        // Returns on the first match. Only top-level lines, those with parentLineNo 0, can match.
        // The four branches below depend on whether a custom price was given, meaning not -1.0,
        // and whether both sides carry an under-cost reason.
        salesLines.forEachIndexed { index, it ->


            if (customUnitPrice != -1.0) {
                // When the line has a reason and the caller passes a non-empty one, the reasons
                // must be equal.
                if (it.underCostReason != null && (underCostReason != null && underCostReason.isNotEmpty()))
                {
                    // The price test passes when the caller's price equals the unit's list price
                    // or the line's actualPrice. For example, with list price 10 and a line
                    // actualPrice of 8, a caller price of 8 or 10 matches and 9 does not.
                    if (it.item.id == item.id
                        && it.unitOfMeasure.id == unitOfMeasure.id
                        && it.parentLineNo == 0
                        && it.preOrderCampaignLineNo == preOrderCampaignLineNo
                        && it.preOrderCampaignNo == preOrderCampaignNo
                        && it.underCostReason == underCostReason
                        && (customUnitPrice == unitOfMeasure.price || it.actualPrice == customUnitPrice)
                    ) {
                        return index
                    }
                } else {

                    if (it.item.id == item.id
                        && it.unitOfMeasure.id == unitOfMeasure.id
                        && it.parentLineNo == 0
                        && it.preOrderCampaignLineNo == preOrderCampaignLineNo
                        && it.preOrderCampaignNo == preOrderCampaignNo
                        && (customUnitPrice == unitOfMeasure.price || it.actualPrice == customUnitPrice)
                    ) {
                        return index
                    }
                }
            } else {
                // Without a custom price no price is compared.
                if (it.underCostReason != null && (underCostReason != null && underCostReason.isNotEmpty()))
                {
                     if(it.item.id == item.id
                         && it.unitOfMeasure.id == unitOfMeasure.id
                         && it.parentLineNo == 0
                         && it.preOrderCampaignLineNo == preOrderCampaignLineNo
                         && it.underCostReason == underCostReason
                         && it.preOrderCampaignNo == preOrderCampaignNo) {
                         return index
                     }

                }
                else
                {

                    // Here the under-cost reason is ignored entirely.
                    if(it.item.id == item.id
                        && it.unitOfMeasure.id == unitOfMeasure.id
                        && it.parentLineNo == 0
                        && it.preOrderCampaignLineNo == preOrderCampaignLineNo){
                        if(it.preOrderCampaignNo == preOrderCampaignNo){
                            return index
                        }

                    }

                }
            }

        }



        return -1;
    }
    /**
     * Replaces the quantity of the matching line, or adds a new line. The lookup ignores price. A
     * found line keeps its stored unitPrice and under-cost reason; a new line uses the unit's list
     * price.
     */
    @JvmStatic
    fun setItem(item: Item, quantity: Double, unitOfMeasure: UnitOfMeasure, underCostReason: String?, preOrderCampaignNo : String = "", preOrderCampaignLineNo : Int = 0, responseCallback: ResultCallback?) {

        val index = getIndexOfItem(item, unitOfMeasure, preOrderCampaignNo, preOrderCampaignLineNo, -1.0, underCostReason);

        if (index != -1) {

            val salesLine = salesLines[index]!!;

            setItem(item, quantity, unitOfMeasure, salesLine.unitPrice, salesLine.underCostReason, null, preOrderCampaignNo, preOrderCampaignLineNo, false, false, responseCallback);
        }
        else {
            setItem(item, quantity, unitOfMeasure, unitOfMeasure.price, underCostReason, null, preOrderCampaignNo, preOrderCampaignLineNo, false, false, responseCallback)
        }

        salesLineCountControl()

    }

    /**
     * Edits a known line in place. The rules are checked, the price and quantity set, deposits
     * synced and credit checked. On failure the transaction is cancelled and the callback gets the
     * error.
     */
    @JvmStatic
    fun setLine(line: SalesLine, quantity: Double, unitOfMeasure: UnitOfMeasure, unitPrice: Double, underCostReason: String?, resultCallback: ResultCallback?) {

        // A quantity of zero deletes the line instead of storing 0.
        if (quantity != 0.0) {

            var error = false;

            realmInstance.useRealm { realm : Realm ->

                val basketError = checkRulesForItem(line.item, quantity, unitOfMeasure, unitPrice, underCostReason, line.preOrderCampaignLineNo , line.preOrderCampaignNo);

                if (basketError == null)
                {
                    line.also {
                        // When appType is 0, the price is always -1.0, which checkRulesForItem and
                        // getLine treat as "no custom price".
                        if(AppUtils.getAppSetting().appType == 0){
                            it.unitPrice = -1.0;
                        } else {
                            // A custom price is kept only when it differs from both the computed
                            // actual price for this quantity and the unit's list price. For
                            // example, with actual 9.5 and list 10, an entry of 9 is stored, while
                            // 9.5 stores -1.0.
                            if(!AppUtils.approxEquals(line.item.getActualPrice(unitOfMeasure, quantity), unitPrice) && !AppUtils.approxEquals(unitPrice, unitOfMeasure.price))
                                it.unitPrice = unitPrice;
                            else
                                it.unitPrice = -1.0;
                        }
                        it.underCostReason = underCostReason
                        it.quantity = quantity;

                        // The deposit lines are resized from the new quantity before the totals
                        // are recalculated, so the deposits count toward the credit check.
                        if (line.item.hasDeposit)
                        {
                            addOrSetDepositForLine(line, line.quantity);
                        }

                        // hasEnoughCreditForLine reads the header's gross amount, so the
                        // recalculation has to come first.
                        salesHeader.calculateAmounts();

                        // Cancelling discards the price and quantity changes made above. The error
                        // flag stops the success broadcast and callback after the block.
                        if(AppUtils.getAppSetting().creditLimitCheckonSalesLine && !hasEnoughCreditForLine()){
                            realm.cancelTransaction()
                            resultCallback?.onFailure(BasketError.Factory.create(TranslationManager.translate("InsufficientBalance")));
                            error = true;
                            return@useRealm
                        }

                        realm.copyToRealmOrUpdate(it);


                    }

                } else {
                    resultCallback?.onFailure(basketError);
                    realm.cancelTransaction()
                    error = true;
                    return@useRealm
                }


            }

            // The broadcast and the success callback run only when neither rule nor credit failed.
            if(!error){
                updateBasketWithHeader(false, line.item.id);
                resultCallback?.onSuccess(null);
            }

        }
        else {
            deleteLine(line, resultCallback);
        }

    }





    /**
     * A null note is stored as "".
     */
    @JvmStatic
    fun setNote(note: String?, line: SalesLine) {

        realmInstance.useRealm { realm : Realm ->
            line.note = note ?: "";
        }
        updateBasketWithHeader()

    }

    /**
     * Passing "" as the reason routes the lookup to the branches that ignore under-cost reasons.
     * Returns 0.0 when no line matches.
     */
    @JvmStatic
    fun getBasketQuantityOfItem(item: Item, unitOfMeasure: UnitOfMeasure, preOrderCampaignNo : String = "", preOrderCampaignLineNo : Int = 0, customUnitPrice: Double = -1.0): Double {
        val index = getIndexOfItem(item, unitOfMeasure, preOrderCampaignNo, preOrderCampaignLineNo, customUnitPrice, "");

        return if (index != -1)
            salesLines[index]?.quantity ?: 0.0;
        else
            0.0;
    }
    /**
     * Checks run in order and the first failure is returned. Null means the line may be written.
     */
    @JvmStatic
    fun checkRulesForItem(item : Item, quantity : Double, unitOfMeasure: UnitOfMeasure, unitPrice : Double, underCostReason : String?, preOrderCampaignLineNo : Int = 0, preOrderCampaignHeaderNo : String = "") : BasketError? {

        if (item.isHidden)
        {
            return BasketError.Factory.create(TranslationManager.translate("YouCannotAddThisItemToBasket"));
        }
        else if (AppUtils.getAppSetting().allowBuyingOutOfStockItems == false && item.inventoryQuantity <= 0)
        {
            return BasketError.Factory.create(TranslationManager.translate("ItemIsOutOfStock"));
        }
        else if(AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed == false && unitOfMeasure.code.isSameText(item.getBaseUnitOfMeasure().code) && !item.getBaseUnitOfMeasure().code.isSameText(item.salesUnitOfMeasure.code))
        {
            return BasketError.Factory.create(TranslationManager.translate("CannotSellFromThisUnitOfMeasure"));
        }
        else if (AppUtils.getAppSetting().negativeQuantitiesAllowed == false && quantity < 0)
        {
            return BasketError.Factory.create(TranslationManager.translate("EnterNewQuantity"));
        }

        else if(item.getActualPrice(unitOfMeasure, quantity) == -99.0 && preOrderCampaignLineNo == 0 && preOrderCampaignHeaderNo == "")
        {
            return BasketError.Factory.create(TranslationManager.translate("UnitOfMeasureUnavailable"));
        }
        else if (AppUtils.getAppSetting().appType == 1) {
            // A zero or negative entered price is rejected when not allowed, unless it equals the
            // list price or is the -1.0 "no custom price" value.
            if (AppUtils.getAppSetting().zeroUnitPriceAllowed == false && unitPrice <= 0.0 && unitPrice != unitOfMeasure.price && unitPrice != -1.0)
            {
                return BasketError.Factory.create(TranslationManager.translate("PleaseEnterPrice"));
            }
            else if (unitPrice != -1.0 && unitPrice != unitOfMeasure.price)
            {
                // Converts the entered price to a per-base-unit price. BigDecimal.divide with a
                // rounding mode keeps the scale of the dividend, so 10.0 / 3.0 gives 3.3 and 24.0
                // / 12.0 gives 2.0. A quantityPer of zero makes divide throw ArithmeticException.
                val divide = BigDecimal(unitPrice.toString()).divide(BigDecimal(unitOfMeasure.quantityPer.toDouble().toString()), RoundingMode.HALF_EVEN);
                val unitPriceCasted = divide.toDouble();

                // For example, a per-unit price of 2.0 against a cost of 2.5 requires a reason. A
                // cost of 0 or below disables this check.
                if (AppUtils.getAppSetting().underCostReasonAllowed && item.cost > 0.0 && unitPriceCasted < item.cost) {
                    var tempUnderCostReason = "";
                    if (underCostReason != null) {
                        // All spaces are removed, so a reason made only of spaces counts as
                        // missing.
                        tempUnderCostReason = underCostReason.replace(" ", "").trim();
                    }
                    if (tempUnderCostReason.isNullOrEmpty() || tempUnderCostReason.isBlank())
                    {
                        // The distinct error code lets callers tell this case apart from the other
                        // errors and ask for a reason.
                        return BasketError.Factory.create(TranslationManager.translate("PleaseSelectUnderCostReason"), BasketError.ErrorCode.UNDERCOSTREASONREQUIRED);
                    }
                }

            }

        }


        return null;

    }
    /**
     * The main write path. It validates the request, finds or appends a line, sets the price and
     * quantity, syncs deposits, recalculates and checks credit in one transaction. decreaseAmount
     * subtracts the quantity, addAmount adds it, and neither replaces it.
     */
    @JvmStatic
    fun setItem(
        item: Item,
        quantity: Double,
        unitOfMeasure: UnitOfMeasure,
        unitPrice: Double,
        underCostReason: String?,
        note: String?,
        preOrderCampaignNo: String = "",
        preOrderCampaignLineNo: Int = 0,
        decreaseAmount: Boolean = false,
        addAmount: Boolean = false,
        responseCallback: ResultCallback?
    ) {

        var newLineCreated = false;
        var errorHappened = false;

        // A quantity of zero goes straight to deleteItem, with -1.0 as the lookup price.
        if (quantity != 0.0) {

            realmInstance.useRealm { realm : Realm ->


                val basketError = checkRulesForItem(item, quantity, unitOfMeasure, unitPrice, underCostReason, preOrderCampaignLineNo, preOrderCampaignNo );

                if (basketError == null) {
                    // This lookup uses the given price and reason, so the chosen line can differ
                    // from the one the calling overloads looked up.
                    val index = getIndexOfItem(item, unitOfMeasure, preOrderCampaignNo, preOrderCampaignLineNo, unitPrice, underCostReason);

                    var line = if(index != -1)
                        salesLines[index]!!
                    else{
                         // A new line is numbered 10000 above the highest existing lineNo: 10000
                         // in an empty basket, 30000 after 20000. The gap leaves room for deposit
                         // children numbered lineNo + 1 + reference index.
                         SalesLine.initWithItem(item, unitOfMeasure, (salesLines.sort("lineNo", Sort.ASCENDING)?.lastOrNull()?.lineNo ?: 0) + 10000, 0.0, preOrderCampaignNo, preOrderCampaignLineNo).apply {
                            newLineCreated = true

                            salesLines.add(this)
                        }
                    }

                    line.also {
                        if(AppUtils.getAppSetting().appType == 0){
                            it.unitPrice = -1.0;
                        } else {
                            if(!AppUtils.approxEquals(item.getActualPrice(unitOfMeasure, quantity), unitPrice) && !AppUtils.approxEquals(unitPrice, unitOfMeasure.price))
                                it.unitPrice = unitPrice;
                            else
                                it.unitPrice = -1.0;
                        }
                        it.underCostReason = underCostReason
                        // An empty or null note keeps the line's existing note.
                        if (note?.isNotEmpty() == true)
                            it.note = note

                        // For an existing quantity of 3 and an argument of 2, decrease gives 1,
                        // add gives 5, and replace gives 2.
                        if (decreaseAmount) {
                            it.quantity = it.quantity.addAndRound(numAdded = quantity*-1.0)
                        }
                        else if (!addAmount) {
                            it.quantity = quantity;
                        }

                        else {

                            it.quantity = it.quantity.addAndRound(numAdded = quantity)

                        }

                        if (item.hasDeposit)
                        {
                            addOrSetDepositForLine(line, line.quantity);
                        }

                        salesHeader.calculateAmounts();
                        // A new line is already in salesLines, so the header total includes it.
                        if(AppUtils.getAppSetting().creditLimitCheckonSalesLine && !hasEnoughCreditForLine())
                        {
                            realm.cancelTransaction()

                            errorHappened = true;
                            responseCallback?.onFailure(BasketError.Factory.create(TranslationManager.translate("InsufficientBalance")));
                            return@useRealm
                        }

                        // The edited line is written back with copyToRealmOrUpdate before any
                        // zero-quantity check.
                        realm.copyToRealmOrUpdate(it);

                        // A decrease down to zero, for example 2 minus 2, commits the changes and
                        // then removes the line and its deposit children through deleteItem,
                        // looked up by this unitPrice.
                        if (it.quantity == 0.0) {
                            realm.commitTransaction()
                            realm.close()
                            deleteItem(item, unitOfMeasure, preOrderCampaignNo, preOrderCampaignLineNo, null, unitPrice);
                        }

                    }
                }
                else {
                    errorHappened = true;
                    responseCallback?.onFailure(basketError);
                    realm.cancelTransaction()
                    return@useRealm
                }

            }

            // As in setLine, the broadcast reports whether a new line was appended.
            if(!errorHappened){
                updateBasketWithHeader(newItemAddedToBasket = newLineCreated, itemId = item.id);
                responseCallback?.onSuccess(null);
            }

        }
        else {
            deleteItem(item, unitOfMeasure, preOrderCampaignNo, preOrderCampaignLineNo, responseCallback, -1.0);
        }

        salesLineCountControl()

    }

    /**
     * Adds to the matching line or starts a new one. An unavailable unit, where getActualPrice
     * returns -99.0 and there is no campaign line, shows a toast instead of calling the callback.
     */
    @JvmStatic
    fun increaseItem(item: Item, quantity: Double, unitOfMeasure: UnitOfMeasure, underCostReason: String?, preOrderCampaignNo: String = "", preOrderCampaignLineNo: Int = 0, dialogCallback: ResultCallback?) {


        if(item.getActualPrice(unitOfMeasure, quantity) == -99.0 && preOrderCampaignLineNo == 0){
            DialogManager.showToast(TranslationManager.translate("UnitOfMeasureUnavailable"))
        }
        else{

            // Passing the unit's list price as the custom price makes getIndexOfItem's price test
            // always true, so any top-level line of this item and unit matches, whatever its
            // price.
            val index = getIndexOfItem(item, unitOfMeasure, preOrderCampaignNo, preOrderCampaignLineNo, unitOfMeasure.price, underCostReason);

            if (index != -1) {

                val salesLine = salesLines[index]!!;

                // An existing line keeps its price and reason, and the quantity is added to it.
                setItem(item, quantity, unitOfMeasure, salesLine.unitPrice, salesLine.underCostReason, null, preOrderCampaignNo, preOrderCampaignLineNo, false, true, dialogCallback);
            }
            else {
                // A new line starts at the list price, and its quantity is set to the requested
                // amount.
                setItem(item, quantity, unitOfMeasure, unitOfMeasure.price, underCostReason, null, preOrderCampaignNo, preOrderCampaignLineNo, false, false, dialogCallback)

                Log.d("test_log", "1 index not found, created new line unitPrice : " + unitOfMeasure.price.toString())
            }


            salesLineCountControl()
        }


    }

    // Keeps the deposit lines of a line in step with its quantity.
    @JvmStatic
    fun addOrSetDepositForLine(line: SalesLine, quantity: Double) {
        // Works in a separately fetched Realm instance that use closes at the end. The matching
        // deposit references are those for this item and unit.
        realmInstance.use { realmInstance ->
            val depositReferences = realmInstance.where(DepositReference::class.java).equalTo("itemId", line.item.id).equalTo("unitOfMeasureId", line.unitOfMeasure.id).findAll();

            depositReferences?.forEachIndexed { deposId, depositReference ->

                depositReference.setValues();

                // The multiplier is quantity divided by the reference quantity, rounded half-even
                // at the scale of the quantity's decimal form, then truncated by toInt. For
                // example, 24.0 / 6 gives 4; 7.0 / 6 gives 1.2, so 1; 2.0 / 6 gives 0.3, so 0.
                val divide = BigDecimal(quantity.toString()).divide(BigDecimal(depositReference.quantity), RoundingMode.HALF_EVEN);
                val multiplier = divide.toInt();


                // A non-zero multiplier sets the child line to multiplier times depositQuantity. A
                // zero multiplier removes the child line.
                if (multiplier != 0)  {

                    if (depositReference.deopositItem != null) {

                        val index = salesLines.indexOfFirst {

                            // A child line is identified by the deposit item id together with the
                            // parent's lineNo.
                            if (it.item.id.isSameText(depositReference.depositItemId) && it.parentLineNo == line.lineNo) {
                                return@indexOfFirst true;
                            }

                            return@indexOfFirst false;
                        }

                        if (index != -1) {

                            salesLines[index]!!.quantity = (multiplier * depositReference.depositQuantity).toDouble()
                        }
                        else {

                            val depositSalesLine = SalesLine.initWithItem(depositReference.deopositItem!!,depositReference.deopositItem.salesUnitOfMeasure, line.lineNo + 1 + deposId, multiplier.toDouble());
                            depositSalesLine.quantity = (multiplier * depositReference.depositQuantity).toDouble();
                            depositSalesLine.parentLineNo = line.lineNo;

                            realmInstance.copyToRealmOrUpdate(depositSalesLine);

                            // The child is added to the basket list as well, so header totals
                            // include it.
                            salesLines.add(depositSalesLine);
                        }


                    }


                }
                else {
                    if (depositReference.deopositItem != null) {




                        val index = salesLines.indexOfFirst {

                            if (it.item.id.isSameText(depositReference.depositItemId) && it.parentLineNo == line.lineNo) {
                                return@indexOfFirst true;
                            }
                            return@indexOfFirst false;
                        }

                        if (index != -1) {

                            salesLines[index]?.deleteFromRealm();

                        }


                    }

                }


            }

        }

    }

    /**
     * Finds the line with the given price and an empty reason and deletes it through deleteLine,
     * which reports to the callback. When no line matches, success is still reported.
     */
    @JvmStatic
    fun deleteItem(item: Item, unitOfMeasure: UnitOfMeasure, preOrderCampaignNo: String = "", preOrderCampaignLineNo: Int = 0, responseCallback: ResultCallback?, customUnitPrice: Double = -1.0) {

        var index = getIndexOfItem(item, unitOfMeasure, preOrderCampaignNo, preOrderCampaignLineNo, customUnitPrice, "");

        if (index != -1) {

            val line = salesLines[index]!!;
            deleteLine(line, responseCallback);
        }
        else {
            responseCallback?.onSuccess(null);
        }
        salesLineCountControl()


    }

    /**
     * Lowers the quantity of the matching line. With the new design enabled, the lookup passes the
     * item's sales-unit price, which matches only lines whose actualPrice equals it or when it
     * equals this unit's list price. Otherwise price is not compared.
     */
    @JvmStatic
    fun decreaseItem(item: Item, quantity: Double, unitOfMeasure: UnitOfMeasure, preOrderCampaignNo: String = "", preOrderCampaignLineNo: Int = 0, dialogCallback: ResultCallback?) {

        val index = if(AppUtils.getAppSetting().newDesignEnabled) getIndexOfItem(item, unitOfMeasure, preOrderCampaignNo,preOrderCampaignLineNo, item.objSalesunitOfMeasure.price, "") else getIndexOfItem(item, unitOfMeasure, preOrderCampaignNo,preOrderCampaignLineNo, -1.0 , "");

        if (index != -1) {

            val salesLine = salesLines[index]!!;

            // Subtracts from the found line. When the result reaches 0, setItem deletes the line.
            setItem(item, quantity, unitOfMeasure, salesLine.unitPrice, salesLine.underCostReason, null, preOrderCampaignNo, preOrderCampaignLineNo, true, false, dialogCallback);
        }
        else {

            // With no matching line, a new line is created from the negated quantity.
            // checkRulesForItem rejects it unless negative quantities are allowed.
            setItem(item, -quantity, unitOfMeasure, unitOfMeasure.price, null, null, preOrderCampaignNo, preOrderCampaignLineNo, false, true, dialogCallback);

        }

        salesLineCountControl()



    }

    /**
     * Posts a header to the server. The auto-print, direct-sales and status updates act on the
     * active salesHeader, not on the header argument.
     */
    @JvmStatic
    fun sendHeaderToServer(header: SalesHeader, additionalElements: Map<String, String>?, responseCallback: ResultCallback?, conErrorListener: Response.ErrorListener) {

        // Printing starts only when the user's auto-print is on and either the direct-sales
        // invoice flag is 1 with the feature enabled, or the header type is 2.
        if(AppUtils.getUser().autoPrintStatus && ((salesHeader.directSalesInvoice == 1 && AppUtils.getAppSetting().directSalesInvoiceEnabled) || salesHeader.type == 2)){
            DocumentPrintScheduler.start()
        }

        // -1.0 marks an amount still to be computed. It becomes gross minus the discount percent,
        // for example 200 with 10 percent gives 180.
        if (header.directSalesAmount == -1.0) {

            val calculatedDirectSalesReport: Double = salesHeader.grossAmount - (salesHeader.grossAmount * salesHeader.discount / 100)

            realmInstance.useRealm {
                salesHeader.directSalesAmount = calculatedDirectSalesReport
            }


        }

        // Caller-supplied elements are added to the JSON as string properties.
        val json = header.getJson(true)

        if (additionalElements != null) {
            for (item in additionalElements.keys) {
                json.addProperty(item, additionalElements[item])
            }
        }

        // The request takes an org.json object, so the JSON text is parsed again into that type.
        val obJson = JSONObject(json.toString())

        Log.d("my_test",json.toString())

        // A non-null errorCode goes to conErrorListener. The failure path runs only when
        // errorMessage is set. The success path, status update and broadcast run whenever
        // errorMessage is null, even after an errorCode was reported.
        this.apiRequest.createOrder(obJson) { response, errorMessage, errorCode ->

            errorCode?.run {
                conErrorListener.onErrorResponse(errorCode);
            }

            errorMessage?.run {
                responseCallback?.onFailure(BasketError.Factory.create(errorMessage));
            } ?: run {

                realmInstance.useRealm {
                    SetHeaderStatus(it);
                }

                updateBasketWithHeader();

                responseCallback?.onSuccess(response);
            }
        }

    }

    /**
     * Saves the parked JSON form to the cloud. On success the local active header is deleted and
     * the cache cleared, so the broadcast creates a new empty basket.
     */
    @JvmStatic
    fun sendParkedHeaderToServer(header: SalesHeader, responseCallback: ResultCallback?) {

        val json = header.jsonForPark
        val obJson = JSONObject(json.toString())

        this.apiRequest.saveParkedOrderToCloud(obJson) { errorMessage, response ->

            if (errorMessage != null) {
                responseCallback?.onFailure(BasketError.Factory.create(errorMessage));
            } else {

                realmInstance.executeTransaction {
                    salesHeader.deleteFromRealm();
                }

                currentSalesHeader = null;
                updateBasketWithHeader();

                responseCallback?.onSuccess(response);
            }
        };


    }

    /**
     * Entry point for sending the active order: checks the customer, clears the ship-to code for
     * quotes and showroom orders, uploads any signature and then calls sendHeaderToServer.
     */
    @JvmStatic
    fun sendSalesHeaderToServer(
        header : SalesHeader,
        additionalServerElements : Map<String, String>?,
        rc : ResultCallback?,
        conErrorListener: Response.ErrorListener
    ) {

        val realmInstance = BasketManager.realmInstance

        // A gross amount of -1.0 sets the invoice flag to 1 and the direct-sales amount to -1.0,
        // which sendHeaderToServer then recomputes.
        if(salesHeader.grossAmount == -1.0) {
            updateDirectSalesData(realmInstance, true, salesHeader.grossAmount)
        }

        val customer = realmInstance.where(Customer::class.java).equalTo("id", header.customerId).findFirst();

        // A customer that is missing locally or marked deleted stops the send with a
        // CustomerInactive failure.
        if (customer == null || customer?.isDeleted == true)
        {
            rc?.onFailure(BasketError.Factory.create(TranslationManager.translate("CustomerInactive")));
            realmInstance.close();
            return;
        }

        realmInstance.close();

        if (salesHeader.quoteType == 1 || salesHeader.showroomOrder)
        {
            // Null passes the "NONECODE" check in setShipmentAddressCode, so the stored ship-to
            // code is cleared.
            setShipmentAddressCode(null);
        }


        // A stored signature image for this header id is uploaded first. Its returned path is
        // saved on the active header before the order is sent. An upload error ends with a failure
        // and nothing is sent.
        val path = AppUtils.getImagePath(header.id);
        if (path != null && path.isNotEmpty())
        {
             apiRequest.uploadDigitalSignature(path) { signaturePath, error ->

                error?.run {
                    rc?.onFailure(BasketError.Factory.create(error));
                } ?: run {
                    BasketManager.setSignatureOfActiveSalesHeader(signaturePath);

                    sendHeaderToServer(header, additionalServerElements, rc, conErrorListener);
                }
            }

        }
        else {
            sendHeaderToServer(header, additionalServerElements, rc, conErrorListener);
        }


    }

    /**
     * Error value passed to the callbacks. The private constructor means instances come only from
     * Factory.create, whose default code is UNSPECIFIED.
     */
    class BasketError private constructor(val message: String, var code : ErrorCode) {

        enum class ErrorCode {
            UNSPECIFIED, UNDERCOSTREASONREQUIRED
        }

        companion object Factory {

            @JvmStatic
            fun create(message: String, code : ErrorCode = ErrorCode.UNSPECIFIED): BasketError {

                return BasketError(message, code);
            }
        }
    }

    // Folds lines that shouldMerge() accepts into the earlier line and drops the emptied ones.
    @JvmStatic
    fun mergeLinesWithSameItems() {

        // Holds the lineNo of each line to delete. As a set, it keeps one entry when the same line
        // is matched from several earlier lines.
        val linesToDelete = LinkedHashSet<Int>();

        realmInstance.useRealm {

            // Each line is compared with every later line, and quantities flow into the earlier
            // one. For example, mergeable lines A 2, B 3 and C 1 leave A at 6, with B and C marked
            // for deletion.
            for (i in 0 until salesLines.size){

                val line = salesLines[i]!!;

                // Running total that starts from this line's quantity and adds each merged line.
                var cpliquantity = line.quantity;

                for (k in i + 1 until salesLines.size) {
                    val tempLine = salesLines[k];

                    if (shouldMerge(tempLine!!, line)) {


                        // Deposit lines are merged only when their parent lines merge as well.
                        if (line.item.isDeposit && tempLine.item.isDeposit) {
                            val mainline = salesLines.where().equalTo("lineNo", line.parentLineNo).findAll()
                            val cpliline = salesLines.where().equalTo("lineNo", tempLine.parentLineNo).findAll()
                            // When either parent line cannot be found, the pair is skipped.
                            if (mainline.isEmpty() || cpliline.isEmpty()) {
                                continue;
                            }
                            else {
                                val _line = mainline.first()!!;
                                val _cpliline = cpliline.first()!!;


                                if (shouldMerge(_cpliline!!, _line)) {
                                    linesToDelete.add(tempLine.lineNo);

                                    cpliquantity += tempLine.quantity;

                                    line.quantity = cpliquantity;
                                }
                            }

                        }
                        else {
                            linesToDelete.add(tempLine.lineNo);

                            cpliquantity += tempLine.quantity;

                            line.quantity = cpliquantity;
                        }


                    }
                }



                // Lines left at zero are removed along with the merged ones.
                if (line.quantity == 0.0) {
                    linesToDelete.add(line.lineNo)
                }






            }

            // When every line is marked, nothing is deleted.
            if (salesLines.size != linesToDelete.size) {
                salesLines.where().`in`("lineNo", linesToDelete.toTypedArray()).findAll().deleteAllFromRealm();
            }
        }

        updateBasketWithHeader();

    }

    /**
     * Runs ArchiveOrder through useRealm, then drops the cache so the broadcast reads or creates a
     * fresh active header.
     */
    @JvmStatic
    fun moveArchiveFromBasket() {
        val realmInstance = BasketManager.realmInstance
        realmInstance.useRealm(ArchiveOrder)
        currentSalesHeader = null;
        updateBasketWithHeader()
    }

    /**
     * Opens its own transaction on the given realm, so the caller must not already be in one;
     * Realm rejects nested begins.
     */
    @JvmStatic
    fun updateDiscountPercentage(realm: Realm, discountPercentage: Double) {
        realm.beginTransaction()
        salesHeader.discount = discountPercentage
        realm.commitTransaction()
    }

    /**
     * The flag maps true to 1 and false to 0 for directSalesInvoice. Like
     * updateDiscountPercentage, it opens its own transaction on the given realm.
     */
    @JvmStatic
    fun updateDirectSalesData(realm: Realm, digitalSign : Boolean , directSalesInnvoiceAmount : Double){
        realm.beginTransaction()
        if (digitalSign)
        {
            salesHeader.directSalesInvoice = 1
        }
        else{
            salesHeader.directSalesInvoice = 0
        }

        salesHeader.directSalesAmount = directSalesInnvoiceAmount
        realm.commitTransaction()

    }

    /**
     * Checked only when the customer has a credit limit above 0. Returns false when gross plus
     * lineGrossAmount exceeds the limit minus the balance; for example, limit 1000 and balance 700
     * leave 300, so a gross of 320 fails. getCurrentCustomer()!! throws when no customer is
     * selected.
     */
    @JvmStatic
    fun hasEnoughCreditForLine(lineGrossAmount: BigDecimal = BigDecimal(0)): Boolean {

        if (AppUtils.getCurrentCustomer()!!.creditLimitLCY > 0.0) {
            if (salesHeader.grossAmount.toBigDecimal().plus(lineGrossAmount).compareTo(BigDecimal(AppUtils.getCurrentCustomer()!!.creditLimitLCY.toString()).subtract(BigDecimal(AppUtils.getCurrentCustomer()!!.balance.toString()))) > 0) {
                return false
            }

        }

        return true

    }

    /**
     * Forces the next salesHeader read to query Realm.
     */
    @JvmStatic
    fun invalidateCurrentHeader(){
        currentSalesHeader = null;
    }

    /**
     * Runs ImportPostedLines with the given lines and callback through useRealm, then broadcasts
     * and re-checks the direct-sales fields.
     */
    fun importProducts(lines: List<PostedLine>, responseCallback: ResultCallback?) {

        val realmInstance = BasketManager.realmInstance

        realmInstance.useRealm(ImportPostedLines(lines, responseCallback))

        updateBasketWithHeader()

        salesLineCountControl();
    }

    // Removes lines whose pre-order campaign line is gone or outside its order dates.
    @JvmStatic
    fun checkCampaignLine(realm: Realm) {

        // Lines are collected first and deleted after the loop, so salesLines is not changed while
        // it is being iterated.
        val removeLines = RealmList<SalesLine>()

        // An empty basket returns without a broadcast.
        if (salesLines.size == 0) {
            return
        }

        realm.useRealm { realm ->
            salesLines.forEach {
                if (it == null)
                    return@forEach

                // Only lines with a campaign number and a non-zero campaign line number are
                // checked.
                if (it.preOrderCampaignNo != null && it.preOrderCampaignLineNo != 0) {

                    val campaignLine = realm.where(PreOrderCampaignLine::class.java).equalTo("lineNo", it.preOrderCampaignLineNo).and().equalTo("headerNo", it.preOrderCampaignNo).findFirst()

                    // A line whose campaign line is no longer stored is removed together with its
                    // deposit child.
                    if (campaignLine == null) {
                        if (it.item.hasDeposit) {
                            salesLines.where().equalTo("parentLineNo", it.lineNo).findFirst()?.let { depositLine -> removeLines.add(depositLine) }
                        }
                        removeLines.add(salesLines.where().equalTo("id", it.id).findFirst())
                    }
                    else {

                        if (campaignLine.orderDateStart != null && campaignLine.orderDateEnd != null) {

                            // Only the part before the first "T" is parsed, so the comparison uses
                            // whole days.
                            var orderDateStartAsStr = campaignLine.orderDateStart!!
                            val orderDateStartAsStrSplited = orderDateStartAsStr.split(Regex("T"))
                            orderDateStartAsStr = orderDateStartAsStrSplited[0]

                            var orderDateEndAsStr = campaignLine.orderDateEnd!!
                            val orderDateEndAsStrSplited = orderDateEndAsStr.split(Regex("T"))
                            orderDateEndAsStr = orderDateEndAsStrSplited[0]



                            val sdf = SimpleDateFormat("yyyy-MM-dd")
                            try {
                                val startDate = sdf.parse(orderDateStartAsStr)
                                val endDate = sdf.parse(orderDateEndAsStr)

                                val currentCal = Calendar.getInstance()

                                // Today is formatted and parsed back, which drops the time of day.
                                val currentDate = sdf.parse(sdf.format(currentCal.time))

                                // Today and endDate are both compared as midnight at the start of
                                // their day, so a line is kept through the whole end day.
                                if (currentDate.after(endDate) || currentDate.before(startDate)) {
                                    if (it.item.hasDeposit) {
                                        salesLines.where().equalTo("parentLineNo", it.lineNo).findFirst()?.let { depositLine -> removeLines.add(depositLine) }
                                    }
                                    removeLines.add(salesLines.where().equalTo("id", it.id).findFirst())
                                }

                            } catch (e: Exception) {
                            }

                        }
                        else {
                            if (it.item.hasDeposit) {
                                salesLines.where().equalTo("parentLineNo", it.lineNo).findFirst()?.let { depositLine -> removeLines.add(depositLine) }
                            }
                            removeLines.add(salesLines.where().equalTo("id", it.id).findFirst())
                        }

                    }
                }

            }

            removeLines.forEach {


                // Each collected line is deleted by id. After each deletion, the header is deleted
                // once it has no lines.
                realm.where(SalesLine::class.java).equalTo("id", it.id).findAll().deleteAllFromRealm()

                val lines = salesHeader!!.lines
                if (lines == null) {
                    salesHeader.deleteFromRealm();
                }
                if (lines != null) {
                    if (lines.size == 0) {
                        salesHeader.deleteFromRealm();
                    }
                }
            }

        }

        updateBasketWithHeader()

        salesLineCountControl();
    }

    /**
     * Applies the same campaign checks to a given line list and header, usually a parked one.
     * Unlike checkCampaignLine, it sends no broadcast and does not re-check the direct-sales
     * fields.
     */
    @JvmStatic
    fun checkCampaignLineForParked(salesLines: RealmList<SalesLine>, realm: Realm, salesHeader: SalesHeader) {

        val removeLines = RealmList<SalesLine>()

        if (salesLines.size == 0) {
            return
        }

        realm.useRealm { realm ->
            salesLines.forEach {
                if (it == null)
                    return@forEach

                if (it.preOrderCampaignNo != null && it.preOrderCampaignLineNo != 0) {
                    val campaignLine = realm.where(PreOrderCampaignLine::class.java).equalTo("lineNo", it.preOrderCampaignLineNo).and().equalTo("headerNo", it.preOrderCampaignNo).findFirst()

                    if (campaignLine == null) {
                        if (it.item.hasDeposit) {
                            salesLines.where().equalTo("parentLineNo", it.lineNo).findFirst()?.let { depositLine -> removeLines.add(depositLine) }
                        }
                        removeLines.add(salesLines.where().equalTo("id", it.id).findFirst())
                    }
                    else {

                        if (campaignLine.orderDateStart != null && campaignLine.orderDateEnd != null) {

                            var orderDateStartAsStr = campaignLine.orderDateStart!!
                            val orderDateStartAsStrSplited = orderDateStartAsStr.split(Regex("T"))
                            orderDateStartAsStr = orderDateStartAsStrSplited[0]

                            var orderDateEndAsStr = campaignLine.orderDateEnd!!
                            val orderDateEndAsStrSplited = orderDateEndAsStr.split(Regex("T"))
                            orderDateEndAsStr = orderDateEndAsStrSplited[0]



                            val sdf = SimpleDateFormat("yyyy-MM-dd")
                            try {
                                val startDate = sdf.parse(orderDateStartAsStr)
                                val endDate = sdf.parse(orderDateEndAsStr)

                                val currentCal = Calendar.getInstance()

                                val currentDate = sdf.parse(sdf.format(currentCal.time))

                                if (currentDate.after(endDate) || currentDate.before(startDate)) {
                                    if (it.item.hasDeposit) {
                                        salesLines.where().equalTo("parentLineNo", it.lineNo).findFirst()?.let { depositLine -> removeLines.add(depositLine) }
                                    }
                                    removeLines.add(salesLines.where().equalTo("id", it.id).findFirst())
                                }

                            } catch (e: Exception) {
                            }

                        }
                        else {
                            if (it.item.hasDeposit) {
                                salesLines.where().equalTo("parentLineNo", it.lineNo).findFirst()?.let { depositLine -> removeLines.add(depositLine) }
                            }
                            removeLines.add(salesLines.where().equalTo("id", it.id).findFirst())
                        }

                    }
                }

            }

            removeLines.forEach {


                // Removal and the empty-header check follow the same order as in
                // checkCampaignLine.
                realm.where(SalesLine::class.java).equalTo("id", it.id).findAll().deleteAllFromRealm()

                val lines = salesHeader!!.lines
                if (lines == null) {
                    salesHeader.deleteFromRealm();
                }
                if (lines != null) {
                    if (lines.size == 0) {
                        salesHeader.deleteFromRealm();
                    }
                }
            }

        }
    }


    @JvmStatic
    fun shouldMerge(tempLine: SalesLine, toMainLine: SalesLine): Boolean {
        // Two lines merge only when the main line's item is not flagged qtyInKgFrom128Ean, the
        // item ids and unit codes match by isSameText, and the unit prices are exactly equal.
        var shouldMerge = !toMainLine.item.qtyInKgFrom128Ean && toMainLine.item.id.isSameText(tempLine.item.id)
                && toMainLine.unitPrice == tempLine.unitPrice
                && toMainLine.unitOfMeasure.code.isSameText(tempLine.unitOfMeasure.code)



        // Note, reason and campaign are compared only when at least one side is non-null. When
        // both are null, that field does not block the merge.
        if (toMainLine.note != null || tempLine.note != null)
        {
            shouldMerge = shouldMerge && toMainLine.note.isSameText(tempLine.note);
        }

        if (toMainLine.underCostReason != null || tempLine.underCostReason != null)
        {
            shouldMerge = shouldMerge && toMainLine.underCostReason.isSameText(tempLine.underCostReason);
        }

        if (toMainLine.preOrderCampaignNo != null || tempLine.preOrderCampaignNo != null)
        {
            // Campaign lines must also share the campaign line number.
            shouldMerge = shouldMerge && toMainLine.preOrderCampaignNo.isSameText(tempLine.preOrderCampaignNo) && toMainLine.preOrderCampaignLineNo == tempLine.preOrderCampaignLineNo;
        }

        return shouldMerge;
    }



}
