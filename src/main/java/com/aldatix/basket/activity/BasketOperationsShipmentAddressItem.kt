/*
 * A selection entry labelled with the translation of the "ShipmentAdresses" key and an empty
 * selection code.
 */
package com.aldatix.basket.activity

import app.selection.SelectionItem
import com.aldatix.managers.TranslationManager

class BasketOperationsShipmentAddressItem : SelectionItem {
    override val selectionName: String
        get() = TranslationManager.translate("ShipmentAdresses")
    override val selectionCode: String
        get() = ""
}
