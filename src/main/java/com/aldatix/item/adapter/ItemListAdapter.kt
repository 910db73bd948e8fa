package com.aldatix.item.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.iteminfo.ItemInfoView
import com.aldatix.managers.ImageSyncManager
import com.aldatix.models.Item

/**
 * Each row is an ItemInfoView built in code. A click on the info or on the end icon reports the item
 * to the same listener.
 */
class ItemListAdapter(val itemList : ArrayList<Item>, val layoutClickListener: (Item) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = itemList.size

    class ItemListViewHolder(itemView: ItemInfoView) : RecyclerView.ViewHolder(itemView)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView as ItemInfoView

        /**
         * Reset on every bind because rows are recycled.
         */
        itemView.imgEndIcon.visibility = View.GONE



        /**
         * The holder's current position is read when clicked, and the item is looked up at that
         * position.
         */
        itemView.bind(itemList[position], layoutInfoClickListener = {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) layoutClickListener(itemList[currentPosition])
        }, endIconClickListener = {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) layoutClickListener(itemList[currentPosition])
        })


        itemView.imgItemImage.visibility = View.VISIBLE

        /**
         * A null visual is passed as an empty string, so loadImage is still called on every bind.
         */
        if (itemList[position].visual == null) {
            ImageSyncManager.loadImage(itemView.imgItemImage, "")
        } else {
            ImageSyncManager.loadImage(
                itemView.imgItemImage,
                itemList[position].visual
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val itemInfoView = ItemInfoView(context)

        return ItemListViewHolder(itemInfoView)
    }
}
