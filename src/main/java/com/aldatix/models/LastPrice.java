/*
 * Realm record of a past customer-item price, whose getPrice turns the stored amount into display
 * text.
 */
package com.aldatix.models;

import com.aldatix.shared.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LastPrice extends RealmObject {

    @PrimaryKey public String id;
    public String customerId;
    public String itemId;
    public String documentNo;
    public String date;
    public String unitCode;
    public double quantity;
    public double price;
    public int type;

    public String getPrice(){
        // For type 3 the factor 2 - type is -1, so a stored 5 or -5 both show as the formatted -5
        // after "/ ".
        if (type == 3) return "/ " + AppUtils.formatPrice((2 - type) * Math.abs(price));
        else return AppUtils.formatPrice(Math.abs(price));
    }

}
