/*
 * Company details for a payment, held by PaymentHeader and Serializable along with it.
 */
package com.aldatix.models

import java.io.Serializable

data class PaymentCompany(
    val companyName: String,
    val postCode: String,
    val city: String,
    val vatRegNo: String) : Serializable
