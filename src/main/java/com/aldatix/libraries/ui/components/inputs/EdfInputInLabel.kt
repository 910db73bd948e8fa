/*
 * Builds a labelled text input from an inflated TextInputLayout, TextInputEditText and end-icon
 * image. It reads its title, start icon, error, enabled flag, input type and end-icon mode from
 * XML attributes. The view moves among default, focused, filled, error and disabled looks, each
 * applied by one prepare method that sets icon tints, hint colours and the field background. A
 * text watcher and a focus listener pick the look from three things: whether there is an error,
 * whether the field holds text and whether it has focus, while enabled() and error() set the state
 * directly. Theme primary and error colours are resolved once during construction and reused by
 * the prepare methods.
 */
package com.aldatix.libraries.ui.components.inputs

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.layout.tintImageView
import databinding.EdfInputInLabelBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.JvmOverloads
import kotlin.properties.Delegates
import com.aldatix.customer.TadalBrussels.R
import java.util.Locale

class EdfInputInLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent true, so the binding's views become children of this
     * LinearLayout; it is initialised before the init block runs, which is why init can use it.
     */
    private val binding: EdfInputInLabelBinding =
        EdfInputInLabelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by error() and cleared by enabled(); while true, the text watcher's second block leaves
     * the end icon and the look unchanged.
     */
    var hasError = false
    var isActive = true

    /**
     * Holds the resource id of the theme's colorPrimary, resolved in init; it is assigned only
     * when attrs is non-null, and Delegates.notNull throws IllegalStateException if it is read
     * before that.
     */
    private var defaultColorPrimary: Int by Delegates.notNull() // default color
    private var defaultColorError: Int by Delegates.notNull() // default color

    init {

        context.theme.obtainStyledAttributes(
            attrs, R.styleable.EdfInputInLabel, 0, 0
        ).recycle()

        // All attribute reading and listener setup happens only for views created with an
        // AttributeSet, such as those inflated from XML layouts.
        if (attrs != null) {
            val ta: TypedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.EdfInputInLabel, 0, 0
            )
            editText.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_input_default
            )

            endIcon.tintImageView(R.color.inputNeutral)

            val typedValuePrimary = TypedValue()
            val typedValueError = TypedValue()


            context.theme.resolveAttribute(
                R.attr.colorPrimary, typedValuePrimary, true
            )

            context.theme.resolveAttribute(
                R.attr.colorError, typedValueError, true
            )


            // resourceId is stored rather than the colour value, because the prepare methods pass
            // these values to ContextCompat.getColorStateList as resource ids.
            defaultColorPrimary = typedValuePrimary.resourceId
            defaultColorError = typedValueError.resourceId


            val title = ta.getString(R.styleable.EdfInputInLabel_title)
            if (title != null) {
                layout.hint = title
            }

            layout.hint = titleText

            val icon = ta.getDrawable(
                R.styleable.EdfInputInLabel_startIcon
            )

            if (icon != null) {
                layout.startIconDrawable = icon
            }


            // A non-null error attribute goes through error(), which sets hasError and applies the
            // error look.
            val error = ta.getString(R.styleable.EdfInputInLabel_error)

            if (error != null) {
                error(error)
            }


            val enabled = ta.getBoolean(
                R.styleable.EdfInputInLabel_enabled, true
            )

            // Sets the enabled flag of this container only; the inner layout and field change only
            // through enabled() or error().
            isEnabled = enabled

            // Hides the end icon while the field starts empty; the text watcher shows it again
            // once text is typed.
            if ("${editText.text}".length == 0) {
                endIcon.visibility = GONE
            }

            editText.inputType = ta.getInt(
                R.styleable.EdfInputInLabel_inputType, InputType.TYPE_CLASS_TEXT
            )

            val endIconMode = ta.getInt(
                R.styleable.EdfInputInLabel_endIconMode, 0
            )

            // When the attribute value is 2, tapping the end icon empties the field, and the
            // resulting text change hides the icon through the watcher below.
            if (endIconMode == 2) {
                endIcon.setOnClickListener { clearText() }
            }


            // Every read from ta happens above this recycle, and the listeners below do not touch
            // it.
            ta.recycle()


            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Both blocks choose among the filled, focused and default looks, and when
                    // both run, the second block's call is the one left showing. Example: typing
                    // "a" with no error applies the filled look twice and makes the end icon
                    // visible.
                    if (layout.error.isNullOrBlank()){
                        val hasValue = text.isNotEmpty()
                        if(hasValue){
                            prepareFilledLayout()
                        } else {
                            if(editText.isFocused){
                                prepareFocusedLayout()
                            } else {
                                prepareDefaultLayout()
                            }

                        }
                    }

                    // Gated by hasError rather than layout.error, so a layout error set directly
                    // without error() still lets this block restyle the field and toggle the end
                    // icon.
                    if (!hasError) {
                        if (text.isNotEmpty()) {
                            endIcon.visibility = VISIBLE
                            prepareFilledLayout()
                        } else {
                            endIcon.visibility = GONE
                            if (editText.isFocused) {
                                prepareFocusedLayout()
                            } else {
                                prepareDefaultLayout()
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Focus changes restyle the field only when the layout shows no error text, so an
            // error look survives focus moves; the end icon's visibility is not touched here.
            editText.setOnFocusChangeListener { v, hasFocus ->

                if (layout.error.isNullOrBlank()) {
                    val hasText = "${editText.text}"
                    if (hasFocus) {
                        if (hasText.isNotEmpty()) {
                            prepareFilledLayout()
                        } else {
                            prepareFocusedLayout()
                        }
                    } else {
                        if (hasText.isNotEmpty()) {
                            prepareFilledLayout()
                        } else {
                            prepareDefaultLayout()
                        }
                    }
                }


            }


        }
    }


    /**
     * Getters with no backing field, so init can use them even though they are declared below it;
     * each one reads through binding.
     */
    val editText: TextInputEditText get() = binding.input
    val layout: TextInputLayout get() = binding.layout
    private val endIcon: AppCompatImageView get() = binding.imgEndIcon


    /**
     * The field's text as a String; an empty field gives an empty string, which callers test with
     * isNotEmpty to pick the filled look.
     */
    val text get() = "${editText.text}"

    /**
     * Reads and writes the TextInputLayout hint; reading converts the hint to a String through
     * string templating.
     */
    var titleText: String
        get() = "${layout.hint}"
        set(newTitle) {
            layout.hint = newTitle
        }


    /**
     * Look for an empty, unfocused, error-free field: neutral icon tints, the primary colour for
     * the floating hint and neutral for the resting hint.
     */
    private fun prepareDefaultLayout() {
        layout.setStartIconTintList(ContextCompat.getColorStateList(context, R.color.inputNeutral))

        endIcon.tintImageView(R.color.inputNeutral)

        layout.hintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)

        layout.defaultHintTextColor = ContextCompat.getColorStateList(context, R.color.inputNeutral)
        editText.background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_input_default
        )

    }

    /**
     * Uses the disabled colour for the icons, both hint colours and the background; only
     * enabled(false) applies it.
     */
    private fun prepareDisabledLayout() {
        layout.setStartIconTintList(ContextCompat.getColorStateList(context, R.color.inputDisabled))

        endIcon.tintImageView(R.color.inputDisabled)

        layout.hintTextColor = ContextCompat.getColorStateList(context, R.color.inputDisabled)

        layout.defaultHintTextColor = ContextCompat.getColorStateList(context, R.color.inputDisabled)
        editText.background = ContextCompat.getDrawable(context, R.drawable.bg_input_disabled)
    }

    /**
     * Does not set defaultHintTextColor, so the resting hint keeps whatever colour the previous
     * look gave it.
     */
    private fun prepareErrorLayout() {

        layout.setStartIconTintList(ContextCompat.getColorStateList(context, defaultColorError))

        endIcon.tintImageView(defaultColorError)

        layout.hintTextColor = ContextCompat.getColorStateList(context, defaultColorError)


        editText.background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_input_error
        )

    }

    /**
     * Differs from prepareFocusedLayout only in the start icon tint, which uses inputFilledIcon
     * here.
     */
    private fun prepareFilledLayout() {

        layout.setStartIconTintList(ContextCompat.getColorStateList(context, R.color.inputFilledIcon))


        endIcon.tintImageView(R.color.inputNeutral)

        layout.hintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)

        layout.defaultHintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)

        editText.background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_input_active
        )

    }
    private fun prepareFocusedLayout() {

        layout.setStartIconTintList(ContextCompat.getColorStateList(context, R.color.inputNeutral))


        endIcon.tintImageView(R.color.inputNeutral)

        layout.hintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)

        layout.defaultHintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)

        editText.background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_input_active
        )

    }

    private fun String.toCapitalize(): String {
        return lowercase(Locale.getDefault()).capitalize()
    }

    private fun String.toUpperCase(): String {
        return uppercase()
    }

    private fun preparePlaceholder(){
        val input = "${editText.text}"
        val hasError = !layout.error.isNullOrEmpty()

        if(hasError) {
            layout.hint = titleText.toUpperCase()
            return
        }

        if(input.isNotEmpty()) {
            layout.hint = titleText.toUpperCase()
        } else {
            if(editText.isFocused && editText.isEnabled) {
                layout.hint = titleText.toUpperCase()
            } else {
                layout.hint = titleText.toCapitalize()
            }
        }
    }



    /**
     * Clearing the Editable fires the text watcher, which hides the end icon and returns to the
     * focused or default look when no error is set.
     */
    fun clearText() {
        editText.text?.clear()
    }

    fun setText(value: String) {
        editText.setText(value)
    }

    /**
     * Also wipes any error and drops focus before picking a look, so the field ends in the filled,
     * default or disabled look, never focused or error. clearFocus can fire the focus listener
     * first, but the prepare call below runs last and sets the final look.
     */
    fun enabled(active: Boolean) {

        layout.isEnabled = active
        editText.isEnabled = active
        isActive = active
        hasError = false
        layout.error = ""
        editText.clearFocus()
        layout.clearFocus()

        if (active) {
            if (text.isNotEmpty()) {
                prepareFilledLayout()
            } else {
                prepareDefaultLayout()
            }
        } else {
            prepareDisabledLayout()
        }

    }

    /**
     * Same as error with an empty message, which restores the look that matches the current text
     * and focus.
     */
    fun clearError() {
        error("")
    }

    /**
     * Re-enables the layout and the field even after enabled(false), so a message always shows on
     * an active field. Example: error("") with text "abc" clears hasError and applies the filled
     * look; with empty text and focus, it applies the focused look.
     */
    fun error(value: String) {
        layout.error = value
        layout.isEnabled = true
        editText.isEnabled = true
        isActive = true

        if (value.isNotEmpty()) {
            hasError = true
            prepareErrorLayout()
        } else {
            hasError = false
            if (text.isNotEmpty()) {
                prepareFilledLayout()
            } else {
                if (editText.isFocused) {
                    prepareFocusedLayout()
                } else {
                    prepareDefaultLayout()
                }

            }
        }

    }

}
