/*
 * A RelativeLayout list row that inflates a SwitchItemBinding layout into itself and exposes its
 * start and end icons, toggle, title and subtitle. The row can be configured from XML attributes,
 * which are read once in init, or at runtime through the title and subTitle setters, setupContent
 * and tintImages. Every text or icon input follows one rule: null or empty hides the matching view
 * with GONE, and anything else shows and fills it, so the row collapses to whatever content it
 * has. The view getters read through binding, so they work only after init has inflated it.
 */
package com.aldatix.libraries.ui.components.listItems

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import app.ui.binding.SwitchItemBinding
import com.aldatix.customer.TadalBrussels.R
import app.layout.tintImageView

class EdfSingleLineLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  RelativeLayout(context, attrs, defStyleAttr) {

  /**
   * Assigned as the first step of init. Every view getter below reads through it, so none of them
   * may be used before inflation.
   */
  private lateinit var binding: SwitchItemBinding

  val imgLeft: AppCompatImageView
    get() = binding.iconStart

  val imgRight: AppCompatImageView
    get() = binding.iconEnd

  val switch: SwitchCompat
    get() = binding.toggle

  val tvSubtitle: AppCompatTextView
    get() = binding.subtitleText

  val tvTitle: AppCompatTextView
    get() = binding.titleText

  var title: CharSequence?
    get() = this.tvTitle.text
    set(value) {
      if (value.isNullOrEmpty()) {
        tvTitle.visibility = View.GONE
      } else {
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = value
      }
    }

  var subTitle: CharSequence?
    get() = this.tvSubtitle.text
    set(value) {
      if (value.isNullOrEmpty()) {
        tvSubtitle.visibility = View.GONE
      } else {
        tvSubtitle.visibility = View.VISIBLE
        tvSubtitle.text = value
      }
    }

  init {
    binding = SwitchItemBinding.inflate(LayoutInflater.from(context), this, true)
    // Both typed arrays read the EdfSingleLineLayout styleable with no default style. When the
    // view is built from code, attrs is null, so nothing is read and every view keeps the
    // visibility it has in the inflated layout.
    context.theme.obtainStyledAttributes(attrs,
      R.styleable.EdfSingleLineLayout, 0, 0)?.apply {
      if (attrs != null) {
        val ta = context.theme.obtainStyledAttributes(
          attrs, R.styleable.EdfSingleLineLayout, 0, 0)
        val subTitle = ta.getString(R.styleable.EdfSingleLineLayout_title)
        if (subTitle.isNullOrEmpty()) {
          tvTitle.visibility = View.GONE
        } else {
          tvTitle.visibility = View.VISIBLE
          tvTitle.text = subTitle
        }
        val subSubTitle = ta.getString(R.styleable.EdfSingleLineLayout_subtitle)
        if (subSubTitle.isNullOrEmpty()) {
          tvSubtitle.visibility = View.GONE
        } else {
          tvSubtitle.visibility = View.VISIBLE
          tvSubtitle.text = subSubTitle
        }
        val imgRight = ta.getDrawable(R.styleable.EdfSingleLineLayout_rightIcon)
        if (imgRight == null) {
          this@EdfSingleLineLayout.imgRight.visibility = View.GONE
        } else {
          this@EdfSingleLineLayout.imgRight.visibility = View.VISIBLE
          this@EdfSingleLineLayout.imgRight.setImageDrawable(imgRight)
        }
        val imgLeft = ta.getDrawable(R.styleable.EdfSingleLineLayout_leftIcon)
        if (imgLeft == null) {
          this@EdfSingleLineLayout.imgLeft.visibility = View.GONE
        } else {
          this@EdfSingleLineLayout.imgLeft.visibility = View.VISIBLE
          this@EdfSingleLineLayout.imgLeft.setImageDrawable(imgLeft)
        }
        // The switch stays hidden unless showSwitch is set to true in XML.
        val showSwitch = ta.getBoolean(R.styleable.EdfSingleLineLayout_showSwitch, false)
        if (showSwitch) {
          switch.visibility = View.VISIBLE
        } else {
          switch.visibility = View.GONE
        }
        // A color of 0 means the attribute was not set; opaque colors are negative ints
        val leftIconTint = ta.getColor(R.styleable.EdfSingleLineLayout_leftIconTint, 0)
        if (leftIconTint != 0)
          this@EdfSingleLineLayout.imgLeft.tintImageView(
            leftIconTint)
        val rightIconTint = ta.getColor(R.styleable.EdfSingleLineLayout_rightIconTint, 0)
        if (rightIconTint != 0)
          this@EdfSingleLineLayout.imgRight.tintImageView(
            rightIconTint)
        // Unlike the other colors, the title color is always applied, falling back to
        // defaultTitleColor when the attribute is missing.
        val titleColor = ta.getColor(R.styleable.EdfSingleLineLayout_titleColor, ContextCompat.getColor(
          context, R.color.defaultTitleColor))
        tvTitle.setTextColor(titleColor)
        val subTitleColor = ta.getColor(R.styleable.EdfSingleLineLayout_subtitleColor, 0)
        if (subTitleColor != 0)
          tvSubtitle.setTextColor(subTitleColor)
        // Both typed arrays are recycled once reading is done, ta here and the outer receiver just
        // below, and neither may be read after that.
        ta.recycle()
      }
      recycle()
    }
  }

  /**
   * A null argument leaves that icon's current tint untouched, so one side can be tinted without
   * the other.
   */
  fun tintImages(leftImageTint: Int?, rightImageTint: Int?) {
    if (leftImageTint != null)
      imgLeft.tintImageView(leftImageTint)
    if (rightImageTint != null)
      imgRight.tintImageView(rightImageTint)
  }

  /**
   * Text goes through the title and subTitle setters, so an empty string hides its view. For
   * example, setupContent("Notifications", "", icon, null, true) shows the title, left icon and
   * switch, and hides the subtitle and right icon.
   */
  fun setupContent(title: String, subTitle: String,
                   imgLeft: Drawable?,
                   imgRight: Drawable?,
                   showSwitch: Boolean) {
    this.title = title
    this.subTitle = subTitle
    if (imgLeft == null)
      this@EdfSingleLineLayout.imgLeft.visibility = View.GONE
    else {
      this@EdfSingleLineLayout.imgLeft.setImageDrawable(imgLeft)
      this@EdfSingleLineLayout.imgLeft.visibility = View.VISIBLE
    }
    if (imgRight == null)
      this@EdfSingleLineLayout.imgRight.visibility = View.GONE
    else {
      this@EdfSingleLineLayout.imgRight.setImageDrawable(imgRight)
      this@EdfSingleLineLayout.imgRight.visibility = View.VISIBLE
    }
    if (showSwitch)
      switch.visibility = View.VISIBLE
    else
      switch.visibility = View.GONE
  }
}
