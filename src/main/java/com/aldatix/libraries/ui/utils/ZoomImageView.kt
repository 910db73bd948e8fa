package com.aldatix.libraries.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that zooms with a pinch (1x to maxScale), pans while zoomed and toggles zoom on a
 * double tap. While not zoomed it keeps the scale type set by the caller, and single taps still
 * reach the click listener.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var maxScale = 4f

    private val zoomMatrix = Matrix()
    private var currentScale = 1f
    private var savedScaleType: ScaleType? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            startZoom()
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor is clamped so the total scale stays between 1 and maxScale.
            val factor = (currentScale * detector.scaleFactor).coerceIn(1f, maxScale) / currentScale
            currentScale *= factor
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return performClick()
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (currentScale > 1f) {
                resetZoom()
            } else {
                startZoom()
                currentScale = 2f
                zoomMatrix.postScale(2f, 2f, e.x, e.y)
                applyMatrix()
            }
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (currentScale <= 1f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    /**
     * Switches to matrix scaling, starting from the matrix the current scale type produced, so the
     * image does not jump when the zoom begins.
     */
    private fun startZoom() {
        if (scaleType != ScaleType.MATRIX) {
            savedScaleType = scaleType
            zoomMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
    }

    fun resetZoom() {
        currentScale = 1f
        zoomMatrix.reset()
        savedScaleType?.let { scaleType = it }
        savedScaleType = null
    }

    /**
     * Keeps the image edges from leaving the view: a zoomed image larger than the view can only be
     * moved until an edge meets the view's edge, a smaller one stays centred.
     */
    private fun applyMatrix() {
        val drawable = drawable
        if (drawable != null) {
            val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            zoomMatrix.mapRect(rect)
            var dx = 0f
            var dy = 0f
            if (rect.width() <= width) dx = (width - rect.width()) / 2f - rect.left
            else if (rect.left > 0) dx = -rect.left
            else if (rect.right < width) dx = width - rect.right
            if (rect.height() <= height) dy = (height - rect.height()) / 2f - rect.top
            else if (rect.top > 0) dy = -rect.top
            else if (rect.bottom < height) dy = height - rect.bottom
            zoomMatrix.postTranslate(dx, dy)
        }
        imageMatrix = zoomMatrix
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the parent (a pager) must not take the drag away.
        parent?.requestDisallowInterceptTouchEvent(currentScale > 1f || event.pointerCount > 1)
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
