/*
 * Realm price entry whose two back-link lists show which UnitOfMeasure objects hold it in prices
 * or in minimumQuantityPrices.
 */
package com.aldatix.models;

import com.aldatix.shared.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

public class Prices extends RealmObject {

    @PrimaryKey public String id;

    public int type;
    public double price;
    public String code;
    public Double minimumQuantity;

    @LinkingObjects("prices") public final RealmResults<UnitOfMeasure> unitOfMeasuresPrices;
    @LinkingObjects("minimumQuantityPrices") public final RealmResults<UnitOfMeasure> unitOfMeasuresMinimumQtyPrices;

    public Prices(){
        this.unitOfMeasuresPrices = null;
        this.unitOfMeasuresMinimumQtyPrices = null;
    }

    public String getCode(){
        // A missing code reads as an empty string.
        return code == null ? "" : code;
    }

    public String getPrice(){
        return AppUtils.formatPrice (Math.abs (price));
    }

}
