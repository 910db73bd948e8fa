/*
 * Small extension helpers for lenient number parsing, null-aware text checks, rounding and Realm
 * transactions.
 */
package com.aldatix.shared.utils

import io.realm.Realm
import kotlin.math.round
import kotlin.math.pow

private val DEFAULT_DECIMALS = 3

/**
 * Null, empty, "." or "," give 0.0. Otherwise the text is parsed as is, then retried with a comma
 * as the decimal point, e.g. "2,5" gives 2.5. Text that still fails throws.
 */
fun String?.parseDoubleOrZero(): Double {
    return if (isNullOrEmpty() || this == "." || this == ",")
        0.0
    else {
        try {
            this.toDouble()
        } catch (ex: Exception) {
            this.replace(",", ".").toDouble()
        }
    }
}

fun String?.isSameText(seq2: String?): Boolean {
    return !(seq2 == null || this == null) && this.contentEquals(seq2)
}

fun String?.orDefault(string: String): String {
    return if(this.isNullOrEmpty()) string else this
}

/**
 * For example, 1.23456.addAndRound() computes round(1234.56) / 1000 = 1.235.
 */
fun Double.addAndRound(numFractionDigits: Int = DEFAULT_DECIMALS, numAdded: Double = 0.0): Double {
    val factor = 10.0.pow(numFractionDigits.toDouble())
    return round(((this) + numAdded) * factor) / factor
}

/**
 * If completion throws, nothing is committed, but use still closes the Realm.
 */
fun Realm.useRealm(completion: (Realm) -> Unit) {
    this.use { realm ->
        realm.beginTransaction()
        completion(realm)
        if (realm.isInTransaction()) {
            realm.commitTransaction()
        }
    }
}
