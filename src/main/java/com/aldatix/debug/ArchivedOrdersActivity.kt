/*
 * Lists the archived sales orders of the currently selected customer for the signed-in salesperson
 * and lets the user resume one of them. onCreate wires a ParkedOrdersAdapter to the list, makes
 * this activity its delegate and loads the query results into it. A tap on an order reaches
 * onClickChangeParkState, which checks the order's customer and may ask for confirmation before
 * proceedWithOrder resumes the order through BasketManager. Depending on the app type and on
 * whether the order's customer is already selected, resuming either closes this screen or hands
 * off to customer selection.
 */
package com.aldatix.debug

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ArchivedOrdersBinding
import com.aldatix.base.BaseActivity
import com.aldatix.main.activity.CustomerSelectionActivity
import com.aldatix.managers.TranslationManager
import com.aldatix.managers.BasketManager
import com.aldatix.models.Customer
import com.aldatix.models.SalesHeader
import com.aldatix.order.ParkedOrdersAdapter
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.shared.views.HeaderFilterLayout

class ArchivedOrdersActivity : BaseActivity(), ParkedOrdersAdapter.OnParkStateChangeListener {

    private lateinit var binding: ArchivedOrdersBinding
    private lateinit var adapter: ParkedOrdersAdapter
    private lateinit var listHeaderLayout: HeaderFilterLayout
    private lateinit var listView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ArchivedOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = ParkedOrdersAdapter(this, realm)
        listHeaderLayout = binding.listHeaderLayout
        // The header's action button is hidden, so the header only shows the title set in
        // loadArchivedOrders.
        listHeaderLayout.actionButton.visibility = View.GONE
        listView = binding.listView
        // Setting the delegate routes the adapter's park-state clicks to onClickChangeParkState.
        adapter.delegate = this
        listView.adapter = adapter
        loadArchivedOrders()
    }

    private fun loadArchivedOrders() {
        // All three filters must match: archived status, the currently selected customer and the
        // logged-in user as salesperson, so orders of other customers never appear here. The query
        // runs once from onCreate, so the count in the title is not recomputed later.
        val archivedOrders = realm.where(SalesHeader::class.java)
            .equalTo(
                "status",
                SalesHeader.Status.OrderArchived.value
            )
            .equalTo("customerId", AppUtils.getCurrentCustomer().id)
            .equalTo("salesPersonId", AppUtils.getUser().id)
            .findAll()

        adapter.loadData(archivedOrders)
        listHeaderLayout.titleText = "${archivedOrders.size} Archived Orders"
    }

    private fun proceedWithOrder(header: SalesHeader) {
        if (AppUtils.isAppTypeOne()) {
            // A null current customer or id counts as a mismatch, because the ?. chain yields null
            // rather than true.
            if (AppUtils.getCurrentCustomer()?.id?.contentEquals(header.customerId) == true) {
                continueArchivedOrder(header)
                finish()
            } else {
                // The order belongs to another customer: switch customer before continuing it
                val customerId = header.customerId ?: return
                // The order is resumed and CustomerSelectionActivity started only inside the first
                // callback; the second callback is empty, and this activity is not finished on
                // this path.
                KotlinUtils.controlSelectedCustomer(
                    this,
                    realm,
                    customerId,
                    {
                        continueArchivedOrder(header)
                        CustomerSelectionActivity.startForResult(this, customerId)
                    },
                    {})
            }
        } else {
            continueArchivedOrder(header)
            finish()
        }
    }

    override fun showNotification(message: String?) {
    }

    override fun onClickChangeParkState(header: SalesHeader?) {
        // A null header is ignored.
        header ?: return

        val currentCustomer = Customer.getCustomer(realm, header.customerId)

        when {
            // A missing or deleted customer stops here with a toast, and the order is not resumed.
            currentCustomer == null || currentCustomer.isDeleted -> _dialogManager.showToastWithButton(
                TranslationManager.translate("CustomerInactive"), TranslationManager.translate("OK"), true, true
            )

            // This branch is only reached with a non-null currentCustomer, so blockStatus can be
            // read directly. The block check runs only when the order belongs to the currently
            // selected customer; orders of other customers go straight to proceedWithOrder.
            AppUtils.getCurrentCustomer()?.id?.contentEquals(header.customerId ?: "") == true -> {
                // blockStatus 1 and 2 ask for confirmation with different texts; any other value
                // proceeds without a prompt.
                val message = when (currentCustomer.blockStatus) {
                    1 -> TranslationManager.translate("CustomerIsBlockedToShipAreYouSure")
                    2 -> TranslationManager.translate("CustomerIsBlockedToInvoiceAreYouSure")
                    else -> null
                }

                if (message != null) {
                    // Yes resumes through proceedWithOrder; No has no listener and only closes the
                    // dialog.
                    AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(message)
                        .setPositiveButton(TranslationManager.translate("Yes")) { _, _ -> proceedWithOrder(header) }
                        .setNegativeButton(TranslationManager.translate("No"), null)
                        .show()
                } else {
                    proceedWithOrder(header)
                }
            }
            else -> proceedWithOrder(
                header
            )
        }
    }

    private fun continueArchivedOrder(order: SalesHeader) {
        BasketManager.continueOrder(order)
    }
}
