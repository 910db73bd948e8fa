/*
 * Shows a screen of three item tabs (recommended, popular and previously purchased), each an
 * ItemsFragment set up through a Direction parcel under "params". The three fragments are packed
 * into a second Direction that becomes the "params" default argument of a navigation graph whose
 * start destination is PhoneUIHolderFragment. onCreate must inflate and set the layout before it
 * looks up the NavHostFragment. When a child activity returns a non-cancelled result for request
 * code 23, onActivityResult passes that result on to this activity's caller and closes the screen.
 */
package com.aldatix.basket.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import app.binding.HaveYouSeenTheseBinding
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.item.fragment.ItemsFragment
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Direction
import com.aldatix.models.ScreenType
import com.aldatix.shared.views.EdafAppBar

class HaveYouSeenTheseActivity : BaseActivity() {
    private lateinit var binding: HaveYouSeenTheseBinding
    /**
     * Set in onCreate, so reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var appBar: EdafAppBar
    private var navHostContainer: FragmentContainerView? = null

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 23, any result other than RESULT_CANCELED finishes this screen. The
        // intent is forwarded with RESULT_OK only when it is non-null. A null intent still
        // finishes the screen, but sets no result here.
        when (requestCode) {
            23 -> {
                if (resultCode != RESULT_CANCELED) {
                    data?.let {
                        setResult(RESULT_OK, data)
                    }
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HaveYouSeenTheseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The arguments, tabTitle and embeddedInPhoneUIHolder are set before the fragment is
        // attached anywhere. The forHaveYouSeenThese flag marks each list as belonging to this
        // screen.
        val recommendedItemsFragment = ItemsFragment().apply {
            arguments = Bundle().also {
                it.putParcelable("params", Direction().also { d ->
                    d.forWhat = ScreenType.RecommendedItems
                    d.forHaveYouSeenThese = true
                })
            }
            tabTitle = TranslationManager.translate("Recommended")
            embeddedInPhoneUIHolder = true
        }

        val popularItemsFragment = ItemsFragment().apply {
            arguments = Bundle().also {
                it.putParcelable("params", Direction().also { d ->
                    d.forWhat = ScreenType.PopularItems
                    d.forHaveYouSeenThese = true
                })
            }
            tabTitle = TranslationManager.translate("Popular")
            embeddedInPhoneUIHolder = true
        }

        val missedItemsFragment = ItemsFragment().apply {
            arguments = Bundle().also {
                it.putParcelable("params", Direction().also { d ->
                    d.forWhat = ScreenType.MissedItems
                    d.forHaveYouSeenThese = true
                })
            }
            tabTitle = TranslationManager.translate("PurchasedBefore")
            embeddedInPhoneUIHolder = true
        }

        // The list order gives the tab order: Recommended, Popular, then PurchasedBefore.
        val params = Direction().also { p ->
            p.fragments = mutableListOf(
                recommendedItemsFragment,
                popularItemsFragment,
                missedItemsFragment
            )
        }

        // The cast throws if the fragment under nav_host_fragment is not a NavHostFragment.
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navInflater = host.navController.navInflater
        val navGraph = navInflater.inflate(R.xml.nav_graph_for_haveyouseenthese)

        // Arguments added to the graph act as defaults for its destinations. So
        // PhoneUIHolderFragment gets the translated title and the Direction holding the three
        // fragments without an explicit navigate call.
        navGraph.addArgument("title", NavArgument.Builder().setDefaultValue(TranslationManager.translate("HaveYouSeenThese")).build())
        navGraph.addArgument("params", NavArgument.Builder().setDefaultValue(params).build())

        // The start destination and arguments are set before the graph is assigned, because
        // assigning the graph navigates to its start destination straight away.
        navGraph.setStartDestination(R.id.PhoneUIHolderFragment)
        host.navController.graph = navGraph

        navHostContainer = binding.navHostFragment

        appBar = binding.appBar
        appBar.backButton.visibility = View.VISIBLE
        appBar.backLayout.setOnClickListener { onBackClick(this) }
        appBar.layoutDivider.visibility = View.GONE
        appBar.searchButton.visibility = View.GONE

        // Gives the base class the animation frame and the main layout.
        animationLayer = binding.animFrame
        rootView = binding.mainLayout
    }

    private fun onBackClick(activity: HaveYouSeenTheseActivity) {
        activity.onBackPressed()
    }

    override fun showNotification(message: String?) {
        showToastForNotificationOnActivity(message)
    }
}
