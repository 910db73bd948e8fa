/*
 * Shows the stored pre-order campaign headers in a RecyclerView, leaving out headers with no
 * lines, and opens a campaign's lines screen when an item is tapped. onCreateView inflates the
 * layout, sets the translated title and then builds the list, so the list is ready before the view
 * is returned. Phones get a vertical list and tablets a grid.
 */
package com.aldatix.preordercampaigns.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentPreOrderCampaignLinesScreenFromPreOrderCampaignsFragment
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.preordercampaigns.adapter.PreOrderCampaignHeadersAdapter
import com.aldatix.shared.utils.AppUtils

class PreOrderCampaignsFragment: BaseFragment() {

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onReceivedBasketUpdated(updated: Boolean) {
    }

    override val fragmentTag: String get() {
        return "BaseFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView(view: View) {
        // The query returns every stored header. Filtering happens in memory below, so the adapter
        // receives a plain list built from the Realm results.
        val headers = realm.where(PreOrderCampaignHeader::class.java).findAll()
        // Only campaigns that have at least one line are listed
        val headersList = arrayListOf<PreOrderCampaignHeader>()
        for(i in headers.indices){
            val header = headers[i]
            if (header!!.preOrderCampaignLineSize > 0){
                headersList.add(header)
            }
        }

        // The click callback passes the tapped item to
        // presentPreOrderCampaignLinesScreenFromPreOrderCampaignsFragment, which opens the lines
        // screen for that campaign.
        val adapter = PreOrderCampaignHeadersAdapter(requireActivity(), realm, headersList, 2){
            this@PreOrderCampaignsFragment.presentPreOrderCampaignLinesScreenFromPreOrderCampaignsFragment(it)
        }
        val rv = view.findViewById<RecyclerView>(R.id.rvPreOrderCampaigns)
        gridLayoutManager = GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)

        // The grid manager is always assigned to the inherited gridLayoutManager field, but it is
        // attached to the RecyclerView only on tablets.
        if (!AppUtils.isTablet()) {
            rv.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        } else {
            rv.layoutManager = gridLayoutManager
        }
        rv.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_preordercampaigns, container, false)
        title = TranslationManager.translate("PreorderCampaigns")
        // setupRecyclerView looks up rvPreOrderCampaigns inside the inflated view, so it has to
        // run after inflate and before the view is returned.
        setupRecyclerView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        prepareListByTablet { }
    }
}
