/*
 * Maps an AppBarLayout's vertical offset to one of four states plus a collapse percentage. Every
 * offset change is passed straight to the subclass's onStateChanged, and no state is kept between
 * calls.
 */
package app.layout

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE1,
        IDLE2
    }

    private fun setCurrentStateAndNotify(appBarLayout: AppBarLayout, state: State, percent: Int) {
        onStateChanged(appBarLayout, state, percent)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // Example with totalScrollRange 200: offset -150 gives percent 75 and, since 150 is above
        // 100, state IDLE2. Offset -60 gives 30 and IDLE1.
        val percent: Double = (abs(i.toDouble()) / appBarLayout.totalScrollRange) * 100
        when {
            i == 0 -> {
                setCurrentStateAndNotify(appBarLayout, State.EXPANDED, percent.toInt())
            }
            abs(i) >= appBarLayout.totalScrollRange -> {
                setCurrentStateAndNotify(appBarLayout, State.COLLAPSED, percent.toInt())
            }
            // The half range uses integer division, so a range of 201 splits at 100.
            abs(i) > (appBarLayout.totalScrollRange / 2) -> {
                setCurrentStateAndNotify(appBarLayout, State.IDLE2, percent.toInt())
            }
            else -> {
                setCurrentStateAndNotify(appBarLayout, State.IDLE1, percent.toInt())
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, percent: Int)
}
