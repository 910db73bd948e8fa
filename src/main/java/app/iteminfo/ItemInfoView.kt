/*
 * Provides a RelativeLayout that inflates a two-icon, two-text layout into itself and exposes
 * those child views through getters backed by the binding. Calling bind first clears both texts
 * and the image. It then fills the two texts from an ItemInfo and sends clicks on the container
 * and the end icon to the given callbacks.
 */
package app.iteminfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.DualImageTextBinding

class ItemInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated views to this layout at once, so they are its children
     * before any getter is read.
     */
    private val binding: DualImageTextBinding =
        DualImageTextBinding.inflate(LayoutInflater.from(context), this, true)

    val tvItemId: AppCompatTextView
        get() = binding.firstText

    val tvItemName: AppCompatTextView
        get() = binding.secondText

    val imgItemImage: AppCompatImageView
        get() = binding.firstIcon

    val imgEndIcon: AppCompatImageView
        get() = binding.secondIcon

    val layoutInfo: LinearLayout
        get() = binding.secondContainer

    private fun resetViews() {
        tvItemId.text = ""
        tvItemName.text = ""
        // bind never sets an image, so after binding it stays empty until set through
        // imgItemImage.
        imgItemImage.setImageDrawable(null)
    }

    fun bind(
        info: ItemInfo,
        layoutInfoClickListener: () -> Unit,
        endIconClickListener: () -> Unit,
    ) {
        resetViews()
        tvItemId.text = info.itemId
        tvItemName.text = info.itemName
        // Each bind replaces the earlier listeners, so a reused view calls only the latest
        // callbacks.
        layoutInfo.setOnClickListener { layoutInfoClickListener() }
        imgEndIcon.setOnClickListener { endIconClickListener() }
    }

    interface ItemInfo {
        val itemId: String?
        val itemName: String?
    }
}
