/*
 * Action chip view that inflates an add button, a remove button and an action label into itself,
 * around an inner icon button. When XML attributes are present, init reads the success flag and
 * tints the icon button with theme colors to match it. bindHandlers then sends all three clicks to
 * one ChipActionHandlers and passes each call the label and the remove button, so the handler can
 * update them.
 */
package com.aldatix.libraries.ui.components.chips

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import databinding.ActionChipBinding
import com.aldatix.customer.TadalBrussels.R

class EdfActionChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: ActionChipBinding =
        ActionChipBinding.inflate(LayoutInflater.from(context), this, true)
    val btnAdd : LinearLayout
        get() = binding.btnAdd
    val btnRemove : LinearLayout
        get() = binding.btnRemove
    val tvAction : AppCompatTextView
        get() = binding.tvAction

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.EdfActionChip, 0, 0).recycle()
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.EdfActionChip, 0, 0
            )
            // A success chip gets the success background with R.color.iconTint; otherwise it
            // gets the primary variant background with a primary icon.
            val success : Boolean = typedArray.getBoolean(R.styleable.EdfActionChip_success, false)

            // Each theme color is kept as a resource id rather than a color value, because the
            // icon button's tint setters look up color state lists by id.
            val colorSuccessTypedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorSuccess, colorSuccessTypedValue, true)
            val colorSuccess = colorSuccessTypedValue.resourceId

            val colorPrimaryVarianteTypedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorPrimaryVariant, colorPrimaryVarianteTypedValue, true)
            val colorPrimaryVarianteTypedValueInt = colorPrimaryVarianteTypedValue.resourceId

            val colorPrimaryTypedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorPrimary, colorPrimaryTypedValue, true)
            val colorPrimaryTypedValueInt = colorPrimaryTypedValue.resourceId

            // Example: success set to true in XML gives the colorSuccess background; without the
            // attribute, getBoolean returns false and the primary-variant branch runs.
            if (success) {
                binding.iconButton.backgroundTint = colorSuccess
                binding.iconButton.iconTint = R.color.iconTint
            } else {
                binding.iconButton.backgroundTint = colorPrimaryVarianteTypedValueInt
                binding.iconButton.iconTint = colorPrimaryTypedValueInt
            }
            typedArray.recycle()
        }
    }

    /**
     * Calling this again replaces all three listeners; every click passes the same label and
     * remove button, never the add button.
     */
    fun bindHandlers(handlers: ChipActionHandlers) {
        btnAdd.setOnClickListener { handlers.onAddClick(tvAction, btnRemove) }
        btnRemove.setOnClickListener { handlers.onRemoveClick(tvAction, btnRemove) }
        tvAction.setOnClickListener { handlers.onActionClick(tvAction, btnRemove) }
    }

}
