/*
 * Scrolls a RecyclerView to a target index. For targets more than 20 items away, it first jumps
 * instantly to a position short of the target, then smooth-scrolls only a logarithmically sized
 * remainder. An optional callback is posted after the smooth scroll starts.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.log
import kotlin.math.max
import kotlin.math.pow

fun RecyclerView.jumpThenSmoothScroll(
    smoothScroller: RecyclerView.SmoothScroller,
    targetIndex: Int,
    delayToUpdateActions: Long = 0L,
    onUpdateActions: (() -> Unit)? = null
) {
    smoothScroller.targetPosition = targetIndex
    // This cast throws unless the layout manager is a LinearLayoutManager.
    val layoutManager = this.layoutManager as LinearLayoutManager
    val currentFirstVisibleItem = layoutManager.findFirstVisibleItemPosition()
    val gap: Float = abs(targetIndex - currentFirstVisibleItem).toFloat()
    if (gap > 20) {
        // logarithmic jump: a gap of 20 maps to 20, a gap of 1000 maps to 38
        val base = (1000 / 20f).pow(1f / (38 - 20f))
        val baseY = 20f
        val baseVal = log(baseY, base) - baseY
        val result = log(gap, base)
        val jump = result - baseVal
        // The jump lands on the near side of the target. For example, first visible 0 and target
        // 500 give a gap of 500 and a jump of about 34.8, truncated to 34. The list lands on 466
        // and smooth-scrolls the last 34 items.
        val jumpToPosition = targetIndex + jump.toInt() * if (targetIndex < currentFirstVisibleItem) 1 else -1
        layoutManager.scrollToPositionWithOffset(jumpToPosition, 0)
        scrollWithCallback(
            layoutManager,
            smoothScroller,
            onUpdateActions,
            this,
            delayToUpdateActions
        )
    } else {
        scrollWithCallback(
            layoutManager,
            smoothScroller,
            onUpdateActions,
            this,
            delayToUpdateActions
        )
    }
}

private fun scrollWithCallback(
    layoutManager: LinearLayoutManager,
    smoothScroller: RecyclerView.SmoothScroller,
    onUpdateActions: (() -> Unit)?,
    rv: RecyclerView,
    delayToUpdateActions: Long
) {
    layoutManager.startSmoothScroll(smoothScroller)
    // The callback waits for the next frame, then a further delay, with negative delays treated as
    // 0.
    onUpdateActions?.let { onUpdateActions ->
        rv.post { postCallbackDelayed(rv, delayToUpdateActions, onUpdateActions) }
    }
}

private fun postCallbackDelayed(
    rv: RecyclerView,
    delayToUpdateActions: Long,
    onUpdateActions: () -> Unit
) {
    rv.postDelayed(
        { onUpdateActions() },
        max(0L, delayToUpdateActions)
    )
}
