/*
 * A sellable unit for an item, stored in Realm with two price lists. The prices list sets the
 * unit's list price whenever the customer changes. The minimumQuantityPrices list gives
 * quantity-tier prices on demand. Both lists are filtered to entries of type 1 (matched to the
 * customer id), type 2 (matched to the price group) or type 3 (global). The app setting
 * priceSelectionMethod decides whether the lowest price wins or the most specific type wins.
 * SalesLine reads the tier price and the list price to get its actual price.
 */
package com.aldatix.models;

import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.shared.utils.AppUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

public class UnitOfMeasure extends RealmObject {
    @PrimaryKey
    public String id;
    public String name;
    public String code;
    public Double quantityPer;
    /**
     * The current list price, overwritten by setPricesAfterCustomerChanged; 0 means no matching
     * price or a failed lookup.
     */
    public double price;
    /**
     * Picks the icon in getUnitOfMeasureDrawable; the constructor's default of 0 falls to the
     * fallback icon.
     */
    public int type;
    public RealmList<Prices> prices;
    public RealmList<Prices> minimumQuantityPrices;

    public UnitOfMeasure() {
        this.type = 0;
    }

    /**
     * Uses the tier price when one applies, otherwise the list price. Example: tier 0 and price 6
     * gives 6.
     */
    public double getActualPriceForQuantity(double qty) {
        double minimumPrice = getMinimumQuantityPriceForQuantity(qty);
        return  (minimumPrice == 0) ? this.price : minimumPrice;
    }

    /**
     * Returns the price of a tier whose minimumQuantity is at most qty and that matches the
     * current customer, the customer's price group or is global. Example: qty 10 with tiers at
     * minimum 5 (price 4) and minimum 12 (price 3) gives 4, since only the first qualifies.
     */
    public double getMinimumQuantityPriceForQuantity(double qty) {

        Prices _minimumQuantityPriceForQuantity = null;

        if (this.minimumQuantityPrices.size() > 0) {

            // Best-price mode: among all qualifying tiers, the cheapest wins, whatever its type.
            if (AppUtils.getAppSetting().priceSelectionMethod == AppSetting.PriceSelectionType.PriceSelectionTypeBestPrice.getValue()) {
                _minimumQuantityPriceForQuantity = this.minimumQuantityPrices
                        .where()
                        .lessThanOrEqualTo("minimumQuantity", qty)
                        .and()
                        .beginGroup()
                        .beginGroup()
                        .equalTo("type", 1) //CUSTOMER AREA CODE
                        .and()
                        .equalTo("code", AppUtils.getCurrentCustomer().id)
                        .endGroup()

                        .or()
                        .beginGroup()
                        .equalTo("type", 2) //CUSTOMER PRICE GROUP
                        .and()
                        .equalTo("code", AppUtils.getCurrentCustomer().priceGroup)
                        .endGroup()

                        .or()
                        .equalTo("type", 3) //GLOBAL
                        .endGroup()
                        .sort("price", Sort.ASCENDING)
                        .findFirst();
            } else if (AppUtils.getAppSetting().priceSelectionMethod == AppSetting.PriceSelectionType.PriceSelectionTypeVertical.getValue()) {
                // Vertical mode: sorting by type puts customer-specific (1) ahead of price group
                // (2) ahead of global (3), so the most specific qualifying tier wins even if a
                // broader one is cheaper.
                _minimumQuantityPriceForQuantity = this.minimumQuantityPrices
                        .where()
                        .lessThanOrEqualTo("minimumQuantity", qty)
                        .and()
                        .beginGroup()
                        .beginGroup()
                        .equalTo("type", 1) //CUSTOMER AREA CODE
                        .and()
                        .equalTo("code", AppUtils.getCurrentCustomer().id)
                        .endGroup()

                        .or()
                        .beginGroup()
                        .equalTo("type", 2) //CUSTOMER PRICE GROUP
                        .and()
                        .equalTo("code", AppUtils.getCurrentCustomer().priceGroup)
                        .endGroup()

                        .or()
                        .equalTo("type", 3) //GLOBAL
                        .endGroup()
                        .sort("type", Sort.ASCENDING)
                        .findFirst();
            }

            if (_minimumQuantityPriceForQuantity != null) {
                return _minimumQuantityPriceForQuantity.price;
            }
        }
        // 0 means no tier, which callers treat as "use the list price". It is also returned when
        // priceSelectionMethod matches neither mode.
        return 0;
    }

    /**
     * Runs only for app type one. It resets price from the prices list by the same two selection
     * modes used for tiers.
     */
    public void setPricesAfterCustomerChanged(String areaCode, String priceGroupCode) {
        //ilk olarak Müşteri pein , Sonra genel için uygulapcala
        if (!AppUtils.isAppTypeOne())
            return;
        // In this branch the current customer supplies the filter codes; the areaCode and
        // priceGroupCode arguments are not used.
        if (AppUtils.getAppSetting().priceSelectionMethod == AppSetting.PriceSelectionType.PriceSelectionTypeVertical.getValue()) {
            try {

                this.price = this.prices
                        .where()
                        .beginGroup()
                        .equalTo("type", 1) //CUSTOMER AREA CODE
                        .and()
                        .equalTo("code", AppUtils.getCurrentCustomer().id)
                        .endGroup()
                        .or()
                        .beginGroup()
                        .equalTo("type", 2) //CUSTOMER PRICE GROUP
                        .and()
                        .equalTo("code", AppUtils.getCurrentCustomer().priceGroup)
                        .endGroup()
                        .or()

                        .equalTo("type", 3) //GLOBAL
                        .sort("type", Sort.ASCENDING)
                        .findFirst()
                        .price;
            } catch (Exception e) {
                // Reached when findFirst finds nothing and .price throws, so the unit ends up
                // priced 0.
                this.price = 0;
            }
        } else {
            try {
                // Lowest price among the matching customer, price-group or global entries. When
                // nothing matches, min returns null and doubleValue throws, which the catch turns
                // into 0.
                this.price = this.prices
                        .where()
                        .beginGroup()
                        .equalTo("type", 1) //CUSTOMER AREA CODE
                        .equalTo("code", areaCode)
                        .endGroup()
                        .or()
                        .beginGroup()
                        .equalTo("type", 2) //CUSTOMER PRICE GROUP
                        .equalTo("code", priceGroupCode)
                        .endGroup()
                        .or()
                        .equalTo("type", 3) //GLOBAL
                        .min("price")
                        .doubleValue();
            } catch (Exception e) {
                this.price = 0;
            }
        }
    }

    /**
     * Types 1 and 3 to 9 map to their own icon; 0, 2 and any other value use unitofmeasure_2.
     */
    public int getUnitOfMeasureDrawable() {
        switch (this.type) {
            case 1:
                return R.drawable.unitofmeasure_1;
            case 3:
                return R.drawable.unitofmeasure_3;
            case 4:
                return R.drawable.unitofmeasure_4;
            case 5:
                return R.drawable.unitofmeasure_5;
            case 6:
                return R.drawable.unitofmeasure_6;
            case 7:
                return R.drawable.unitofmeasure_7;
            case 8:
                return R.drawable.unitofmeasure_8;
            case 9:
                return R.drawable.unitofmeasure_9;

        }
        return R.drawable.unitofmeasure_2;
    }
}
