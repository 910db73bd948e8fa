/*
 * Inflates R.layout.view_barcode_overlay into this ConstraintLayout and looks up four overlay
 * regions and a frame view; only the frame can be reached from outside, through frame.
 */
package com.aldatix.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldatix.customer.TadalBrussels.R

class OverlayTintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val overlayTop: RelativeLayout
    private val overlayBottom: View
    private val overlayStart: View
    private val overlayEnd: View
    private val frameView: View

    init {
        inflate(context, R.layout.view_barcode_overlay, this)

        overlayTop = findViewById(R.id.overlayTop)
        overlayBottom = findViewById(R.id.overlayBottom)
        overlayStart = findViewById(R.id.overlayStart)
        overlayEnd = findViewById(R.id.overlayEnd)
        frameView = findViewById(R.id.frame)

    }

    /**
     * Returns the same view instance on every read; it exists once init has run.
     */
    val frame: View
        get() = frameView
}
