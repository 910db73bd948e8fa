/*
 * Shows a searchable grid of customers loaded from Realm, narrowed by an app setting that filters
 * on sales person or sales area, and hands the chosen customer back to the caller as an activity
 * result. If the launch intent carries a "customerId" extra, onCreate skips the screen entirely
 * and applies that customer at once. Typing, the keyboard search action and barcode scans all end
 * in performSearch, which refills searchResults and pushes it to the adapter. Adapter callbacks
 * either select a customer, which applies prices asynchronously before finishing, or open an
 * options dialog whose call action keeps its intent in phoneCallIntent until the permission
 * request returns.
 */
package com.aldatix.main.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.aldatix.base.BaseScannerActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.BasketManager
import com.aldatix.models.Customer
import com.aldatix.shared.activities.BarcodeScannerActivity
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.InputUtils
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.shared.views.EdafAppBar

import analytics.AnalyticsTracker
import adapters.CustomerAdapter

import io.realm.Case
import io.realm.RealmResults

class CustomerSelectionActivity : BaseScannerActivity(), CustomerAdapter.CustomerAdapterListener {

    private var listViewContainer: FrameLayout? = null
    private var listView: GridView? = null
    private var edtSearch: EdfInputWithoutLabel? = null
    var layoutInfo: EdfComponentContentNoResult? = null
    /**
     * Base set after the sales filter in onCreate; every search starts from it, and the search
     * hint shows its size rather than the number of matches.
     */
    var customers: RealmResults<Customer>? = null
    /**
     * Reused list that is cleared and refilled by setSearchResults, then handed to the adapter on
     * each search.
     */
    private val searchResults = arrayListOf<Customer>()
    private var adapterCustomers: CustomerAdapter? = null
    /**
     * Built in clickCall and kept so onRequestPermissionsResult can start the same call after the
     * permission dialog.
     */
    private var phoneCallIntent: Intent? = null
    var spancount = 1
    /**
     * Last measured grid width; starting at 0 makes the first layout pass always compute the
     * column count.
     */
    private var screenWidth = 0

    companion object {
        const val INTENT_FILTER_CUSTOMER_SELECTED = "intent_filter_customer_selected"
        const val TAG = "ActivitySelectCustomer"

        @JvmStatic
        fun startForCustomerSelection(activity: Activity, customerIdFromExternal: String?) {
            val intent = Intent(activity, CustomerSelectionActivity::class.java)
            if (customerIdFromExternal != null) {
                intent.putExtra("customerId", customerIdFromExternal)
            }
            // Launches with request code 2; startForResult uses request code 6 for the same
            // screen.
            activity.startActivityForResult(intent, 2)
        }

        @JvmStatic
        fun startForCustomerSelectionFromMore(activity: Activity, customerIdFromExternal: String?) {
            val intent = Intent(activity, CustomerSelectionActivity::class.java)
            // This flag is echoed back in the result intent by setCustomerAndGoToMain.
            intent.putExtra("popToRootNavigation", true)
            if (customerIdFromExternal != null) {
                intent.putExtra("customerId", customerIdFromExternal)
            }
            activity.startActivityForResult(intent, 2)
        }

        fun startForResult(activity: Activity, customerId: String?) {
            val intent = Intent(activity, CustomerSelectionActivity::class.java)
            if (customerId != null) {
                intent.putExtra("customerId", customerId)
            }
            activity.startActivityForResult(intent, 6)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a preset id the customer is applied straight away, and the return skips
        // setContentView and all view setup below.
        intent.getStringExtra("customerId")?.run { setCustomerAndGoToMain(this); return }
        setContentView(R.layout.activity_customer_selection)

        listView = findViewById(R.id.listView)
        edtSearch = findViewById(R.id.edtSearch)
        layoutInfo = findViewById(R.id.layoutInfo)
        val appBar: EdafAppBar = findViewById(R.id.appBar)
        appBar.appBarTitleView.text = TranslationManager.translate("Customers")
        appBar.menuButton.visibility = View.VISIBLE
        appBar.menuButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_camera))
        appBar.menuButton.setColorFilter(ContextCompat.getColor(this, R.color.primary), PorterDuff.Mode.SRC_IN)
        appBar.menuButton.setOnClickListener { readBarcode() }
        appBar.backLayout.visibility = View.GONE

        adapterCustomers = CustomerAdapter(this)
        adapterCustomers?.listener = this
        if (listView != null) {
            listView?.adapter = adapterCustomers
        }

