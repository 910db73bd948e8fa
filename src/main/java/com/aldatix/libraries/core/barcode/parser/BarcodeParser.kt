/*
 * Turns a scanned GS1-style barcode string into a Gs1Fields result, picking a strategy from the
 * input's length and leading digits. Long inputs go through parse, which walks the string with the
 * shared fromIndex cursor: for each element, getBarcodeElement first matches an identifier from
 * the barcodeElements table, then getCodeOf cuts out its value, and both advance the cursor.
 * getResultOf then converts selected map entries into dates and BigDecimal values. Short 13- and
 * 14-digit inputs are sliced directly without the table. Any exception on the long path falls back
 * to a result holding only the raw input.
 */
package com.aldatix.libraries.core.barcode.parser

import app.gs1.ApplicationIdentifier
import app.gs1.Gs1Fields
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.min

object BarcodeParser {
	/**
	 * Inserted by parse between integer and fraction digits whatever the device locale is, so the
	 * BigDecimal constructor in getResultOf can read the value.
	 */
	private const val localeIndependentDecimalSeparator = "."
	/**
	 * Together with minLengthOfData, this bounds the prefix lengths getBarcodeElement tries at the
	 * cursor: 1 through 4 characters.
	 */
	private const val maxLengthOfData = 4
	private const val minLengthOfData = 1
	/**
	 * Symbology prefix that parse strips when the input starts with it.
	 */
	private const val ean128StartCode = "]C1"
	/**
	 * ASCII GS (code 29), which ends a variable-length field; getCodeOf stops the value at it and
	 * also consumes it.
	 */
	private const val groupSeparator = 29.toChar()
	/**
	 * Cursor into the string that parse is walking. parse resets it to 0, and getBarcodeElement
	 * and getCodeOf each move it forward, so they must run in that order for every element.
	 */
	private var fromIndex = 0
	/**
	 * Identifier text mapped to its definition and filled by prepareBarcodeElements; keys ending
	 * in "d" are reached only by the placeholder pass of getBarcodeElement.
	 */
	private var barcodeElements = hashMapOf<String, ApplicationIdentifier>()

	/**
	 * Uses the default locale and time zone, and two-digit years follow SimpleDateFormat's century
	 * rule. An unparseable string throws ParseException, which getResultOf catches.
	 */
	private fun date(from: String, pattern: String): Calendar {
		val date = SimpleDateFormat(pattern).parse(from)
		val calendar = Calendar.getInstance()
		calendar.time = date
		return calendar
	}

	/**
	 * Mutates and returns the same calendar. Example: "2402" read as yyMM gives 1 Feb 2024, which
	 * this moves to 29 Feb 2024.
	 */
	private fun endOfMonth(calendar: Calendar): Calendar {
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
		return calendar
	}

	/**
	 * Tries prefixes of 1 to 4 characters at the cursor, first by their exact text and then with
	 * the last character replaced by "d". Example: at "3103000500" no exact prefix matches, but
	 * the second pass turns "3103" into "310d", records 3 as decodedPosition and advances the
	 * cursor by 4.
	 */
	private fun getBarcodeElement(fromData: String, usingPlaceHolder: Boolean): ApplicationIdentifier? {
		for (i in minLengthOfData..maxLengthOfData) {
			// The strict comparison accepts a prefix only when at least one data character follows
			// it.
			if (fromIndex + i < fromData.length) {
				val codeNumber = fromData.substring(fromIndex, fromIndex + i)
				// Elements carrying a decimal position digit are registered with "d" in its place
				val key = if (usingPlaceHolder) codeNumber.dropLast(1) + "d" else codeNumber

				barcodeElements[key]?.let { element ->
					if (usingPlaceHolder) {
						// The replaced digit says how many trailing digits are decimals; a
						// non-digit yields 0.
						element.decodedPosition = codeNumber.lastOrNull()?.toString()?.toIntOrNull() ?: 0
					}
					// Because i ascends, the shortest matching prefix wins.
					fromIndex += i
					return element
				}
			}
		}

		if (!usingPlaceHolder) {
			return getBarcodeElement(fromData, true)
		} else {
			// Skipping 3 characters keeps the loop in parse moving forward when nothing matches,
			// and the skipped characters are dropped.
			fromIndex += 3
			return null
		}
	}

