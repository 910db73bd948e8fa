/*
 * A form row combining an input field, an action button, an optional icon with a label, and an
 * EdfSingleLineLayout, all inflated from InputFormBinding. The string properties and iconResource
 * push values into those views, and prepareText sets several of them at once.
 * prepareButtonClickListener wires the button so that it hands the current input text to a
 * callback. When XML attributes are present, the init block restyles the embedded single-line
 * layout.
 */
package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.binding.InputFormBinding
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.customer.TadalBrussels.R
import app.layout.dpToPx

class EdfInputActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding = InputFormBinding.inflate(LayoutInflater.from(context), this, true)

    val btnAction: Button
        get() = binding.actionButton
    val edtNumberInput: EdfInputWithoutLabel
        get() = binding.inputField
    val linearLayout: LinearLayout
        get() = binding.trailingLayout
    val singleLineLayout: EdfSingleLineLayout
        get() = binding.lineLayout
    private val imgIcon: AppCompatImageView
        get() = binding.iconView
    private val tvRightText: AppCompatTextView
        get() = binding.labelText

    var actionButtonText = ""
        get() = btnAction.text.toString()
        set(value) {
            btnAction.text = value
            field = value
        }

    /**
     * Null hides the icon and clears its drawable; any other value is used as a drawable resource
     * id, loaded with ContextCompat and shown.
     */
    var iconResource: Int? = null
        set(value) {
            if(value == null){
                imgIcon.visibility = View.GONE
            }else{
                imgIcon.visibility = View.VISIBLE
            }

            imgIcon.setImageDrawable(value?.let { ContextCompat.getDrawable(context, it) })
            field = value
        }

    /**
     * Reads and writes go through the input component, so the getter returns the field's current
     * content rather than the last value assigned here.
     */
    var numberInputText = ""
        get() = edtNumberInput.getText()
        set(value) {
            edtNumberInput.setText(value)
            field = value
        }

    var rightText = ""
        get() = tvRightText.text.toString()
        set(value) {
            tvRightText.text = value
            field = value
        }

    fun prepareButtonClickListener(actionButtonClickListener : (String) -> Unit){
        // The text is read when the button is clicked, not when the listener is set, so the
        // callback always receives the input's content at click time.
        btnAction.setOnClickListener { actionButtonClickListener(numberInputText) }
    }

    fun prepareText(
        rightText: String?,
        buttonText: String? ,
        inputText: String?,
        iconResource: Int?
    ){
        rightText?.let { this.rightText = it }
        buttonText?.let { actionButtonText = it }
        inputText?.let { numberInputText = it }
        // Unlike the text arguments, the icon is applied even when it is null, so passing null
        // hides the icon.
        this.iconResource = iconResource
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EdfInputActionLayout,
            0,
            0
        ).apply {

            // Without attributes the embedded layout keeps its default styling, and none of the
            // adjustments below run.
            if(attrs == null) return@apply

            val attrsArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EdfInputActionLayout,
                0,
                0
            )

            // Sizes the right-hand image of the single-line layout to 16 dp in each direction,
            // converted to pixels by dpToPx.
            singleLineLayout.imgRight.layoutParams.width = dpToPx(16f, context)
            singleLineLayout.imgRight.layoutParams.height = dpToPx(16f, context)
            singleLineLayout.tvSubtitle.setTextColor(ContextCompat.getColor(context, R.color.subtitleColor))

            // The one-argument setTextAppearance exists only from API 23 (M), so older devices
            // need the deprecated overload that also takes a Context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                singleLineLayout.tvTitle.setTextAppearance(context, R.style.textAppearance)
                singleLineLayout.tvSubtitle.setTextAppearance(context, R.style.textAppearance)
            }else{
                singleLineLayout.tvTitle.setTextAppearance(R.style.textAppearance)
                singleLineLayout.tvSubtitle.setTextAppearance(R.style.textAppearance)
            }

            attrsArray.recycle()
        }.recycle()
    }
}
