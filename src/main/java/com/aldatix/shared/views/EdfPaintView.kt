/*
 * Freehand drawing view. A touch down starts a recorded stroke, moves extend it with smoothed
 * curves, and lifting the finger closes it. Each draw clears an offscreen bitmap, replays every
 * recorded stroke onto it and then copies it to the screen. setupBitmap must run before the first
 * draw, because onDraw dereferences the bitmap and its canvas.
 */
package com.aldatix.shared.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class EdfPaintView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Color and width are captured when a stroke starts, so later changes do not restyle strokes
     * already drawn.
     */
    private inner class Stroke(val color: Int, val strokeWidth: Int, val path: Path)

    private var currentPath: Path? = null
    private var currentColor = 0
    private var currentStrokeWidth = 0

    private var bitmap: Bitmap? = null
    private val paint: Paint
    private var canvas: Canvas? = null
    private val bitmapPaint: Paint
    private val strokes = ArrayList<Stroke>()
    private var backgroundColor = Color.WHITE

    private var lastX = 0f
    private var lastY = 0f

    /**
     * For example, with the last point at (10,10), a move to (12,13) has dx 2 and dy 3, so it is
     * skipped. Small moves build up until a point lies 4 px from the last accepted one. The curve
     * uses the last point as its control point and ends at the midpoint.
     */
    private fun extendStroke(x: Float, y: Float) {
        val dx = abs(x - lastX)
        val dy = abs(y - lastY)
        // ignore moves shorter than 4 pixels
        if (dx >= 4f || dy >= 4f) {
            currentPath!!.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y
        }
    }

    private fun startStroke(x: Float, y: Float) {
        currentPath = Path()
        // The list holds the same Path object, so later quadTo calls show up in it without
        // re-adding.
        strokes.add(Stroke(currentColor, currentStrokeWidth, currentPath!!))
        currentPath!!.reset()
        currentPath!!.moveTo(x, y)
        lastX = x
        lastY = y
    }

    private fun finishStroke() {
        // Closes the gap between the last curve's midpoint end and the last accepted point.
        currentPath!!.lineTo(lastX, lastY)
    }

    fun setupBitmap(metrics: DisplayMetrics) {
        // The size comes from display metrics, not the view's size, so anything drawn beyond it is
        // lost.
        bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap!!)
        currentColor = Color.BLACK
        currentStrokeWidth = defaultStrokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The whole bitmap is repainted each frame, so drawing cost grows with the number of
        // strokes.
        this.canvas!!.drawColor(backgroundColor)
        for (stroke in strokes) {
            paint.color = stroke.color
            paint.strokeWidth = stroke.strokeWidth.toFloat()
            paint.maskFilter = null
            this.canvas!!.drawPath(stroke.path, paint)
        }
        canvas.drawBitmap(bitmap!!, 0f, 0f, bitmapPaint)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startStroke(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                extendStroke(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                finishStroke()
                invalidate()
            }
        }
        // Consuming every event keeps MOVE and UP events arriving. Other actions, such as CANCEL,
        // are ignored.
        return true
    }

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance. setupBitmap
         * copies it into currentStrokeWidth.
         */
        private var defaultStrokeWidth = 20
    }

    init {
        bitmapPaint = Paint(Paint.DITHER_FLAG)
        paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        // This start color matters little, because onDraw sets each stroke's own color before
        // drawing.
        paint.color = -0x1000000
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.xfermode = null
        paint.alpha = 0xff
    }
}
