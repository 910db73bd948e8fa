/*
 * Displays one image per item, loading each visual through ImageSyncManager. Every image after the
 * first gets a -16 px left margin so neighbouring images overlap, while the first keeps a zero
 * margin.
 */
package com.aldatix.preordercampaigns.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.ImageSyncManager
import com.aldatix.models.Item

class ItemImageAdapter(private val items: List<Item>) : RecyclerView.Adapter<ItemImageAdapter.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindItem(items[position])
        // Margins are in pixels, so position 1 starts 16 px over position 0, and so on; these
        // params are rebuilt from the current width and height only.
        if(position != 0) {
            var params = LinearLayout.LayoutParams(holder.imageLayout.getLayoutParams().width, holder.imageLayout.getLayoutParams().height)
            params.setMargins(-16, 0, 0, 0)
            holder.imageLayout.layoutParams = params;
        } else {
            // Holders are recycled, so position 0 must reset a -16 margin left over from an
            // earlier binding at another position.
            val params = holder.imageLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = 0
            holder.imageLayout.layoutParams = params
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
          val imageLayout: LinearLayout = itemView.findViewById(R.id.layoutItemImage)

        fun bindItem(item: Item) {
            val image = itemView.findViewById<AppCompatImageView>(R.id.imgItem)
            imageLayout.setVisibility(View.VISIBLE)
            ImageSyncManager.loadImage(image, item.visual)
        }

    }
}
