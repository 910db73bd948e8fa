/*
 * Holds one posted sales document read from JSON: header dates, totals, customer, comment,
 * addresses and its posted lines. The companion parser fills the constructor fields by their
 * serialized names, so several Kotlin names differ from the JSON keys. The document type is never
 * read from JSON and keeps its default until a caller sets it.
 */
package com.aldatix.models

import com.aldatix.shared.utils.gson.DateSerializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class PostedHeader(
	@field:SerializedName("id")val postedHeaderId: String,
	@field:SerializedName("type")val type: Int,
	@field:SerializedName("postingDate")val date: Date?,
	@field:SerializedName("requiredPaymentDate")val requiredPaymentDate: Date?,
	@field:SerializedName("isOpen")val isOpen: Int,
	@field:SerializedName("amount")val amount: BigDecimal,
	@field:SerializedName("vatAmount")val vatAmount: BigDecimal,
	@field:SerializedName("grossAmount")val grossAmount: BigDecimal,
	@field:SerializedName("discount")val discount: BigDecimal,
	@field:SerializedName("discountAmount")val discountAmount: BigDecimal,
	@field:SerializedName("remainingAmount")val remainingAmount: BigDecimal,
	@field:SerializedName("customerId")val customerId: String,
	@field:SerializedName("comment")val comment: String,
	@field:SerializedName("statusDescriptionKey")val statusDescriptionKey: String,
	@field:SerializedName("salesLines")val lines: List<PostedLine>,
	@field:SerializedName("description")val headerDescription: String?,
	@field:SerializedName("address")val address: String?,
	@field:SerializedName("shipToAddress")val shipToAddress: String?
) : Serializable {

	/**
	 * Not in the JSON or the constructor, so callers set it after parsing when a header is not an
	 * order.
	 */
	var postedHeaderDocumentType: PostedHeaderDocumentType = PostedHeaderDocumentType.TypeOrder

	companion object {

		/**
		 * Lets Java callers write PostedHeader.parseAsList without going through Companion.
		 */
		@JvmStatic
		fun parseAsList(responseBody: JsonElement): List<PostedHeader>? {
			// A new Gson is built on each call, with a Date adapter and a date pattern without
			// zone or fractional seconds; a JSON null body yields null rather than an empty list.
			return GsonBuilder()
					.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
					.registerTypeAdapter(Date::class.java, DateSerializer())
					.create()?.fromJson(responseBody, object : TypeToken<List<PostedHeader>>() {}.type)
		}
	}

}
