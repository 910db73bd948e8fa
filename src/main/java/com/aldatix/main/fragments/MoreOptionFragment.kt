/*
 * Builds a settings and navigation screen. It inflates and binds the layout, fills rows from the
 * current user, customer and app settings, and then wires taps and switch changes. Those handlers
 * write straight back to the user object or open other screens. onCreateView runs setupViews
 * before setupClickListeners, so loading switch states from the user does not fire any listener. A
 * broadcast receiver keeps the favourites count current; it is registered in onViewCreated and
 * unregistered in onDestroy. The image-download row title is restored through the ImageSyncManager
 * callback onSyncFinished.
 */
package com.aldatix.main.fragments

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.SettingsBinding
import app.dialog.DialogHelper
import com.aldatix.EdafApplication
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.debug.DebugActivity
import com.aldatix.libraries.core.permissions.PermissionsHelper
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.main.activity.ContactActivity
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.main.activity.SyncActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ImageSyncManager
import com.aldatix.managers.NetworkUtils
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.presentFavoriteItemsScreenFromMoreOptionFragment
import com.aldatix.managers.presentInvoicesScreenFromMoreOptionFragment
import com.aldatix.managers.presentOrdersScreenFromMoreOptionFragment
import com.aldatix.managers.presentPaymentsScreenFromMoreOptionFragment
import com.aldatix.managers.presentPreviouslyPurchasedItemsScreenFromMoreOptionFragment
import com.aldatix.managers.presentPrivacyViewScreenFromMoreOptionFragment
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.SyncStatus
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.start.NewLoginActivity
import io.realm.Sort

/**
 * Implements ImageSyncManager.SyncListener so that imageManager, which gets this fragment through
 * setListener, can call back into onSyncFinished when an image sync ends.
 */
class MoreOptionFragment : BaseFragment(), ImageSyncManager.SyncListener {

    private lateinit var binding: SettingsBinding

    override val fragmentTag: String
        get() = MoreOptionFragment::class.java.name

    /**
     * Created in every onCreateView from this fragment's Realm and activity, so it always exists
     * before the download-images row can be tapped.
     */
    private lateinit var imageManager: ImageSyncManager

    /**
     * Recounts favourites whenever another screen broadcasts "FavoritesChanged", so the row
     * subtitle stays correct without reopening this screen.
     */
    private val favoritesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The filter built in onViewCreated adds only this action, but the check still keeps
            // any other intent from causing a Realm query.
            if (intent.action == "FavoritesChanged") {
                updateFavoriteCount()
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_more_option, container, false)
        binding = SettingsBinding.bind(view)
        // The manager needs the Realm from BaseFragment and the host activity. It is rebuilt with
        // each new view, and registering this fragment here is what lets onSyncFinished run later.
        imageManager = ImageSyncManager.create(realm, activity)
        imageManager.setListener(this)

        // Must come before setupClickListeners: setupViews sets switch.isChecked from the user,
        // and with no listeners attached yet those calls neither write the user back nor send the
        // price broadcast.
        setupViews()
        setupClickListeners()

