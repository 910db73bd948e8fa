/*
 * Hosts a sort-and-filter flow in one activity whose navigation graph is built in code at launch.
 * onCreate inflates the layout, reads the Parcelable "delegate" extra from the intent, then builds
 * the graph and the app bar. The graph has three fragment destinations, and each gets those same
 * params as the default of its "delegate" argument, along with a translated title. The main
 * fragment is the start destination, and no graph is assigned when the extra is missing.
 */
package com.aldatix.sortfilter.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.NavType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import databinding.SortFilterMainBinding
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.views.EdafAppBar
import com.aldatix.sortfilter.fragments.BrandSelectionFragment
import com.aldatix.sortfilter.fragments.CategorySelectionFragment
import com.aldatix.sortfilter.fragments.SortFilterMainFragment

class SortFilterMainActivity : BaseActivity() {
    lateinit var appBar: EdafAppBar
    private lateinit var binding: SortFilterMainBinding

    /**
     * Stays null until onCreate reads the intent extra, and stays null if the extra is absent.
     */
    private var sortAndFilterParams : SortFilterMainFragment.SortAndFilterParams? = null

    private fun buildAppbar() {
        appBar = binding.appBar
        appBar.backButton.visibility = View.VISIBLE
        // The whole back layout takes the tap, not only the button, and sends it to the activity's
        // back handling.
        appBar.backLayout.setOnClickListener {
            onBackPressed()
        }
        appBar.layoutDivider.visibility = View.GONE
        appBar.searchButton.visibility = View.GONE
    }

    private fun buildNavigationGraph() {
        // Without params there is nothing to give as the delegate default, so the nav host is left
        // without a graph.
        if (sortAndFilterParams==null) return
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navigatorProvider = navController.navigatorProvider

        // The start destination route "sortFilterMainFragment" must match the first fragment route
        // declared below.
        val navGraph = NavGraphBuilder(
            navigatorProvider,
            "sortFilterMainFragment",
            null,
        ).apply {

            fragment<SortFilterMainFragment>("sortFilterMainFragment") {
                argument("delegate") {
                    type = NavType.ParcelableType(SortFilterMainFragment.SortAndFilterParams::class.java)
                    // Default values take the place of passed arguments, so navigating to this
                    // route without arguments still hands the fragment the params read from the
                    // intent.
                    defaultValue = sortAndFilterParams
                }
                argument("title") {
                    type = NavType.StringType
                    defaultValue = TranslationManager.translate("FilterAndSort")
                }
                // Only the start destination declares isParent and isParentShowCloseButton.
                argument("isParent") {
                    type = NavType.BoolType
                    defaultValue = true
                }
                argument("isParentShowCloseButton") {
                    type = NavType.BoolType
                    defaultValue = true
                }
            }

            fragment<BrandSelectionFragment>("brandSelectionFragment") {
                argument("delegate") {
                    type = NavType.ParcelableType(SortFilterMainFragment.SortAndFilterParams::class.java)
                    defaultValue = sortAndFilterParams
                }
                argument("title") {
                    type = NavType.StringType
                    defaultValue = TranslationManager.translate("SelectBrand")
                }
            }

            fragment<CategorySelectionFragment>("categorySelectionFragment") {
                argument("delegate") {
                    type = NavType.ParcelableType(SortFilterMainFragment.SortAndFilterParams::class.java)
                    defaultValue = sortAndFilterParams
                }
                argument("title") {
                    type = NavType.StringType
                    defaultValue = TranslationManager.translate("SelectCategory")
                }
            }
        }.build()

        // Once the graph is set, the controller shows the start destination.
        navController.graph = navGraph
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SortFilterMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before buildNavigationGraph, which reads this field.
        sortAndFilterParams = intent.getParcelableExtra("delegate")

        // The graph is built after setContentView because the nav host fragment is looked up in
        // the inflated layout.
        buildNavigationGraph()

        buildAppbar()
    }

    override fun showNotification(message: String?) {
        // Notifications are shown as a toast on this activity.
        showToastForNotificationOnActivity(message)
    }

}
