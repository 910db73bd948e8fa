/*
 * RecyclerView that lists an item's units of measure; bindData sets up its adapter, scrolling and
 * vertical layout in one call.
 */
package com.aldatix.shared.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldatix.models.Item
import com.aldatix.models.UnitOfMeasure

import io.realm.Realm

class UomListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : RecyclerView(
    context,
    attrs,
) {
    fun bindData(
        item: Item,
        data: java.util.ArrayList<UnitOfMeasure>,
        imgLogo: ImageView,
        realm: Realm,
        delegate: (UnitOfMeasure) -> Unit,
    ) {
        // Each call builds a new adapter over the given list. Nested scrolling is turned off so
        // that the list scrolls with its parent.
        adapter = UomListAdapter(context, item, data, imgLogo, realm, delegate)
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
