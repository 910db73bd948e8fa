/*
 * A selection entry with the translated "Address" label and an empty selection code.
 */
package com.aldatix.basket.activity

import app.selection.SelectionItem
import com.aldatix.managers.TranslationManager

class BasketOperationsAddressItem : SelectionItem {
    override val selectionName: String
        get() = TranslationManager.translate("Address")
    override val selectionCode: String
        get() = ""
}
