/*
 * Compound chip view that inflates its layout into itself, exposes the inner title text view, end
 * icon image view and container layout, and at construction copies the title, end icon and
 * background from XML attributes onto those views.
 */
package com.aldatix.libraries.ui.components.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.ChipMultiBinding
import com.aldatix.customer.TadalBrussels.R

class EdfChipMulti @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the chip's views become children of this LinearLayout;
     * declared before init so the getters below already resolve when attributes are applied.
     */
    private var binding: ChipMultiBinding = ChipMultiBinding.inflate(LayoutInflater.from(context), this, true)

    // Views from the inflated binding
    val imgEndIcon: AppCompatImageView
        get() = binding.imgEndIcon

    val tvTitle: AppCompatTextView
        get() = binding.tvTitle

    val layout: LinearLayout
        get() = binding.layout

    var titleText: String
        get() = tvTitle.text.toString()
        set(value) { tvTitle.text = value }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.EdfChipMulti, 0, 0).apply {
            if (attrs != null) {
                val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EdfChipMulti, 0, 0)
                tvTitle.text = typedArray.getString(R.styleable.EdfChipMulti_title)

                // Icon and background are replaced only when the attribute is set; otherwise
                // whatever the inflated layout defines stays.
                typedArray.getDrawable(R.styleable.EdfChipMulti_endIcon)?.let {
                    imgEndIcon.setImageDrawable(it)
                }

                typedArray.getDrawable(R.styleable.EdfChipMulti_background)?.let {
                    layout.background = it
                }
                typedArray.recycle()
            }
            recycle()
        }
    }

}
