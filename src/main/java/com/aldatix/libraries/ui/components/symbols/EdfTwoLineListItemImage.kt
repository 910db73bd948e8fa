/*
 * Exposes the views of a two-line list item with an image, inflated from ImageTextCardBinding; it
 * reads no attributes and sets no content, so callers fill the views directly.
 */
package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.ImageTextCardBinding

class EdfTwoLineListItemImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding = ImageTextCardBinding.inflate(LayoutInflater.from(context), this, true)

    val endIcon: ImageView
        get() = binding.imageView
    val image: AppCompatImageView
        get() = binding.iconView
    /**
     * The names are crossed: tvSubTitle is the binding's titleText and tvTitle is its
     * subtitleText.
     */
    val tvSubTitle: AppCompatTextView
        get() = binding.titleText
    val tvTitle: AppCompatTextView
        get() = binding.subtitleText
}
