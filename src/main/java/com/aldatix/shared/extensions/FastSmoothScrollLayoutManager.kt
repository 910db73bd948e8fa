package com.aldatix.shared.extensions

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import scrolling.jumpThenSmoothScroll

/**
 * Linear version of FastSmoothScrollGridLayoutManager. Smooth scrolls go through
 * jumpThenSmoothScroll with a scroller aimed at the target.
 */
class FastSmoothScrollLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val destination = position
        // This value is passed unchanged to jumpThenSmoothScroll; the state argument is not used.
        val infinityLoop = 100L
        val smoothScroller = FastSmoothScroller(recyclerView.context)
        smoothScroller.setTargetPosition(position)
        recyclerView.jumpThenSmoothScroll(smoothScroller, destination, infinityLoop)
    }

    private class FastSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
