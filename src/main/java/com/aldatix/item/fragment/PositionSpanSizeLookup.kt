/*
 * Grid span lookup for ItemsFragment. Positions in the fragment's positions collection span
 * AppUtils.defaultQuantityDecimals columns, and every other position spans one.
 */
package com.aldatix.item.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.aldatix.shared.utils.AppUtils

class PositionSpanSizeLookup(private val fragment: ItemsFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.positions.contains(position)) AppUtils.defaultQuantityDecimals else 1
    }
}
