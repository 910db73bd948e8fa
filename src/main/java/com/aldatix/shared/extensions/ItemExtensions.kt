package com.aldatix.shared.extensions

import com.aldatix.models.Item
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils

// Drops the base unit when it may not be sold on its own, and units priced -99
fun Item.getAvailableUnitOfMeasures() : ArrayList<UnitOfMeasure>{
    // When the base and sales units share a code, the base unit is always kept.
    return ArrayList(itemUnitOfMeasures.filter {
        (AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed
                || !(objBaseUnitOfMeasure.code == it.code &&
                        objSalesunitOfMeasure.code  != objBaseUnitOfMeasure.code))
    }.filter{ it.price != -99.toDouble() }.toList() )
}
