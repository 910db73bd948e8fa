/*
 * A text view that, once at construction, replaces its text with the translation of the key stored
 * in its tag; in the layout editor it shows the raw key when no text is set.
 */
package com.aldatix.shared.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.managers.TranslationManager

class TranslatableTextView(context: Context?, attrs: AttributeSet?) :
    AppCompatTextView(context!!, attrs) {

    init {
        translateTagText()
    }


    // The tag holds the translation key for the text
    private fun translateTagText() {

        if (tag == null) {
            return
        }

        if (!isInEditMode) {
            val tagText = tag.toString()
            val translated = TranslationManager.translate(tagText)
            // A null result or the literal string "null" leaves the inflated text in place.
            if (translated != null && !translated.contentEquals("null")) {
                text = translated
            }
        } else {
            if (text == null || text.toString().isEmpty()) {
                text = tag.toString()
            }
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
