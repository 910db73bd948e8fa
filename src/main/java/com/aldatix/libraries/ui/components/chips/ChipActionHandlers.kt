/*
 * Callback contract for the three clicks of an action chip, each receiving the chip's label and
 * remove button.
 */
package com.aldatix.libraries.ui.components.chips

import android.widget.LinearLayout
import android.widget.TextView

interface ChipActionHandlers {
    fun onAddClick(tvAction: TextView, btnRemove: LinearLayout)
    fun onRemoveClick(tvAction: TextView, btnRemove: LinearLayout)
    fun onActionClick(tvAction: TextView, btnRemove: LinearLayout)
}
