/*
 * A reusable row with a left and a right column, each holding a title and a description, plus two
 * buttons, all inflated from ButtonGridBinding. Every constructor calls initializeView, which
 * inflates the binding. When XML attributes are supplied, it then copies the four texts and the
 * two button visibility flags from the EdfActionLayout styleable. After construction, callers
 * change text through the string properties or setTexts, and attach behaviour with
 * setClickHandlers. The getters read from the views themselves, so text set directly on a view is
 * what a getter returns.
 */
package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.ButtonGridBinding
import com.aldatix.customer.TadalBrussels.R

class EdfActionLayout : RelativeLayout {

    /**
     * Set only in initializeView, and every view accessor below goes through it, so nothing may
     * touch it before a constructor has run initializeView.
     */
    private lateinit var binding: ButtonGridBinding
    private val btnPrimary: Button
        get() = binding.firstButton
    private val btnPrimaryVariant: Button
        get() = binding.secondButton

    private val tvLeftDescription: AppCompatTextView
        get() = binding.titleText
    private val tvLeftTitle: AppCompatTextView
        get() = binding.subtitleText
    private val tvRightDescription: AppCompatTextView
        get() = binding.valueText
    private val tvRightTitle: AppCompatTextView
        get() = binding.footerText

    /**
     * Each text property writes into its view, and its getter reads the view's current text, so
     * the view holds the real value. The mapping is crossed: leftDescription shows in titleText
     * and leftTitle in subtitleText.
     */
    var leftDescription = ""
        get() = tvLeftDescription.text.toString()
        set(value) {
            tvLeftDescription.text = value
            field = value
        }

    var leftTitle = ""
        get() = tvLeftTitle.text.toString()
        set(value) {
            tvLeftTitle.text = value
            field = value
        }

    var primaryButtonText = ""
        get() = btnPrimary.text.toString()
        set(value) {
            btnPrimary.text = value
            field = value
        }

    var primaryVariantButtonText = ""
        get() = btnPrimaryVariant.text.toString()
        set(value) {
            btnPrimaryVariant.text = value
            field = value
        }

    var rightDescription = ""
        get() = tvRightDescription.text.toString()
        set(value) {
            tvRightDescription.text = value
            field = value
        }

    var rightTitle = ""
        get() = tvRightTitle.text.toString()
        set(value) {
            tvRightTitle.text = value
            field = value
        }

    /**
     * The layout is inflated and attached to this view first, because the attribute setters below
     * write into the bound views.
     */
    private fun initializeView(context: Context, attrs: AttributeSet?) {
        binding = ButtonGridBinding.inflate(LayoutInflater.from(context), this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.EdfActionLayout, 0, 0).apply {

            // With no attribute set, as from the one-argument constructor, nothing is read and the
            // views keep whatever the inflated layout gives them.
            if (attrs == null) return@apply

            val attrsArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EdfActionLayout,
                0,
                0
            )

            // getString returns null for an attribute absent from the XML, and only present values
            // are applied, so absent ones keep the layout's text.
            attrsArray.getString(R.styleable.EdfActionLayout_leftTitle)
                ?.let { leftTitle = it }
            attrsArray.getString(R.styleable.EdfActionLayout_rightTitle)
                ?.let { rightTitle = it }
            attrsArray.getString(R.styleable.EdfActionLayout_leftDescription)
                ?.let { leftDescription = it }
            attrsArray.getString(R.styleable.EdfActionLayout_rightDescription)
                ?.let { rightDescription = it }

            // Buttons default to hidden: unless the flag is explicitly true, the button is set to
            // GONE and takes no space.
            if (attrsArray.getBoolean(R.styleable.EdfActionLayout_primaryButtonVisible, false))
                btnPrimary.visibility = View.VISIBLE
            else
                btnPrimary.visibility = View.GONE

            if (attrsArray.getBoolean(R.styleable.EdfActionLayout_primaryVariantButtonVisible, false))
                btnPrimaryVariant.visibility = View.VISIBLE
            else
                btnPrimaryVariant.visibility = View.GONE
            attrsArray.recycle()
        }.recycle()
    }

    constructor(context: Context) : super(context) {
        initializeView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initializeView(context, attrs)
    }

    /**
     * Both callbacks have empty default bodies, so an implementation may override only the button
     * it cares about.
     */
    interface ClickHandlers {
        fun onPrimaryClick() {}
        fun onPrimaryVariantClick() {}
    }

    /**
     * Sets click handlers to buttons.
     * @param handlers Interface with buttons event handlers
     */
    fun setClickHandlers(handlers: ClickHandlers) {
        // Replaces any earlier listeners on the two buttons, and each click calls the handler
        // method that matches its button.
        btnPrimary.setOnClickListener { handlers.onPrimaryClick() }
        btnPrimaryVariant.setOnClickListener { handlers.onPrimaryVariantClick() }
    }

    /**
     * A null argument leaves that text unchanged, while an empty string clears it; for example
     * setTexts(null, "5", null, null, null, null) changes only the right title.
     */
    fun setTexts(
        leftTitleValue: String?,
        rightTitleValue: String?,
        leftDescriptionValue: String?,
        rightDescriptionValue: String?,
        primaryButtonTextValue: String?,
        primaryVariantButtonTextValue: String?
    ){
        leftTitleValue?.let { leftTitle = it }
        rightTitleValue?.let { rightTitle = it }
        leftDescriptionValue?.let { leftDescription = it }
        rightDescriptionValue?.let { rightDescription = it }
        primaryButtonTextValue?.let { primaryButtonText = it }
        primaryVariantButtonTextValue?.let { primaryVariantButtonText = it }
    }
}
