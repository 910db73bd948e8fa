/*
 * A LinearLayoutManager that sizes the RecyclerView to its content by measuring every item in
 * onMeasure. Each item is fetched from the recycler, measured with unspecified specs and recycled.
 * Its size, margins included, is added along the orientation, and the first item alone sets the
 * cross size. Exact specs from the parent still win over the summed size.
 */
package com.aldatix.shared.views.components

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixedHeightLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    /**
     * Scratch buffer reused for every item: index 0 holds width plus horizontal margins, index 1
     * height plus vertical margins.
     */
    private var measuredSizes: IntArray = IntArray(2)
    private fun measureChild(
        recycler: RecyclerView.Recycler,
        position: Int,
        widthSpec: Int,
        heightSpec: Int,
        sizes: IntArray
    ) {
        // Any exception is swallowed, and sizes keeps the previous item's values, which onMeasure
        // then adds again.
        try {
            val view: View = recycler.getViewForPosition(position)
            val lp: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
            val widthUsed: Int = paddingLeft + paddingRight
            val heightUsed: Int = paddingTop + paddingBottom
            view.measure(
                ViewGroup.getChildMeasureSpec(widthSpec, widthUsed, lp.width),
                ViewGroup.getChildMeasureSpec(heightSpec, heightUsed, lp.height)
            )
            sizes[0] = view.measuredWidth + lp.leftMargin + lp.rightMargin
            sizes[1] = view.measuredHeight + lp.bottomMargin + lp.topMargin
            recycler.recycleView(view)
        } catch (e: Exception) {
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        var widthSize = 0
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize_spec = View.MeasureSpec.getSize(widthSpec)
        val heightSize_spec = View.MeasureSpec.getSize(heightSpec)
        var heightSize =
            0
        val count = itemCount
        // Sum the children along the orientation; the first child gives the cross size
        for (i in 0 until count) {
            // Both specs use UNSPECIFIED mode, so each item reports its own desired size rather
            // than one bounded by the parent.
            measureChild(
                recycler, i, View.MeasureSpec.makeMeasureSpec(
                    i,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSizes
            )
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                widthSize += measuredSizes.get(0)
                if (i == 0) {
                    heightSize =
                        measuredSizes.get(1)
                }
            } else {
                heightSize += measuredSizes.get(1)
                if (i == 0) {
                    widthSize = measuredSizes.get(0)
                }
            }
        }
        // Only EXACTLY uses the spec size; AT_MOST is not capped. Example: a vertical list with
        // item heights 40, 50 and 60 and a first width of 200 gives 200 by 150 under AT_MOST; with
        // no items both are 0.
        val width = if (widthMode == View.MeasureSpec.EXACTLY) widthSize_spec else widthSize
        val height = if (heightMode == View.MeasureSpec.EXACTLY) heightSize_spec else heightSize
        setMeasuredDimension(width, height)
    }
}