	/**
	 * Reads up to dataLength characters from the cursor. For fields that need a function code, it
	 * ends early at a GS. Example: with "ABC" + GS + "17..." after identifier "10", the result is
	 * "ABC" and the cursor moves 4 places.
	 */
	private fun getCodeOf(data: String, from: ApplicationIdentifier): String? {
		// Clipping to the remaining length lets a short final field return what is left instead of
		// overrunning the string.
		var realCodeLength = min(from.dataLength, data.length - fromIndex)
		var realCode = data.substring(fromIndex, fromIndex + realCodeLength)

		if (from.needsFunctionCode) {
			val index = realCode.indexOf(groupSeparator)
			if (index != -1) {
				realCode = data.substring(fromIndex, fromIndex + index)
				// Adding the separator's length moves the cursor past the GS, so the next lookup
				// starts on the identifier.
				realCodeLength = index + groupSeparator.toString().length
			}
		}
		fromIndex += realCodeLength

		return realCode
	}

	/**
	 * A null input, meaning the identifier was absent, gives null.
	 */
	private fun getNormalizedDate(dateString: String?): Calendar? {
		return dateString?.let {
			when {
				// If a string longer than six characters starts with "00", the next four
				// characters are read as yyMM and the day is set to the month's end.
				it.length > 6 && it.substring(0, 2) == "00" -> {
					endOfMonth(date(it.substring(2, 6), "yyMM"))
				}
				// This case needs at least 6 characters; a 4- or 5-character value makes
				// substring(4, 6) throw, which getResultOf catches. Example: "250600" becomes June
				// 2025 moved to the 30th.
				it.length > 3 && it.substring(4, 6) == "00" -> {
					endOfMonth(date(it.substring(0, 4), "yyMM"))
				}
				else -> {
					// Example: "250615" becomes 15 June 2025.
					date(it, "yyMMdd")
				}
			}
		}
	}

	/**
	 * Builds a map from each element's identifier to its value text. A later occurrence of the
	 * same identifier overwrites an earlier one.
	 */
	private fun parse(input: String): Map<String, String> {
		val map = hashMapOf<String, String>()

		val barcodeString: String = if (input.startsWith(ean128StartCode)) input.substring(3) else input
		// The cursor is reset here because the object keeps it between calls.
		fromIndex = 0
		while (fromIndex < barcodeString.length) {
			val barcodeElement = getBarcodeElement(barcodeString, false)
			if (barcodeElement != null) {
				val code = getCodeOf(barcodeString, barcodeElement)

				if (code != null) {
					// Example: code "000500" with decodedPosition 3 splits into "000" and "500"
					// and is stored as "000.500". If decodedPosition exceeds the code length,
					// substring throws.
					if (barcodeElement.decodedPosition > 0) {
						val code1 = code.substring(0, code.length - barcodeElement.decodedPosition)
						val code2 = code.substring(code.length - barcodeElement.decodedPosition, code.length)
						// The key is the element's own identifier, so decimal fields are stored
						// under their placeholder form, such as "310d".
						map[barcodeElement.applicationIdentifier] = "$code1$localeIndependentDecimalSeparator$code2"
					} else {
						map[barcodeElement.applicationIdentifier] = code
					}
				}
			}
		}
		return map
	}

