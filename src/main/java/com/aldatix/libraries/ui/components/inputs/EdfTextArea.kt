/*
 * An EditText whose background drawable follows its content and focus. It shows the default
 * drawable when the field is empty and unfocused, the focused drawable when it is empty and
 * focused, and the filled drawable as soon as it holds any text. Each constructor sets the default
 * background, then attaches a TextWatcher that runs on every edit and a focus listener that runs
 * on every focus change. Both apply the same rule through the three private prepare methods, so
 * the background depends only on the current text and focus.
 */
package com.aldatix.libraries.ui.components.inputs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.aldatix.customer.TadalBrussels.R

class EdfTextArea : AppCompatEditText {
  /**
   * Constructor for creating the field from code. It sets the default background first, because no
   * listener has fired yet, then wires the watcher and focus listener that keep the background in
   * step.
   */
  constructor(context: Context) : super(context) {
    prepareDefaultLayout()
    this.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence?,
                                     i: Int, i1: Int, i2: Int) {

      }

      override fun onTextChanged(charSequence: CharSequence?,
                                 i: Int, i1: Int, i2: Int) {

        // Runs after each edit with the new full text. Deleting the last character while the field
        // has focus gives the focused background. Clearing an unfocused field from code gives the
        // default one. Any non-empty text gives the filled one.
        if (charSequence == null || charSequence.isEmpty()) {
          if (this@EdfTextArea.isFocused) {
            prepareFocusedLayout()
          } else {
            prepareDefaultLayout()
          }
        } else {
          prepareFilledLayout()
        }
      }

      override fun afterTextChanged(editable: Editable?) {

      }
    })

    // A view keeps a single focus listener, so a later setOnFocusChangeListener call from outside
    // replaces this one, and the background then stops following focus changes.
    this.setOnFocusChangeListener { _, hasFocus ->
      val content = this.text
      if (hasFocus) {
        // A null Editable counts as empty. For example, gaining focus with "abc" keeps the filled
        // background, and losing focus with no text returns to the default one.
        if ((content?.toString() ?: "").isEmpty()) {
          prepareFocusedLayout()
        } else {
          prepareFilledLayout()
        }
      } else {
        if ((content?.toString() ?: "").isEmpty()) {
          prepareDefaultLayout()
        } else {
          prepareFilledLayout()
        }
      }
    }
  }

  /**
   * Same setup as the code constructor; this is the signature used when the field is inflated from
   * XML.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    prepareDefaultLayout()
    this.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence?,
                                     i: Int, i1: Int, i2: Int) {

      }

      override fun onTextChanged(charSequence: CharSequence?,
                                 i: Int, i1: Int, i2: Int) {

        if (charSequence == null || charSequence.isEmpty()) {
          if (this@EdfTextArea.isFocused) {
            prepareFocusedLayout()
          } else {
            prepareDefaultLayout()
          }
        } else {
          prepareFilledLayout()
        }
      }

      override fun afterTextChanged(editable: Editable?) {

      }
    })

    this.setOnFocusChangeListener { _, hasFocus ->
      val content = this.text
      if (hasFocus) {
        if ((content?.toString() ?: "").isEmpty()) {
          prepareFocusedLayout()
        } else {
          prepareFilledLayout()
        }
      } else {
        if ((content?.toString() ?: "").isEmpty()) {
          prepareDefaultLayout()
        } else {
          prepareFilledLayout()
        }
      }
    }
  }

  /**
   * Same setup again, for callers that also pass a default style attribute.
   */
  constructor(context: Context,
              attrs: AttributeSet,
              defStyle: Int) : super(context, attrs, defStyle) {

    prepareDefaultLayout()
    this.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence?,
                                     i: Int, i1: Int, i2: Int) {

      }

      override fun onTextChanged(charSequence: CharSequence?,
                                 i: Int, i1: Int, i2: Int) {

        if (charSequence == null || charSequence.isEmpty()) {
          if (this@EdfTextArea.isFocused) {
            prepareFocusedLayout()
          } else {
            prepareDefaultLayout()
          }
        } else {
          prepareFilledLayout()
        }
      }

      override fun afterTextChanged(editable: Editable?) {

      }
    })

    this.setOnFocusChangeListener { _, hasFocus ->
      val content = this.text
      if (hasFocus) {
        if ((content?.toString() ?: "").isEmpty()) {
          prepareFocusedLayout()
        } else {
          prepareFilledLayout()
        }
      } else {
        if ((content?.toString() ?: "").isEmpty()) {
          prepareDefaultLayout()
        } else {
          prepareFilledLayout()
        }
      }
    }
  }

  private fun prepareDefaultLayout() {
    this.background = ContextCompat.getDrawable(this.context,
      R.drawable.edit_text_default)
  }

  private fun prepareFilledLayout() {
    this.background = ContextCompat.getDrawable(this.context,
      R.drawable.edit_text_filled)
  }

  /**
   * Loads the same drawable as the filled state, so an empty focused field looks the same as a
   * filled one.
   */
  private fun prepareFocusedLayout() {
    this.background = ContextCompat.getDrawable(this.context,
      R.drawable.edit_text_filled)
  }
}
