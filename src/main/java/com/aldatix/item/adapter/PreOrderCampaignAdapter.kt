/*
 * A ListView adapter that shows one row per pre-order campaign line of an item and passes the
 * quantity typed into a row to the caller's callback when that row's add button is pressed. Rows
 * are bound through a view holder that is kept in the row view's tag. The row whose line number
 * and header number equal the constructor's lineNo and headerNo gets input focus with its quantity
 * text selected, and the keyboard is shown only when the user's setting asks for it.
 */
package com.aldatix.item.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.item.viewholder.PreOrderCampaignLineViewHolderForItem
import com.aldatix.managers.attachSelectAllOnTouch
import com.aldatix.managers.selectAllText
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils
import io.realm.Realm

/**
 * When lineNo is null, no row is focused automatically.
 */
class PreOrderCampaignAdapter(private val preOrderCampaignLineList: ArrayList<PreOrderCampaignLine>,
                              private val lineNo: Int?,
                              private val headerNo: String,
                              private val realm: Realm,
                              private val item: Item,
                              private val context: Activity,
                              private val onAddButtonClickCompletion: ((preOrderCampaignLine: PreOrderCampaignLine, quantity: Double) -> Unit)?) : BaseAdapter() {

    override fun getCount(): Int {
        return preOrderCampaignLineList.size
    }

    override fun getItem(position: Int): Any {
        return preOrderCampaignLineList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {


        val view: View
        val holder: PreOrderCampaignLineViewHolderForItem
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.listitem_pre_order_campaign, parent, false)
            holder = PreOrderCampaignLineViewHolderForItem(view)
        } else {
            view = convertView
            // Only views made by this adapter reach here, so their tag is always the holder set
            // below.
            holder = view.tag as PreOrderCampaignLineViewHolderForItem
        }

        view.tag = holder
        val preOrderCampaignLine = getItem(position) as PreOrderCampaignLine
        holder.bind(preOrderCampaignLine, realm,item)

        // The listener is set again on every bind so that a recycled row adds its current campaign
        // line and not the one it showed before.
        holder.btnAdd.setOnClickListener {
            // The local copy lets the nullable property be smart-cast and called.
            val onAddButtonClickCompletion = onAddButtonClickCompletion
            if (onAddButtonClickCompletion !=null){
                val location =  holder.edtCountForCampaign.text.replace(",", ".")
                // A comma is turned into a point, so "2,5" becomes 2.5; empty or unparsable text
                // sends 0.0 to the callback rather than skipping it.
                onAddButtonClickCompletion(preOrderCampaignLine, location.trim().toDoubleOrNull() ?: 0.0)
                // After each add the field goes back to 1, and then the keyboard and focus are
                // released.
                holder.edtCountForCampaign.setText("1")
                InputUtils.hideKeyboard(context)
                holder.edtCountForCampaign.editText.clearFocus()
            }
        }

        if (lineNo!=null && preOrderCampaignLine.lineNo==lineNo){
            // A row is focused only when both its line number and its header number match.
            if (preOrderCampaignLine.headerNo!!.contentEquals(headerNo)){
                if (AppUtils.getUser().autoFocusToQuantityOnProductDetailScreen){
                    InputUtils.showKeyboard(context,holder.edtCountForCampaign.editText)
                    holder.edtCountForCampaign.editText.selectAllText()
                }else{
                    holder.edtCountForCampaign.editText.requestFocus()
                    holder.edtCountForCampaign.editText.selectAllText()
                }
            }
        }

        holder.edtCountForCampaign.editText.attachSelectAllOnTouch()
        return view
    }


}
