/*
 * Draws a bar that fills in proportion to a progress fraction by setting the layout weight of an
 * indicator view inside a LinearLayout, with labels for the current and maximum values.
 * Construction inflates the layout and wraps the indicator in a WeightReader. updateProgress sets
 * the weight either directly or through an ObjectAnimator that drives the WeightReader's weight
 * property. setProgressToCompleted separately recolours the maximum label and scales it in.
 */
package ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.aldatix.customer.TadalBrussels.R

@Suppress("ViewConstructor")
class OrderLimitProgressView(context: Context) : RelativeLayout(context) {

    var maximumValueLabel: TextView? = null
    var progressBackgroundView: LinearLayout? = null
    var progressIndicatorView: RelativeLayout? = null
    var currentValueLabel: TextView? = null

    /**
     * Reads the layout weight of the progress indicator view
     * */
    private var weightReader: WeightReader? = null

    /**
     * Current progress, clamped between 0.0001 and 1
     * */
    var progress: Float = 0f

    init {
        initViews(context)
    }

    /**
     * Initialize all views
     * */
    private fun initViews(context: Context) {
        inflate(context, R.layout.view_order_limit_progress, this)

        maximumValueLabel = findViewById(R.id.maximumValueLabel)
        progressBackgroundView = findViewById(R.id.progressBackgroundView)
        progressIndicatorView = findViewById(R.id.progressIndicatorView)
        currentValueLabel = findViewById(R.id.currentValueLabel)

        // WeightReader throws IllegalArgumentException here unless the indicator's layout params
        // are LinearLayout.LayoutParams, so the layout must place it inside a LinearLayout.
        weightReader = WeightReader(progressIndicatorView)

        // Clipping keeps the indicator drawn within the background while its weight changes.
        clipChildren = true
        progressBackgroundView?.clipChildren = true
    }

    /**
     * Update values
     * @param progress New value
     * @param animated Whether the change is animated
     * */
    @SuppressLint("ObjectAnimatorBinding")
    fun updateProgress(progress: Double, animated: Boolean) {
        // The stored value is clamped to [0.0001, 1]; for example, -0.5 becomes 0.0001 and 1.7
        // becomes 1.
        this.progress = progress.coerceAtLeast(0.0001).toFloat().coerceAtMost(1f)

        // The applied weight is capped only from above; for example, 0.4 stays 0.4 and 2.0 becomes
        // 1.0.
        val finalProgress = if (progress >= 1) 1.0 else progress
        if (animated) {
            // The animator sets the WeightReader's "weight" property on each frame, moving from
            // the current weight to the target over 600 ms.
            ObjectAnimator.ofFloat(weightReader, "weight", weightReader!!.weight, finalProgress.toFloat()).apply {
                duration = 600
                start()
            }
        } else {
            // This path writes the weight straight into the layout params without calling
            // requestLayout, whereas the WeightReader setter does call it.
            progressIndicatorView!!.layoutParams.apply {
                (this as LinearLayout.LayoutParams).weight = finalProgress.toFloat()
            }
        }
    }

    fun setProgressToCompleted(completed: Boolean) {
        if (completed) {
            // Both scale animations run together from 0 to 1 over 600 ms, so the label grows in
            // from nothing.
            maximumValueLabel!!.setTextColor(Color.parseColor("#57CA80"))

            ObjectAnimator.ofFloat(maximumValueLabel, "scaleX", 0f, 1f).apply {
                duration = 600
                start()
            }

            ObjectAnimator.ofFloat(maximumValueLabel, "scaleY", 0f, 1f).apply {
                duration = 600
                start()
            }
        } else {
            // Clearing completion only resets the colour; the label's scale is left as it is.
            maximumValueLabel!!.setTextColor(Color.WHITE)
        }
    }

    /**
     * Reads and writes the weight of the linear layout view; the animator sets it through setWeight,
     * so the class is public
     * @param view
     * */
    inner class WeightReader(view: View?) {

        private var view: View? = view

        init {
            // A null view throws NullPointerException through the !! before the type check runs.
            if (view!!.layoutParams !is LinearLayout.LayoutParams) {
                throw IllegalArgumentException("The view should have LinearLayout as parent")
            }
        }

        var weight: Float
            get() = ((view!!.layoutParams) as LinearLayout.LayoutParams).weight
            set(value) {
                ((view!!.layoutParams) as LinearLayout.LayoutParams).weight = value
                // Changing the weight alone does not trigger a new measure pass; requestLayout
                // makes the new weight take effect.
                view!!.requestLayout()
            }

    }
}
