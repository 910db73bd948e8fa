/*
 * A LinearLayout selection field with a floating label, whose inflated binding supplies a
 * container, an icon and hint, hint-title and value text views. The properties textValue and hint
 * decide what those texts show. With no value, the hint sits in the large tvHint view and the
 * container gets the default tint. Once a value is set, the hint moves to the small tvHintTitle
 * view and the tint switches to the filled color. Init reads the icon, text appearances, hint and
 * initial value from XML. It sets hint before textValue so that the value setter copies the hint
 * into the right view.
 */
package com.aldatix.libraries.ui.components.selections

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.binding.EdfFloatingLabelSelectionBinding
import com.aldatix.customer.TadalBrussels.R

class EdfFloatingLabelSelection @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr) {

  private lateinit var binding: EdfFloatingLabelSelectionBinding

  /**
   * An empty value means no selection: the default tint returns and the hint goes back to tvHint.
   * Any other value is shown in tvText, with the hint as its title.
   */
  var textValue: String = ""
    set(value) {
      if (value.isEmpty()) {
        layout.backgroundTintList = ContextCompat.getColorStateList(context,
          R.color.defaultTintColor)
        tvText.text = ""
        tvHintTitle.text = ""
        tvHint.text = this.hint
      } else {
        layout.backgroundTintList = ContextCompat.getColorStateList(context,
          R.color.filledTintColor)
        tvText.text = value
        tvHintTitle.text = this.hint
        tvHint.text = ""
      }
      field = value
    }

  var hint: String = ""
    set(value) {
      // An empty hint is stored but leaves both hint views untouched. When a value is present,
      // only tvHintTitle is updated, because the textValue setter has already cleared tvHint.
      if (value.isNotEmpty()) {
        if (textValue.isEmpty()) {
          tvHintTitle.text = ""
          tvHint.text = value
        } else {
          tvHintTitle.text = value
        }
      }
      field = value
    }

  val endIcon: LinearLayout
    get() = binding.endIcon

  val imgIcon: AppCompatImageView
    get() = binding.imgIcon

  val layout: RelativeLayout
    get() = binding.layout

  val tvHint: AppCompatTextView
    get() = binding.tvHint

  val tvHintTitle: AppCompatTextView
    get() = binding.tvHintTitle

  val tvText: AppCompatTextView
    get() = binding.tvText

  init {
    binding = EdfFloatingLabelSelectionBinding.inflate(LayoutInflater.from(context),
      this, true)
    context.theme.obtainStyledAttributes(attrs,
      R.styleable.EdfFloatingLabelSelection, 0, 0)?.apply {
      if (attrs != null) {
        val ta = context.theme.obtainStyledAttributes(attrs,
          R.styleable.EdfFloatingLabelSelection, 0, 0)
        val icon = ta.getDrawable(R.styleable.EdfFloatingLabelSelection_icon)
        if (icon == null)
          this@EdfFloatingLabelSelection.imgIcon.visibility = View.GONE
        else {
          this@EdfFloatingLabelSelection.imgIcon.visibility = View.VISIBLE
          this@EdfFloatingLabelSelection.imgIcon.setImageDrawable(icon)
        }
        // The one-argument setTextAppearance exists only from API 23 (M), so older devices use the
        // deprecated form that takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
          tvHint.setTextAppearance(context, R.style.textAppearance)
          tvHintTitle.setTextAppearance(context, R.style.hintTitleTextAppearance)
          tvText.setTextAppearance(context, R.style.textAppearance)
        } else {
          tvHint.setTextAppearance(R.style.textAppearance)
          tvHintTitle.setTextAppearance(R.style.hintTitleTextAppearance)
          tvText.setTextAppearance(R.style.textAppearance)
        }
        this@EdfFloatingLabelSelection.hint = ta.getString(R.styleable.EdfFloatingLabelSelection_hint).toString()
        tvHint.text = this@EdfFloatingLabelSelection.hint
        // A missing value attribute becomes the empty string, which leaves the field unselected
        // with the default tint.
        textValue = ta.getString(R.styleable.EdfFloatingLabelSelection_value) ?: ""
        ta.recycle()
      }
      recycle()
    }
  }

}
