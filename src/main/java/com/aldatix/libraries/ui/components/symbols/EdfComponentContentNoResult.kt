/*
 * Shows an empty-result placeholder made of an optional icon and a text, inflated from
 * ContentNoResultBinding when the view is built. The init block fills both from the
 * EdfComponentContentNoResult XML attributes, and imgIcon and tvText are exposed so callers can
 * change them later.
 */
package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import binding.ContentNoResultBinding
import com.aldatix.customer.TadalBrussels.R

class EdfComponentContentNoResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated during property initialization, which runs before the init block below, so the
     * views exist when the attributes are applied.
     */
    private var binding = ContentNoResultBinding.inflate(LayoutInflater.from(context), this, true)

    val imgIcon: ImageView
        get() = binding.imgIcon
    val tvText: AppCompatTextView
        get() = binding.tvText

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EdfComponentContentNoResult,
            0,
            0
        ).apply {

            if(attrs == null) return@apply

            val attrsArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EdfComponentContentNoResult,
                0,
                0
            )

            val iconDrawable = attrsArray.getDrawable(R.styleable.EdfComponentContentNoResult_icon)
            // Without an icon attribute the image is hidden with GONE so it takes no space; with
            // one, the drawable is set and the image is shown.
            if(iconDrawable == null){
                binding.imgIcon.visibility = View.GONE
            }else{
                imgIcon.setImageDrawable(iconDrawable)
                binding.imgIcon.visibility = View.VISIBLE
            }
            // A missing text attribute gives null, which leaves the text view empty.
            tvText.text = attrsArray.getString(R.styleable.EdfComponentContentNoResult_text)


            attrsArray.recycle()
        }.recycle()
    }
}
