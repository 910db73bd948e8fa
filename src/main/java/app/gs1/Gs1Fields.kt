/*
 * Holds values read from a GS1 barcode, each nullable and defaulting to null. Only barcode, weight
 * and alternateBarcode are readable from outside, and instances are Serializable.
 */
package app.gs1

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

class Gs1Fields(
    val barcode: String? = null,
    private val lotNo: String? = null,
    private val expiryDate: Date? = null,
    val weight: BigDecimal? = null,
    private val quantityOfUnitsContained: BigDecimal? = null,
    private val bestBefore: Date? = null,
    private val barcodeOfItemInTheShippingUnit: String? = null,
    private val serialShippingContainerCode: String? = null,
    val alternateBarcode: String? = null
) : Serializable {

    /**
     * Passing the barcode and a null lotNo leaves every remaining field at its null default.
     */
    constructor(barcode: String?) : this(barcode, null)
}
