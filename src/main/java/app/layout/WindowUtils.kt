/*
 * Stand-alone helpers for styling windows and views: status bar color and icon style, color
 * tinting, bottom dialog layout, dp-to-pixel conversion, a looping spin and underlined text. They
 * share no state, and the status bar helpers do nothing below API 23.
 */
package app.layout

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import kotlin.math.roundToInt
import com.aldatix.customer.TadalBrussels.R

fun makeStatusBarTransparent(w: Window) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Assigning rather than or-ing replaces every other system UI flag with the light status
        // bar flag, so the bar's icons are drawn dark.
        w.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The draws-system-bar-backgrounds flag must be set and the translucent-status flag
        // cleared for statusBarColor to take effect.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.statusBarColor = Color.TRANSPARENT
    }
}

fun LinearLayout.tintLayoutBackground(color: Int) {
    val wrappedDrawable = this.background
    // SRC_IN keeps the drawable's shape and alpha but paints it in the given ARGB color. The view
    // must already have a background.
    wrappedDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun AppCompatImageView.tintImageView(color: Int) {
    this.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
}

fun AppCompatTextView.tintViewBackground(color: Int) {
    val wrappedDrawable = this.background
    wrappedDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * Unlike the tint helpers, color here is a color resource id, resolved through context.
 */
fun setStatusBarColor(activity: Activity, context: Context, color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val window: Window? = activity.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = ContextCompat.getColor(context, color)
    }
}

fun DialogFragment.fitDialogToWindow() {
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog?.window?.let{ window ->
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val content = window.decorView
        // Clearing the decor view's padding lets the dialog background and content reach the
        // window edges.
        content.setPadding(0,0,0,0)
        content.background = ContextCompat.getDrawable(content.context, R.drawable.dialog_background)
        window.setGravity(Gravity.BOTTOM)
        val windowAttributes = window.attributes
        windowAttributes.windowAnimations = R.style.bottomDialogAnimation
    }
}

fun dpToPx(dp: Float, context: Context): Int {
    // Example: 16 dp at density 2.75 gives 44.0, which rounds to 44 px.
    return (dp * context.resources.displayMetrics.density).roundToInt()
}

fun createSpinAnimation(duration : Int) : RotateAnimation {
    // Pivots at half the view's width and height, so it turns a full circle about its own center.
    // It repeats indefinitely at constant speed, one turn per duration in milliseconds.
    val anim: RotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f)
    anim.repeatMode = -1
    anim.repeatCount = Animation.INFINITE
    anim.interpolator = LinearInterpolator()
    anim.duration = duration.toLong()
    return anim
}

fun underline(text : String) : SpannableString {
    val spannableString = SpannableString(text)
    spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
    return spannableString
}
