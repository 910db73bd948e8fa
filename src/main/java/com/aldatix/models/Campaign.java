/*
 * Stores a sales campaign as a Realm object with quantity, price and discount values. The item it
 * applies to is found again by itemId on each request, and the visibility helpers let views hide
 * zero or negative amounts.
 */
package com.aldatix.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Campaign extends RealmObject {

    @PrimaryKey
    public String id;

    public String code;
    public String itemId;
    public String unitOfMeasureCode;
    public int type;
    public double minimumQuantity;
    public double salesPrice;
    public String startingDate;
    public String endingDate;
    public int sortOrder;
    public String comment;
    public double campaignPrice;
    public double discountPercentage;

    /**
     * Get item
     * @param realm Realm instance
     * @return Item
     */
    public Item getItem(Realm realm) {

        // Realm's findFirst returns null when no item matches itemId.
        return Item.getItemQuery(realm, this.itemId, false).findFirst();
    }

    /**
     * @return is visible
     */
    public boolean isDiscountPercentageVisible() {

        // Zero or negative discounts are treated as absent.
        return this.discountPercentage > 0;
    }

    /**
     * @return is visible
     */
    public boolean isSalesPriceVisible() {

        return this.salesPrice > 0;
    }
}
