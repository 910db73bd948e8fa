package com.aldatix.models

/**
 * The prices listed for one unit of measure on the price group screen.
 */
data class PricesListWithMeasureCode(val prices: ArrayList<Prices>, val unitOfMeasure: UnitOfMeasure)
