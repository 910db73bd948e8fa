/*
 * Holds one posted line read from JSON, with each property bound to its JSON key and a companion
 * helper that turns a JSON array into a list of lines.
 */
package com.aldatix.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.math.BigDecimal

/**
 * Gson fills properties by reflection, so a key missing from the JSON can leave a non-null
 * property null at runtime.
 */
data class PostedLine(
    @SerializedName("id")
    val postedLineId: String,
    @SerializedName("lineNo")
    val lineNo: Int,
    @SerializedName("parentLineNo")
    val parentLineNo: Int?,
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("itemName")
    val itemName: String?,
    @SerializedName("itemVisual")
    val itemVisual: Visual?,
    @SerializedName("unitOfMeasureCode")
    val unitOfMeasureCode: String,
    @SerializedName("unitPrice")
    val unitPrice: BigDecimal,
    @SerializedName("quantity")
    val quantity: BigDecimal,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("vatPercentage")
    val vatPercentage: BigDecimal,
    @SerializedName("unitPriceBase")
    val unitPriceBase: Double,
    @SerializedName("note")
    val note: String?
) : Serializable {
    companion object {
        /**
         * The anonymous TypeToken subclass keeps the generic List<PostedLine> type at runtime, and
         * JvmStatic lets Java call PostedLine.parseAsList directly.
         */
        @JvmStatic
        fun parseAsList(responseBody: JsonElement): List<PostedLine>? = Gson().fromJson(responseBody, object : TypeToken<List<PostedLine>>() {}.type)
    }
}
