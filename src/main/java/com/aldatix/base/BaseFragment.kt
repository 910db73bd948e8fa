/*
 * Base class for screens hosted in the app's activities that ties each fragment to a shared app
 * bar, the host's dialog helpers, a basket-update broadcast, and lifecycle logging and analytics.
 * onAttach and onCreate take the database handle, the host callback and the dialog managers from
 * the host. onActivityCreated then sets up the app bar from the navigation back stack and the
 * fragment arguments. The basket receiver is registered in onResume and dropped in onPause, and
 * each update goes to the subclass's onReceivedBasketUpdated. On tablets, prepareListByTablet lets
 * a subclass recompute shared decimal settings and grid columns whenever the view width changes.
 */
package com.aldatix.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.DialogHelper
import analytics.AnalyticsTracker
import com.android.volley.Response
import com.aldatix.EdafApplication
import com.aldatix.basket.activity.HaveYouSeenTheseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.main.activity.MainActivity
import com.aldatix.managers.ApiRequest
import com.aldatix.managers.BasketManager
import com.aldatix.managers.DialogManager
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.NetworkUtils
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Direction
import com.aldatix.models.Item
import com.aldatix.models.ListData
import com.aldatix.models.SalesLine
import com.aldatix.models.UnitOfMeasure
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.views.EdafAppBar
import io.realm.Realm
import org.json.JSONObject
import app.selection.SelectionItem

abstract class BaseFragment : Fragment() {

    /**
     * Implemented by a host context. onAttach stores it only when the context implements this
     * interface, so other hosts get no notifications.
     */
    interface BaseFragmentCallback {
        fun onFragmentViewCreated(fragment: BaseFragment)
        fun onFragmentActivityCreated(fragment: BaseFragment)
        fun onFragmentViewDestroyed()
    }

    /**
     * Set in onAttach from the application, so it is usable from onAttach onward.
     */
    lateinit var realm: Realm
    var mainActivity: MainActivity? = null
        protected set
    /**
     * Non-null only when the host activity is that type, and then its bar comes before every other
     * bar in appBar.
     */
    private var haveYouSeenTheseActivity: HaveYouSeenTheseActivity? = null
    protected lateinit var gridLayoutManager: GridLayoutManager
    /**
     * This field, dialogManager and conSessionErrorListener are copied from the host BaseActivity
     * in onCreate. Each stays uninitialized if the host's value is null, and reading it then
     * throws.
     */
    lateinit var _dialogManager: DialogHelper
        protected set
    lateinit var dialogManager: DialogManager
        protected set
    lateinit var conSessionErrorListener: Response.ErrorListener
        protected set
    protected var apiRequest: ApiRequest = ApiRequest()
    /**
     * Non-null only between onResume and onPause. The null check in onResume keeps it from being
     * registered twice.
     */
    private var basketBroadcastReceiver: BroadcastReceiver? = null
    /**
     * When true, onResume leaves the title as it is instead of reapplying it from the arguments.
     */
    var embeddedInPhoneUIHolder: Boolean = false
    var tabTitle: String? = null

    protected var pageName: String = ""
    private var callback: BaseFragmentCallback? = null

    /**
     * The getter reads only the arguments bundle, so a value set while arguments is null goes into
     * the backing field but is never returned.
     */
    var params: Direction? = null
        get() {
            return arguments?.getParcelable("params")
        }
        set(value) {
            field = value
            arguments?.putParcelable("params", value)
        }

    private var _title: String? = null
    /**
     * Reads from and writes to the arguments bundle. The setter also updates the app bar text and
     * hides the bar for a null or empty title, showing it otherwise.
     */
    var title: String?
        get() {
            return arguments?.getString(kFragmentTitle);
        }
        set(value) {
            _title = value
            arguments?.putString(kFragmentTitle, value)
            titleTextView?.text = value
            if (value == null || value.isEmpty()) {
                barLayout?.visibility = View.GONE
            } else {
                barLayout?.visibility = View.VISIBLE
            }
        }

    /**
     * False when there are no arguments or the key is absent.
     */
    private val backButtonEnabled: Boolean
        get() {
            return arguments?.getBoolean(kBackButtonEnabled) ?: false
        }

    private var titleTextView: AppCompatTextView? = null

    // Header layout
    private var barLayout: LinearLayout? = null

