/*
 * Fills a horizontal LinearLayout with small icon views for one item. It adds fixed icons for the
 * campaign, sold-to-customer and liked flags first, then icons for the item's attributes.
 * bindAttributes clears the layout, picks which icons apply, and hands each one to
 * addAttributeView. addAttributeView creates, sizes, tints and spaces a single image view. The
 * returned number is how many icons were added.
 */
package app.inventory

import android.content.Context
import android.graphics.PorterDuff
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.layout.dpToPx
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.ImageSyncManager
import com.aldatix.models.Item
import com.aldatix.models.ItemAttribute

open class ItemAttributeViews {

    companion object AttributeBinder {

        /**
         * A positive resourceId takes priority. Otherwise the image is loaded from attr's
         * visualUrl, with its drawable as placeholder. If resourceId is 0 and attr is null, an
         * empty image view is still added.
         */
        private fun addAttributeView(
            context: Context,
            attr: ItemAttribute?,
            resourceId: Int,
            itemAtts: LinearLayout,
            tint: Int,
            iconSize: Float = 16f
        ) {
            val imageView = AppCompatImageView(context)
            if (resourceId > 0)
                imageView.setImageResource(resourceId) else attr?.let { _attr ->
                ImageSyncManager.loadImageWithPlaceholder(
                    imageView,
                    _attr.visualUrl,
                    _attr.getAttributeDrawable()
                )
            }
            // Adding the view first gives it default layout params from the parent; a new view's
            // layoutParams is null, so setting height or width before this would fail.
            itemAtts.addView(imageView)
            imageView.requestLayout()
            // The icon is square, with both sides set to iconSize dp converted to pixels.
            imageView.layoutParams.height = dpToPx(iconSize, context)
            imageView.layoutParams.width = dpToPx(iconSize, context)

            // A tint of 0 means no tint, so attribute icons, which pass 0, keep their own colours.
            if (tint > 0)
                imageView.setColorFilter(
                    ContextCompat.getColor(context, tint),
                    PorterDuff.Mode.SRC_IN
                )
            // Replaces the params with LinearLayout params of the same size, adding a 12 dp right
            // margin as spacing between icons.
            val px = LinearLayout.LayoutParams(
                imageView.layoutParams.width,
                imageView.layoutParams.height
            )
            px.setMargins(0, 0, dpToPx(12f, context), 0)
            imageView.layoutParams = px
        }

        fun bindAttributes(
            context: Context,
            item: Item,
            layoutItemAttributes: LinearLayout,
            size: Float
        ): Int {
            var count = 0
            // Clearing first keeps icons from piling up when the same layout is bound again.
            layoutItemAttributes.removeAllViews()
            // This call omits size, so the campaign icon always uses the 16 dp default.
            if (item.isCampaign) {
                count++
                addAttributeView(
                    context,
                    null,
                    R.drawable.campaign,
                    layoutItemAttributes,
                    R.color.success
                )
            }
            if (item.soldToCustomer) {
                count++
                addAttributeView(
                    context,
                    null,
                    R.drawable.ic_sold,
                    layoutItemAttributes,
                    R.color.primary,
                    size
                )
            }
            if (item.isLiked) {
                count++
                addAttributeView(
                    context,
                    null,
                    R.drawable.ic_favorite,
                    layoutItemAttributes,
                    R.color.danger,
                    size
                )
            }
            // no more than six icons in total
            for (indexedAttr in item.attributes.sort("sortOrder").withIndex()) {
                // The cap counts the flag icons too. With campaign and liked set (count 2) and ten
                // attributes, only four attribute icons are added, and 6 is returned.
                if (count >= 6)
                    break
                count++

                addAttributeView(
                    context, indexedAttr.value, 0, layoutItemAttributes, 0, size
                )
            }
            return count
        }
    }
}
