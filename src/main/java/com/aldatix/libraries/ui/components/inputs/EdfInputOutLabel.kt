/*
 * Wraps an inflated input layout into a text field with a label above it, start and end icons and
 * an error line, all set up once from XML attributes in init. The private prepare* methods choose
 * among a default, focused, filled, error and disabled look. A text watcher and a focus listener
 * pick the look from the current text and focus, but they do nothing while hasError is true, so
 * the error look stays until error("") or clearError() runs. error() and enabled() call each
 * other, and each applies its own look last so that look wins.
 */
package com.aldatix.libraries.ui.components.inputs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.layout.tintImageView
import databinding.InputBinding
import com.aldatix.customer.TadalBrussels.R
import kotlin.properties.Delegates

class EdfInputOutLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by error(). While it is true, the text watcher and the focus listener leave the error
     * look in place. It is publicly writable, so setting it directly changes that gating without
     * changing the look.
     */
    var hasError: Boolean = false
    /**
     * Holds the last value passed to enabled(). It stays true until init applies the enabled
     * attribute.
     */
    var isActive: Boolean = true
        private set

    private val binding: InputBinding = InputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Label colour restored whenever the error or disabled look is lifted. It is assigned only in
     * the attributes branch of init, and Delegates.notNull throws IllegalStateException if it is
     * read before that.
     */
    private var labelColor by Delegates.notNull<Int>()
    private var defaultColorPrimary by Delegates.notNull<Int>()
    private var defaultColorError by Delegates.notNull<Int>()

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.EdfInputOutLabel, 0, 0
        ).recycle()

        // All setup, including the listeners, happens only when attrs is non-null. A view built
        // with null attrs gets none of it.
        if(attrs != null) {
            val attributes: TypedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.EdfInputOutLabel, 0,0)

            // Starts in the default outlined look. Later steps may override it.
            backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_outlined)
            startIcon.tintImageView(ContextCompat.getColor(context, R.color.secondary))

            val typedValuePrimary = TypedValue()
            val typedValueError = TypedValue()
            context.theme.resolveAttribute(R.attr.colorPrimary, typedValuePrimary, true)
            context.theme.resolveAttribute(R.attr.colorError, typedValueError, true)

            // resolveAttribute fills in a resource id, which getColor turns into the actual
            // colour. The error colour is reused by prepareErrorLayout.
            defaultColorPrimary = ContextCompat.getColor(context, typedValuePrimary.resourceId)
            defaultColorError = ContextCompat.getColor(context, typedValueError.resourceId)

            // Label text
            if(attributes.getString(R.styleable.EdfInputOutLabel_labelText).isNullOrEmpty()) {
                label.visibility = GONE
            } else {
                label.visibility = VISIBLE
                label.text = attributes.getString(R.styleable.EdfInputOutLabel_labelText)
            }

            // Input hint
            editText.hint = attributes.getString(R.styleable.EdfInputOutLabel_hint)

            // Label Color
            labelColor = attributes.getColor(R.styleable.EdfInputOutLabel_labelColor, defaultColorPrimary)
            label.setTextColor(labelColor)

            // Start Icon
            val startIconDrawable = attributes.getDrawable(R.styleable.EdfInputOutLabel_startIcon)
            startIconDrawable?.let {
                startIcon.setImageDrawable(it)
            }

            // End Icon
            val endIconDrawable = attributes.getDrawable(R.styleable.EdfInputOutLabel_endIcon)
            endIconDrawable?.let {
                endIcon.setImageDrawable(it)
            }

            // Input enabled or not
            enabled(attributes.getBoolean(R.styleable.EdfInputOutLabel_enabled, true))

            // Initial error message
            val errorMessage: String? = attributes.getString(R.styleable.EdfInputOutLabel_errorMessage)
            // A non-null message puts the view into the error state through error(), which also
            // forces enabled(true). The message line is then hidden again, so only the error
            // colours show until error() is called again. An empty string takes error()'s clearing
            // path instead.
            errorMessage?.let {
                error(it)
                tvError.visibility = GONE
            }

            // Hide icon if input is empty
            if(editText.text.toString().isEmpty()) {
                // No text has been entered during init, so this hides the end icon at the start.
                endIcon.visibility = GONE
            }

            // Clear input text if clear button is pressed
            if(attributes.getInt(R.styleable.EdfInputOutLabel_endButtonType, 0) == 2) {
                // End button type 2 turns the end icon into a clear button. Any other value
                // attaches no click listener.
                endIcon.setOnClickListener {
                    clearText()
                }
            }

            // Recycled before the listeners are attached, because they read no attributes.
            attributes.recycle()

            // Text changed callback
            this.editText.addTextChangedListener(object : TextWatcher {
                // Ignores changes while in error. Otherwise, non-empty text shows the end icon and
                // the filled look, and empty text hides the icon and falls back to the focused or
                // default look depending on focus. Example: deleting the last character of a
                // focused field gives the focused look.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!hasError && text != null) {
                        if (text.isNotEmpty()) {
                            endIcon.visibility = VISIBLE
                            prepareFilledLayout()
                        } else {
                            endIcon.visibility = GONE
                            if(binding.editText.isFocused)
                                prepareFocusedLayout()
                            else
                                prepareDefaultLayout()
                        }
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int,count: Int, after: Int) {}

                override fun afterTextChanged(text: Editable?) { }
            })

            // Uses the same gating as the watcher. With no error, gaining focus on empty text
            // gives the focused look, losing focus gives the default look, and any text keeps the
            // filled look.
            editText.setOnFocusChangeListener { _, isFocus ->
                if(!hasError) {
                    if (isFocus) {
                        if (editText.text.toString().isEmpty()) {
                            prepareFocusedLayout()
                        } else {
                            prepareFilledLayout()
                        }
                    } else {
                        if (editText.text.toString().isEmpty()) {
                            prepareDefaultLayout()
                        } else {
                            prepareFilledLayout()
                        }
                    }
                }
            }
        }
    }

    /**
     * These are getters rather than stored values because init, which runs before these
     * declarations, already reads them. Initialized properties here would still be unset when init
     * ran.
     */
    val editText: AppCompatEditText get() = binding.editText
    private val tvError: TextView get() = binding.tvError
    private val label: AppCompatTextView get() = binding.label
    private val startIcon: AppCompatImageView get() = binding.imgStartIcon
    private val endIcon: AppCompatImageView get() = binding.imgEndIcon
    private val backgroundLayout: RelativeLayout get() = binding.backgroundLayout
    /**
     * Current message text, which is empty once the error has been cleared.
     */
    val error: String get() = tvError.text.toString()

    /**
     * Each prepare* method rewrites the background and the icon and text tints completely, so
     * whichever one runs last decides the look.
     */
    private fun prepareDefaultLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_outlined)
        startIcon.tintImageView(ContextCompat.getColor(context, R.color.secondary))
        endIcon.tintImageView(ContextCompat.getColor(context, R.color.secondary))
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.secondary))
        editText.setTextColor(ContextCompat.getColor(context, R.color.onSurface))
    }

    private fun prepareDisabledLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_outlined_disabled)
        startIcon.tintImageView(ContextCompat.getColor(context, R.color.disabled))
        endIcon.tintImageView(ContextCompat.getColor(context, R.color.disabled))
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.disabled))
        editText.setTextColor(ContextCompat.getColor(context, R.color.secondary))
    }

    /**
     * Only the error look recolours tvError and the label. Other paths restore the label from
     * labelColor.
     */
    private fun prepareErrorLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_outlined_error)
        startIcon.tintImageView(defaultColorError)
        endIcon.tintImageView(defaultColorError)
        editText.setHintTextColor(defaultColorError)
        editText.setTextColor(defaultColorError)
        tvError.setTextColor(defaultColorError)
        label.setTextColor(defaultColorError)
    }

    /**
     * Differs from the default look only in tinting the start icon onSurface.
     */
    private fun prepareFilledLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_outlined)
        startIcon.tintImageView(ContextCompat.getColor(context, R.color.onSurface))
        endIcon.tintImageView(ContextCompat.getColor(context, R.color.secondary))
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.secondary))
        editText.setTextColor(ContextCompat.getColor(context, R.color.onSurface))
    }

    /**
     * Uses the focused outline, with the same tints as the default look.
     */
    private fun prepareFocusedLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_outlined_focused)
        startIcon.tintImageView(ContextCompat.getColor(context, R.color.secondary))
        endIcon.tintImageView(ContextCompat.getColor(context, R.color.secondary))
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.secondary))
        editText.setTextColor(ContextCompat.getColor(context, R.color.onSurface))
    }

    fun clearError() {
        error("")
    }

    /**
     * Clearing fires the text watcher, which updates the end icon and the look when there is no
     * error.
     */
    fun clearText() {
        editText.text?.clear()
    }

    /**
     * When activating, it restores the label colour and picks the look from text and focus. A null
     * editText.text leaves the look unchanged. When deactivating, it clears any error first and
     * then applies the disabled look, overriding the look that error("") chose.
     */
    fun enabled(active: Boolean) {
        this.isActive = active
        this.editText.isEnabled = active

        if(active) {
            label.setTextColor(labelColor)
            editText.text?.let {
                if (it.isNotEmpty())
                    prepareFilledLayout()
                else
                    if (editText.isFocused)
                        prepareFocusedLayout()
                    else
                        prepareDefaultLayout()
            }
        } else {
            error("")
            label.setTextColor(ContextCompat.getColor(context, R.color.disabled))
            prepareDisabledLayout()
        }
    }

    /**
     * An empty message clears the error state and picks the default, focused or filled look. A
     * non-empty message sets hasError and calls enabled(true), so a disabled field becomes
     * editable. Only then does it apply the error look, so that look overrides the one enabled()
     * chose.
     */
    fun error(errorMessage: String) {
        tvError.text = errorMessage

        if(errorMessage.isEmpty()) {
            hasError = false

            label.setTextColor(labelColor)
            tvError.visibility = GONE

            if(editText.text.toString().isEmpty()) {
                if(binding.editText.isFocused)
                    prepareFocusedLayout()
                else
                    prepareDefaultLayout()
            } else {
                prepareFilledLayout()
            }
        } else {
            hasError = true

            enabled(true)
            tvError.visibility = VISIBLE
            prepareErrorLayout()
        }
    }

    fun getText() = editText.text.toString()
    /**
     * Fires the text watcher, so the end icon and look follow the new value unless in error.
     */
    fun setText(value: String) { editText.setText(value) }
}
