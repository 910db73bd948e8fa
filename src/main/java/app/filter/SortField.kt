/*
 * Lists the fields a list can be sorted by, each with a numeric code.
 */
package app.filter

enum class SortField(value: Int) {
    BestMatch(0),
    ItemId(1),
    ItemName(2),
    Price(3)
}
