/*
 * A sales order line stored in Realm, with Gson field names, that resolves its effective unit
 * price and derives amounts, VAT, display strings and JSON payloads from it. The two initWithItem
 * factories build unsaved lines with a random UUID id. getActualPrice is the single pricing point:
 * it weighs the quantity-tier price from the linked UnitOfMeasure against a manual unitPrice, or
 * against the unit's own price. Every amount, VAT and payload method calls it. Price visibility
 * and VAT rules read the current user and customer through AppUtils.
 */
package com.aldatix.models;

import androidx.annotation.Nullable;

import com.aldatix.shared.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.util.UUID;

import com.google.gson.JsonObject;

public class SalesLine extends RealmObject {
    /**
     * Random UUID string assigned by both factories; it is also the Realm primary key.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;

    @SerializedName("lineNo")
    public int lineNo;

    @SerializedName("itemId")
    public String itemId;

    @SerializedName("unitOfMeasureCode")
    public String unitOfMeasureCode;

    @SerializedName("quantity")
    public double quantity;

    /**
     * -1 is the "no manual price" sentinel set by the constructor; any value of 0 or more
     * overrides the unit's list price in getActualPrice.
     */
    @SerializedName("unitPrice")
    public double unitPrice;

    /**
     * Both factories set 0 and nothing shown changes it; it is sent as-is in both JSON payloads.
     */
    @SerializedName("parentLineNo")
    public int parentLineNo;

    @SerializedName("underCostReason")
    @Nullable
    public String underCostReason;

    @SerializedName("note")
    @Nullable
    public String note;

    /**
     * Linked objects without serialized names; getJson, getJsonForPark and the VAT methods
     * dereference item and unitOfMeasure, so both must be set first.
     */
    public Item item;

    public UnitOfMeasure unitOfMeasure;

    @SerializedName("preOrderCampaignNo")
    public String preOrderCampaignNo;

    @SerializedName("preOrderCampaignLineNo")
    public int preOrderCampaignLineNo;


    public SalesLine() {
        this.unitPrice = -1;
        this.note = "";
        this.preOrderCampaignNo = "";
        this.preOrderCampaignLineNo = 0;
    }

    /**
     * Builds an unsaved line for an item and unit with parentLineNo 0 and an empty
     * underCostReason; unitPrice stays at the -1 sentinel, so pricing comes from the unit.
     */
    public static SalesLine initWithItem(Item item, UnitOfMeasure unitOfMeasure, int _lineNo, double _quantity) {
        SalesLine newSalesLine = new SalesLine();
        newSalesLine.id = UUID.randomUUID().toString();
        newSalesLine.parentLineNo = 0;
        newSalesLine.underCostReason = "";
        newSalesLine.item = item;
        newSalesLine.unitOfMeasure = unitOfMeasure;
        newSalesLine.lineNo = _lineNo;
        newSalesLine.quantity = _quantity;
        return newSalesLine;
    }

    /**
     * Same as the four-argument factory, but also links the line to a pre-order campaign header
     * and line, which getPreOrderCampaignLine later uses for lookup.
     */
    public static SalesLine initWithItem(Item item, UnitOfMeasure unitOfMeasure, int _lineNo, double _quantity, String preOrderCampaignNo, int preOrderCampaignLineNo) {
        SalesLine newSalesLine = new SalesLine();
        newSalesLine.id = UUID.randomUUID().toString();
        newSalesLine.parentLineNo = 0;
        newSalesLine.underCostReason = "";
        newSalesLine.item = item;
        newSalesLine.unitOfMeasure = unitOfMeasure;
        newSalesLine.lineNo = _lineNo;
        newSalesLine.quantity = _quantity;
        newSalesLine.preOrderCampaignLineNo = preOrderCampaignLineNo;
        newSalesLine.preOrderCampaignNo = preOrderCampaignNo;
        return newSalesLine;
    }

    /**
     * Filters through the linked object's field path, so it matches lines whose unit has the given
     * id, not lines with a matching unitOfMeasureCode string.
     */
    public static RealmQuery<SalesLine> getSalesLineListByUnitOfMeasure(Realm realm, String uomId) {
        RealmQuery<SalesLine> realmQuery = realm.where(SalesLine.class).equalTo("unitOfMeasure.id", uomId);
        return realmQuery;
    }

    /**
     * The tier price (0 when no tier applies) wins only if it is positive and lower. Example:
     * unitPrice 5 and tier 4.5 gives 4.5, and tier 0 gives 5. With unitPrice -1, unit price 6 and
     * tier 4.5 the result is 4.5.
     */
    public double getActualPrice()
    {
        try {
            double priceByQty = this.unitOfMeasure.getMinimumQuantityPriceForQuantity(this.quantity);
            if (this.unitPrice >= 0)
            {
                return  (priceByQty > 0) ? Math.min(priceByQty, this.unitPrice) : this.unitPrice;
            }
            else
            {
                return  (priceByQty > 0) ? Math.min(priceByQty, this.unitOfMeasure.price) : this.unitOfMeasure.price;
            }
        }
        catch (Exception e)
        {
            // A failure in tier lookup, such as one from the current customer or settings, falls
            // through to the unit's plain list price.
            e.printStackTrace();
        }
        return this.unitOfMeasure.price;
    }

