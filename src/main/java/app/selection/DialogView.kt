/*
 * Wraps an inflated text-area form as a reusable dialog body and exposes its title, message,
 * buttons, input and scroll views. Callers pick one of three setups: a plain message, a message
 * with a text input, or a custom view placed in rightLayout. Each setup sets the header,
 * cancel-icon and footer visibility from its flags and always hides the second button. The setups
 * only change the visibility and text they name, so a reused instance keeps whatever an earlier
 * call set that the current one leaves alone.
 */
package app.selection

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.aldatix.libraries.ui.components.inputs.EdfTextArea

import app.ui.binding.TextAreaFormBinding

class DialogView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr) {
        // Inflated with attachToParent true, so the form's views become children of this
        // LinearLayout at construction; every getter below reads from this binding.
        private val binding = TextAreaFormBinding.inflate(LayoutInflater.from(context), this, true)

        val tvTitle: AppCompatTextView
            get() = binding.titleText

        val tvMessage: AppCompatTextView
            get() = binding.subtitleText

        val btnCancel: AppCompatImageView
            get() = binding.iconView

        val btnOk: Button
            get() = binding.firstButton

        val cancelButton: Button
            get() = binding.secondButton

        val editText: EdfTextArea
            get() = binding.textArea

        val scroll: ScrollView
            get() = binding.scrollView

        private var showTitle = true
        private var showMessage = true

        fun setContent(
            title: String,
            showCancel: Boolean,
            showHeader: Boolean,
            message: String,
        ) {
            tvTitle.text = title
            tvMessage.text = message
            if (!showCancel) {
                btnCancel.visibility = View.GONE
            } else {
                btnCancel.visibility = View.VISIBLE
            }
            cancelButton.visibility = View.GONE
            // Footer is hidden only when the cancel icon is off and the title is empty: title ""
            // with showCancel false hides it, while title "" with showCancel true, or any
            // non-empty title, shows it.
            binding.footerLayout.visibility =
                if (!showCancel && title.isEmpty()) View.GONE else View.VISIBLE

            if (!showHeader) {
                binding.headerLayout.visibility = View.GONE
                binding.viewOne.visibility = View.GONE
            } else {
                binding.headerLayout.visibility = View.VISIBLE
                binding.viewOne.visibility = View.VISIBLE
            }
        }

        fun setInputContent(
            title: String,
            showCancel: Boolean,
            showHeader: Boolean,
            message: String,
            inputHint: String,
            inputText: String,
        ) {
            tvTitle.text = title
            tvMessage.text = message
            // Only this setup turns the text area on and left-aligns the message, and no setup
            // turns them back, so a later setContent on the same instance still shows the input.
            editText.visibility = View.VISIBLE
            tvMessage.gravity = Gravity.START
            if (!showCancel) {
                btnCancel.visibility = View.GONE
            } else {
                btnCancel.visibility = View.VISIBLE
            }
            cancelButton.visibility = View.GONE
            binding.footerLayout.visibility =
                if (!showCancel && title.isEmpty()) View.GONE else View.VISIBLE
            if (!showHeader) {
                binding.headerLayout.visibility = View.GONE
                binding.viewOne.visibility = View.GONE
            } else {
                binding.headerLayout.visibility = View.VISIBLE
                binding.viewOne.visibility = View.VISIBLE
            }
            // Existing text wins over the hint: inputText "abc" with hint "Name" fills the field
            // and leaves the hint untouched, and when both are empty the field keeps its previous
            // text and hint.
            if (inputText.isNotEmpty()) {
                editText.setText(inputText)
            } else if (inputHint.isNotEmpty()) {
                editText.hint = inputHint
            }
        }

        fun setCustomContent(
            title: String,
            showCancel: Boolean,
            view: View,
            showHeader: Boolean,
            okText: String?,
        ) {
            tvTitle.text = title
            // The header is hidden first, but the showHeader branch below decides its final state;
            // the scrolling message area gives way to leftLayout here.
            binding.headerLayout.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
            binding.leftLayout.visibility = View.VISIBLE
            if (!showCancel) {
                btnCancel.visibility = View.GONE
            } else {
                btnCancel.visibility = View.VISIBLE
            }
            cancelButton.visibility = View.GONE

            // This variant pairs the header with viewFour rather than viewOne.
            if (!showHeader) {
                binding.headerLayout.visibility = View.GONE
                binding.viewFour.visibility = View.GONE
            } else {
                binding.headerLayout.visibility = View.VISIBLE
                binding.viewFour.visibility = View.VISIBLE
            }
            btnOk.text = okText
            binding.footerLayout.visibility =
                if (!showCancel && title.isEmpty()) View.GONE else View.VISIBLE
            // The view is appended to rightLayout, so by ViewGroup.addView rules it must not
            // already have a parent, and a second call adds another child next to the first.
            binding.rightLayout.addView(view)
        }
    }
