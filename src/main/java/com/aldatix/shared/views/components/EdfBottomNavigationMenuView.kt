package com.aldatix.shared.views.components

import android.content.Context
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationMenuView

/**
 * Menu view of [EdfBottomNavigationView]: lays out as many items as its max item count allows
 * (tablets show more than five), each shown item taking an equal share of the width.
 */
class EdfBottomNavigationMenuView(context: Context) : BottomNavigationMenuView(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val shown = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
        val itemWidthSpec = MeasureSpec.makeMeasureSpec(if (shown.isEmpty()) 0 else width / shown.size, MeasureSpec.EXACTLY)
        val itemHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        shown.forEach { it.measure(itemWidthSpec, itemHeightSpec) }
        setMeasuredDimension(width, height)
    }
}