        // The close button appears only when a current customer already exists; onBackPressed uses
        // the same check, so with no customer the screen can only be left by picking one.
        if (AppUtils.getCustomerId() != null && AppUtils.getCustomerId().length > 0) {
            appBar.searchButton.visibility = View.VISIBLE
            appBar.searchButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_edf))
            appBar.searchButton.setOnClickListener { onBackPressed() }
        } else {
            appBar.searchButton.visibility = View.GONE
        }

        edtSearch?.editText?.addTextChangedListener(searchEditTextWatcher)
        edtSearch?.editText?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputUtils.hideKeyboardForField(v.context, edtSearch!!.editText)
                val text = edtSearch?.editText?.text
                val enteredWords: String = AppUtils.removeAccents(text.toString())
                performSearch(enteredWords)
                AnalyticsTracker.trackAction("searchButtonPressed", pageName)
                true
            } else false
        }

        // Tablets start at two columns until prepareListByTablet measures the real width.
        if (AppUtils.isTablet()) {
            listView?.numColumns = 2
        }

        listViewContainer = findViewById(R.id.swipeContainer)
        customers = Customer.getCustomers(realm)

        // 1: own customers and those without a sales person, 2: customers of the user's sales areas
        when(AppUtils.getAppSetting().applySalesPersonFilterToCustomerType) {
            // The group keeps the three alternatives ORed together: the user's own code, a null
            // code or an empty code.
            1 -> customers = customers!!
                .where().beginGroup()
                .equalTo("salesPersonCode", AppUtils.getUser().code)
                .or()
                .isNull("salesPersonCode")
                .or()
                .isEmpty("salesPersonCode")
                .endGroup()
                .findAll()
            2 -> {
                val salesAreaCodes = AppUtils.getUser().salesAreaCodes
                // With no sales area codes the list is left unfiltered, as it is for any setting
                // value other than 1 or 2.
                if (salesAreaCodes.size > 0) {
                    customers = customers!!
                        .where()
                        .`in`("salesAreaCode", salesAreaCodes.toTypedArray())
                        .findAll()
                }
            }
        }

        // An empty query shows either every filtered customer or none, depending on the user's
        // setting.
        performSearch("")
        prepareListByTablet()
        InputUtils.hideKeyboardForView(edtSearch!!.editText)
    }

    /**
     * Each non-empty word narrows the previous result with a case-insensitive contains on the
     * "search" field, so a customer must match every word; for example "de bruyn" needs both "de"
     * and "bruyn" present. Repeated spaces produce empty words, which are skipped.
     */
    private fun fillCustomersArray(txt: String): RealmResults<Customer> {
        var items = customers!!.where().findAll()

        val words = txt.split(" ".toRegex()).toTypedArray()
        for (str in words) {
            if (str.isNotEmpty()) {
                items = items.where().contains("search", str, Case.INSENSITIVE).findAll()
            }
        }

        return items
    }

    private fun prepareListByTablet() {
        if (AppUtils.isTablet()) {
            listView!!.viewTreeObserver.addOnGlobalLayoutListener {
                // Width in dp divided by 300 gives the column count: 600dp gives 2.0 and one
                // column, 700dp gives 2.33 and two, 1000dp gives 3.33 and three.
                val length: Double = AppUtils.pxToDp(listView!!.width.toFloat(), this).toDouble() / 300
                // Global layout fires often; columns are only recomputed when the grid width
                // actually changed.
                if (screenWidth == listView!!.width) return@addOnGlobalLayoutListener
                screenWidth = listView!!.width
                spancount = when {
                    length < 2.1 -> {
                        1
                    }
                    length < 3 -> {
                        2
                    }
                    length >= 3 -> {
                        3
                    }
                    else -> spancount
                }
                listView!!.numColumns = spancount
            }
        }
    }

    private fun readBarcode() {
        val intent = Intent(this, BarcodeScannerActivity::class.java)
        intent.putExtra("keepLatestFlashStatus", false)
        intent.putExtra("Page_Title", TranslationManager.translate("Barcode"))
        intent.putExtra("Page_Message", TranslationManager.translate("PleaseScanBarcodeToFindCustomer"))
        startActivityForResult(intent, 10)
    }

    override fun onBarcodeResult(barcodeStr: String, fromNotification: Boolean) {
        edtSearch!!.editText.setText(barcodeStr)
        performSearch(barcodeStr)
    }

    private fun setCustomerAndGoToMain(customerId: String) {
        AnalyticsTracker.trackAction("setCustomerAndGoToMain", pageName)
        // The loading dialog stays up until the customer lookup fails or the async price update
        // completes.
        _dialogManager.showLoadingDialog("", false)

        val customer = realm.where(Customer::class.java).equalTo("id", customerId).findFirst()

        if (customer == null) {
            _dialogManager.dismissDialog()
            return
        }

        // The current customer must be set before campaign lines are checked and prices applied
        // for it.
        AppUtils.setCurrentCustomer(customer)
        AppUtils.checkCampaignLines(realm)

        // The result is set and the activity finished only inside the completion callback, so the
        // caller sees the customer after its prices are applied.
        utils.applyCustomerPricesAsync(realm, customer.id) {
            val result = Intent()
            result.putExtra(
                "popToRootNavigation",
                intent.getBooleanExtra("popToRootNavigation", false)
            )
            setResult(Activity.RESULT_OK, result)
            finish()

            _dialogManager.dismissDialog()
        }
    }

    override fun onBackPressed() {
        if (AppUtils.getCustomerId() != null && AppUtils.getCustomerId().length > 0) {
            super.onBackPressed()
        }
    }

    /**
     * After accent removal, a query needs at least three characters to be searched: "ab" falls
     * through to the show-all setting, while "abc" is matched word by word.
     */
    fun performSearch(_query: String) {
        val enteredText: String = AppUtils.removeAccents(_query)

        if (enteredText.length > 2) setSearchResults(fillCustomersArray(enteredText))
        else if (AppUtils.getUser().getShowCustomersAtSearch()) setSearchResults(customers)
        else setSearchResults(arrayListOf())

        edtSearch!!.editText.hint =
            TranslationManager.translate("SearchInXCustomers").replace("%d", "" + customers!!.size)

        adapterCustomers!!.updateList(searchResults)

        // Switches between the grid and the no-result message, which also covers the case where
        // the show-all setting leaves the list empty.
        if (searchResults.size > 0) {
            layoutInfo!!.visibility = View.GONE
            listViewContainer!!.visibility = View.VISIBLE
        } else {
            listViewContainer!!.visibility = View.GONE
            layoutInfo!!.visibility = View.VISIBLE
            layoutInfo!!.tvText.text = TranslationManager.translate("DescriptionCustomersListWhenSearch")
        }

        // An empty query, including the initial call from onCreate, also hides the keyboard and
        // drops focus from the field.
        if (enteredText.isEmpty()) {
            InputUtils.hideKeyboard(this)
            edtSearch!!.editText.clearFocus()
        }
    }

    /**
     * Requires a non-null list and copies its elements into searchResults.
     */
    private fun setSearchResults(pList: List<Customer>?) {
        searchResults.clear()
        for (prod in pList!!) searchResults.add(prod)
    }

    override fun onCustomerSelected(customerId: String?) {
        if (customerId == null) {
            return
        }

        // For this app type the basket header is invalidated before the new customer is checked.
        if (AppUtils.isAppTypeOne()) {
            BasketManager.invalidateCurrentHeader()
        }

        InputUtils.hideKeyboardForField(this, edtSearch!!.editText)

        // setCustomerAndGoToMain runs as the continue action; the second action is empty.
        KotlinUtils.controlSelectedCustomer(this, realm, customerId, { setCustomerAndGoToMain(customerId) }, { })
    }

    override fun onCustomerOptionsPressed(customerId: String?) {
        if (customerId == null) return
        InputUtils.hideKeyboardForField(this, edtSearch!!.editText)
        showOptions(customerId)
    }

    /**
     * Builds the options dialog for one customer; if no customer has that id, the title and phone
     * views keep their layout defaults.
     */
    private fun showOptions(customerId: String) {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.view_customer_options, null)
        val titleView: AppCompatTextView = view.findViewById(R.id.titleTextView)
        val tvPhoneNumber: AppCompatTextView = view.findViewById(R.id.tvPhoneNumber)
        val negativeButton: AppCompatImageView = view.findViewById(R.id.negativeButton)
        val callLayout: RelativeLayout = view.findViewById(R.id.layoutCall)
        val sendEmailLayout: RelativeLayout = view.findViewById(R.id.layoutSendEmail)

        val customer = realm.where(Customer::class.java).equalTo("id", customerId).findFirst()

        customer?.run {
            titleView.text = name
            tvPhoneNumber.text = phoneNo
        }

        negativeButton.setOnClickListener {
            dialogManager.dismissDialog()
        }

        // The call row is hidden when the phone number is blank after trimming.
        callLayout.visibility = if (tvPhoneNumber.text?.trim().isNullOrEmpty()) View.GONE else View.VISIBLE
        callLayout.setOnClickListener {
            dialogManager.dismissDialog()
            clickCall(tvPhoneNumber)
        }

        sendEmailLayout.setOnClickListener {
            dialogManager.dismissDialog()
        }

        dialogManager.showView(view)
    }

    /**
     * Expects the phone TextView; an empty number shows a toast instead of dialing.
     */
    fun clickCall(view: View) {
        val textView = view as TextView

        val number: String = textView.text.toString()
        if (number == "") {
            _dialogManager.showToastWithButton(
                TranslationManager.translate("PhoneNumberIsNotValid"),
                TranslationManager.translate("OK"),
                true,
                true
            )
            return
        }

        // The intent is stored before the permission check so it can still be started once the
        // permission dialog returns.
        phoneCallIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 2)
        } else {
            startActivity(phoneCallIntent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, results: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, results)
        try {
            // Starts the call intent stored by clickCall; any exception from startActivity is
            // caught so the screen stays open.
            startActivity(phoneCallIntent)
        } catch (e: Exception) {

        }
    }

    private val searchEditTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Every text change reruns the full search with the field's whole current text.
            performSearch(s.toString())
        }

        override fun afterTextChanged(s: Editable) {
            // do nothing
        }
    }

    override fun showNotification(notificationMessage: String) {
        // Stores a flag and the message in app storage instead of showing anything on this screen.
        AppUtils.putInt("openAfterNotification", 2)
        AppUtils.putString("notificationMessage", "$notificationMessage")
    }
}
