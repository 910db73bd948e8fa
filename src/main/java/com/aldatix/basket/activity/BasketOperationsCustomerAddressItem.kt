/*
 * A selection entry that shows the current customer's address, post code and city, separated by
 * spaces, under the fixed code "NONECODE".
 */
package com.aldatix.basket.activity

import app.selection.SelectionItem
import com.aldatix.shared.utils.AppUtils

class BasketOperationsCustomerAddressItem : SelectionItem {
    override val selectionName: String
        get() = "%s %s %s".format(AppUtils.getCurrentCustomer().address, AppUtils.getCurrentCustomer().postCode, AppUtils.getCurrentCustomer().city)
    override val selectionCode: String
        get() = "NONECODE"
}
