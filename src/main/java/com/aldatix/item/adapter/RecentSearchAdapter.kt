/*
 * Shows recent search keys as rows with a text, a history icon and a delete button, and forwards
 * taps to an OnKeyActionListener. Keys are set through setKeys, and taps do nothing until
 * setListener has been called.
 */
package com.aldatix.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.customer.TadalBrussels.R

class RecentSearchAdapter : RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {
    private var keys: ArrayList<String>? = null
    private var listener: OnKeyActionListener? = null

    fun setListener(value: OnKeyActionListener?) {
        listener = value
    }

    /**
     * Replaces the list and redraws every row; passing null gives an empty list.
     */
    fun setKeys(value: ArrayList<String>?) {
        keys = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return keys?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        return RecentSearchViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.listitem_searched_key, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        keys?.let { list ->
            val key = list[position] ?: return@let
            // Tapping the text and tapping the history icon both report the key as selected.
            holder.titleText.setOnClickListener { view -> selectKeyFromText(key, view) }
            holder.historyIcon.setOnClickListener { view -> selectKeyFromIcon(key, view) }
            // Delete only reports the key and the adapter does not remove it, so the listener has
            // to pass an updated list to setKeys.
            holder.deleteButton.setOnClickListener { view -> deleteKey(key, view) }
            holder.bind(key)
        }
    }

    private fun selectKeyFromText(key: String, view: View) {
        listener?.onKeySelected(key)
    }

    private fun selectKeyFromIcon(key: String, view: View) {
        listener?.onKeySelected(key)
    }

    private fun deleteKey(key: String, view: View) {
        listener?.onDeletePressed(key)
    }

    class RecentSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: AppCompatTextView = itemView.findViewById(R.id.tvRecentSearch)
        val historyIcon: AppCompatImageView = itemView.findViewById(R.id.icHistory)
        val deleteButton: AppCompatImageView = itemView.findViewById(R.id.btnDelete)

        fun bind(key: String) {
            titleText.text = key
        }
    }

    /**
     * Receives a key when its row is selected or its delete button is pressed.
     */
    interface OnKeyActionListener {
        fun onKeySelected(key: String)
        fun onDeletePressed(key: String)
    }
}