	/**
	 * Runs on every getResultOf call, replacing each entry with a new object, so a decodedPosition
	 * set during an earlier call does not carry over.
	 */
	private fun prepareBarcodeElements() {
		val numeric = ApplicationIdentifier.DataType.Numeric
		val alphaNumeric = ApplicationIdentifier.DataType.AlphaNumeric
		barcodeElements["00"] = ApplicationIdentifier("00", "SerialShippingContainerCode", 2, numeric, 18, false)
		barcodeElements["01"] = ApplicationIdentifier("01", "EAN-NumberOfTradingUnit", 2, numeric, 14, false)
		barcodeElements["02"] = ApplicationIdentifier("02", "EAN-NumberOfTheWaresInTheShippingUnit", 2, numeric, 14, false)
		barcodeElements["10"] = ApplicationIdentifier("10", "Charge_Number", 2, alphaNumeric, 20, true)
		barcodeElements["11"] = ApplicationIdentifier("11", "ProducerDate_JJMMDD", 2, numeric, 6, false)
		barcodeElements["12"] = ApplicationIdentifier("12", "DueDate_JJMMDD", 2, numeric, 6, false)
		barcodeElements["13"] = ApplicationIdentifier("13", "PackingDate_JJMMDD", 2, numeric, 6, false)
		barcodeElements["15"] = ApplicationIdentifier("15", "MinimumDurabilityDate_JJMMDD", 2, numeric, 6, false)
		barcodeElements["17"] = ApplicationIdentifier("17", "ExpiryDate_JJMMDD", 2, numeric, 6, false)
		barcodeElements["20"] = ApplicationIdentifier("20", "ProductModel", 2, numeric, 2, false)
		barcodeElements["21"] = ApplicationIdentifier("21", "SerialNumber", 2, alphaNumeric, 20, true)
		barcodeElements["22"] = ApplicationIdentifier("22", "HIBCCNumber", 2, alphaNumeric, 29, false)
		barcodeElements["240"] = ApplicationIdentifier("240", "PruductIdentificationOfProducer", 3, alphaNumeric, 30, true)
		barcodeElements["241"] = ApplicationIdentifier("241", "CustomerPartsNumber", 3, alphaNumeric, 30, true)
		barcodeElements["250"] = ApplicationIdentifier("250", "SerialNumberOfAIntegratedModule", 3, alphaNumeric, 30, true)
		barcodeElements["251"] = ApplicationIdentifier("251", "ReferenceToTheBasisUnit", 3, alphaNumeric, 30, true)
		barcodeElements["252"] = ApplicationIdentifier("252", "GlobalIdentifierSerialisedForTrade", 3, numeric, 2, false)
		barcodeElements["30"] = ApplicationIdentifier("30", "AmountInParts", 2, numeric, 8, true)
		barcodeElements["310d"] = ApplicationIdentifier("310d", "NetWeight_Kilogram", 4, numeric, 6, false)
		barcodeElements["311d"] = ApplicationIdentifier("311d", "Length_Meter", 4, numeric, 6, false)
		barcodeElements["312d"] = ApplicationIdentifier("312d", "Width_Meter", 4, numeric, 6, false)
		barcodeElements["313d"] = ApplicationIdentifier("313d", "Heigth_Meter", 4, numeric, 6, false)
		barcodeElements["314d"] = ApplicationIdentifier("314d", "Surface_SquareMeter", 4, numeric, 6, false)
		barcodeElements["315d"] = ApplicationIdentifier("315d", "NetVolume_Liters", 4, numeric, 6, false)
		barcodeElements["316d"] = ApplicationIdentifier("316d", "NetVolume_CubicMeters", 4, numeric, 6, false)
		barcodeElements["320d"] = ApplicationIdentifier("320d", "NetWeight_Pounds", 4, numeric, 6, false)
		barcodeElements["321d"] = ApplicationIdentifier("321d", "Length_Inches", 4, numeric, 6, false)
		barcodeElements["322d"] = ApplicationIdentifier("322d", "Length_Feet", 4, numeric, 6, false)
		barcodeElements["323d"] = ApplicationIdentifier("323d", "Length_Yards", 4, numeric, 6, false)
		barcodeElements["324d"] = ApplicationIdentifier("324d", "Width_Inches", 4, numeric, 6, false)
		barcodeElements["325d"] = ApplicationIdentifier("325d", "Width_Feed", 4, numeric, 6, false)
		barcodeElements["326d"] = ApplicationIdentifier("326d", "Width_Yards", 4, numeric, 6, false)
		barcodeElements["327d"] = ApplicationIdentifier("327d", "Heigth_Inches", 4, numeric, 6, false)
		barcodeElements["328d"] = ApplicationIdentifier("328d", "Heigth_Feed", 4, numeric, 6, false)
		barcodeElements["329d"] = ApplicationIdentifier("329d", "Heigth_Yards", 4, numeric, 6, false)
		barcodeElements["330d"] = ApplicationIdentifier("330d", "GrossWeight_Kilogram", 4, numeric, 6, false)
		barcodeElements["331d"] = ApplicationIdentifier("331d", "Length_Meter", 4, numeric, 6, false)
		barcodeElements["332d"] = ApplicationIdentifier("332d", "Width_Meter", 4, numeric, 6, false)
		barcodeElements["333d"] = ApplicationIdentifier("333d", "Heigth_Meter", 4, numeric, 6, false)
		barcodeElements["334d"] = ApplicationIdentifier("334d", "Surface_SquareMeter", 4, numeric, 6, false)
		barcodeElements["335d"] = ApplicationIdentifier("335d", "GrossVolume_Liters", 4, numeric, 6, false)
		barcodeElements["336d"] = ApplicationIdentifier("336d", "GrossVolume_CubicMeters", 4, numeric, 6, false)
		barcodeElements["337d"] = ApplicationIdentifier("337d", "KilogramPerSquareMeter", 4, numeric, 6, false)
		barcodeElements["340d"] = ApplicationIdentifier("340d", "GrossWeight_Pounds", 4, numeric, 6, false)
		barcodeElements["341d"] = ApplicationIdentifier("341d", "Length_Inches", 4, numeric, 6, false)
		barcodeElements["342d"] = ApplicationIdentifier("342d", "Length_Feet", 4, numeric, 6, false)
		barcodeElements["343d"] = ApplicationIdentifier("343d", "Length_Yards", 4, numeric, 6, false)
		barcodeElements["344d"] = ApplicationIdentifier("344d", "Width_Inches", 4, numeric, 6, false)
		barcodeElements["345d"] = ApplicationIdentifier("345d", "Width_Feed", 4, numeric, 6, false)
		barcodeElements["346d"] = ApplicationIdentifier("346d", "Width_Yards", 4, numeric, 6, false)
		barcodeElements["347d"] = ApplicationIdentifier("347d", "Heigth_Inches", 4, numeric, 6, false)
		barcodeElements["348d"] = ApplicationIdentifier("348d", "Heigth_Feed", 4, numeric, 6, false)
		barcodeElements["349d"] = ApplicationIdentifier("349d", "Heigth_Yards", 4, numeric, 6, false)
		barcodeElements["350d"] = ApplicationIdentifier("350d", "Surface_SquareInches", 4, numeric, 6, false)
		barcodeElements["351d"] = ApplicationIdentifier("351d", "Surface_SquareFeet", 4, numeric, 6, false)
		barcodeElements["352d"] = ApplicationIdentifier("352d", "Surface_SquareYards", 4, numeric, 6, false)
		barcodeElements["353d"] = ApplicationIdentifier("353d", "Surface_SquareInches", 4, numeric, 6, false)
		barcodeElements["354d"] = ApplicationIdentifier("354d", "Surface_SquareFeed", 4, numeric, 6, false)
		barcodeElements["355d"] = ApplicationIdentifier("355d", "Surface_SquareYards", 4, numeric, 6, false)
		barcodeElements["356d"] = ApplicationIdentifier("356d", "NetWeight_TroyOunces", 4, numeric, 6, false)
		barcodeElements["357d"] = ApplicationIdentifier("357d", "NetVolume_Ounces", 4, numeric, 6, false)
		barcodeElements["360d"] = ApplicationIdentifier("360d", "NetVolume_Quarts", 4, numeric, 6, false)
		barcodeElements["361d"] = ApplicationIdentifier("361d", "NetVolume_Gallonen", 4, numeric, 6, false)
		barcodeElements["362d"] = ApplicationIdentifier("362d", "GrossVolume_Quarts", 4, numeric, 6, false)
		barcodeElements["363d"] = ApplicationIdentifier("363d", "GrossVolume_Gallonen", 4, numeric, 6, false)
		barcodeElements["364d"] = ApplicationIdentifier("364d", "NetVolume_CubicInches", 4, numeric, 6, false)
		barcodeElements["365d"] = ApplicationIdentifier("365d", "NetVolume_CubicFeet", 4, numeric, 6, false)
		barcodeElements["366d"] = ApplicationIdentifier("366d", "NetVolume_CubicYards", 4, numeric, 6, false)
		barcodeElements["367d"] = ApplicationIdentifier("367d", "GrossVolume_CubicInches", 4, numeric, 6, false)
		barcodeElements["368d"] = ApplicationIdentifier("368d", "GrossVolume_CubicFeet", 4, numeric, 6, false)
		barcodeElements["369d"] = ApplicationIdentifier("369d", "GrossVolume_CubicYards", 4, numeric, 6, false)
		barcodeElements["37"] = ApplicationIdentifier("37", "QuantityInParts", 2, numeric, 8, true)
		barcodeElements["390d"] = ApplicationIdentifier("390d", "AmountDue_DefinedValutaBand", 4, numeric, 15, true)
		barcodeElements["391d"] = ApplicationIdentifier("391d", "AmountDue_WithISOValutaCode", 4, numeric, 18, true)
		barcodeElements["392d"] = ApplicationIdentifier("392d", "BePayingAmount_DefinedValutaBand", 4, numeric, 15, true)
		barcodeElements["393d"] = ApplicationIdentifier("393d", "BePayingAmount_WithISOValutaCode", 4, numeric, 18, true)
		barcodeElements["400"] = ApplicationIdentifier("400", "JobNumberOfGoodsRecipient", 3, alphaNumeric, 30, true)
		barcodeElements["401"] = ApplicationIdentifier("401", "ShippingNumber", 3, alphaNumeric, 30, true)
		barcodeElements["402"] = ApplicationIdentifier("402", "DeliveryNumber", 3, numeric, 17, false)
		barcodeElements["403"] = ApplicationIdentifier("403", "RoutingCode", 3, alphaNumeric, 30, true)
		barcodeElements["410"] = ApplicationIdentifier("410", "EAN_UCC_GlobalLocationNumber(GLN)_GoodsRecipient", 3, numeric, 13, false)
		barcodeElements["411"] = ApplicationIdentifier("411", "EAN_UCC_GlobalLocationNumber(GLN)_InvoiceRecipient", 3, numeric, 13, false)
		barcodeElements["412"] = ApplicationIdentifier("412", "EAN_UCC_GlobalLocationNumber(GLN)_Distributor", 3, numeric, 13, false)
		barcodeElements["413"] = ApplicationIdentifier("413", "EAN_UCC_GlobalLocationNumber(GLN)_FinalRecipient", 3, numeric, 13, false)
		barcodeElements["414"] = ApplicationIdentifier("414", "EAN_UCC_GlobalLocationNumber(GLN)_PhysicalLocation", 3, numeric, 13, false)
		barcodeElements["415"] = ApplicationIdentifier("415", "EAN_UCC_GlobalLocationNumber(GLN)_ToBilligParticipant", 3, numeric, 13, false)
		barcodeElements["420"] = ApplicationIdentifier("420", "ZipCodeOfRecipient_withoutCountryCode", 3, alphaNumeric, 20, true)
		barcodeElements["421"] = ApplicationIdentifier("421", "ZipCodeOfRecipient_withCountryCode", 3, alphaNumeric, 12, true)
		barcodeElements["422"] = ApplicationIdentifier("422", "BasisCountryOfTheWares_ISO3166Format", 3, numeric, 3, false)
		barcodeElements["7001"] = ApplicationIdentifier("7001", "Nato Stock Number", 4, numeric, 13, false)
		barcodeElements["8001"] = ApplicationIdentifier("8001", "RolesProducts", 4, numeric, 14, false)
		barcodeElements["8002"] = ApplicationIdentifier("8002", "SerialNumberForMobilePhones", 4, alphaNumeric, 20, true)
		barcodeElements["8003"] = ApplicationIdentifier("8003", "GlobalReturnableAssetIdentifier", 4, alphaNumeric, 34, true)
		barcodeElements["8004"] = ApplicationIdentifier("8004", "GlobalIndividualAssetIdentifier", 4, numeric, 30, true)
		barcodeElements["8005"] = ApplicationIdentifier("8005", "SalesPricePerUnit", 4, numeric, 6, false)
		barcodeElements["8006"] = ApplicationIdentifier("8006", "IdentifikationOfAProductComponent", 4, numeric, 18, false)
		barcodeElements["8007"] = ApplicationIdentifier("8007", "IBAN", 4, alphaNumeric, 30, true)
		barcodeElements["8008"] = ApplicationIdentifier("8008", "DataAndTimeOfManufacturing", 4, numeric, 12, true)
		barcodeElements["8018"] = ApplicationIdentifier("8018", "GlobalServiceRelationNumber", 4, numeric, 18, false)
		barcodeElements["8020"] = ApplicationIdentifier("8020", "NumberBillCoverNumber", 4, alphaNumeric, 25, false)
		barcodeElements["8100"] = ApplicationIdentifier("8100", "CouponExtendedCode_NSC_offerCcode", 4, numeric, 10, false)
		barcodeElements["8101"] = ApplicationIdentifier("8101", "CouponExtendedCode_NSC_offerCcode_EndOfOfferCode", 4, numeric, 14, false)
		barcodeElements["8102"] = ApplicationIdentifier("8102", "CouponExtendedCode_NSC", 4, numeric, 6, false)
		barcodeElements["90"] = ApplicationIdentifier("90", "InformationForBilateralCoordinatedApplications", 2, alphaNumeric, 30, true)
	}

