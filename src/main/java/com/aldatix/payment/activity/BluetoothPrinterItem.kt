package com.aldatix.payment.activity

import app.selection.SelectionItem
import com.aldatix.shared.adapters.RecyclerViewSelectionAdapter

/**
 * The selection code is the Bluetooth address. The list shows the name as title and the address as
 * overline.
 */
internal class BluetoothPrinterItem(val name: String, val address: String) : RecyclerViewSelectionAdapter.SelectableRow, SelectionItem {

    override val title: String
        get() = name
    override val overLine: String
        get() = address

    override fun getSelectionCode(): String {
        return address
    }

    override fun getSelectionName(): String {
        // Two lines, for example "Printer\nAC:3F:A4:00:00:01".
        return name + "\n" + address
    }

}