    /**
     * Tapping this layout, not the icon itself, calls popBackStack, as wired in prepareAppBar.
     */
    private var backLayout: LinearLayout? = null

    private var backButton: AppCompatImageView? = null

    // Left Back Button
    private var backButtonForLeft: AppCompatImageView? = null

    // Right Back Button
    private var backButtonForRight: AppCompatImageView? = null

    /**
     * Last measured view width in pixels. Zero means nothing has been measured yet, so the next
     * layout pass always recomputes; onPause resets it.
     */
    private var screenWidth: Int = 0

    abstract fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun onReceivedBasketUpdated(newItemAdded: Boolean)

    /**
     * Shows a dismissible toast and returns false when there is no connection, so callers can
     * return before sending a request.
     */
    open fun checkNetwork(): Boolean {
        if (!(requireContext().let { NetworkUtils.isNetworkConnected(it) })) {
            val title = TranslationManager.translate("NotConnectedToInternetError")
            val buttonText = TranslationManager.translate("Close")
            _dialogManager.showToastWithButton(
                title,
                buttonText,
                true, true
            )
            return false
        }
        return true
    }

    /**
     * Returns true only when "success" is true. A false flag shows the server message, or the
     * translated GeneralError when it is empty, and returns false. A missing or malformed field
     * throws and returns false without any dialog.
     */
    open fun checkResponse(response: JSONObject): Boolean {
        var result = true

        try {
            if (response.getBoolean("success")) {
            } else {
                var message: String = response.getString("message")
                if (message == "")
                    message = TranslationManager.translate("GeneralError")

                _dialogManager.showToastWithButton(
                    message,
                    TranslationManager.translate("Close"),
                    true, true
                )

                result = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }

        return result
    }

    /**
     * Does nothing unless the app setting enables order profit. onActivityCreated wires it to
     * title taps.
     */
    open fun clickShowProfit() {
        if (AppUtils.getAppSetting().showOrderProfitEnabled) {
            _dialogManager.showConfirmDialog(
                TranslationManager.translate("Info"),
                BasketManager.salesHeader.profitMarginText,
                TranslationManager.translate("OK"),
                true,
                false,
                null
            )
        }
    }

    /**
     * The layout listener stays attached, so it fires on every later layout pass of this view.
     */
    private fun layoutWidthChangeListener(refresh: (Float) -> Unit, view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {

                // Layout can fire after the fragment is detached, and pxToDp needs a context, so
                // it stops here.
                if (context == null)
                    return

                // if we may get layout change which screen size didn't affected
                if (screenWidth == view.width)
                    return
                screenWidth = view.width

                // The thresholds compare density-independent pixels. For example, 700 dp gives 2
                // quantity decimals and 3 price decimals, and 320 dp gives 1 and 2.
                val width = AppUtils.pxToDp(view.width.toFloat(), context)

                when {
                    width > 900 -> AppUtils.defaultQuantityDecimals = 3
                    width > 600 -> AppUtils.defaultQuantityDecimals = 2
                    else -> AppUtils.defaultQuantityDecimals = 1
                }

                when {
                    width > 900 -> AppUtils.defaultPriceDecimals = 5
                    width > 600 -> AppUtils.defaultPriceDecimals = 4
                    width > 450 -> AppUtils.defaultPriceDecimals = 3
                    width > 300 -> AppUtils.defaultPriceDecimals = 2
                    else -> AppUtils.defaultPriceDecimals = 1
                }

                // The grid column count reuses the quantity-decimals value, so the 700 dp example
                // gives two columns.
                gridLayoutManager.spanCount = AppUtils.defaultQuantityDecimals
                // The callback gets the raw pixel width, not the dp value used for the thresholds.
                refresh(view.width.toFloat())
            }
        })
    }

    abstract val fragmentTag: String

    // appbar
    val appBar: EdafAppBar?
        get() {
            // Lookup order: first the HaveYouSeenThese activity's bar. On tablets, next comes the
            // right frame bar when the back-stack entry at index 2 is the basket screen, otherwise
            // the left frame bar. On phones, next comes the main activity's bar. The last resort
            // is the activity's view with id appBar, and the result can still be null.
            var appBar = haveYouSeenTheseActivity?.appBar
            if (appBar == null) {
                if (AppUtils.isTablet()) {
                    // findNavController throws when the fragment is not inside a navigation host,
                    // so this branch requires navigation hosting.
                    val backStackEntryList = findNavController().currentBackStack.value
                    // current order fragment detail
                    if (backStackEntryList.size > 2 && backStackEntryList[2].destination.id == R.id.basketFragment) {
                        appBar = mainActivity?.rightFrameBar
                    } else {
                        appBar = mainActivity?.leftFrameBar
                        if (appBar == null)
                            appBar = requireActivity().findViewById<EdafAppBar>(R.id.appBar)
                    }
                } else {
                    appBar = mainActivity?.appBar
                    if (appBar == null)
                        appBar = requireActivity().findViewById<EdafAppBar>(R.id.appBar)
                }
            }
            return appBar
        }

    /**
     * Does nothing when the main activity is null or is not a BaseScannerActivity.
     */
    protected fun presentBarcodeScannerForShowroom() {
        (mainActivity as? BaseScannerActivity)?.let {
            it.presentBarcodeScannerForShowroom()
        }
    }

    /**
     * Caches the bar's views in fields that the title setter, the back handling and the title tap
     * all use. It is called from onActivityCreated, after the activity exists.
     */
    private fun prepareAppBar() {
        // Header Texts
        val _appBar = appBar
        if (_appBar != null) {
            titleTextView = _appBar.appBarTitleView
            barLayout = _appBar.appBarLayout
            backButton = _appBar.backButton
            backLayout = _appBar.backLayout
            // On phones the shared back button also serves as the left one; on tablets that field
            // stays null.
            if (!AppUtils.isTablet()) {
                backButtonForLeft = _appBar.backButton
            }
        }

        // Reading the last entry and the entry at index 1 needs at least two entries on the back
        // stack.
        findNavController().currentBackStack.value.let { backStackEntryList ->

            val isParent = backStackEntryList[backStackEntryList.size - 1].arguments?.getBoolean(
                "isParent",
                false
            )
            // the close button flag is read from the entry at index 1 of the back stack
            val isParentShowCloseButton = backStackEntryList[1].arguments?.getBoolean(
                "isParentShowCloseButton",
                false
            )

            backButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_back
                )
            )

            // Either flag hides the back button here, and the block further down can show it again
            // with a close or back icon.
            if (isParent == true || isParentShowCloseButton == true) {
                backButton?.visibility = View.GONE
            } else {
                backButton?.visibility = View.VISIBLE
                // popBackStack only pops when the top entry is not a parent, so a tap may do
                // nothing. Any exception hides the button instead.
                backLayout?.setOnClickListener {
                    try {
                        popBackStack()
                    } catch (e: Exception) {
                        backButton?.visibility = View.GONE
                    }
                }
            }

            // get backstack top fragment title argument
            val title = backStackEntryList[backStackEntryList.size - 1].arguments?.getString(
                "title",
                null
            )
            // Setting through the title property also updates the text view and the bar's
            // visibility.
            if (title != null) {
                this.title = title
            }

            // get fragment title properties nav_graph
            val navGraphTitle =
                backStackEntryList[backStackEntryList.size - 1].destination.arguments["title"]?.defaultValue
            // This runs after the argument check, so a nav graph default title overrides a title
            // passed in the arguments.
            if (navGraphTitle != null) {
                this.title = navGraphTitle.toString()
            }

            // When both flags are true, the button comes back with the close icon.
            if (isParentShowCloseButton == true &&
                isParent == true
            ) {
                backButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_close_edf
                    )
                )
                backButton?.visibility = View.VISIBLE
            } else if (isParentShowCloseButton == true &&
                isParent == false
            ) {
                // Comparing with false matches only an explicit false, so a missing isParent
                // (null) leaves the button hidden.
                backButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_back
                    )
                )
                backButton?.visibility = View.VISIBLE
            }
        }

        // Shown unconditionally, even if an earlier screen hid the bar.
        appBar?.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Prepare AppBar Design
        prepareAppBar()
        // Tapping the title opens the profit-margin dialog when that setting is on.
        titleTextView?.setOnClickListener { clickShowProfit() }

        callback?.onFragmentActivityCreated(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The database handle is taken before onCreate, so subclasses can query it there.
        realm = EdafApplication.getRealm()

        if (context is BaseFragmentCallback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("EDAFTECH", "${javaClass.simpleName} onCreate")

        try {
            // A host that is not a MainActivity fails the cast, and this stays null.
            mainActivity = activity as MainActivity
        } catch (e: Exception) {
            mainActivity = null
        }

        try {
            haveYouSeenTheseActivity = activity as HaveYouSeenTheseActivity
        } catch (e: Exception) {
            haveYouSeenTheseActivity = null
        }

        // The starting column count uses the current shared quantity-decimals value, which the
        // width listener updates later. The following lines assume the host is a BaseActivity.
        gridLayoutManager = GridLayoutManager(activity, AppUtils.defaultQuantityDecimals)
        (context as BaseActivity).dialogManager?.let { dialogManager = it }
        (context as BaseActivity)._dialogManager?.let { _dialogManager = it }
        (context as BaseActivity).conSessionErrorListener.let { conSessionErrorListener = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("EDAFTECH", "${javaClass.simpleName} onCreateView")

        // Delegates to Fragment, which inflates only a layout passed to its constructor, so
        // subclasses supply their own view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d("EDAFTECH", "${javaClass.simpleName} onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Log.d("EDAFTECH", "${javaClass.simpleName} onDestroyView")

        // Leaves the shared app bar visible for whatever screen follows.
        appBar?.visibility = View.VISIBLE

        callback?.onFragmentViewDestroyed()
    }

    override fun onPause() {
        super.onPause()

        Log.d("EDAFTECH", "${javaClass.simpleName} onPause")

        // Balances the registration done in onResume, and clears the field so onResume registers a
        // new receiver.
        basketBroadcastReceiver?.let {
            context?.unregisterReceiver(it)
            basketBroadcastReceiver = null
        }

        // Forces the width listener to recompute the decimals on the first layout after resuming.
        screenWidth = 0
    }

    override fun onResume() {
        super.onResume()

        Log.d("EDAFTECH", "${javaClass.simpleName} onResume")

        if (!embeddedInPhoneUIHolder) {
            // Reapplying through the setter refreshes the shared app bar text, which other screens
            // also write to.
            title = arguments?.getString(kFragmentTitle)
        }

        if (basketBroadcastReceiver == null) {
            basketBroadcastReceiver = newInstanceOfBasketBroadcastReceiver()
            // Listens only for the basket manager's update action.
            context?.registerReceiver(
                basketBroadcastReceiver,
                IntentFilter(BasketManager.UpdateBasketIntent.action)
            )
        }

        AnalyticsTracker.trackLifecycle(
            AnalyticsTracker.LifecycleEvent.didAppear,
            javaClass.simpleName
        )
    }

    override fun onStart() {
        super.onStart()

        Log.d("EDAFTECH", "${javaClass.simpleName} onStart")
    }

    override fun onStop() {
        super.onStop()

        Log.d("EDAFTECH", "${javaClass.simpleName} onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the root view a translation Z, so it draws above sibling views with a lower Z.
        ViewCompat.setTranslationZ(requireView(), 100F)

        Log.d("EDAFTECH", "${this.javaClass.simpleName} onViewCreated")

        callback?.onFragmentViewCreated(this)

        // pageName is the runtime subclass name, the same name reported to analytics.
        pageName = javaClass.simpleName
        AnalyticsTracker.trackLifecycle(
            AnalyticsTracker.LifecycleEvent.didLoad,
            pageName
        )
    }

    /**
     * Hook that is called only after popBackStack has actually popped an entry.
     */
    open fun onPopBackStack() {

    }

    /**
     * Pops only when there are three or more entries (size - 1 > 1) and the top entry is not
     * marked isParent. With two entries nothing happens; with three and a non-parent top, the top
     * entry is removed.
     */
    fun popBackStack() {
        val navController = findNavController()
        if (navController.currentBackStack.value.size - 1 > 1) {
            val backStackEntry = navController.currentBackStack.value[navController.currentBackStack.value.size - 1]

            // Assumes the top entry has arguments; a null bundle throws here.
            if (!backStackEntry.arguments!!.getBoolean("isParent", false)) {
                navController.popBackStack()
                onPopBackStack()
            }
        }
    }

    // notifies the fragment when the basket has been updated
    private fun newInstanceOfBasketBroadcastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra counts as false, so a plain update reports no new item.
                onReceivedBasketUpdated(
                    intent.getBooleanExtra(
                        "newItemAddedToBasket",
                        false
                    )
                )
            }
        }
    }

    // adjust content view to the screen width
    fun prepareListByTablet(refresh: (Float) -> Unit) {
        // Set Dimension for tablet view
        if (AppUtils.isTablet()) {
            // Needs the view to exist, so call it from onViewCreated or later; before that,
            // nothing is registered. On phones it does nothing.
            view?.let { _view ->
                layoutWidthChangeListener({ width: Float ->
                    // width gives you the width of the fragment's view
                    refresh(width)
                }, _view)
            }
        }
    }

    companion object {
        /**
         * Keys used to read values from the fragment arguments.
         */
        const val Tag = "BaseFragment"
        const val kFragmentTitle = "kFragmentTitle"
        const val kBackButtonEnabled = "kBackButtonEnabled"
    }

    /**
     * Saves a basket change that needs an under-cost reason. A non-empty reason already on the
     * sales line is reused without asking; otherwise the user picks one from translated reasons.
     * selectedUnitOfMeasure must be non-null on every save path, and item must be non-null
     * whenever setItem is called.
     */
    open fun showUnderCostReasonDialogForItem(salesLine: SalesLine?, item: Item?, selectedUnitOfMeasure: UnitOfMeasure?, quantity: Double, customPriceForSelectedUnit: Double, forBasket: Boolean, note: String?) {
        val completionHandler = object : ResultCallback {
            // Success closes the open dialog.
            override fun onSuccess(response: String?) {
                _dialogManager.dismissDialog()
            }

            override fun onFailure(error: BasketManager.BasketError) {
                // A failure that still asks for a reason is not shown.
                if (error.code != BasketManager.BasketError.ErrorCode.UNDERCOSTREASONREQUIRED)
                    _dialogManager.showToastWithButton(
                        error.message,
                        TranslationManager.translate("OK"),
                        true,
                        true
                    )
            }
        }

        if (salesLine != null && salesLine.underCostReason != null && salesLine.underCostReason != "")
            if (!AppUtils.getAppSetting().splitSalesLinesEnabled)
                BasketManager.setLine(salesLine, quantity, selectedUnitOfMeasure!!, customPriceForSelectedUnit, salesLine.underCostReason, completionHandler)
            else
                BasketManager.setItem(item!!, quantity, selectedUnitOfMeasure!!, customPriceForSelectedUnit, salesLine.underCostReason, note, "", 0, false, false, completionHandler)
        else {
            val values: MutableList<ListData> = ArrayList<ListData>()

            // Candidates come from the keys UnderCostReason1 to UnderCostReason10. Values that
            // trim to empty are skipped, so the list can be shorter than ten or even empty.
            for (i in 0..9) {
                val value = TranslationManager.translate("UnderCostReason" + (i + 1)).trim { it <= ' ' }

                if (value != "")
                    values.add(ListData(value, value))
            }

            _dialogManager.showSelectionDialog(
                TranslationManager.translate("DiscountReason"),
                values,
                null,
                object : DialogHelper.SelectionCallbacks {
                    override fun negativeButtonHandler(view: View) {
                        _dialogManager.dismissDialog()
                    }

                    // With no selection, a toast appears instead of a save.
                    override fun positiveButtonHandler(item2: SelectionItem?, view: View) {
                        if (item2 != null) {
                            val reason = item2.selectionName.trim { it <= ' ' }

                            // Unlike the branch that reuses an existing reason, here a null
                            // salesLine falls back to setItem even when lines are not split.
                            if (!AppUtils.getAppSetting().splitSalesLinesEnabled && salesLine != null)
                                BasketManager.setLine(salesLine, quantity, selectedUnitOfMeasure!!, customPriceForSelectedUnit, reason, completionHandler)
                            else
                                BasketManager.setItem(item!!, quantity, selectedUnitOfMeasure!!, customPriceForSelectedUnit, reason, note, "", 0, false, false, completionHandler)
                        } else
                            _dialogManager.showToastWithButton(
                                TranslationManager.translate("YouHaveToSelectOneOption"),
                                TranslationManager.translate("OK"),
                                true,
                                true
                            )

                    }
                },
                true,
                true
            )
        }
    }
}
