/*
 * Lists the two filter kinds, each given a numeric code.
 */
package app.filter

enum class FilterType(value: Int) {
    Category(0), Brand(1)
}
