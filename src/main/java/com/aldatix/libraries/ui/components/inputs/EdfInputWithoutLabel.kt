/*
 * Builds an input field without a label from the same inflated layout, set up in init from XML
 * attributes for hint, icons, input type, IME options and end button behaviour. updateLayout is
 * the single place that picks the default, focused or filled background and the end icon's
 * visibility. It runs after setup, on every text change and on every focus change. A caller can
 * register one focus callback through setFocusChangeListener, which is invoked after each layout
 * update.
 */
package com.aldatix.libraries.ui.components.inputs

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.layout.tintImageView
import databinding.InputBinding
import com.aldatix.customer.TadalBrussels.R
import kotlin.properties.Delegates

class EdfInputWithoutLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: InputBinding = InputBinding.inflate(LayoutInflater.from(context), this, true)
    private var defaultColorPrimary by Delegates.notNull<Int>()
    /**
     * Copy of the endButtonType attribute. -1 is the only value for which updateLayout shows the
     * end icon on empty text.
     */
    private var endButtonType = 0
    /**
     * Single focus callback. A later setFocusChangeListener call replaces the earlier one.
     */
    private var delegate: ((Boolean) -> Unit)? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.EdfInputWithoutLabel, 0, 0
        ).recycle()

        // As with the labelled variant, setup and listeners exist only when attrs is non-null.
        if(attrs != null) {
            val attributes: TypedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.EdfInputWithoutLabel, 0,0)

            backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_default)
            startIcon.tintImageView(ContextCompat.getColor(context, R.color.secondary))

            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            defaultColorPrimary = ContextCompat.getColor(context, typedValue.resourceId)

            // Input hint
            editText.hint = attributes.getString(R.styleable.EdfInputWithoutLabel_hint)

            // Start Icon
            val startIconDrawable = attributes.getDrawable(R.styleable.EdfInputWithoutLabel_startIcon)
            // Without a start icon attribute, the icon view is set to GONE so it takes no space.
            startIconDrawable?.let {
                startIcon.visibility = VISIBLE
                startIcon.setImageDrawable(it)
            } ?: run {
                startIcon.visibility = GONE
            }

            // End Icon
            val endIconDrawable = attributes.getDrawable(R.styleable.EdfInputWithoutLabel_endIcon)
            endIconDrawable?.let {
                endIcon.setImageDrawable(it)
            }

            // Falls back to TYPE_CLASS_TEXT and IME_ACTION_NEXT when the attributes are absent.
            editText.inputType = attributes.getInt(R.styleable.EdfInputWithoutLabel_inputType, InputType.TYPE_CLASS_TEXT)
            editText.imeOptions = attributes.getInt(R.styleable.EdfInputWithoutLabel_imeOptions, EditorInfo.IME_ACTION_NEXT)

            // Before API 23 only the Context overload of setTextAppearance exists.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                editText.setTextAppearance(context, R.style.text_appearance)
            } else {
                editText.setTextAppearance(R.style.text_appearance)
            }

            endButtonType = attributes.getInt(R.styleable.EdfInputWithoutLabel_endButtonType, 0)

            // End icon button type
            when(attributes.getInt(R.styleable.EdfInputWithoutLabel_endButtonType, 0)) {
                // Type 1 makes each tap on the end icon toggle the input type between 129 and
                // TYPE_CLASS_TEXT.
                1 -> {
                    endIcon.setOnClickListener {
                        if(binding.editText.inputType == 129) binding.editText.inputType = InputType.TYPE_CLASS_TEXT
                        else binding.editText.inputType = 129
                    }
                }

                // Type 2 empties the field and then requests focus on this container view.
                2 -> {
                    endIcon.setOnClickListener {
                        clearText()
                        this.requestFocus()
                    }
                }
            }

            // Applies the initial look before any listener exists, so the starting state matches
            // the configured icons.
            updateLayout()

            attributes.recycle()

            this.editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    updateLayout()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int,count: Int, after: Int) {}

                override fun afterTextChanged(text: Editable?) { }
            })

            // The layout updates before the callback runs, so the callback sees the new look.
            editText.setOnFocusChangeListener { _, hasFocus ->
                updateLayout()
                delegate?.invoke(hasFocus)
            }
        }
    }

    /**
     * These are getters because init, which runs first, already reads them. Both icons are public,
     * so callers can change their drawables.
     */
    val editText: AppCompatEditText get() = binding.editText
    val startIcon: AppCompatImageView get() = binding.imgStartIcon
    val endIcon: AppCompatImageView get() = binding.imgEndIcon
    private val backgroundLayout: RelativeLayout get() = binding.backgroundLayout

    fun setHint(hint: CharSequence?) { editText.hint = hint }
    fun getHint(): CharSequence? { return editText.hint }

    fun getText() = editText.text.toString()
    fun setText(value: String) { editText.setText(value) }

    fun setFocusChangeListener(func: (Boolean) -> Unit) {
        delegate = func
    }

    /**
     * Goes through setText, so the text watcher reruns updateLayout.
     */
    private fun clearText() {
        editText.setText("")
    }

    private fun prepareDefaultLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_default)
        startIcon.tintImageView(ContextCompat.getColor(context, R.color.secondary))
    }

    private fun prepareFilledLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_filled)
        startIcon.tintImageView(ContextCompat.getColor(context, R.color.onSurface))
    }

    /**
     * Shares the filled background and differs from the filled look only in the start icon tint.
     */
    private fun prepareFocusedLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.background_filled)
        startIcon.tintImageView(ContextCompat.getColor(context, R.color.secondary))
    }

    /**
     * Example: text "ab" with an end drawable gives the filled look and a visible end icon. Empty
     * text with endButtonType 2 hides the icon, while endButtonType -1 with a drawable shows it,
     * and without a drawable leaves its visibility as it was.
     */
    private fun updateLayout() {
        if(getText().isNotEmpty()) {
            prepareFilledLayout()

            if(endIcon.drawable != null)
                endIcon.visibility = VISIBLE
            else
                endIcon.visibility = GONE
        } else {
            if(endButtonType != -1) endIcon.visibility = GONE
            else { if (endIcon.drawable != null) endIcon.visibility = VISIBLE }

            if(editText.isFocused) {
                prepareFocusedLayout()
            } else {
                prepareDefaultLayout()
            }
        }
    }
}
