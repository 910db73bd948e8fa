/*
 * Shows a shared sales header (BasketManager.salesHeader) for review and lets the user change its
 * options, then park it or send it to the server. Every change is written to the header at once,
 * through BasketManager or a realm transaction. onCreate runs a fixed order: read the settings,
 * set up the views, set visibility, load the header into the views, then attach listeners. The
 * screen keeps its own state in selectedShipmentMethod, selectedAddress,
 * selectedRequestedShipmentDate and requiredMinDateTime. The barcode scanner (request 12) and the
 * signature screen (request 3) report back through onActivityResult. Sending runs local checks, a
 * confirm dialog, header validation and an optional user-account choice before the server call,
 * and ends with RESULT_OK and a message.
 */
package com.aldatix.basket.activity

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.selections.EdfFloatingLabelSelection
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.managers.BasketManager
import com.aldatix.managers.ResultCallback
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Address
import com.aldatix.models.ListData
import com.aldatix.models.OrderChallenge
import com.aldatix.models.UserWithoutAccount
import com.aldatix.shared.activities.BarcodeScannerActivity
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.shared.utils.WHFormatter
import com.aldatix.shared.views.EdafAppBar
import app.binding.BasketOperationsBinding
import app.dialog.DialogHelper
import io.realm.RealmResults
import app.layout.dpToPx
import app.selection.SelectionItem
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class BasketOperationsActivity : BaseActivity()
{
    lateinit var binding: BasketOperationsBinding
    /**
     * Preselected entry for the daily-priority dialog. It is set only when the header's
     * dailyPriority is between 1 and 100, so a priority of 0 leaves it null.
     */
    private var selectedPriority: ListData? = null
    private lateinit var priorityList: ArrayList<ListData>
    /**
     * These three flags are copied from the app settings once in onCreate. They are not re-read
     * while the screen stays open.
     */
    private var requestedShipmentDateAllowed = false
    private var orderDocumentTypeSelectionEnabled = false
    private var onlineOrderValidationRequired = false
    /**
     * Lowest date, in epoch milliseconds, that the date picker may offer. It comes from the last
     * server pre-validation and is kept until the next validation replaces or clears it.
     */
    private var requiredMinDateTime: Long? = null

    private lateinit var appBar: EdafAppBar
    private lateinit var dvdSelfPickup: LinearLayout
    /**
     * Divider views that are looked up by id instead of through the binding. prepareVisibility
     * toggles them by their ids.
     */
    private lateinit var dvdBtnSendOrderShowRoom: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before the prepare steps, because they
        // all reach views through binding.root.
        binding = BasketOperationsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        _dialogManager = DialogHelper(this)
        requestedShipmentDateAllowed = AppUtils.getAppSetting().requestedShipmentDateAllowed
        orderDocumentTypeSelectionEnabled = AppUtils.getAppSetting().orderDocumentTypeSelectionEnabled
        onlineOrderValidationRequired = AppUtils.getAppSetting().onlineOrderValidationRequired

        // Order matters here. prepareData checks radio buttons and sets switches before
        // prepareActions attaches the listeners, so loading the saved header state does not run
        // any change handler.
        prepareUI()
        prepareVisibility()
        prepareData()
        prepareActions()
    }

    /**
     * Address choices for the shipment dialog, rebuilt in prepareData. Its layout is described
     * there.
     */
    private val selectionShipToAddressList: ArrayList<SelectionItem> = ArrayList()
    private var selectedAddress: SelectionItem? = null
    /**
     * Date picked in the last date dialog. It reaches the header only in showWarningAndSendOrder,
     * and each change of shipment method resets it to null.
     */
    private var selectedRequestedShipmentDate: Date? = null
    /**
     * Re-syncs the direct-sales and discount views from the header each time the screen returns to
     * the front. On first start they also run from prepareData, so they run twice.
     */
    override fun onResume()
    {
        super.onResume()
        setDirectSalesInvoiceLayoutData()
        setDiscountPercentageLayoutData()
    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    /**
     * Nothing is shown here. The message and a flag value of 2 are only stored through AppUtils
     * under fixed keys.
     */
    override fun showNotification(notificationMessage: String)
    {
        AppUtils.putInt("openAfterNotification", 2)
        AppUtils.putString("notificationMessage", "$notificationMessage")
    }


    private fun prepareUI()
    {
        val appBarTitle = intent.getStringExtra("appBarTitle")
        appBar = findViewById(R.id.appBar)
        dvdBtnSendOrderShowRoom = findViewById(R.id.dvdBtnSendOrderShowRoom)
        dvdSelfPickup = findViewById(R.id.dvdSelfPickup)

        // The menu button is restyled as a close icon that acts like Back, and the back layout is
        // hidden.
        appBar.appBarTitleView.text = appBarTitle
        appBar.searchButton.visibility = View.GONE
        appBar.menuButton.visibility = View.VISIBLE
        appBar.menuButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_edf))
        appBar.menuButton.imageTintList = ContextCompat.getColorStateList(this, R.color.primary)
        appBar.menuButton.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        appBar.backLayout.visibility = View.GONE


        // The direct-sales row starts disabled. Its switch still reflects the header through
        // setDirectSalesInvoiceLayoutData.
        binding.btnDirectSalesAmount.isEnabled = false

        TranslationManager.translateButton(binding.btnParkOrder)
        TranslationManager.translateButton(binding.btnSendOrder)

        TranslationManager.translateLayoutTitle(binding.btnDiscountPercentage)
        TranslationManager.translateLayoutTitle(binding.btnDirectSalesAmount)
        TranslationManager.translateLayoutTitle(binding.btnAmountReceived)
        TranslationManager.translateLayoutTitle(binding.btnSignature)
        TranslationManager.translateLayoutTitle(binding.chkDirectShipment)
        TranslationManager.translateLayoutTitle(binding.chkReturn)
        TranslationManager.translateLayoutTitle(binding.btnPriority)

        binding.rdBtnSelfPickup.text= TranslationManager.translate("SelfPickup")
        binding.rdBtnSendOrderShowRoom.text= TranslationManager.translate("SendOrderShowroom")
        binding.rdBtnTransport.text= TranslationManager.translate("Transport")

        // The pickup section starts hidden. Only the self-pickup radio listener shows it.
        binding.layoutPickup.visibility = View.GONE

        binding.btnSelectShipmentAddress.hint = TranslationManager.translate("ShipmentAdress")
        binding.btnShipmentDate.hint = TranslationManager.translate("ShippingDate")
        binding.btnSelectPickupDate.hint = TranslationManager.translate("PickUpDate")

        binding.editComment.setHint(TranslationManager.translate("TapToEditNote"))
    }

    private fun prepareVisibility()
    {
        // Each panel is shown or hidden from its own app setting. A hidden panel is GONE, so it
        // takes no space.
        checkPermissionForView(AppUtils.getAppSetting().salesHeaderCommentEnabled, binding.editComment.id)
        checkPermissionForView(AppUtils.getAppSetting().directShipmentAllowed, binding.panelDirectShipment.id)
        checkPermissionForView(AppUtils.getAppSetting().orderDailyPriorityAllowed, binding.layoutPriority.id)
        checkPermissionForView(AppUtils.getAppSetting().salesCreditMemoAllowed, binding.layoutReturn.id)
        checkPermissionForView(AppUtils.getAppSetting().requestedShipmentDateAllowed, binding.panelShipmentDate.id )
        checkPermissionForView(AppUtils.getAppSetting().orderDigitalSignatureEnabled, binding.panelSignature.id)

        checkPermissionForView(AppUtils.getAppSetting().directSalesInvoiceEnabled, binding.layoutDirectSales.id)


        // The discount panel needs both the discount setting and app type "1". The discount-amount
        // row shows only when the header already carries a discount above 0.
        val discountAllowed = AppUtils.getAppSetting().salesInvoiceDiscountAllowed && AppUtils.getAppType() == "1"
        checkPermissionForView(discountAllowed, binding.layoutDiscountPercentage.id)
        checkPermissionForView(BasketManager.salesHeader.discount > 0, binding.layoutDiscountAmount.id)

        checkPermissionForView(AppUtils.getAppSetting().orderDocumentTypeSelectionEnabled, binding.rdBtnSelfPickup.id)
        checkPermissionForView(AppUtils.getAppSetting().orderDocumentTypeSelectionEnabled, dvdSelfPickup.id)
        checkPermissionForView(AppUtils.getAppSetting().showRoomEnabled, binding.rdBtnSendOrderShowRoom.id)
        checkPermissionForView(AppUtils.getAppSetting().showRoomEnabled, dvdBtnSendOrderShowRoom.id)
        // Both date buttons depend on requestedShipmentDateAllowed. showDateSelectionDialog checks
        // the same flag again before opening.
        checkPermissionForView(requestedShipmentDateAllowed, binding.btnShipmentDate.id)
        checkPermissionForView(requestedShipmentDateAllowed, binding.btnSelectPickupDate.id)

        // Hide the last inner layout found in the visible action groups
        var lastDivider: LinearLayout? = null
        // This loop must run after the checkPermissionForView calls above, so that it only scans
        // groups still VISIBLE. The last LinearLayout child of the last visible group is the one
        // hidden.
        for(i in 0 until binding.layoutActions.childCount)
        {
            val layout = binding.layoutActions.getChildAt(i)
            if(layout is LinearLayout )
            {
                if(layout.visibility == View.VISIBLE)
                {
                    for (s in 0 until layout.childCount)
                    {
                        val child = layout.getChildAt(s)
                        if(child is LinearLayout)
                        {
                            lastDivider = child
                        }
                    }
                }
            }
        }
        lastDivider?.visibility = View.GONE



        // layoutActions stays visible only if at least one of the listed settings enables a panel
        // inside it. The chain stops testing once hasPanel becomes true.
        var hasPanel = AppUtils.getAppSetting().salesInvoiceDiscountAllowed && AppUtils.getAppSetting().appType == 1

        if(!hasPanel)
        {
            if(AppUtils.getAppSetting().directSalesInvoiceEnabled)
            {
                hasPanel = true
            }
        }
        if(!hasPanel)
        {
            if(AppUtils.getAppSetting().orderDigitalSignatureEnabled)
            {
                hasPanel = true
            }
        }
        if(!hasPanel)
        {
            if(AppUtils.getAppSetting().directShipmentAllowed)
            {
                hasPanel = true
            }
        }
        if(!hasPanel)
        {
            if(AppUtils.getAppSetting().salesCreditMemoAllowed)
            {
                hasPanel = true
            }
        }
        if(!hasPanel)
        {
            if(AppUtils.getAppSetting().orderDailyPriorityAllowed)
            {
                hasPanel = true
            }
        }



        checkPermissionForView(hasPanel, binding.layoutActions.id)


    }
    /**
     * Sets the view with the given id to VISIBLE or GONE. A null id is ignored, and so is an id
     * that matches no view under binding.root.
     */
    private fun checkPermissionForView(state: Boolean, id: Int?)
    {
        if (id != null)
        {
            val formView = binding.root.findViewById<View>(id)
            if(state)
            {

                formView?.visibility = View.VISIBLE
            }
            else
            {
                formView?.visibility = View.GONE
            }
        }

    }
    private fun prepareData()
    {
        updateDocumentTypeRadioGroup()

        // Builds the priority choices 1 to 100, with code and name both the number as text. For
        // example, a header dailyPriority of 7 preselects the entry "7".
        priorityList= ArrayList<ListData>()
        for(i in 1..100)
        {
            priorityList.add(ListData(i.toString(), i.toString()))
            if(i==BasketManager.salesHeader.dailyPriority)
            {
                selectedPriority=ListData(i.toString(), i.toString())
            }

        }
        if(selectedPriority==null)
        {
            ListData("1","1")
        }

        selectionShipToAddressList.clear()
        // The list order is fixed: index 0 the "Address" label, index 1 customer main, index 2 the
        // "ShipmentAdresses" label, then the customer's addresses. Other code relies on index 1 and on size > 2
        // meaning real addresses exist.
        selectionShipToAddressList.add(BasketOperationsAddressItem())
        selectionShipToAddressList.add(BasketOperationsCustomerAddressItem())

        if(AppUtils.getCurrentCustomer().shipToAdresses.size > 0)
        {
            selectionShipToAddressList.add(BasketOperationsShipmentAddressItem())
            selectionShipToAddressList.addAll(AppUtils.getCurrentCustomer().shipToAdresses)
        }
        // Must run after the list is filled, because its fallback reads index 1, which exists only
        // once the customer-main entry has been added.
        updateSelectedAddress()




        // The totals are read from the header once. They are not refreshed when the discount
        // changes on this screen.
        binding.txtBottomTax.text = AppUtils.formatCurrency(BasketManager.salesHeader.vatAmount)
        binding.txtBottomTotal.text = AppUtils.formatCurrency(BasketManager.salesHeader.grossAmount)
        binding.txtBottomNoTax.text = AppUtils.formatCurrency(BasketManager.salesHeader.amount)


        // The return switch mirrors a header type of 2. Its listener, attached later, writes 2
        // when on and 1 when off.
        binding.chkReturn.switch.isChecked = (BasketManager.salesHeader.type == 2)
        binding.chkDirectShipment.switch.isChecked = (BasketManager.salesHeader.direcShipment)
        binding.editComment.setText(BasketManager.salesHeader.comment)

        setDirectSalesInvoiceLayoutData()
        setDiscountPercentageLayoutData()
        setSignatureTag()

        // A priority of 0 leaves the subtitle untouched.
        if(BasketManager.salesHeader.dailyPriority != 0)
        {
            binding.btnPriority.subTitle = BasketManager.salesHeader.dailyPriority.toString()
        }

        // The address code is only written when the header has none. The label entries write an
        // empty code and the customer-main entry writes "NONECODE".
        if(BasketManager.salesHeader.shipToAddressCode.isNullOrEmpty())
        {
            if(selectedAddress!=null && selectedAddress?.selectionCode != null)
            {
                BasketManager.setShipmentAddressCode(selectedAddress?.selectionCode)
            }
        }
        if(selectedAddress!=null && selectedAddress?.selectionName != null )
        {
            // Address names hold several lines and the second line is shown. For example, "Main
            // office\nHigh St 5" shows "High St 5". A one-line name throws on result[1], and the
            // catch shows the whole name.
            val result = selectedAddress?.selectionName!!.split("\n")
            try
            {
                binding.btnSelectShipmentAddress.textValue = result[1]
            }
            catch (ex: Exception)
            {
                binding.btnSelectShipmentAddress.textValue = selectedAddress!!.selectionName
            }
        }
    }

    /**
     * Checks the radio button for the current method. Because selectedShipmentMethod starts as
     * "Transport", the first call checks rdBtnTransport. Any value not listed leaves the buttons
     * as they are.
     */
    private fun updateDocumentTypeRadioGroup()
    {
        when(selectedShipmentMethod)
        {
            "" -> binding.rgDocumentType.clearCheck()
            "Transport" -> binding.rdBtnTransport.isChecked = true
            "Showroom" -> binding.rdBtnSendOrderShowRoom.isChecked = true
            "SelfPickup" -> binding.rdBtnSelfPickup.isChecked = true
        }
    }
    @SuppressLint("SetTextI18n")
    private fun prepareActions()
    {
        // Comment edits go through BasketOperationsCommentWatcher. What it writes is decided
        // there.
        binding.editComment.editText.addTextChangedListener(BasketOperationsCommentWatcher())

        binding.chkReturn.switch.setOnCheckedChangeListener { _, state ->

            when (state)
            {
                true -> BasketManager.setTypeOfActiveSalesHeader(2)
                else -> BasketManager.setTypeOfActiveSalesHeader(1)
            }
        }

        // The dialog's name text is parsed as an Int, and the same number becomes the header's
        // dailyPriority and the row subtitle. Cancel changes nothing.
        binding.btnPriority.setOnClickListener {
            _dialogManager.showSelectionDialog(
                TranslationManager.translate("DailyPriority"),
                priorityList,
                selectedPriority,
                object : DialogHelper.SelectionCallbacks {
                    override fun positiveButtonHandler(selection: SelectionItem?, view: View) {
                        if(selection!=null)
                        {
                            selection.selectionName?.toInt()?.let { BasketManager.setDailyPriorityOfActiveSalesHeader(it) }
                            selection.selectionName?.toInt()?.let {
                                binding.btnPriority.subTitle = (
                                    it.toString()
                                )
                            }

                        }
                    }

                    override fun negativeButtonHandler(view: View) {
                    }
                })


        }
        binding.chkDirectShipment.switch.setOnCheckedChangeListener { _, state ->
            BasketManager.setDirectShipmentOfActiveSalesHeader(state)
        }

        // This listener also fires when setDirectSalesInvoiceLayoutData changes the switch in
        // code. For example, in onResume a stored amount above the payable total turns the switch
        // off, and this branch then writes false with 0.0 to the header.
        binding.btnDirectSalesAmount.switch.setOnCheckedChangeListener { _, state ->
            if (state)
            {
                binding.btnAmountReceived.visibility = View.VISIBLE

                // The header is only marked as direct sales when it is not already. A stored
                // amount is then kept instead of being reset to 0.0.
                if (BasketManager.salesHeader.directSalesInvoice == 0)
                {
                    BasketManager.updateDirectSalesData(realm, true, 0.0)
                }
            }
            else
            {
                binding.btnAmountReceived.visibility = View.GONE
                binding.btnDirectSalesAmount.isEnabled = false
                binding.btnAmountReceived.subTitle = ""
                BasketManager.updateDirectSalesData(realm, false, 0.0)
            }
        }

        // Prefills the stored amount if it is above 0, else the payable total gross − gross ×
        // discount / 100. For example, gross 200 and discount 10 give 180.
        binding.btnAmountReceived.setOnClickListener {
            val prefill: String
            if(BasketManager.salesHeader.directSalesAmount>0)
            {
                prefill = WHFormatter.setDigits(BasketManager.salesHeader.directSalesAmount,2).toString()
            }
            else
            {
                prefill = WHFormatter.setDigits(BasketManager.salesHeader.grossAmount - BasketManager.salesHeader.grossAmount*BasketManager.salesHeader.discount/100,2).toString()
            }


            _dialogManager.showInputDialog(TranslationManager.translate("Basket"),TranslationManager.translate("amountReceived"),TranslationManager.translate("OK"),true,true,prefill, "",null, null) {
                // -999.0 marks input that could not be parsed. Such input, empty input and
                // negative amounts only close the dialog.
                var amountReceived = -999.0
                try
                {
                    amountReceived = it.toDouble()
                }
                catch (ex: Exception)
                {
                    //ignore
                }
                if(it.isNotEmpty() && amountReceived != -999.0 && amountReceived >= 0)
                {
                    val totalAmountToPay = BasketManager.salesHeader.grossAmount - BasketManager.salesHeader.grossAmount*BasketManager.salesHeader.discount/100
                    // With a payable total of 90, entering 95 shows an error and changes nothing.
                    // Entering 90 stores -1.0, and entering 50 stores 50.
                    if (amountReceived > totalAmountToPay)
                    {
                        _dialogManager.dismissDialog()
                        _dialogManager.showConfirmDialog(TranslationManager.translate("Error"), TranslationManager.translate("totalPriceExceeded"), TranslationManager.translate("OK"), true, false, null)
                    }
                    else
                    {
                        _dialogManager.dismissDialog()

                        if(AppUtils.approxEquals(amountReceived, totalAmountToPay))
                        {
                            // -1.0 is stored when the full amount was received.
                            // setDirectSalesInvoiceLayoutData then displays the payable total for
                            // any negative stored amount.
                            BasketManager.updateDirectSalesData(realm, true, -1.0)
                        }
                        else
                        {
                            BasketManager.updateDirectSalesData(realm, true, amountReceived)
                        }

                        // An amount of exactly 0 is stored as 0.0 and leaves the subtitle empty.
                        if(amountReceived > 0)
                        {
                            binding.btnAmountReceived.subTitle = AppUtils.formatCurrency(amountReceived)
                        }
                        else{
                            binding.btnAmountReceived.subTitle = ""
                        }
                    }
                }
                else
                {
                    _dialogManager.dismissDialog()
                }
            }
        }

        // The prefill is the current discount, or empty when there is none.
        binding.btnDiscountPercentage.setOnClickListener {

            val prefill: String
            if(BasketManager.salesHeader.discount>0)
            {
                prefill = BasketManager.salesHeader.discount.toString()
            }
            else
            {
                prefill = ""
            }

            _dialogManager.showInputDialog(TranslationManager.translate("Basket"),TranslationManager.translate("EnterDiscountPercentage"),TranslationManager.translate("OK"),true,true,prefill, "",null, null) {
                _dialogManager.dismissDialog()
                // Text that cannot be parsed leaves dPercent at 0, so bad input removes the
                // discount.
                var dPercent = 0.0
                try
                {
                    dPercent = it.toDouble()
                }
                catch (ex: Exception)
                {

                }

                // The discount is capped at 99 percent, e.g. 150 becomes 99. A negative value becomes 0.
                if (dPercent > 99)
                {
                    dPercent = 99.0
                }
                if (dPercent < 0)
                {
                    dPercent = 0.0
                }

                binding.btnDiscountPercentage.tvSubtitle.setText(AppUtils.formatPercentText(AppUtils.formatRate(dPercent)))
                BasketManager.updateDiscountPercentage(realm, dPercent)
                // This must run after the header update. It recomputes the payable total, and if a
                // stored direct-sales amount now exceeds it, that amount is reset. For example,
                // with gross 100 and a stored amount of 95, a 10 percent discount gives a total of
                // 90, so the amount becomes 0.0.
                setDiscountPercentageLayoutData()
            }
        }

        binding.btnSignature.setOnClickListener {
            AnalyticsTracker.trackAction("signatureButtonPressed", pageName)
            // Request code 3 is handled in onActivityResult, which refreshes the signature
            // subtitle unless the result was cancelled.
            startActivityForResult(Intent(this, SignatureActivity::class.java), 3)
        }

        binding.btnParkOrder.setOnClickListener {
            _dialogManager.showConfirmDialog(TranslationManager.translate("Basket"), TranslationManager.translate("AreYouSureToParkOrder"), TranslationManager.translate("Yes"), true, true, object : DialogHelper.DialogCallbacks
            {
                override fun onOk()
                {
                    super.onOk()
                    // The park request gets null in place of a callback. The screen returns
                    // RESULT_OK and closes right after the call.
                    BasketManager.sendParkedHeaderToServer(BasketManager.salesHeader, null)
                    setResult(Activity.RESULT_OK)
                    finish()
                }

            })
        }

        binding.btnSendOrder.setOnClickListener {
            sendOrder()
        }

        // Choosing showroom only opens the scanner. The method and document type change in
        // completeShowRoomProcess, and only when the scanned code matches.
        binding.rdBtnSendOrderShowRoom.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
            {
                selectedRequestedShipmentDate = null //state changed
                val intent = Intent(this, BarcodeScannerActivity::class.java)

                intent.putExtra("keepLatestFlashStatus", true)

                intent.putExtra("Page_Title", TranslationManager.translate("Barcode"))
                intent.putExtra("Page_Message", TranslationManager.translate("PleaseScanTheShowroomBarcode"))
                startActivityForResult(intent, 12)
            }
        }

        binding.rdBtnTransport.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
            {
                // Switching to transport shows its section, sets quote type 0 without the showroom
                // flag, and shows the second line of the selected address again, using the same
                // split rule as prepareData.
                selectedRequestedShipmentDate = null //state changed
                binding.layoutTransport.visibility = View.VISIBLE
                setSelectedShipmentMethod("Transport")

                if(selectedAddress!=null && selectedAddress?.selectionName != null)
                {
                    val result = selectedAddress?.selectionName!!.split("\n")
                    try
                    {
                        binding.btnSelectShipmentAddress.textValue = result[1]
                    }
                    catch (ex: Exception)
                    {
                        binding.btnSelectShipmentAddress.textValue = selectedAddress!!.selectionName
                    }
                }


            }
            else
            {
                binding.layoutTransport.visibility = View.GONE
            }
        }

        binding.btnSelectShipmentAddress.setOnClickListener {
            showAddressSelectionDialog(binding.btnSelectShipmentAddress)
        }

        // When online validation is required, the server is asked first. Its RequestedShipmentDate
        // note is shown above the picker and its threshold sets the earliest date. A server error
        // opens no picker.
        binding.btnShipmentDate.setOnClickListener {
            if(onlineOrderValidationRequired)
            {
                validateOrder {
                    showDateSelectionDialog({ _, dateText ->
                        if (dateText != null)
                        {
                            binding.btnShipmentDate.textValue = dateText
                        }
                    }, { }, it, TranslationManager.translate("ShippingDate"))
                }
            }
            else
            {
                // Without validation, no message is shown, and the earliest date is today unless
                // requiredMinDateTime is still set from an earlier validation.
                showDateSelectionDialog({ _, dateText ->
                    if (dateText != null)
                    {
                        binding.btnShipmentDate.textValue = dateText
                    }
                }, { }, "", TranslationManager.translate("ShippingDate"))
            }
        }


        // Self-pickup shows the pickup section and sets quote type 1 through
        // setSelectedShipmentMethod.
        binding.rdBtnSelfPickup.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
            {
                selectedRequestedShipmentDate = null //state changed
                binding.layoutPickup.visibility = View.VISIBLE
                setSelectedShipmentMethod("SelfPickup")
            }
            else
            {
                binding.layoutPickup.visibility = View.GONE
            }
        }

        binding.btnSelectPickupDate.setOnClickListener {
            if(onlineOrderValidationRequired)
            {
                validateOrder {
                    showDateSelectionDialog({ _, dateText ->
                        if (dateText != null)
                        {
                            binding.btnSelectPickupDate.textValue = dateText
                        }
                    }, { }, it, TranslationManager.translate("PickUpDate"))
                }
            }
            else
            {
                showDateSelectionDialog({ _, dateText ->
                    if (dateText != null)
                    {
                        binding.btnSelectPickupDate.textValue = dateText
                    }
                }, { }, "", TranslationManager.translate("PickUpDate"))
            }
        }

        // The dropdown icon shows only when the list holds more than the first two entries,
        // meaning the customer has real ship-to addresses.
        if(selectionShipToAddressList.size > 2)
        {
            binding.btnSelectShipmentAddress.endIcon.visibility = View.VISIBLE
        }
        else
        {
            binding.btnSelectShipmentAddress.endIcon.visibility = View.GONE
        }

    }

    @SuppressLint("SimpleDateFormat")
    private fun validateOrder(onValidated: (challengeNote:String) -> Unit)
    {
        _dialogManager.showLoadingDialog()
        var challenges: List<OrderChallenge>? = null
        // The header is sent as a fresh JSONObject built from its getJson(false) output.
        val salesHeader = JSONObject(BasketManager.salesHeader.getJson(false).toString())
        KotlinUtils.apiRequest.preValidateOrder(salesHeader) { challengeList, errorMessage ,fault ->
            if(fault!=null)
            {
                // A fault goes to the session error listener. The branches below still run on
                // errorMessage, so the loading dialog is dismissed in both cases.
                conSessionErrorListener.onErrorResponse(fault)
            }
            if(errorMessage != null)
            {
                _dialogManager.dismissDialog()
            }
            else
            {
                _dialogManager.dismissDialog()
                // An empty or null challenge list, or one without a RequestedShipmentDate
                // challenge, clears requiredMinDateTime and invokes onValidated with an empty
                // note. An errorMessage only dismisses the loading dialog.
                if(challengeList!=null && challengeList.size>0)
                {
                    challenges = challengeList
                    var dateChallengeFound = false
                    for(challenge in challengeList)
                    {
                        if(challenge.name == "RequestedShipmentDate")
                        {
                            dateChallengeFound = true
                            val note = challenge.note ?: ""
                            // The threshold is read as day-month-year with dashes, and its epoch
                            // milliseconds become the picker's minimum date. onValidated runs once
                            // for each RequestedShipmentDate challenge in the list.
                            requiredMinDateTime = SimpleDateFormat("dd-MM-yyyy").parse(challenge.threshold!!)?.time
                            onValidated.invoke(note)
                        }
                    }
                    if(!dateChallengeFound)
                    {
                        requiredMinDateTime = null
                        onValidated.invoke("")
                    }
                }
                else
                {
                    requiredMinDateTime =null
                    onValidated.invoke("")
                }
            }
        }
    }

    private fun completeShowRoomProcess(barcode: String?)
    {
        // The match ignores case, so any casing of IAMATSHOWROOM is accepted. A null or empty
        // barcode from onActivityResult takes the else path.
        if(barcode != null && barcode.uppercase(Locale.getDefault()).contentEquals("IAMATSHOWROOM"))
        {
            // A match marks the header as a showroom order with quote type 0, sets the method, and
            // checks the showroom radio button.
            setDocumentType(0, true)
            setSelectedShipmentMethod("Showroom")
            updateDocumentTypeRadioGroup()

        }
        else
        {
            // selectedShipmentMethod did not change during the scan, so this re-checks the radio
            // button of the method chosen before it. A failed or cancelled scan keeps that method.
            updateDocumentTypeRadioGroup()
        }
    }


    private fun setDirectSalesInvoiceLayoutData()
    {
        // Payable total = gross − gross × discount / 100. For example, gross 100 and discount 10
        // give 90.
        val totalAmountToPay = BasketManager.salesHeader.grossAmount - BasketManager.salesHeader.grossAmount * BasketManager.salesHeader.discount / 100

        // A directSalesInvoice of 1 turns the switch on. A stored amount above the payable total
        // turns it off instead and hides the amount row.
        if (BasketManager.salesHeader.directSalesInvoice == 1)
        {
            if (BasketManager.salesHeader.directSalesAmount > totalAmountToPay)
            {
                binding.btnAmountReceived.visibility = View.GONE
                binding.btnDirectSalesAmount.switch.isChecked=false

            }
            else
            {
                binding.btnDirectSalesAmount.switch.isChecked=true
                // A positive amount is shown as it is, and 0.0 shows an empty subtitle. A negative
                // amount, the -1.0 full-payment marker, shows the payable total.
                if (BasketManager.salesHeader.directSalesAmount > 0)
                {
                    binding.btnAmountReceived.visibility = View.VISIBLE
                    binding.btnAmountReceived.subTitle = AppUtils.formatCurrency(BasketManager.salesHeader.directSalesAmount)
                }
                else if(BasketManager.salesHeader.directSalesAmount == 0.0){
                    binding.btnAmountReceived.subTitle = ""
                    binding.btnAmountReceived.visibility = View.VISIBLE
                }
                else
                {
                    binding.btnAmountReceived.visibility = View.VISIBLE
                    binding.btnAmountReceived.subTitle = AppUtils.formatCurrency(totalAmountToPay)
                }
            }
        }
        else
        {
            binding.btnAmountReceived.visibility = View.GONE
            binding.btnDirectSalesAmount.switch.isChecked=false
        }
    }
    @SuppressLint("SetTextI18n")
    private fun setDiscountPercentageLayoutData()
    {

        // For discount 20 on gross 250, the payable total is 200 and the discount amount is 50,
        // shown as 50 followed by the rate in brackets.
        if (BasketManager.salesHeader.discount > 0)
        {
            val totalAmountToPay = BasketManager.salesHeader.grossAmount - BasketManager.salesHeader.grossAmount * BasketManager.salesHeader.discount / 100

            val discountAmount = BasketManager.salesHeader.grossAmount - totalAmountToPay
            binding.btnDiscountPercentage.tvSubtitle.setText(AppUtils.formatPercentText(AppUtils.formatRate(BasketManager.salesHeader.discount)))

            binding.tvDiscounted.text = AppUtils.formatCurrency(discountAmount) + " (" + AppUtils.formatPercentText(AppUtils.formatRate(BasketManager.salesHeader.discount)) + ")"

            binding.layoutDiscountAmount.visibility = View.VISIBLE
            binding.tvDiscountAmount.text = AppUtils.formatCurrency(totalAmountToPay)

            // A lower total can leave a stored direct-sales amount above what is due. In that case
            // the amount is reset to 0.0 and the direct-sales views are refreshed.
            if (BasketManager.salesHeader.directSalesInvoice == 1)
            {
                if (BasketManager.salesHeader.directSalesAmount > totalAmountToPay)
                {
                    BasketManager.updateDirectSalesData(realm, true, 0.0)
                    setDirectSalesInvoiceLayoutData()
                }
            }
        }
        else
        {
            binding.btnDiscountPercentage.tvSubtitle.setText("")
            binding.layoutDiscountAmount.visibility = View.GONE
        }
    }

    /**
     * The subtitle becomes "Change" once a signature image path exists for the header id. Nothing
     * here clears it again.
     */
    private fun setSignatureTag()
    {
        if(AppUtils.getImagePath(BasketManager.salesHeader.id) != null)
        {
            binding.btnSignature.subTitle = TranslationManager.translate("Change")
        }
    }

    private fun getDateFromDatePicker(datePicker: DatePicker): Date
    {
        val day = datePicker.dayOfMonth
        val month = datePicker.month
        val year = datePicker.year
        // Calendar.getInstance keeps the current time of day, and set only replaces year, month
        // and day. The month passes straight through because DatePicker and Calendar both count
        // months from 0.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        return calendar.time
    }
    private fun checkMultiUserAndSendOrder()
    {
        // Reads every UserWithoutAccount from realm. The account dialog appears only for a
        // multi-user account when at least one such user exists, and otherwise the order is sent
        // at once.
        val userAccounts: RealmResults<UserWithoutAccount>? = realm.where(UserWithoutAccount::class.java).findAll()

        if (AppUtils.getUser().isMultiUserAccount && userAccounts != null && userAccounts.size > 0)
        {
            val formList = ArrayList<SelectionItem>()
            formList.addAll(userAccounts)

            _dialogManager.showSelectionDialog(TranslationManager.translate("PleaseSelectYourUserAccount"), formList, null, object : DialogHelper.SelectionCallbacks
            {
                override fun positiveButtonHandler(selection: SelectionItem?, view: View)
                {
                    super.positiveButtonHandler(selection, view)
                    if (selection != null)
                    {
                        // The chosen item's selectionCode becomes the header's multi-user id
                        // before sending. A null selection shows a toast and sends nothing.
                        BasketManager.setMultiUserId(selection.selectionCode)
                        showWarningAndSendOrder()
                    }
                    else
                    {
                        _dialogManager.showToastWithButton(TranslationManager.translate("PleaseSelectYourUserAccount"), TranslationManager.translate("Close"), true, true)
                        return
                    }
                }
            }, true, true)
        }
        else
        {
            showWarningAndSendOrder()
        }

    }
    private fun showWarningAndSendOrder()
    {
        _dialogManager.showLoadingDialog()
        // The picked date is written to the header only here, just before sending. A date that was
        // picked but never sent does not change the header.
        selectedRequestedShipmentDate?.apply {
            BasketManager.setRequestedShipmentDateOfActiveSalesHeader(this)
        }

        BasketManager.sendSalesHeaderToServer(BasketManager.salesHeader, null, object : ResultCallback
        {
            override fun onSuccess(message: String?)
            {
                _dialogManager.dismissDialog()
                // On success, the server message is used, or the translated "Success" when it is
                // null. On failure, the fault message is shown and the screen stays open.
                refreshScreenAfterOrderSentWithMessage(message ?: TranslationManager.translate("Success"))
            }

            override fun onFailure(fault: BasketManager.BasketError)
            {
                _dialogManager.dismissDialog()

                _dialogManager.showConfirmDialog(TranslationManager.translate("Basket"), fault.message, TranslationManager.translate("OK"), true, true, null)
            }

        }, conSessionErrorListener)

    }
    private fun refreshScreenAfterOrderSentWithMessage(message: String)
    {
        // The caller receives RESULT_OK with the message under the "message" extra. For app type
        // one, customer selection is started after finish.
        val intent = Intent()
        intent.putExtra("message", message)
        setResult(Activity.RESULT_OK, intent)
        finish()
        if (AppUtils.isAppTypeOne())
        {
            CustomerSelectionActivity.startForCustomerSelection(this, null)
        }
    }

    private fun setDocumentType(quoteType: Int, showroomOrder: Boolean)
    {
        // salesHeader is changed inside a realm transaction, as Realm requires when writing to a
        // managed object.
        realm.beginTransaction()
        BasketManager.salesHeader.quoteType=quoteType
        BasketManager.salesHeader.showroomOrder=showroomOrder
        realm.commitTransaction()
    }

    private var selectedShipmentMethod : String = "Transport"
    /**
     * The selected address is recomputed first. Then each method clears the fields of the other
     * methods. SelfPickup sets quote type 1, Showroom and any unknown value set the showroom flag,
     * and Transport clears it.
     */
    private fun setSelectedShipmentMethod(shipmentMethod: String)
    {
        updateSelectedAddress()
        when (shipmentMethod)
        {
            "Transport" -> {
                binding.btnSelectPickupDate.textValue = ""
                setDocumentType(0, false)
                selectedShipmentMethod = shipmentMethod
            }

            "SelfPickup" -> {
                binding.btnShipmentDate.textValue = ""
                binding.btnSelectShipmentAddress.textValue = ""
                setDocumentType(1, false)
                selectedShipmentMethod = shipmentMethod
            }

            "Showroom" -> {
                binding.btnShipmentDate.textValue = ""
                binding.btnSelectShipmentAddress.textValue = ""
                binding.btnSelectPickupDate.textValue = ""
                setDocumentType(0, true)
                selectedShipmentMethod = shipmentMethod
            }

            else -> {
                binding.btnShipmentDate.textValue = ""
                binding.btnSelectShipmentAddress.textValue = ""
                binding.btnSelectPickupDate.textValue = ""
                setDocumentType(0, true)
                selectedShipmentMethod = shipmentMethod
            }

        }
    }



    private fun sendOrder() {
        // The checks run in this order: a positive amount, then the customer's minimum amount,
        // then network, then the user's confirmation, then BasketManager.validateSalesHeader. Any
        // failure stops before sending.
        if (BasketManager.salesHeader.amount <= 0) {
            _dialogManager.showConfirmDialog(TranslationManager.translate("Error"), TranslationManager.translate("OrderCannotHaveNegativeAmount"), TranslationManager.translate("OK"), true, false,
                    object : DialogHelper.DialogCallbacks {
                        override fun onOk() {
                            super.onOk()
                            _dialogManager.dismissDialog()
                        }
                    })
            return
        }
        // The minimum applies only when the setting is on and the customer's minimum is above 0.
        // For example, a minimum of 50 blocks an amount of 40.
        if (AppUtils.getAppSetting().minimumOrderAmountEnabled && AppUtils.getCurrentCustomer().minimumOrderAmount.toDouble() > 0 && BasketManager.salesHeader.amount < AppUtils.getCurrentCustomer().minimumOrderAmount.toDouble()) {
            _dialogManager.showConfirmDialog(TranslationManager.translate("Error"), TranslationManager.translate("OrderCannotHasLessThanMinimumAmount") + " " + AppUtils.formatPrice(AppUtils.getCurrentCustomer().minimumOrderAmount.toDouble()), TranslationManager.translate("OK"), true, false, object : DialogHelper.DialogCallbacks {
                override fun onOk() {
                    super.onOk()
                    _dialogManager.dismissDialog()
                }
            })
            return
        }
        if (!checkNetwork()) {
            return
        }
        _dialogManager.showConfirmDialog(TranslationManager.translate("Basket"), TranslationManager.translate("AreYouSureToSendOrder"), TranslationManager.translate("Yes"), true, true, object : DialogHelper.DialogCallbacks {
            override fun onOk() {
                super.onOk()
                val err = BasketManager.validateSalesHeader()
                if (err != null) {
                    _dialogManager.showConfirmDialog(TranslationManager.translate("Error"), err, TranslationManager.translate("OK"), true, false, object : DialogHelper.DialogCallbacks {
                        override fun onOk() {
                            super.onOk()
                            _dialogManager.dismissDialog()
                        }
                    })
                } else {
                    checkMultiUserAndSendOrder()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A missing result or a missing barcode extra passes an empty string, which keeps the
            // previous shipment method.
            12 -> {
                if (data != null){
                    if (data.hasExtra("barcode"))
                    {
                        completeShowRoomProcess(data.getStringExtra("barcode"))
                    }
                    else{
                        completeShowRoomProcess("")
                    }
                }
                else{
                    completeShowRoomProcess("")
                }
            }
            3 -> {
                if (resultCode == Activity.RESULT_CANCELED)
                {
                    return
                }

                setSignatureTag()
            }
        }
    }

    /**
     * With shipment dates disabled, the callback gets two nulls, and every caller here ignores a
     * null text. The earliest date is today, replaced by requiredMinDateTime when that is set,
     * even if it is earlier.
     */
    private fun showDateSelectionDialog(onDateSelected: (date: Date?, dateText: String?) -> Unit, onCancelled: () -> Unit, message: String, title: String)
    {
        if(!requestedShipmentDateAllowed)
        {
            onDateSelected.invoke(null, null)
            return
        }
        val fLayout = LinearLayout(this)
        val fParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        fParam.gravity = Gravity.CENTER_HORIZONTAL
        fLayout.orientation = LinearLayout.VERTICAL
        fLayout.setPaddingRelative(dpToPx(16f, this), dpToPx(16f, this), dpToPx(16f, this), dpToPx(16f, this))

        if (message.isNotEmpty())
        {
            val tLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val textView = AppCompatTextView(this)
            textView.layoutParams = tLayoutParams

            textView.setTextColor(ContextCompat.getColor(this, R.color.defHighEmphasis))
            textView.setPaddingRelative(dpToPx(0F, this), dpToPx(0F, this), dpToPx(0F, this), dpToPx(12F, this))
            textView.gravity = Gravity.CENTER
            textView.text = message
            fLayout.addView(textView)
        }


        val dp = DatePicker(this)
        dp.minDate = Date().time

        val mindate = requiredMinDateTime
        if(mindate!=null)
        {
            dp.minDate = mindate
        }

        dp.setPaddingRelative(dpToPx(16F, this), dpToPx(0F, this), dpToPx(16F, this), dpToPx(0F, this))
        fLayout.addView(dp)
        _dialogManager.showCustomDialog(title, TranslationManager.translate("OK"), fLayout, true, true, true, true,
                object : DialogHelper.DialogCallbacks {
                    override fun onOk() {
                        super.onOk()
                        // On OK, the date is kept for sending and passed on with its text in
                        // dd/MM/yyyy form.
                        val date = getDateFromDatePicker(dp)
                        selectedRequestedShipmentDate = date
                        onDateSelected.invoke(date, WHFormatter.dateToString(date, "dd/MM/yyyy"))
                    }

                    override fun onCancel()
                    {
                        super.onCancel()
                        onCancelled.invoke()
                    }
                })
    }
    private fun updateSelectedAddress()
    {
        // Picks the Address whose code equals the header's shipToAddressCode, with a null code
        // compared as "". If none matches, index 1 is used, which is the customer-main
        // entry.
        selectedAddress = selectionShipToAddressList.firstOrNull {
            when(it)
            {
                is Address ->
                {
                    it.code == BasketManager.salesHeader.shipToAddressCode?: ""

                }
                else ->
                {
                    false
                }
            }


        } ?: selectionShipToAddressList[1]

        // Users who are not sales persons with ship-to addresses always get the first address,
        // whatever code the header holds. showAddressSelectionDialog also returns early for them,
        // so they cannot change it.
        if(!AppUtils.isAppTypeOne() && AppUtils.getCurrentCustomer().shipToAdresses.size > 0)
        {
            selectedAddress = AppUtils.getCurrentCustomer().shipToAdresses.first()
        }
    }

    /**
     * Only app type one may pick an address. With no real ship-to addresses, the view gets the
     * whole name of the customer-main entry, without splitting it into lines.
     */
    private fun showAddressSelectionDialog(addressView: EdfFloatingLabelSelection?)
    {
        if(!AppUtils.isAppTypeOne())
        {
            return
        }
        if (selectionShipToAddressList.size > 2)
        {
            _dialogManager.showSelectionDialog(TranslationManager.translate("ShipmentAdress"), selectionShipToAddressList, selectedAddress, object : DialogHelper.SelectionCallbacks
            {
                override fun positiveButtonHandler(selection: SelectionItem?, view: View)
                {
                    super.positiveButtonHandler(selection, view)
                    if (selection == null)
                    {
                        return
                    }
                    // The choice is written straight to the header, so it is sent even if the
                    // shipment method changes later.
                    selectedAddress = selection

                    // The label entries pass an empty code to the header, the customer-main entry
                    // "NONECODE".
                    BasketManager.setShipmentAddressCode(selection.selectionCode)

                    val addressText = selection.selectionName
                    val text = addressView
                    if (addressText != null && text != null)
                    {
                        val result = addressText.split("\n")
                        try
                        {
                            text.textValue = result[1]
                        }
                        catch (ex: Exception)
                        {
                            text.textValue = addressText
                        }
                    }
                }
            })
        }
        else
        {
            addressView?.textValue = selectionShipToAddressList[1].selectionName
        }
    }

}
