/*
 * Shows one parked order: its lines in a list, its total and a subtotal, plus a Continue button
 * that moves the order back into the basket. onCreateView reads the header id from the navigation
 * arguments and looks up the SalesHeader in Realm. It then wires the Continue button and starts
 * loadOrRefreshData, which fetches fresh lines from the server and fills the adapter. Continue
 * runs checks in order: customer status, then block status, then validateCustomer, then
 * continueParkedOrder. Those decide whether to resume in the current basket or to switch customer
 * first. Delayed retries go through retryHandler, which is cleared when the view is destroyed.
 */
package com.aldatix.order

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldatix.base.BaseFragment
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.libraries.ui.components.symbols.EdfActionLayout
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.BasketManager
import com.aldatix.managers.presentItemDetailScreenFromParkedOrderDetailFragment
import com.aldatix.models.Customer
import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.SalesHeader
import com.aldatix.models.SalesLine
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KotlinUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.binding.ParkedOrderDetailBinding
import app.dialog.DialogHelper.DialogCallbacks

class ParkedOrderDetailFragment : BaseFragment(), ParkedSalesLineAdapter.ItemAreaClickListener {

    val args: ParkedOrderDetailFragmentArgs by navArgs()
    private lateinit var binding: ParkedOrderDetailBinding
    private lateinit var adapter: ParkedSalesLineAdapter
    /**
     * Lines kept after parent filtering in loadOrRefreshData; the error path reads its emptiness
     * to decide whether the amount panel is shown.
     */
    private var parkedOrderLines: MutableList<SalesLine> = mutableListOf()
    /**
     * Set from the navigation arguments in onCreateView and later passed to the
     * continue-parked-order request.
     */
    private var salesHeaderId: String? = ""
    /**
     * Bound to the main looper so retried loads run on the UI thread where binding and realm are
     * used; onDestroyView clears it.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun newInstance(salesHeaderId: String): ParkedOrderDetailFragment {
            val fragment = ParkedOrderDetailFragment()
            val args = Bundle().apply {
                putString("kFragmentTitle", TranslationManager.translate("ParkedOrders"))
                putString("salesHeaderId", salesHeaderId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appBar?.layoutDivider?.visibility = View.VISIBLE

        // Shows the "items may have been updated" snackbar only on a fresh creation, not again
        // after a configuration change restores state.
        if (savedInstanceState == null) {
            _dialogManager.showSnackBar(
                TranslationManager.translate("ItemsMayUpdated"),
                TranslationManager.translate("Close")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_parked_order_detail, container, false)
        binding = ParkedOrderDetailBinding.bind(view)

        salesHeaderId = args.params.salesHeaderId
        title = args.params.title

        // popBackStack only schedules navigation and does not return, so execution still reaches
        // the Realm lookup below.
        if (salesHeaderId.isNullOrEmpty()) {
            findNavController().popBackStack()
        }

        val salesHeader = realm.where(SalesHeader::class.java)
            .equalTo("id", salesHeaderId)
            .findFirst()

        // A missing header or a header without a lines list ends setup here, before any binding
        // handlers or the adapter are created.
        if (salesHeader?.lines == null) {
            findNavController().popBackStack()
            return view
        }

        // The check above rules out null here.
        val parkedOrder = salesHeader!!

        // The title is "#" plus the first ten characters of the header id; substring expects at
        // least ten characters.
        title = "#" + parkedOrder.id.substring(0, 10)

        // Line totals are evaluated here but not used
        parkedOrder.lines!!.forEach {
            val preOrderCampaignLine = realm.where(PreOrderCampaignLine::class.java)
                .equalTo("lineNo", it.preOrderCampaignLineNo)
                .and()
                .equalTo("headerNo", it.preOrderCampaignNo)
                .findFirst()

            if (preOrderCampaignLine != null) {
                preOrderCampaignLine.price * it.quantity
            } else {
                it.actualPrice * it.quantity
            }
        }

        // The right side shows the stored header amount; the left description stays null until
        // loadOrRefreshData computes the subtotal.
        binding.orderAmountDetails.setTexts(
            leftTitleValue = TranslationManager.translate("TotalNoTax"),
            leftDescriptionValue = null,
            rightTitleValue = AppUtils.formatPrice(parkedOrder.amount),
            rightDescriptionValue = null,
            primaryButtonTextValue = TranslationManager.translate("Continue"),
            primaryVariantButtonTextValue = null
        )

        binding.orderAmountDetails.setClickHandlers(object : EdfActionLayout.ClickHandlers {
            override fun onPrimaryClick() {
                super.onPrimaryClick()
                val customer = Customer.getCustomer(realm, parkedOrder.customerId)
                // A customer that is missing from Realm or flagged deleted stops the flow with a
                // toast, so nothing below runs.
                if (customer == null || customer.isDeleted) {
                    // Customer's status is inactive
                    _dialogManager.showToastWithButton(
                        message = TranslationManager.translate("CustomerInactive"),
                        buttonTitle = TranslationManager.translate("OK")
                    )
                    return
                }

                val currentCustomerId = AppUtils.getCurrentCustomer()?.id

                // The block-status confirmation applies only when the parked order belongs to the
                // currently selected customer; a null customerId compares as an empty string. Any
                // other case goes straight to validateCustomer.
                if (currentCustomerId?.contentEquals(parkedOrder.customerId ?: "") == true) {
                    var message: String? = null
                    // blockStatus 1 picks the ship-blocked warning and 2 the invoice-blocked
                    // warning; any other value leaves message null and skips the dialog.
                    if (customer.blockStatus == 1) {
                        message = TranslationManager.translate("CustomerIsBlockedToShipAreYouSure")
                    } else if (customer.blockStatus == 2) {
                        message = TranslationManager.translate("CustomerIsBlockedToInvoiceAreYouSure")
                    }

                    if (message != null) {
                        _dialogManager.showConfirmDialog(
                            title = TranslationManager.translate("ParkedOrders"),
                            message = message,
                            okButtonTitle = TranslationManager.translate("Yes"),
                            showOkButton = true,
                            handlers = object : DialogCallbacks {
                                override fun onOk() {
                                    super.onOk()
                                    validateCustomer(parkedOrder)
                                }
                            }
                        )

                        // Returning here means validateCustomer runs only from the dialog's OK;
                        // dismissing the dialog does nothing.
                        return
                    }

                }

                validateCustomer(parkedOrder)
            }
        })

        // Sort the lines
        val sortedLines = parkedOrderLines.sortedWith(compareBy() { it.lineNo })

        // parkedOrderLines is still empty at this point, so the list starts blank and is filled by
        // setParkedSalesLines once the server responds.
        adapter = ParkedSalesLineAdapter(realm, sortedLines, requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        loadOrRefreshData(salesHeaderId!!, parkedOrder)

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reuses the header object captured during setup; a retry inside
            // loadOrRefreshData fetches a newer one.
            loadOrRefreshData(salesHeaderId!!, parkedOrder)
        }

        adapter.listener = this

        binding.noResult.tvText.text = TranslationManager.translate("YouDoNotHaveAnyItems")
        return view
    }

    override fun onInterceptActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Nothing
    }

    override fun onReceivedBasketUpdated(limitCheckEnabled: Boolean) {
        // Nothing
    }

    override val fragmentTag: String get() {
        return "ParkedOrderDetailFragment"
    }

    override fun onDestroyView() {
        // Removes any pending 500 ms retry so it cannot touch binding after the view is gone.
        retryHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun loadOrRefreshData(salesHeaderId: String, salesHeader: SalesHeader) {
        // Hides the list and the amount panel and shows the spinner until the request callback
        // restores them.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.orderAmountDetails.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE

        apiRequest.getParkedOrderLines(realm, salesHeaderId) { errorMessage ->
            if (errorMessage != null) {
                _dialogManager.showToastWithButton(
                    message = errorMessage,
                    buttonTitle = TranslationManager.translate("OK"),
                    cancelable = true
                )
                // On failure, the list shown before the request comes back, and the amount panel
                // reappears only if earlier lines exist.
                binding.swipeRefreshLayout.isRefreshing = false
                binding.recyclerView.visibility = View.VISIBLE
                binding.orderAmountDetails.visibility = if (parkedOrderLines.isEmpty()) View.GONE else View.VISIBLE
                return@getParkedOrderLines
            }

            // If the header's Realm lines list has become invalid after the sync, the header is
            // fetched again by id after 500 ms and the whole load repeats with it. If the header
            // is no longer found, no reload is scheduled.
            if (salesHeader.lines?.isValid() == false) {
                // Try to get the lines again.
                val handler = retryHandler
                handler.postDelayed({
                    // The view may have been destroyed during the delay; skipping here avoids
                    // using binding on a dead view.
                    if (view == null) return@postDelayed
                    realm.where(SalesHeader::class.java)
                        .equalTo("id", salesHeaderId)
                        .findFirst()
                        ?.let { header ->
                            loadOrRefreshData(salesHeaderId, header)
                        }
                }, 500)

                return@getParkedOrderLines
            }

            parkedOrderLines.clear()
            salesHeader.lines?.forEach {
                val parentLine = if (it.parentLineNo != 0 && salesHeader.lines!!.any { line -> it.parentLineNo == line.lineNo }) {
                    it
                } else if (it.parentLineNo != 0) {
                    // If parent line is not available in any case skip it
                    return@forEach
                } else {
                    it
                }

                parkedOrderLines.add(parentLine)
            }
            // Lines are shown in ascending lineNo order, whatever order Realm returns them in.
            val lines = parkedOrderLines.sortedWith(compareBy() { it.lineNo })
            adapter.setParkedSalesLines(lines)

            binding.recyclerView.visibility = View.VISIBLE

            // Calculate subtotal of the order
            var subTotal = 0.0
            // The subtotal covers every header line, including children skipped from the list. A
            // matching pre-order campaign line's price replaces the line's actualPrice. Example:
            // campaign price 4.0 × 3 plus actualPrice 2.5 × 2 gives 17.0.
            salesHeader.lines!!.forEach {
                val preOrderCampaignLine = realm.where(PreOrderCampaignLine::class.java)
                    .equalTo("lineNo", it.preOrderCampaignLineNo)
                    .and()
                    .equalTo("headerNo", it.preOrderCampaignNo)
                    .findFirst()

                subTotal += if (preOrderCampaignLine != null) {
                    preOrderCampaignLine.price * it.quantity
                } else {
                    it.actualPrice * it.quantity
                }
            }
            binding.orderAmountDetails.leftDescription = AppUtils.formatCurrency(subTotal)

            // With no displayable lines, the amount panel is hidden and the "no items" view is
            // shown instead.
            binding.orderAmountDetails.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE

            binding.noResult.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE

            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun changeBasketParkStatus(salesHeader: SalesHeader) {
        // Hands the parked header to BasketManager so the order becomes the active basket order.
        BasketManager.continueOrder(salesHeader)
    }

    /**
     * This function validates the salesHeader belongs to the current
     * selected customer and updates the screen
     */
    private fun validateCustomer(salesHeader: SalesHeader) {
        val currentCustomer = AppUtils.getCurrentCustomer()
        val currentCustomerId: String? = currentCustomer?.id
        val parkedOrdersCustomerId = salesHeader.customerId

        // The current basket is used when the parked order belongs to the selected customer or
        // when the app is not of type one. Otherwise the basket of the order's own customer is
        // used, and the customer must be switched.
        if (currentCustomerId?.contentEquals(parkedOrdersCustomerId) == true || !AppUtils.isAppTypeOne()) {
            // Try continue parked order
            continueParkedOrder(BasketManager.salesHeader,
                {
                    // Only the empty-basket path changes the park status; both paths then close
                    // this screen, and phones also switch to the basket tab.
                    changeBasketParkStatus(salesHeader)

                    if (!AppUtils.isTablet()) {
                        findNavController().popBackStack()
                        requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
                            .selectedItemId = R.id.navigation_basket
                    } else {
                        findNavController().popBackStack()
                    }
                },
                {
                    if (!AppUtils.isTablet()) {
                        findNavController().popBackStack()
                        requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)
                            .selectedItemId = R.id.navigation_basket
                    } else {
                        findNavController().popBackStack()
                    }
                }
            )
        } else {
            // Without a context or a customer id, the switch cannot be done and the tap is
            // ignored.
            val context = context ?: return
            if (parkedOrdersCustomerId == null) return

            // Get the selected salesHeader
            val selectedSalesHeader = BasketManager.getSelectedCustomerSalesHeader(parkedOrdersCustomerId)

            // Try continue parked order
            continueParkedOrder(selectedSalesHeader,
                {
                    // After controlSelectedCustomer's success callback, this screen closes, the
                    // park status changes and customer selection opens for the order's customer.
                    // The non-empty path below does the same without changing the park status.
                    KotlinUtils.controlSelectedCustomer(
                        context,
                        realm,
                        parkedOrdersCustomerId,
                        {
                            findNavController().popBackStack()
                            changeBasketParkStatus(salesHeader)
                            activity?.let { CustomerSelectionActivity.startForResult(it, parkedOrdersCustomerId) }
                        },
                        {
                            // Nothing
                        }
                    )
                },
                {
                    KotlinUtils.controlSelectedCustomer(
                        context,
                        realm,
                        parkedOrdersCustomerId,
                        {
                            findNavController().popBackStack()
                            activity?.let { CustomerSelectionActivity.startForResult(it, parkedOrdersCustomerId) }
                        },
                        {
                            // Nothing
                        }
                    )
                }
            )
        }
    }

    private fun continueParkedOrder(basketHeader: SalesHeader?, basketIsEmpty: () -> Unit, continueParkedOrder: () -> Unit){
        // A missing basket header or lines list does nothing, so neither callback runs.
        if (basketHeader?.lines == null) return

        // Only an empty basket allows continuing. After the user confirms, the server is asked to
        // continue this fragment's parked order, and basketIsEmpty runs only if that request
        // succeeds.
        if (basketHeader.lines!!.size == 0) {
            _dialogManager.showConfirmDialog(
                title = TranslationManager.translate("Basket"),
                message = TranslationManager.translate("AreYouSureWantToContinue"),
                okButtonTitle = TranslationManager.translate("Yes"),
                showOkButton = true,
                handlers = object : DialogCallbacks {
                    override fun onOk() {
                        super.onOk()
                        dialogManager.showProgress()

                        apiRequest.continueParkedOrder(salesHeaderId!!) { errorMessage ->
                            if (errorMessage != null) {
                                _dialogManager.showToastWithButton(
                                    message = errorMessage,
                                    buttonTitle = TranslationManager.translate("OK"),
                                    cancelable = true
                                )

                                return@continueParkedOrder
                            }

                            // The progress dialog is dismissed only on success; the error branch
                            // above returns right after showing the toast.
                            dialogManager.dismissDialog()
                            basketIsEmpty()
                        }
                    }
                })
        } else {
            // For a non-empty basket, the user is asked to empty it first. The call below invokes
            // the lambda parameter named continueParkedOrder, not this method.
            _dialogManager.showSnackBarWithDuration(
                TranslationManager.translate("EmptyBasketToContinue"),
                TranslationManager.translate("Close"),
                0
            )

            continueParkedOrder()
        }
    }

    override fun onClickItemArea(item: Item, unitOfMeasureCode: String) {
        // An app setting decides whether the detail screen opens in the item's sales unit of
        // measure or in the unit of the tapped row.
        val isBasedOnSalesUnitOfMeasure = AppUtils.getAppSetting().openItemDetailCardWithSalesUnitOfMeasure

        val finalUomCode = if (isBasedOnSalesUnitOfMeasure) item.objSalesunitOfMeasure.code else unitOfMeasureCode

        presentItemDetailScreenFromParkedOrderDetailFragment(item.id, finalUomCode)
    }
}