    /**
     * Builds the "price x quantity" label, for example "4.50 x 3"; when the user may not or
     * chooses not to see prices, the price part becomes "--".
     */
    public String getCalcutationStr() {
        String panelText = "";


        if (AppUtils.getUser().isPriceAllowed && AppUtils.getUser().getShowPrice()) //User can see price
        {
            panelText = AppUtils.formatPrice(getActualPrice()) + " x " + AppUtils.formatNumber(this.quantity);
        } else {
            panelText = "-- x " + AppUtils.formatNumber(this.quantity);
        }
        return panelText;
    }
    /**
     * Net line amount plus VAT, so it equals the net amount for EU customers, whose VAT is zero.
     */
    public BigDecimal getGrossAmount() {
        return this.getLineAmount().add(this.getVatAmount());
    }
    public String getGrossAmountText() {
        if (!AppUtils.getUser().getShowPrices()) {
            return "-";
        }
        return AppUtils.formatPrice(getGrossAmount().doubleValue());
    }

    /**
     * Order payload with the resolved price; amount is price times quantity computed in BigDecimal
     * from the double values. Null underCostReason and note are sent as empty strings.
     */
    public JsonObject getJson() {
        JsonObject json = new JsonObject();

        double price = this.getActualPrice();

        json.addProperty("unitOfMeasureCode", this.unitOfMeasure.code);
        json.addProperty("unitPrice", price);
        json.addProperty("quantity", this.quantity);
        json.addProperty("itemId", this.item.id);
        json.addProperty("amount", BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(this.quantity)));
        json.addProperty("vatPercentage", this.item.vatPercentage);
        json.addProperty("lineNo", this.lineNo);
        json.addProperty("parentLineNo", this.parentLineNo);
        json.addProperty("underCostReason", this.underCostReason != null ? this.underCostReason : "");
        json.addProperty("note", this.note != null ? this.note : "");
        return json;
    }

    public JsonObject getJsonForPark() {
        JsonObject json = new JsonObject();

        // Keeps the -1 sentinel instead of resolving a price, so a line without a manual price
        // sends unitPrice -1 and amount -quantity, for example -3 for quantity 3.
        double price = (this.unitPrice == -1) ? -1 : this.getActualPrice();

        // Unlike getJson, this payload puts the unit's id, not its code, under the
        // unitOfMeasureCode key.
        json.addProperty("unitOfMeasureCode", this.unitOfMeasure.id);
        json.addProperty("unitPrice", price);
        json.addProperty("quantity", this.quantity);
        json.addProperty("itemId", this.item.id);
        json.addProperty("amount", BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(this.quantity)));
        json.addProperty("vatPercentage", this.item.vatPercentage);
        json.addProperty("lineNo", this.lineNo);
        json.addProperty("parentLineNo", this.parentLineNo);
        json.addProperty("underCostReason", this.underCostReason != null ? this.underCostReason : "");
        json.addProperty("preOrderCampaignNo", this.preOrderCampaignNo != null ? this.preOrderCampaignNo : "");
        json.addProperty("preOrderCampaignLineNo", this.preOrderCampaignNo != null ? this.preOrderCampaignLineNo : 0);
        json.addProperty("note", this.note != null ? this.note : "");
        return json;
    }

    public BigDecimal getLineAmount() {
        return BigDecimal.valueOf(this.quantity).multiply(BigDecimal.valueOf(this.getActualPrice()));
    }

    /**
     * Matches the campaign line on both lineNo and headerNo; it returns null when no such row
     * exists in the given realm.
     */
    public PreOrderCampaignLine getPreOrderCampaignLine(Realm realm) {
        return realm.where(PreOrderCampaignLine.class)
                .equalTo("lineNo", this.preOrderCampaignLineNo)
                .and()
                .equalTo("headerNo", this.preOrderCampaignNo)
                .findFirst();

    }

    /**
     * Shows the VAT rate formatted with a percent sign when prices are visible, otherwise as the
     * raw double text.
     */
    public String getTaxStr() {
        String panelText = "";

        if (AppUtils.getUser().isPriceAllowed && AppUtils.getUser().getShowPrice()) //User can see price
        {
            panelText = AppUtils.formatQuantity(this.item.vatPercentage) + "%";
        } else {
            panelText = String.valueOf(this.item.vatPercentage);
        }

        return panelText;

    }

    /**
     * VAT is percentage/100 × quantity × actual price for non-EU customers. Example: 21% of 2 ×
     * 10.00 gives 4.2. For EU customers it is zero.
     */
    public BigDecimal getVatAmount() {
        if (!AppUtils.getCurrentCustomer().isEuCustomer) {
            return BigDecimal.valueOf(this.item.vatPercentage / 100.0 * this.quantity * this.getActualPrice());
        }
        return BigDecimal.ZERO;
    }

    /**
     * Hides the value as "-" with the same price-visibility rule as getGrossAmountText.
     */
    public String getVatAmountText() {
        if (!AppUtils.getUser().getShowPrices()) {
            return "-";
        }
        return AppUtils.formatPrice(getVatAmount().doubleValue());
    }
}
