/*
 * A date callback that puts the formatted date on the pickup date button. It ignores the Date
 * itself, and a null string leaves the button as it was.
 */
package com.aldatix.basket.activity

import java.util.Date

internal class BasketOperationsUpdateSummaryText(
    private val activity: BasketOperationsActivity
) : Function2<Date?, String?, Unit> {
    override operator fun invoke(date: Date?, formattedDate: String?) {
        formattedDate?.let {
            activity.binding.btnSelectPickupDate.textValue = it
        }
    }
}
