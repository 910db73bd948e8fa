/*
 * Describes one stock lot in a warehouse: expiry, unit, and total, reserved and net quantities,
 * all nullable, plus an integer listType that defaults to zero.
 */
package com.aldatix.models

import java.util.Date

class WarehouseLot(var warehouseName: String? = null,
                   var expireDate: Date? = null,
                   var name: String? = null,
                   var unitOfMeasure: String? = null,
                   var quantity: Double? = null,
                   var reservedQuantity: Double? = null,
                   var netQuantity: Double? = null,
                   var listType: Int = 0)
