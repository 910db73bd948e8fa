/*
 * Shows short messages stacked in one vertical container laid over the activity's content view.
 * The constructor finds this container by its fixed id or creates it, so all managers on one
 * activity share a single stack. showSnack inflates one row, styles it by SnackType, can schedule
 * its removal, and inserts it at the top. A row leaves when its timer runs out or when its action
 * button is tapped. Both removal paths go through baseLayout.
 */
package app.selection

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.theme.resolveThemeColor
import com.aldatix.customer.TadalBrussels.R

class SnackbarManager(private val context: Context) {
    /**
     * The constructor requires an Activity context; any other Context fails this cast with a
     * ClassCastException.
     */
    private val activity = context as Activity

    // Fixed id under which the shared snack container is found again in the activity
    private var baseLayout: LinearLayout? = activity.findViewById(199191)

    private var layoutId = 199191
    private var durationMillis: Long = 3000

    /**
     * Builds the container only once per activity. It fills the content view, stacks rows
     * vertically and animates additions and removals through LayoutTransition. Later managers find
     * it again by the id and reuse it.
     */
    init {

        // This block runs only when the layout has not been instantiated by this class
        if (baseLayout == null) {
            val parentLayout = activity.findViewById<View>(android.R.id.content) as ViewGroup
            baseLayout = LinearLayout(context)
            baseLayout!!.id = layoutId
            layoutId = baseLayout!!.id
            baseLayout!!.layoutTransition = LayoutTransition()
            baseLayout!!.orientation = LinearLayout.VERTICAL
            baseLayout!!.bringToFront()
            val sLayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            baseLayout!!.layoutParams = sLayoutParams
            parentLayout.addView(baseLayout)
        }
    }

    /**
     * Shortcut that uses the 3000 ms default duration and the Default style.
     */
    fun show(
        message: String,
        actionText: String?,
    ) {
        showSnack(message, actionText, durationMillis)
    }

    fun showSnack(
        message: String,
        actionText: String?,
        duration: Long,
        snackType: SnackType = SnackType.Default,
    ) {
        // Inflated against baseLayout to get matching layout params, but not attached until the
        // end of this method.
        val mLayout =
            LayoutInflater.from(context)
                .inflate(R.layout.view_snackbar, baseLayout, false)
        // A null actionText hides the button. Any non-null text, even an empty one, shows it and
        // lets a tap remove this row early.
        mLayout.findViewById<Button>(R.id.snackActionButton).visibility =
            if (actionText != null) View.VISIBLE else View.GONE
        if (actionText != null) {
            mLayout.findViewById<Button>(R.id.snackActionButton).text = actionText
            mLayout.findViewById<Button>(R.id.snackActionButton)
                .setOnClickListener {
                    dismissView(mLayout, it)
                }
        }
        // Each type sets the container tint, the message color and the action color together;
        // Default takes its action color from the theme's colorPrimary rather than a fixed color
        // resource.
        when (snackType) {
            SnackType.Default -> {
                mLayout.findViewById<LinearLayout>(R.id.snackContainer)
                    .backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.material_colorSurface)
                mLayout.findViewById<AppCompatTextView>(R.id.snackMessageTextView)
                    .setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.default_text_color
                        )
                    )
                mLayout.findViewById<Button>(R.id.snackActionButton)
                    .setTextColor(context.resolveThemeColor(R.attr.colorPrimary))
            }
            SnackType.Warning -> {
                mLayout.findViewById<LinearLayout>(R.id.snackContainer)
                    .backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.material_medium_yellow)
                mLayout.findViewById<AppCompatTextView>(R.id.snackMessageTextView)
                    .setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                mLayout.findViewById<Button>(R.id.snackActionButton)
                    .setTextColor(ContextCompat.getColorStateList(context, R.color.white))
            }
            SnackType.Success -> {
                mLayout.findViewById<LinearLayout>(R.id.snackContainer)
                    .backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.material_medium_green)
                mLayout.findViewById<AppCompatTextView>(R.id.snackMessageTextView)
                    .setTextColor(ContextCompat.getColorStateList(context, R.color.success_text_color))
                mLayout.findViewById<Button>(R.id.snackActionButton)
                    .setTextColor(ContextCompat.getColorStateList(context, R.color.success_text_color))
            }
            SnackType.Danger -> {
                mLayout.findViewById<LinearLayout>(R.id.snackContainer)
                    .backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.material_medium_red)
                mLayout.findViewById<AppCompatTextView>(R.id.snackMessageTextView)
                    .setTextColor(ContextCompat.getColorStateList(context, R.color.danger_text_color))
                mLayout.findViewById<Button>(R.id.snackActionButton)
                    .setTextColor(ContextCompat.getColorStateList(context, R.color.danger_text_color))
            }
        }
        mLayout.findViewById<AppCompatTextView>(R.id.snackMessageTextView).text = message
        // Only a positive duration schedules removal. With 0 or less the row stays until its
        // action is tapped, and a row without an action is never removed by this class.
        if (duration > 0) {
            mLayout.postDelayed({ removeViewDelayed(mLayout) }, duration)
        }
        // Index 0 puts the newest row at the top. The timer and an action tap may both try to
        // remove the same row, and ViewGroup.removeView ignores a view that is no longer its
        // child.
        baseLayout?.addView(mLayout, 0)
    }

    /**
     * Removes the whole row passed as rootView, not just the tapped button.
     */
    private fun dismissView(
        rootView: View,
        view: View,
    ) {
        baseLayout?.removeView(rootView)
    }

    private fun removeViewDelayed(rootView: View) {
        baseLayout?.removeView(rootView)
    }

    /**
     * Chooses the color scheme that showSnack applies to a row.
     */
    enum class SnackType(private val value: Int) {
        Default(0),

        Warning(1),

        Success(2),

        Danger(3)
    }
}
