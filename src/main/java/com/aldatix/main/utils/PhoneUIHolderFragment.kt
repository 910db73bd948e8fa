/*
 * Hosts child fragments in a ViewPager2, taking the list from a Direction parcelable stored under
 * "params". With one child, the tabs are hidden and the child's title is used. With more, each tab
 * gets its child's tabTitle and the app bar divider is hidden until onDestroy shows it again. A
 * bottom bar with a continue button and the basket amount appears only when the host is
 * HaveYouSeenTheseActivity. Views are bound in onViewCreated, which runs before onActivityCreated
 * uses them. Activity results go to every child, and basket updates refresh the amount.
 */
package com.aldatix.main.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.aldatix.base.BaseFragment
import com.aldatix.basket.activity.BasketOperationsActivity
import com.aldatix.basket.activity.HaveYouSeenTheseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Direction
import com.aldatix.shared.utils.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

open class PhoneUIHolderFragment : BaseFragment() {

    companion object {
        const val Tag = "PhoneUIHolderFragment"
        /**
         * Only the title is stored, under "kFragmentTitle", and a null title becomes an empty
         * string.
         */
        @JvmStatic fun newInstance(title: String?): PhoneUIHolderFragment {
            val fragment = PhoneUIHolderFragment()
            fragment.arguments = Bundle().apply {
                putString("kFragmentTitle", title ?: "")
            }
            return fragment
        }
    }

    /**
     * Starts empty and is replaced wholesale when the arguments hold a Direction.
     */
    var childFragmentList: ArrayList<BaseFragment> = ArrayList()
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    lateinit var layoutdivider: View
    lateinit var bottomLayout: LinearLayout
    lateinit var continueButton: Button
    lateinit var txtBottomNoTax: AppCompatTextView
    override val fragmentTag: String = Tag

    /**
     * Hands out the given fragment instances rather than building new ones, and reports the list's
     * size as the page count.
     */
    class PhoneUIPagerAdapter(private val fragments: List<BaseFragment>, holder: Fragment) : FragmentStateAdapter(holder) {
        override fun getItemCount(): Int {
            return fragments.size
        }
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.getParcelable<Direction>("params")?.let {
            childFragmentList = it.fragments as ArrayList<BaseFragment>
        }
        viewPager.adapter = PhoneUIPagerAdapter(childFragmentList, this)

        // An empty list matches neither branch, so the tabs and dividers keep their layout
        // defaults.
        when {
            childFragmentList.size == 1 -> {
                tabLayout.visibility = View.GONE
                layoutdivider.visibility = View.GONE
                title = childFragmentList[0].title
                appBar?.layoutDivider?.visibility = View.VISIBLE
            }
            childFragmentList.size > 1 -> {
                tabLayout.visibility = View.VISIBLE
                layoutdivider.visibility = View.VISIBLE
                appBar?.layoutDivider?.visibility = View.GONE
                // The mediator asks for each tab's text by position, so the tab at position 1
                // shows the second child's tabTitle.
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.setText(childFragmentList[position].tabTitle)
                }.attach()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_holder_mobile, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(R.id.tabLayout)
        viewPager = view.findViewById(R.id.viewPager)
        layoutdivider = view.findViewById(R.id.layoutDivider)
        bottomLayout = view.findViewById(R.id.bottomLayout)
        continueButton = view.findViewById(R.id.continueButton)
        txtBottomNoTax = view.findViewById(R.id.txtBottomNoTax)

        continueButton.text = TranslationManager.translate("Continue")
        continueButton.setOnClickListener {
            val intent = Intent(activity , BasketOperationsActivity::class.java)
            val totalQty = BasketManager.totalQuantityOfBasket
            // A basket holding 5 pieces across 3 parent lines gives "5 Piece (3 Items)", with each
            // word translated.
            intent.putExtra("appBarTitle", "$totalQty ${TranslationManager.translate("Piece")} (${BasketManager.parentLinesSize} ${TranslationManager.translate("Items")})")
            // Because the activity starts it with request code 23, the result arrives at the
            // activity, not at this fragment.
            requireActivity().startActivityForResult(intent , 23)
        }

        // Keeps up to three pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 3
        // The context here is the host activity, so this test decides by host whether the basket
        // bar shows.
        if (context is HaveYouSeenTheseActivity){
            bottomLayout.visibility = View.VISIBLE
            txtBottomNoTax.text = AppUtils.formatCurrency(BasketManager.salesHeader.amount)
        }else{
            bottomLayout.visibility = View.GONE
        }
    }

    /**
     * Brings back the app bar divider that the multi-tab case hid.
     */
    override fun onDestroy(){
        super.onDestroy()
        appBar?.layoutDivider?.visibility = View.VISIBLE
    }

    /**
     * Each child receives every result and decides for itself whether it is relevant.
     */
    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        childFragmentList.forEach {
            it.onInterceptActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Refreshes the amount even while the bar is hidden. It needs onViewCreated to have run first,
     * because txtBottomNoTax is lateinit.
     */
    override fun onReceivedBasketUpdated(isFromRemove: Boolean) {
        txtBottomNoTax.text = AppUtils.formatCurrency(BasketManager.salesHeader.amount)
    }
}
