package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binding.SectionDividerBinding
import com.aldatix.customer.TadalBrussels.R

/**
 * This class provides a section divider with an icon, a title and a subtitle.
 */
class EdfComponentSectionDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This variable stores a instance of the generated binding class for the component layout file.
     */
    var binding = SectionDividerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after binding is set up above, so the views already exist. This depends on the binding
     * declaration staying above this block.
     */
    init {

        /**
         * This code block gets the initial state from the layout's attrs:
         * The icon, the title and the subtitle.
         */
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EdfComponentSectionDivider,
            0,
            0
        ).apply {

            recycle()

            if (attrs == null) return@apply

            val attrsArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EdfComponentSectionDivider,
                0,
                0
            )

            val iconDrawable =
                attrsArray.getDrawable(R.styleable.EdfComponentSectionDivider_icon)

            // With no icon attribute, the icon view is hidden with GONE and the title moves into
            // its space.
            if (iconDrawable == null) {
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.setImageDrawable(iconDrawable)
                binding.iconView.visibility = View.VISIBLE
            }

            // A missing title or subtitle attribute gives null, which clears any text set in the
            // layout.
            binding.titleText.text =
                attrsArray.getString(R.styleable.EdfComponentSectionDivider_title)
            binding.subtitleText.text =
                attrsArray.getString(R.styleable.EdfComponentSectionDivider_subtitle)

            attrsArray.recycle()
        }
    }
}
