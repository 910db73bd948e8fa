package com.aldatix.managers

import com.aldatix.models.Item
import com.aldatix.models.SalesLine

interface IBasketOperationCallback2 {
    fun onBasketOperationSuccess(isDecrease: Boolean, salesLine: SalesLine?)
    fun onPreorderRequested(item: Item, salesMainUnitOfMeasureCode: String, quantityOfSalesUnit: Double, totalQuantityPrice: Double)
}
