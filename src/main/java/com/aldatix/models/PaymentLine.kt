/*
 * One payment line with a document type code, a document number and an exact BigDecimal amount.
 */
package com.aldatix.models

import java.io.Serializable
import java.math.BigDecimal

data class PaymentLine(
    val documentType: Int,
    val documentNo: String,
    val amount: BigDecimal) : Serializable
