package widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.layout.dpToPx

/**
 * An info row built in code: a small icon followed by one text.
 */
class InfoRowTitleTextView(context: Context) : LinearLayout(context) {

    private val iconView = AppCompatImageView(context)
    private val titleView = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val iconSize = dpToPx(16f, context)
        addView(iconView, LayoutParams(iconSize, iconSize).apply { marginEnd = dpToPx(8f, context) })
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitleText(text: CharSequence?) {
        titleView.text = text
    }

    fun setIconDrawable(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
    }
}
