/*
 * Presents a printer's name and address as a selectable row: name as title, address as overline
 * and selection code, and both on two lines as selectionName.
 */
package com.aldatix.payment.activity

import app.selection.SelectionItem
import com.aldatix.shared.adapters.RecyclerViewSelectionAdapter

internal class BluetoothPrinterItem(val name: String, val address: String) : RecyclerViewSelectionAdapter.SelectableRow, SelectionItem {

    override fun getTitle(): String = name
    override fun getOverLine(): String = address

    override val selectionCode: String
        get() = address

    override val selectionName: String
        get() = name + "\n" + address

}
