/*
 * Selectable chip view with a label and an optional right icon, acting as one option in a
 * single-choice group. Tapping the chip or its icon selects it. A real change notifies delegate
 * and then clears the selection on every other EdfChip found under the grandparent of the inflated
 * root. Siblings are deselected through setState(false), which does not notify their delegates.
 */
package com.aldatix.libraries.ui.components.chips

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import app.layout.tintImageView
import databinding.ChipBinding
import com.aldatix.customer.TadalBrussels.R
import kotlin.properties.Delegates

class EdfChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    lateinit var binding: ChipBinding
    /**
     * Theme placeholder color resource id, used as the right icon's tint when rightButtonTint is
     * absent.
     */
    private var defaultColorPlaceHolder by Delegates.notNull<Int>()

    var delegate: SelectionListener? = null

    init {
        binding = ChipBinding.inflate(LayoutInflater.from(context), this, true)
        val colorPlaceHolderTypedValue = TypedValue()

        context.theme.resolveAttribute(R.attr.colorPlaceHolder, colorPlaceHolderTypedValue, true)
        defaultColorPlaceHolder = colorPlaceHolderTypedValue.resourceId
        context.theme.obtainStyledAttributes(attrs, R.styleable.EdfChip, 0, 0).recycle()
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.EdfChip, 0, 0
            )
            binding.chipText.text = typedArray.getString(R.styleable.EdfChip_text)
            val rightIconDrawable =
                typedArray.getDrawable(R.styleable.EdfChip_rightButtonIcon)
            // Without a rightButtonIcon the icon is hidden with GONE, so it takes no space in the
            // row.
            if (rightIconDrawable == null) {
                binding.rightButtonImage.visibility = View.GONE
            } else {
                binding.rightButtonImage.visibility = View.VISIBLE
                binding.rightButtonImage.setImageDrawable(rightIconDrawable)
            }
            val rightTint = typedArray.getColor(
                R.styleable.EdfChip_rightButtonTint, defaultColorPlaceHolder
            )
            binding.rightButtonImage.tintImageView(rightTint)
            typedArray.recycle()
        }

        // Both listeners only ever select, so tapping a chip that is already selected changes
        // nothing and notifies no one.
        binding.root.setOnClickListener {
            setChipSelection(true)
        }
        binding.rightButtonImage.setOnClickListener {
            setChipSelection(true)
        }
    }

    private fun checkMultipleSelection() {
        // Only a LinearLayout grandparent is searched; any other container leaves the siblings as
        // they are.
        if (binding.root.parent.parent is LinearLayout) {
            val parent = binding.root.parent.parent
            for (view in (parent as LinearLayout).children) {
                if (view is EdfChip && view != this) {
                    view.setState(false)
                }
            }
        }
    }

    fun setChipSelection(isSelected: Boolean) {
        // Example: an unselected chip that is tapped goes from false to true, notifies delegate
        // with true and then clears the others; a repeated true skips both steps.
        if (isSelected != isSelected()) {
            setSelected(isSelected)
            delegate?.onSelectionChanged(isSelected())
            setState()
        } else {
            setSelected(isSelected)
        }
    }

    fun setState(selected: Boolean? = null) {
        // With null, only the sibling check runs; with false, the chip is deselected and the check
        // is skipped, so passing false never cascades.
        selected?.also { setSelected(it) }
        if (isSelected) {
            checkMultipleSelection()
        }
    }

    interface SelectionListener {
        fun onSelectionChanged(selected: Boolean)
    }
}
