/*
 * Animates a view's width or height between zero and a full size by writing layoutParams on each
 * frame of a custom Animation and requesting layout. Collapsing starts from the current measured
 * size, then hides the view with GONE and restores its size. Expanding makes the view VISIBLE,
 * grows it from 1 px and calls applyTransform on each frame.
 */
package com.aldatix.managers

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

object ViewAnimations {
    @JvmStatic
    fun collapseVertically(view: View) {
        // Relies on the view having been measured already. An unmeasured view gives 0, so nothing
        // visibly shrinks before the view is hidden.
        val initialHeight = view.measuredHeight
        val valueAnimator = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The last frame hides the view and puts the original height back, so a later
                // re-show does not start from a shrunken size. Earlier frames shrink linearly, so
                // 200 px at 0.25 becomes 200 - 50 = 150.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                    view.layoutParams.height = initialHeight
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            // Returns true because the height changes while the animation runs.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        valueAnimator.duration = 500
        view.startAnimation(valueAnimator)
    }

    @JvmStatic
    fun collapseHorizontally(view: View) {
        val initialWidth = view.measuredWidth
        Log.d("my_testtt", "$initialWidth")
        val valueAnimator = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                    view.layoutParams.width = initialWidth
                } else {
                    view.layoutParams.width = initialWidth - (initialWidth * interpolatedTime).toInt()
                    // Shifting right by the amount removed keeps the right edge in place: 300 px
                    // at 0.5 gives width 150 and translationX 150.
                    view.translationX = initialWidth * interpolatedTime
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        valueAnimator.duration = 400
        view.startAnimation(valueAnimator)
    }

    @JvmStatic
    fun expandVertically(view: View, applyTransform: () -> Boolean) {
        // Measures at the parent's exact width with unbounded height to get the natural content
        // height. The parent must be a View, or the cast throws.
        view.measure(View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val valueAnimator = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // Ends on WRAP_CONTENT rather than the measured number, so the view can still
                // follow later content changes. Midway, a target of 120 gives 60 at 0.5.
                view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
                // Called on every frame, and its Boolean result is ignored.
                applyTransform()
            }
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        valueAnimator.duration = 500
        view.startAnimation(valueAnimator)
    }

    @JvmStatic
    fun expandHorizontally(width: Int, view: View, applyTransform: () -> Boolean) {
        view.measure(View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layoutParams.width = 1
        view.visibility = View.VISIBLE
        val valueAnimator = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                view.layoutParams.width = if (interpolatedTime == 1f) width else (width * interpolatedTime).toInt()
                // Mirrors collapseHorizontally: width 200 at 0.25 gives width 50 and translationX
                // 150, so the right edge stays fixed while the view grows leftward.
                view.translationX = if (interpolatedTime == 1f) 0f else width - (width * interpolatedTime)
                view.requestLayout()
                applyTransform()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        valueAnimator.duration = 400
        view.startAnimation(valueAnimator)
    }
}