        return view
    }

    private fun updateFavoriteCount() {
        // Counts items that are not deleted and are liked, on top of whatever
        // Item.getItemsQuery(realm, false) already filters. The sort has no effect on the size
        // used below.
        val favoritesResult = Item.getItemsQuery(realm, false)
            .and()
            .equalTo("isDeleted", false)
            .and()
            .equalTo("isLiked", true)
            .sort("sortOrder", Sort.ASCENDING)
            .findAll()

        // Builds the subtitle as the count followed by the translated "Item". For example, 3 liked
        // items give "3 " plus the translation of "Item".
        binding.layoutBtnFavoriteItems.subTitle = "${favoritesResult.size} ${TranslationManager.translate("Item")}"
    }

    private fun setupClickListeners() {
        binding.btnGoCustomerList.setOnClickListener {
            // For any other app type the tap does nothing. The safe call on activity also skips
            // the launch once the fragment is detached.
            if (AppUtils.isAppTypeOne())
                activity?.let { CustomerSelectionActivity.startForCustomerSelectionFromMore(it, null) }
        }
        binding.layoutBtnInvoices.setOnClickListener {
            this@MoreOptionFragment.presentInvoicesScreenFromMoreOptionFragment()
        }
        binding.layoutBtnPayments.setOnClickListener {
            this@MoreOptionFragment.presentPaymentsScreenFromMoreOptionFragment()
        }
        binding.layoutBtnFavoriteItems.setOnClickListener {
            this@MoreOptionFragment.presentFavoriteItemsScreenFromMoreOptionFragment()
        }
        binding.layoutBtnPurchasedItems.setOnClickListener {
            this@MoreOptionFragment.presentPreviouslyPurchasedItemsScreenFromMoreOptionFragment()
        }
        binding.layoutBtnOrders.setOnClickListener {
            this@MoreOptionFragment.presentOrdersScreenFromMoreOptionFragment()
        }
        binding.layoutBtnAllUpdate.setOnClickListener {
            // A full update needs a connection. Offline, it only shows the translated error dialog
            // and leaves the cached data untouched.
            if (NetworkUtils.isNetworkConnected(activity)) {
                // Clearing the last sync date before clearCachedData and the SyncActivity launch
                // means the sync run starts with no recorded last sync.
                AppUtils.setLastSyncDate(null)
                clearCachedData()
                val fullUpdateIntent = Intent(activity, SyncActivity::class.java)
                // Started from the host activity, not the fragment, so the result with request
                // code 5 goes to the activity's result handling.
                requireActivity().startActivityForResult(fullUpdateIntent, 5)
            } else {
                _dialogManager.showConfirmDialog(
                    TranslationManager.translate("Error"),
                    TranslationManager.translate("NotConnectedToInternetError"),
                    TranslationManager.translate("OK"),
                    true,
                    false, null
                )
            }
        }
        binding.layoutBtnCheckUpdates.setOnClickListener {
            if (NetworkUtils.isNetworkConnected(activity)) {
                // Unlike the full update, this keeps the stored last prices and sync statuses and
                // only clears the last sync date before starting SyncActivity.
                AppUtils.setLastSyncDate(null)
                val updateIntent = Intent(activity, SyncActivity::class.java)
                requireActivity().startActivityForResult(updateIntent, 5)
            } else {
                _dialogManager.showConfirmDialog(
                    TranslationManager.translate("Error"),
                    TranslationManager.translate("NotConnectedToInternetError"),
                    TranslationManager.translate("OK"),
                    true,
                    false, null
                )
            }
        }
        binding.layoutBtnDownloadImages.setOnClickListener {
            // The title shows the translated "DownloadingImages" until onSyncFinished puts back
            // "DownloadImages". Tapping again during a sync just calls sync(true) once more.
            binding.layoutBtnDownloadImages.tvTitle.text = TranslationManager.translate("DownloadingImages")
            imageManager.sync(true)
        }
        // Safe call: when the binding has no such view, no listener is attached. Clearing uses the
        // application context, not the activity.
        binding.layoutBtnClearImageCache?.setOnClickListener {
            ImageSyncManager.clearGlideCache(requireActivity().applicationContext)
        }
        // Each change writes showQuantityPanel on the user object straight away, then relabels the
        // row as "IsOn" or "IsOff". This row is visible only on tablets.
        binding.layoutBtnCountIndicator.switch.setOnCheckedChangeListener { button, _ ->
            AppUtils.getUser().showQuantityPanel = button.isChecked()
            if (button.isChecked()) {
                binding.layoutBtnCountIndicator.subTitle = TranslationManager.translate("IsOn")
            } else {
                binding.layoutBtnCountIndicator.subTitle = TranslationManager.translate("IsOff")
            }
        }


        binding.layoutBtnShowCustomerBalance.switch.setOnCheckedChangeListener { button, _ ->
            AppUtils.getUser().showBalance = button.isChecked()
            if (button.isChecked()) {
                binding.layoutBtnShowCustomerBalance.subTitle = TranslationManager.translate("IsOn")
            } else {
                binding.layoutBtnShowCustomerBalance.subTitle = TranslationManager.translate("IsOff")
            }
        }

        // Inverted setting: checking the switch sets showCustomersAtSearch to false. setupViews
        // loads it the same inverted way, so the switch and the stored value stay consistent.
        binding.layoutBtnHideCustomerSetting.switch.setOnCheckedChangeListener { button, _ ->
            AppUtils.getUser().showCustomersAtSearch = !button.isChecked()
            if (button.isChecked()) {
                binding.layoutBtnHideCustomerSetting.subTitle = TranslationManager.translate("IsOn")
            } else {
                binding.layoutBtnHideCustomerSetting.subTitle = TranslationManager.translate("IsOff")
            }
        }

        // Besides saving showPrice, this refreshes the basket header through BasketManager and
        // broadcasts "PriceVisibilityChanged" so other receivers can redraw prices.
        binding.layoutBtnShowPrice.switch.setOnCheckedChangeListener { button, _ ->
            AppUtils.getUser().showPrice = button.isChecked()
            BasketManager.updateBasketWithHeader()
            requireActivity().sendBroadcast(Intent("PriceVisibilityChanged"))
            if (button.isChecked()) {
                binding.layoutBtnShowPrice.subTitle = TranslationManager.translate("IsOn")
            } else {
                binding.layoutBtnShowPrice.subTitle = TranslationManager.translate("IsOff")
            }
        }
        binding.layoutBtnAutoSwitchItems.switch.setOnCheckedChangeListener { button, _ ->
            AppUtils.getUser().autoSwitchItemViews = button.isChecked()
            if (button.isChecked())
                binding.layoutBtnAutoSwitchItems.subTitle = TranslationManager.translate("IsOn")
            else
                binding.layoutBtnAutoSwitchItems.subTitle = TranslationManager.translate("IsOff")
        }

        binding.layoutBtnAutoAddBasket.switch.setOnCheckedChangeListener { button, _ ->
            AppUtils.getUser().autoAddItemToBasket = button.isChecked()
            if (button.isChecked())
                binding.layoutBtnAutoAddBasket.subTitle = TranslationManager.translate("IsOn")
            else
                binding.layoutBtnAutoAddBasket.subTitle = TranslationManager.translate("IsOff")
        }

        // autoPrintStatus is saved before the permission check, so turning the switch on stores
        // true whether or not storage permission is granted.
        binding.layoutBtnAutoPrint.switch.setOnCheckedChangeListener { button, _ ->
            AppUtils.getUser().autoPrintStatus = button.isChecked()
            if (button.isChecked()) {
                // With WRITE_EXTERNAL_STORAGE already granted, the print document list is fetched
                // at once. Otherwise only the permission request is made, and this branch fetches
                // nothing.
                if (PermissionsHelper.isPermissionGranted(
                        requireActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    KotlinUtils.fetchDocumentListToPrint()
                } else {
                    PermissionsHelper.askPermissionsFor(
                        requireActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                }
                binding.layoutBtnAutoPrint.subTitle = TranslationManager.translate("IsOn")
            } else
                binding.layoutBtnAutoPrint.subTitle = TranslationManager.translate("IsOff")
        }

        // Same pattern as the other switches: save the boolean on the user object, then set the
        // subtitle from the new checked state.
        binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.switch
            .setOnCheckedChangeListener { button, _ ->
                AppUtils.getUser().autoFocusToQuantityOnProductDetailScreen = button.isChecked()
                if (button.isChecked())
                    binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.subTitle = (
                        TranslationManager.translate(
                            "IsOn"
                        )
                    )
                else
                    binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.subTitle = (
                        TranslationManager.translate(
                            "IsOff"
                        )
                    )
            }

        binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.switch
            .setOnCheckedChangeListener { button, _ ->
                AppUtils.getUser().autoCloseProductDetailAfterBasketOperation = button.isChecked()
                if (button.isChecked())
                    binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.subTitle = (
                        TranslationManager.translate(
                            "IsOn"
                        )
                    )
                else
                    binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.subTitle = (
                        TranslationManager.translate(
                            "IsOff"
                        )
                    )
            }
        // The debug row is hidden in setupViews unless debugEnabled is set, so this launch is
        // reachable only when debugging is enabled.
        binding.layoutBtnDebug.setOnClickListener {
            startActivity(Intent(activity, DebugActivity::class.java))
        }
        binding.layoutBtnPrivacyPolicy.setOnClickListener {
            presentPrivacyViewScreenFromMoreOptionFragment()
        }
        binding.layoutBtnWebsite.setOnClickListener {
            // Opens the fixed website with an ACTION_VIEW intent, so whichever app handles web
            // links shows it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/"))
            startActivity(intent)
        }
        binding.layoutBtnContact.setOnClickListener {
            startActivity(Intent(activity, ContactActivity::class.java))
        }

        binding.layoutLogout.setOnClickListener {
            // Asks for confirmation first. Only onOk goes on to logout(); onCancel just runs the
            // default callback.
            _dialogManager.showConfirmDialog(
                TranslationManager.translate("Info"),
                TranslationManager.translate("AreYouSureToLogout"),
                TranslationManager.translate("Yes"),
                true,
                true, object : DialogHelper.DialogCallbacks {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onOk() {
                        super.onOk()
                        logout()
                    }
                })
        }
    }

    /**
     * Uses the layout's current title text as the translation key and replaces it with the result.
     * It must run once per view, because a second call would look up the already translated text.
     */
    private fun translateLayoutTitle(layout: EdfSingleLineLayout) {
        layout.tvTitle.text = TranslationManager.translate(layout.tvTitle.text.toString())
    }

    @SuppressLint("ResourceType", "SetTextI18n")
    private fun setupViews() {
        title = TranslationManager.translate("More")
        binding.tvAppVersion.text =
            String.format("%s (%s)", "v4.12.3", 224)
        // Reads the name of the current customer once at view creation. onResume refreshes it
        // later.
        binding.tvCustomerName.text = AppUtils.getCurrentCustomer().name
        binding.layoutLogout.tvTitle.setTextColor(
            ContextCompat.getColor(
                requireActivity().applicationContext,
                R.color.danger
            )
        )

        // The seller section is shown only for app type one. For other types it is hidden along
        // with everything inside it.
        if (!AppUtils.isAppTypeOne())
            binding.layoutForSeller.visibility = View.GONE

        // Gives each of the nine switches its own runtime id from 1 to 9, replacing whatever id
        // the inflated layout gave them.
        binding.layoutBtnCountIndicator.switch.id = 1
        binding.layoutBtnShowPrice.switch.id = 2
        binding.layoutBtnShowCustomerBalance.switch.id = 3
        binding.layoutBtnHideCustomerSetting.switch.id = 4
        binding.layoutBtnAutoSwitchItems.switch.id = 5
        binding.layoutBtnAutoAddBasket.switch.id = 6
        binding.layoutBtnAutoPrint.switch.id = 7
        binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.switch.id = 8
        binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.switch.id = 9

        // Translates the fixed titles in place. These calls must run before the username is
        // appended to the logout title below.
        translateLayoutTitle(binding.layoutBtnCountIndicator)
        translateLayoutTitle(binding.layoutBtnShowPrice)
        translateLayoutTitle(binding.layoutBtnShowCustomerBalance)
        translateLayoutTitle(binding.layoutBtnHideCustomerSetting)
        translateLayoutTitle(binding.layoutBtnAutoSwitchItems)
        translateLayoutTitle(binding.layoutBtnAutoAddBasket)
        translateLayoutTitle(binding.layoutBtnAutoPrint)
        translateLayoutTitle(binding.layoutBtnInvoices)
        translateLayoutTitle(binding.layoutBtnPayments)
        translateLayoutTitle(binding.layoutBtnPurchasedItems)
        translateLayoutTitle(binding.layoutBtnAllUpdate)
        translateLayoutTitle(binding.layoutBtnCheckUpdates)
        translateLayoutTitle(binding.layoutBtnDownloadImages)
        translateLayoutTitle(binding.layoutBtnPrivacyPolicy)
        translateLayoutTitle(binding.layoutBtnContact)
        translateLayoutTitle(binding.layoutBtnFavoriteItems)
        translateLayoutTitle(binding.layoutLogout)
        translateLayoutTitle(binding.layoutBtnOrders)
        translateLayoutTitle(binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen)
        translateLayoutTitle(binding.layoutBtnAutoCloseProductDetailAfterBasketOperation)
        updateFavoriteCount()
        // Appends the username after translation, so the translation key stays the plain layout
        // text. For example, a translated logout title plus username "jdoe" reads as that title, a
        // space, then "jdoe".
        binding.layoutLogout.tvTitle.text = binding.layoutLogout.tvTitle.text.toString() + " " + AppUtils.getUser().username
        // Tablets hide orders and invoices regardless of any setting.
        if (AppUtils.isTablet()) {
            binding.layoutBtnOrders.visibility = View.GONE
            binding.layoutBtnInvoices.visibility = View.GONE
        }
        // Payments need all three: app type one, paymentsEnabled and not a tablet. A tablet with
        // payments enabled still hides the row.
        binding.layoutBtnPayments.visibility = if (AppUtils.isAppTypeOne() && AppUtils.getAppSetting().paymentsEnabled && !AppUtils.isTablet())
            View.VISIBLE
        else
            View.GONE
        // The purchased-items row is visible only when itemLastPriceType is 1 or 3. Every other
        // value hides it.
        if (AppUtils.getAppSetting().itemLastPriceType == 1 || AppUtils.getAppSetting().itemLastPriceType == 3) {
            binding.layoutBtnPurchasedItems.visibility = View.VISIBLE
        } else {
            binding.layoutBtnPurchasedItems.visibility = View.GONE
        }
        // With debugging off, both the debug and download-images rows are hidden and the
        // clear-cache row keeps its layout visibility. With debugging on, download and clear-cache
        // are shown and the debug row keeps its layout visibility.
        if (!AppUtils.getAppSetting().debugEnabled) {
            binding.layoutBtnDebug.visibility = View.GONE
            binding.layoutBtnDownloadImages.visibility = View.GONE
        } else {
            binding.layoutBtnDownloadImages.visibility = View.VISIBLE
            binding.layoutBtnClearImageCache?.visibility = View.VISIBLE
        }
        // The quantity-panel switch is loaded from the user only on tablets. Elsewhere the row is
        // hidden and the switch keeps its layout default, which then drives the subtitle below.
        if (AppUtils.isTablet()) {
            binding.layoutBtnCountIndicator.visibility = View.VISIBLE
            binding.layoutBtnCountIndicator.switch.isChecked = AppUtils.getUser().showQuantityPanel
        } else
            binding.layoutBtnCountIndicator.visibility = View.GONE

        // When showing and hiding prices is not enabled, the switch is hidden and showPrice is
        // overwritten with isPriceAllowed, so the user's own choice is replaced each time this
        // view is built.
        val showPrices = AppUtils.getAppSetting().showHidePricesEnabled

        if (showPrices) {
            binding.layoutBtnShowPrice.visibility = View.VISIBLE
            binding.layoutBtnShowPrice.switch.isChecked = AppUtils.getUser().showPrice
        } else {
            binding.layoutBtnShowPrice.visibility = View.GONE
            AppUtils.getUser().showPrice = AppUtils.getUser().isPriceAllowed
        }

        // Balance and customer-search switches are loaded only for app type one. For other types
        // both rows are hidden and their switches are not set from the user.
        if (AppUtils.isAppTypeOne()) {
            binding.layoutBtnShowCustomerBalance.switch.isChecked = AppUtils.getUser().showBalance
            binding.layoutBtnHideCustomerSetting.switch.isChecked = !AppUtils.getUser().showCustomersAtSearch
            binding.layoutBtnShowCustomerBalance.visibility = View.VISIBLE
            binding.layoutBtnHideCustomerSetting.visibility = View.VISIBLE
        } else {
            binding.layoutBtnShowCustomerBalance.visibility = View.GONE
            binding.layoutBtnHideCustomerSetting.visibility = View.GONE
        }

        binding.layoutBtnAutoSwitchItems.switch.isChecked = AppUtils.getUser().autoSwitchItemViews
        binding.layoutBtnAutoAddBasket.switch.isChecked = AppUtils.getUser().autoAddItemToBasket
        binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.switch.isChecked =
            AppUtils.getUser().autoFocusToQuantityOnProductDetailScreen
        binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.switch.isChecked =
            AppUtils.getUser().autoCloseProductDetailAfterBasketOperation
        // Compares the setting's appType with 1 directly, not through isAppTypeOne. Auto print is
        // shown and loaded from the user only when that value is 1.
        if (AppUtils.getAppSetting().appType != 1) {
            binding.layoutBtnAutoPrint.visibility = View.GONE
        } else {
            binding.layoutBtnAutoPrint.visibility = View.VISIBLE
            binding.layoutBtnAutoPrint.switch.isChecked = AppUtils.getUser().autoPrintStatus
        }
        // Subtitles are set by hand here because the listeners that normally keep them in step are
        // attached only afterwards, in setupClickListeners.
        if (binding.layoutBtnCountIndicator.switch.isChecked) {
            binding.layoutBtnCountIndicator.subTitle = TranslationManager.translate("IsOn")
        } else {
            binding.layoutBtnCountIndicator.subTitle = TranslationManager.translate("IsOff")
        }
        binding.layoutBtnShowPrice.subTitle = (
            if (binding.layoutBtnShowPrice.switch.isChecked) {
                TranslationManager.translate("IsOn")
            } else {
                TranslationManager.translate("IsOff")
            }
        )
        binding.layoutBtnShowCustomerBalance.subTitle = (
            if (binding.layoutBtnShowCustomerBalance.switch.isChecked) {
                TranslationManager.translate("IsOn")
            } else {
                TranslationManager.translate("IsOff")
            }
        )
        binding.layoutBtnAutoSwitchItems.subTitle = (
            if (binding.layoutBtnAutoSwitchItems.switch.isChecked)
                TranslationManager.translate("IsOn")
            else
                TranslationManager.translate("IsOff")
        )
        binding.layoutBtnAutoPrint.subTitle = (
            if (binding.layoutBtnAutoPrint.switch.isChecked) {
                TranslationManager.translate("IsOn")
            } else {
                TranslationManager.translate("IsOff")
            }
        )
        binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.subTitle = (
            if (binding.layoutBtnAutoFocusToQuantityOnProductDetailScreen.switch.isChecked)
                TranslationManager.translate("IsOn")
            else
                TranslationManager.translate("IsOff")
        )
        binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.subTitle = (
            if (binding.layoutBtnAutoCloseProductDetailAfterBasketOperation.switch.isChecked)
                TranslationManager.translate("IsOn")
            else
                TranslationManager.translate("IsOff")
        )
        binding.layoutBtnAutoAddBasket.subTitle = (
            if (binding.layoutBtnAutoAddBasket.switch.isChecked)
                TranslationManager.translate("IsOn")
            else
                TranslationManager.translate("IsOff")
        )
        binding.layoutBtnHideCustomerSetting.subTitle = (
            if (binding.layoutBtnHideCustomerSetting.switch.isChecked)
                TranslationManager.translate("IsOn")
            else
                TranslationManager.translate("IsOff")
        )
    }

    private fun logout() {
        // CLEAR_TASK together with NEW_TASK removes the current task's activities, so after logout
        // the back button cannot return to this screen. The LOGOUT extra set to true goes to
        // NewLoginActivity.
        val loginIntent = Intent(activity, NewLoginActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        loginIntent.putExtra("LOGOUT", true)
        startActivity(loginIntent)
    }

    // Deletes stored last prices and resets every sync status so the next sync starts from scratch.
    private fun clearCachedData() {
        // Runs on the application-wide Realm in one transaction, so the price deletion and the
        // status reset are committed together. If the block throws, Realm cancels the transaction
        // and rethrows.
        EdafApplication.getRealm().executeTransaction { realm ->
            realm.where(LastPrice::class.java).findAll().deleteAllFromRealm()
            val syncStatuses = realm.where(SyncStatus::class.java).findAll()
            // setLong and setInt on the results change every SyncStatus row at once. Completion
            // and start times become 0 and the page index becomes 0.
            syncStatuses.setLong("completedDate", 0L)
            syncStatuses.setLong("startDate", 0L)
            syncStatuses.setInt("page", 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the customer name each time the fragment resumes. When no current customer is
        // returned, the label keeps its previous text.
        AppUtils.getCurrentCustomer()?.let { customer ->
            binding.tvCustomerName.text = customer.name
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intentFilter = IntentFilter()
        intentFilter.addAction("FavoritesChanged")
        // Registered on the context each time a view is created, so favourites broadcasts reach
        // updateFavoriteCount while the fragment lives.
        requireContext().registerReceiver(favoritesReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch only prints the stack trace, so onDestroy always completes.
        try {
            requireContext().unregisterReceiver(favoritesReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onReceivedBasketUpdated(isBasketUpdate: Boolean) {

    }

    /**
     * Called through the SyncListener set in onCreateView when the image sync ends. It puts back
     * the title that the download tap replaced.
     */
    override fun onSyncFinished() {
        binding.layoutBtnDownloadImages.tvTitle.text = TranslationManager.translate("DownloadImages")
    }

    companion object
}
