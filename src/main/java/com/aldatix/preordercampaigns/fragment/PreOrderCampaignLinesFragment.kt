/*
 * Lists the lines of one pre-order campaign, chosen by a header number passed in the navigation
 * arguments, and opens an item's detail screen when a line is tapped. onCreateView reads that
 * number and, when it is present, builds the list at once. The list uses lines sorted by
 * sortOrder, keeps only those whose item is neither deleted nor hidden and whose unit of measure
 * may be sold, and passes the screen width in pixels to the adapter. Phones show one column, and
 * tablets show a grid with spacing. Because the adapter exists before onViewCreated registers the
 * "FavoritesChanged" receiver, a broadcast can always refresh the rows; the receiver is released
 * in onDestroyView, with a second attempt in onDestroy.
 */
package com.aldatix.preordercampaigns.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentItemDetailScreenFromPreOrderCampaignLinesFragment
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.preordercampaigns.adapter.PreOrderCampaignLinesAdapter
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.GridSpacingItemDecoration
import io.realm.Sort

class PreOrderCampaignLinesFragment : BaseFragment() {
    //region Variable Declaration

    val args: PreOrderCampaignLinesFragmentArgs by navArgs()
    /**
     * Stays null until onCreateView copies it from the arguments.
     */
    private var campaignHeaderNo: String? = null
    var v: View? = null
    /**
     * Stays null if the header number was missing or empty, so every refresh goes through a safe
     * call.
     */
    var adapter: PreOrderCampaignLinesAdapter? = null

    /**
     * Rebinds all rows when "FavoritesChanged" is broadcast. It is registered in onViewCreated and
     * unregistered in onDestroyView.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "FavoritesChanged") {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    //endregion

    //region Private Methods


    private fun prepareCampaignLineList(view: View, campaignHeaderNo: String) {
        val campaignHeader = realm
            .where(PreOrderCampaignHeader::class.java)
                .equalTo("no", campaignHeaderNo)
            .findFirst()

        // Popping the back stack does not stop this method; the remaining queries still run with
        // this header number.
        if (campaignHeader == null)
            findNavController().popBackStack()

        // Replaces the generic title set in onCreateView with the campaign's name, or with null if
        // no header matched.
        title = campaignHeader?.name

        val campaignLineList = ArrayList<PreOrderCampaignLine>()

        val preOrderList = realm.where(PreOrderCampaignLine::class.java)
                .equalTo("headerNo", campaignHeaderNo)
                .sort("sortOrder", Sort.ASCENDING)
                .findAll()

        preOrderList.forEach {
            // A line is skipped unless its item exists, is not deleted and is not hidden.
            val item = realm.where(Item::class.java)
                .equalTo("id", it.itemId)
                .and()
                .equalTo("isDeleted", false)
                .and()
                .equalTo("isHidden", false)
                .findFirst()

            if (item == null)
                return@forEach

            //keep lines whose unit of measure may be sold

            item.itemUnitOfMeasures
                .forEach { uom ->
                    if (it.unitOfMeasureCode.equals(uom.code)) {
                        // A line is kept if base-unit sales are allowed in the app settings, or
                        // the line's unit is not the item's base unit, or the item's sales unit
                        // equals its base unit.
                        if(AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed ||
                            !item.objBaseUnitOfMeasure.code.equals(it.unitOfMeasureCode) ||
                            item.objSalesunitOfMeasure.code.equals(item.objBaseUnitOfMeasure.code))
                        campaignLineList.add(it)
                    }
                }
        }

        //check we have data
        if (campaignLineList.isEmpty())
            // If nothing is left to show, the screen leaves the back stack, but the adapter below
            // is still created with the empty list.
            findNavController().popBackStack()

        //region screen width related code
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        //endregion

        adapter = PreOrderCampaignLinesAdapter(campaignLineList, realm, requireActivity(), widthPixels) {
            // The item id and header number are passed as strings, together with the line number,
            // to open the detail screen for that line.
            presentItemDetailScreenFromPreOrderCampaignLinesFragment("${it.itemId}", "${it.headerNo}", it.lineNo)
        }

        val rvPreOrderCampaigns = view.findViewById<RecyclerView>(R.id.rvPreOrderCampaigns)
        // The grid's span count and its spacing decoration both use
        // AppUtils.defaultQuantityDecimals, so the two agree on the number of columns.
        gridLayoutManager = GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)

        if (!AppUtils.isTablet()) {
            rvPreOrderCampaigns.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        } else {
            // The spacing is one pixel size from the _1dp dimension, and the decoration also
            // applies to the outer edges.
            val itemDecoration = resources.getDimensionPixelSize(R.dimen._1dp)
            rvPreOrderCampaigns.addItemDecoration(GridSpacingItemDecoration(AppUtils.defaultQuantityDecimals, itemDecoration, true, 0))
            rvPreOrderCampaigns.layoutManager = gridLayoutManager
        }
        rvPreOrderCampaigns.adapter = adapter
    }

    //endregion

    //region Overriders

    override val fragmentTag: String get() {
        return "PreOrderCampaignsFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.fragment_preordercampaigns , container, false)

        title = TranslationManager.translate("PreorderCampaigns")

        // The header number comes from the navigation arguments; a null or empty value leaves the
        // list without an adapter.
        campaignHeaderNo = args.params.headerNo

        if (!campaignHeaderNo.isNullOrEmpty())
            campaignHeaderNo?.let { prepareCampaignLineList(v!!, it) }

        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, for example if onViewCreated did not run or onDestroyView already released
        // it. The catch keeps onDestroy from crashing.
        try {
            requireContext().unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReceivedBasketUpdated(basketUpdated: Boolean) {
        // Basket updates rebind every row on tablets only.
        if (AppUtils.isTablet())
            adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        prepareListByTablet {

        }
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    //endregion

    //region View Override Methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val intentFilter = IntentFilter()
        intentFilter.addAction("FavoritesChanged")
        // The receiver is registered once per view; onDestroyView unregisters it, so a recreated
        // view can register it again.
        requireContext().registerReceiver(broadcastReceiver, intentFilter)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        try {
            requireContext().unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion
}
