/*
 * Draws an animated outline of a rounded rectangle inside the view as two strokes that start at
 * the same point on the bottom edge near the right corner and run opposite ways round to the
 * top-left corner. startPhaseAnimation builds both paths from the view's current size, then drives
 * setPhase through an ObjectAnimator. setPhase puts a fresh dash effect on the shared paint, and
 * onDraw strokes both paths with that paint. When the animation ends, both paths are emptied and a
 * stroked background drawable is shown instead.
 */
package com.aldatix.shared.views.components

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.aldatix.customer.TadalBrussels.R
import com.aldatix.shared.utils.AppUtils

import kotlin.math.max

class PathDrawable : View {
    /**
     * Runs from the bottom edge up the right side and left along the top, ending on the top-left
     * corner arc at (0, border).
     */
    var pathBottomToTopLeft: Path = Path()
    /**
     * Runs from the same start point leftward along the bottom and up the left side, ending at
     * (border, 0), so the two paths overlap only on the top-left corner arc.
     */
    var pathBottomToTopRight: Path = Path()
    var paint: Paint = Paint()
    /**
     * Measured length of pathBottomToTopLeft, used by setPhase as the dash length for both paths;
     * it is set before the animator starts so the first setPhase call already has it.
     */
    var length = 0.0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun startPhaseAnimation(forward: Boolean, duration: Long, onAnimationEnd: () -> Unit) {
        paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.primary)
        paint.strokeWidth = AppUtils.dpToPx(1f, context)
        paint.isAntiAlias = true
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND

        // Corner radius: each corner arc sits in a square of side 2 × border that touches two
        // edges of the view.
        val border = AppUtils.dpToPx(10.0f, context)
        // Size is read at call time, so the view must already be laid out; before layout the width
        // and height are zero and the paths do not fit the view.
        val width = width.toFloat()
        val height = height.toFloat()

        pathBottomToTopLeft = Path()
        pathBottomToTopLeft.moveTo(width - border, height)
        // Sweeps counterclockwise from the bottom point of the bottom-right corner square to its
        // right point at (width, height - border).
        pathBottomToTopLeft.arcTo(
            width - border * 2, height - border * 2,
            width,
            height,
            90.0f, -90.0f, false
        )
        pathBottomToTopLeft.lineTo((width), (border))
        pathBottomToTopLeft.arcTo(
            width - border * 2, 0f,
            width,
            (border * 2),
            0f, -90.0f, false
        )
        pathBottomToTopLeft.lineTo((border), 0f)
        pathBottomToTopLeft.arcTo(
            0f, 0f,
            (border * 2),
            (border * 2),
            -90f, -90.0f, false
        )

        pathBottomToTopRight = Path()
        pathBottomToTopRight.moveTo(width - border, height)
        pathBottomToTopRight.lineTo(border, height)
        // Bottom-left corner, swept clockwise from its bottom point to (0, height - border).
        pathBottomToTopRight.arcTo(
            0f, height - border * 2,
            (border * 2),
            height,
            90f, 90.0f, false
        )
        pathBottomToTopRight.lineTo(0f, border)
        pathBottomToTopRight.arcTo(
            0f, 0f,
            (border * 2),
            (border * 2),
            180f, 90.0f, false
        )

        length = PathMeasure(pathBottomToTopLeft, false).length
        // The animator finds setPhase by the property name. Forward runs phase 0 to 1, which
        // shrinks the drawn part back toward each path's start. Reverse runs 1 to 0, which grows
        // it out from the start.
        val anim = ObjectAnimator.ofFloat(
            this,
            "phase",
            *if (forward) floatArrayOf(
                0.0f,
                1.0f
            ) else floatArrayOf(1.0f, 0.0f)
        )
        anim.duration = duration
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke()
                // The caller's callback runs first. Emptying both paths then leaves onDraw with
                // nothing to stroke, so only the new background shows: the surface-stroke one
                // after a forward run, the primary-stroke one after a reverse run.
                if (forward) {
                    pathBottomToTopLeft.reset()
                    pathBottomToTopRight.reset()
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_stroke_background_surface_8dp
                    )
                } else {
                    pathBottomToTopLeft.reset()
                    pathBottomToTopRight.reset()
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_stroke_background_primary_8dp
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        anim.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(pathBottomToTopLeft, paint)
        canvas.drawPath(pathBottomToTopRight, paint)
    }

    // Called by the ObjectAnimator through the "phase" property.
    fun setPhase(phase: Float) {
        // With length 400 and phase 0.25, the dash offset is 100. The first 300 px of each path
        // fall in the dash and are drawn, and the rest falls in the gap.
        paint.pathEffect = createPathEffect(length, phase, 0.0f)
        invalidate()
    }

    companion object {
        // A single dash as long as the path, shifted by the phase, reveals the path progressively.
        private fun createPathEffect(pathLength: Float, phase: Float, offset: Float): PathEffect {
            // Intervals are on for pathLength and off for pathLength. Taking max with the offset
            // (0 from setPhase) keeps the dash offset from going negative.
            return DashPathEffect(
                floatArrayOf(pathLength, pathLength),
                max(phase * pathLength, offset)
            )
        }
    }
}
