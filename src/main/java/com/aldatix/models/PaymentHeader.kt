/*
 * A payment header that Gson fills from a JSON array and that turns its lines and posting date
 * into a JSONObject. Parsing and the json getter use the same date pattern, so postingDate is read
 * and written in one format.
 */
package com.aldatix.models

import com.aldatix.shared.utils.WHFormatter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray

class PaymentHeader : Serializable {
    var id: Int = 0
    var paymentCompanyInfo: PaymentCompany? = null
    var customerId: String = ""
    @SerializedName("postingDate")
    var date: Date = Date()
    var paymentLines: List<PaymentLine> = ArrayList()
    /**
     * Only paymentLines and postingDate are written here; id, paymentCompanyInfo and customerId
     * are left out of the object.
     */
    val json: JSONObject
        get() {
            val obj = JSONObject()
            obj.put("paymentLines", JSONArray(Gson().toJson(paymentLines)))
            obj.put("postingDate", WHFormatter.dateToString(date, "yyyy-MM-dd'T'HH:mm:ss"))
            return obj
        }

    companion object {
        @JvmStatic
        fun parseAsList(responseBody: JsonArray): List<PaymentHeader> {
            val list = ArrayList<PaymentHeader>()
            val gson =
                GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").serializeNulls()
                    .create()
            gson ?: return list
            // Falls back to an empty list if Gson returns null, so callers never receive null.
            return gson.fromJson(responseBody, object : TypeToken<List<PaymentHeader?>?>() {}.type) ?: ArrayList()
        }
    }
}
