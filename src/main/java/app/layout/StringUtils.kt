package app.layout

/**
 * @return true if contents of this char sequence are equal to the contents of the other char
 * sequence, if both are non-null or false if the other one is null. As opposed to 'contentEquals',
 * null.contentEqualsNullSafe(null) == false.
 */
fun String?.contentEqualsNullSafe(other: String?) : Boolean {
    // Example: "a" with "a" is true; a null receiver with "a" is false.
    return when (other) {
        null -> false
        else -> this?.contentEquals(other) ?: false
    }
}
