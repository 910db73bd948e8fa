/*
 * Compound button view that inflates an icon row into itself and tints the icon and the background
 * from XML attributes and theme colors. The init block resolves the theme's primary, disabled and
 * surface colors to resource ids. It then applies the icon drawable, the enabled state, the
 * background tint and the icon tint in that order, so the background tint replaces whatever the
 * enabled state set. Later assignments to iconTint, backgroundTint or stateEnabled retint the view
 * at once.
 */
package com.aldatix.libraries.ui.components.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.layout.tintImageView
import app.layout.tintLayoutBackground
import app.ui.binding.IconRowBinding
import com.aldatix.customer.TadalBrussels.R
import kotlin.properties.Delegates

class EdfIconButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: IconRowBinding =
        IconRowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only when attrs is non-null; reading one before assignment throws
     * IllegalStateException, which applyStateEnabled does if stateEnabled is set on a view built
     * without attributes.
     */
    private var defaultColorPrimary by Delegates.notNull<Int>()
    private var defaultColorDisabled by Delegates.notNull<Int>()
    private var defaultColorSurface by Delegates.notNull<Int>()

    var iconTint: Int? = null
        set(value) {
            // A color resource id yields a color state list; a raw color int is not a resource, so
            // the lookup throws and the value goes to tintImageView instead. Null leaves the
            // current tint unchanged.
            if (value != null) {
                try {
                    icon.imageTintList = ContextCompat.getColorStateList(context, value)
                } catch (e: Exception) {
                    icon.tintImageView(value)
                }
            }

            field = value
        }
    var backgroundTint: Int? = null
        set(value) {
            // Same two-path scheme as iconTint, with tintLayoutBackground as the fallback for raw
            // color values.
            if (value != null) {
                try {
                    layout.backgroundTintList = ContextCompat.getColorStateList(context, value)
                } catch (e: Exception) {
                    Log.d("my_test", " " + e.localizedMessage)
                    layout.tintLayoutBackground(value)
                }
            }
            field = value
        }
    /**
     * Runs on every assignment, even when the value is unchanged, and switches the background
     * between the primary and the disabled tint.
     */
    var stateEnabled by Delegates.observable(true) { _, _, newValue ->
        applyStateEnabled(newValue)
    }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.EdfIconButton, 0, 0).recycle()
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.EdfIconButton, 0, 0
            )
            val colorsTypedValue = TypedValue()

            context.theme.resolveAttribute(R.attr.colorPrimary, colorsTypedValue, true)
            defaultColorPrimary = colorsTypedValue.resourceId
            context.theme.resolveAttribute(R.attr.colorDisabled, colorsTypedValue, true)
            defaultColorDisabled = colorsTypedValue.resourceId
            context.theme.resolveAttribute(R.attr.colorSurface, colorsTypedValue, true)
            defaultColorSurface = colorsTypedValue.resourceId
            typedArray.getDrawable(R.styleable.EdfIconButton_icon)?.let {
                icon.setImageDrawable(it)
            }
            stateEnabled =
                typedArray.getBoolean(R.styleable.EdfIconButton_stateEnabled, true)
            // When the attribute is absent, getColor returns the default, here the primary color
            // resource id, which takes the state-list path; a color set in XML arrives as a raw
            // color int and takes the fallback.
            backgroundTint = typedArray.getColor(
                R.styleable.EdfIconButton_backgroundTint,
                defaultColorPrimary
            )
            iconTint = typedArray.getColor(
                R.styleable.EdfIconButton_iconTint,
                defaultColorSurface
            )
            typedArray.recycle()
        }
    }

    private fun applyStateEnabled(newState: Boolean): Boolean {
        if (newState) {
            layout.backgroundTintList = ContextCompat.getColorStateList(context, defaultColorPrimary)
        } else {
            layout.backgroundTintList = ContextCompat.getColorStateList(context, defaultColorDisabled)
        }
        return newState
    }

    val icon: AppCompatImageView
        get() = binding.iconView

    val layout: LinearLayout
        get() = binding.rowContainer
}
