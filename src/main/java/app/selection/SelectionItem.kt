/*
 * Contract for entries in the selection dialogs: a code and a display name.
 */
package app.selection

interface SelectionItem {
    val selectionCode: String
    val selectionName: String
}
