package com.aldatix.category

import androidx.recyclerview.widget.RecyclerView

class HorizontalScrollTracker(private val adapter: CategoryAdapter, private val itemWidth: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, x: Int, y: Int) {
        super.onScrolled(recyclerView, x, y)
        // Pixel offset is divided by the item width to get an index, e.g. 1300 px / 620 px = item
        // 2.
        val scrollOffset = recyclerView.computeHorizontalScrollOffset()
        // Stores the index of the item at the current scroll position
        adapter.scrollOffset = scrollOffset / itemWidth
    }
}
