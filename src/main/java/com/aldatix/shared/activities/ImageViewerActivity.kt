/*
 * Shows an item's visuals full screen in a horizontal pager, starting at a given page, and reports
 * the page the user ends on. onCreate looks the item up in realm by the "itemId" extra and closes
 * if it is not found. prepareItemVisualsPager orders the visuals and builds the adapter and the
 * page indicator. onBackPressed, also triggered by the close icon, returns the current page index
 * as "sliderPosition" with RESULT_OK.
 */
package com.aldatix.shared.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import app.binding.ActivityZoomImageBinding
import app.viewer.ImageViewerAdapter

import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.Item
import com.aldatix.models.Visual
import com.aldatix.shared.utils.AppUtils
import com.google.android.material.tabs.TabLayoutMediator

class ImageViewerActivity : BaseActivity() {
    private lateinit var binding: ActivityZoomImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoomImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val itemID = intent.getStringExtra("itemId")
        if (itemID == null) {
            finish()
        }

        // This is a zero-based pager index and is applied only after the adapter is set in
        // prepareItemVisualsPager.
        val visualPosition = intent.getIntExtra("imagePosition", 1)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val item = realm.where(Item::class.java).equalTo("id", itemID).findFirst()

        if (item == null) {
            finish()
            return
        }

        //check and set picture or put icon
        prepareItemVisualsPager(item, visualPosition)
        findViewById<ImageView>(R.id.close).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * The notification is not shown on this screen; its message is stored together with a marker
     * value of 2 for later handling.
     */
    override fun showNotification(notificationMessage: String) {
        AppUtils.putInt("openAfterNotification", 2)
        AppUtils.putString("notificationMessage", notificationMessage + "")
    }

    private fun prepareItemVisualsPager(item: Item, visualPosition: Int) {

        val visuals = mutableListOf<Visual>()
        // sortedByDescending is stable, so main visuals come first and the rest keep the order
        // returned by sort.
        item.itemVisuals?.sort("sortOrder")
            ?.sortedByDescending { it.isMain }
            ?.let { visuals.addAll(it) }

        // An item without visuals still gets one page, built from an empty Visual, so the pager is
        // never empty.
        if (visuals.isEmpty()) {
            visuals.add(Visual())
        }

        val viewPagerAdapter = ImageViewerAdapter(
            isFullScreen = true,
            items = ArrayList(visuals),
            context = this,
            onImageClickListener = { }
        )

        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The dot indicator is shown only when there are at least two pages; with one page it
        // would be a single, meaningless dot.
        if (visuals.size <= 1) {
            binding.indicatorTabLayout.visibility = View.GONE
        } else {
            binding.indicatorTabLayout.visibility = View.VISIBLE
            TabLayoutMediator(
                binding.indicatorTabLayout,
                binding.viewPager
            ) { _, _ -> }.attach()
        }

        // The current item is set after the adapter, because ViewPager2 ignores a position set
        // while it has no adapter.
        binding.viewPager.currentItem = visualPosition
    }

    override fun onBackPressed() {
        val resultIntent = Intent()
        // The caller receives the last page viewed, so it can move its own slider to the same
        // visual.
        resultIntent.putExtra("sliderPosition", binding.viewPager.currentItem)

        setResult(
            Activity.RESULT_OK,
            resultIntent
        )

        super.onBackPressed()
    }
}
