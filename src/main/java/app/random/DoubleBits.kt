package app.random

/**
 * Generates a [Double] value with at most 53 random bits by linearly transforming
 * a random number that is constructed from the most significant bits of [hi26]
 * and the least significant bits of [low27].
 */
public fun fromBits(hi26: Int, low27: Int): Double =
    ((hi26.toLong() shl 27) + low27).toDouble() / (1L shl 53)
