/*
 * A RecyclerView whose measure pass offers an effectively unbounded height, so it sizes itself to
 * all of its items instead of to the space offered.
 */
package com.aldatix.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollDisabledRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Measure with an effectively unbounded height so every item is laid out
        val newHeightSpec = View.MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            View.MeasureSpec.AT_MOST
        )

        super.onMeasure(widthSpec, heightSpec)
        super.onMeasure(widthSpec, newHeightSpec)

        // Pins the layout height to the measured total, so the parent's later measure specs for
        // this view use that exact size.
        layoutParams.height = measuredHeight
    }
}
