package com.aldatix.models

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import kotlin.math.roundToInt

@RealmClass
open class PreOrderCampaignLine(
	var headerNo: String? = "",
	var itemId: String? = "",
	var lineNo: Int = 0,
	var price: Double = 0.0,
	var unitOfMeasureCode: String? = "",
	var deliveryDateStart: String? = "",
	var deliveryDateEnd: String? = "",
	var orderDateStart: String? = "",
	var orderDateEnd: String? = "",
	var updatedAt: String? = "",
	var sortOrder: Int = 0,
	var discountPercentage: Double = 0.0,
	var salesPrice: Double = 0.0
): RealmObject() {
	/**
	 * @nullable
	 * @returns the [Item] object for a given pre order campaign line object.
	 */
	open fun getItem(realm: Realm?): Item? {
		// Looks up the item by this line's itemId and returns null when no item matches.
		return Item.getItemQuery(realm, itemId, false).findFirst()
	}
	/**
	 * @param item [Item]
	 * @returns the [UnitOfMeasure] using the unit of measure code attached to this object [PreOrderCampaignLine].
	 */
	fun getUnitOfMeasure(item: Item): UnitOfMeasure? {
		// Returns the first unit whose code equals unitOfMeasureCode, or null if the item has
		// none.
		return item.itemUnitOfMeasures.find { it.code == unitOfMeasureCode }
	}
	/**
	 * roundToInt rounds halves up, so 12.5 becomes 13.
	 */
	val calculatedDiscountPercentage get() = discountPercentage.roundToInt()
	val isDiscountPercentageVisible get() = discountPercentage > 0.0
	val isSalesPriceVisible get() = salesPrice > 0.0

	companion object {
		/**
		 *@param dateTime a date time string.
		 * @returns a string that represents only "{DAY}/{MONTH}". (Year is excluded)
		 */
		@JvmStatic
		fun getDayAndMonth(dateTime: String? = ""): String {
			// Null or empty input gives an empty string instead of failing the split.
			if(dateTime.isNullOrEmpty()) return ""
			// For "YYYY-MM-DDThh:mm:ss", the date part before "T" splits into year, month and day,
			// giving "DD/MM". A date part with fewer than three pieces throws.
			val dateParts = dateTime.split(Regex("T")).toTypedArray()[0].split(Regex("-")).toTypedArray()
			return "${dateParts[2]}/${dateTime.split(Regex("T")).toTypedArray()[0].split(Regex("-")).toTypedArray()[1]}"
		}
	}
}