	/**
	 * Inputs longer than 14 characters are parsed as element strings. 13-digit inputs starting
	 * with "2" or "02" carry a weight, and 14-digit inputs starting with "0" lose their first
	 * digit. All other inputs are returned only as the raw barcode.
	 */
	fun getResultOf(data: String): Gs1Fields? {
		prepareBarcodeElements()

		if (data.length > 14) {
			// Removes the parentheses of the human-readable form, so "(01)123…" is parsed as
			// "01123…".
			val codeString = data.replace("(", "", true).replace(")", "", true)

			try {
				val map = parse(codeString)
				// An empty map skips this block and ends at the raw fallback below.
				if (!map.isNullOrEmpty()) {
					val dateEXP = getNormalizedDate(map["17"])?.time
					val dateMHD = getNormalizedDate(map["15"])?.time
					// Identifier 02 stands in for 01 when 01 is absent.
					val value = map["01"] ?: map["02"]
					val batchNumber = map["10"]
					// The BigDecimal constructor throws on non-numeric text, and that exception
					// leads to the fallback in the catch block.
					val weight = if (map["310d"] != null) BigDecimal(map["310d"]) else null
					val meng = if (map["37"] != null) BigDecimal(map["37"]) else null
					val additional = map["02"]
					val gtin = map["00"]
					return Gs1Fields(value, batchNumber, dateEXP, weight, meng, dateMHD, additional, gtin)
				}
			} catch (e: Exception) {
				// The fallback keeps the original input, parentheses included.
				return Gs1Fields(data)
			}
			return Gs1Fields(data)
		} else if (data.length == 13 && (data.startsWith("2") || data.startsWith("02"))) {
			// Example: "2012345012349" gives value "201234". Index 6 is skipped, and characters 7
			// to 11 give "01234". That splits into "01" and "234", so the weight is 1.234. The
			// final digit is ignored.
			val value = data.substring(0, 6)
			val numeric = data.substring(7, 12)
			val left = numeric.substring(0, numeric.length - 3)
			val right = numeric.substring(numeric.length - 3, numeric.length)

			return try {
				val weight = BigDecimal("$left.$right")
				Gs1Fields(barcode = data, weight = weight, alternateBarcode = value)
			} catch (e: Exception) {
				Gs1Fields(data)
			}
		} else if (data.length == 14 && data.startsWith("0")) {
			// Example: "04012345678901" gets the alternate barcode "4012345678901".
			val value = data.substring(1)
			return Gs1Fields(barcode = data, alternateBarcode = value)
		} else {
			// This covers every other length, including 14 characters not starting with "0".
			return Gs1Fields(data)
		}
	}
}
