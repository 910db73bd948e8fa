/*
 * Runs a data sync as a chain of steps driven by updateNext. getSyncCheck asks the server which
 * step names changed since the last completed run, puts them in syncList and starts the chain.
 * updateNext starts the first pending step in a fixed order; each step fetches its endpoint,
 * writes to Realm in an async transaction, then removes its name and calls updateNext again. Paged
 * steps call themselves per page and save the page reached in their SyncStatus record. When no
 * known step is left, the user-level SyncStatus is closed, checkDelete cleans the database and the
 * activity finishes with RESULT_OK; failures go through syncError, whose dialog finishes it.
 */
package com.aldatix.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.binding.SyncProgressBinding
import app.binding.UpdatedListItemBinding
import app.dialog.DialogHelper
import com.android.volley.Response
import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.managers.ApiClient
import com.aldatix.managers.DatabaseMaintenance
import com.aldatix.managers.NetworkUtils
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Campaign
import com.aldatix.models.Category
import com.aldatix.models.CrossReference
import com.aldatix.models.Customer
import com.aldatix.models.DepositReference
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.Prices
import com.aldatix.models.SalesHeader
import com.aldatix.models.SalesLine
import com.aldatix.models.SyncStatus
import com.aldatix.models.TodayHeader
import com.aldatix.models.Translation
import com.aldatix.models.UnitOfMeasure
import com.aldatix.models.UserWithoutAccount
import com.aldatix.shared.utils.AppUtils
import com.aldatix.shared.utils.KotlinUtils
import com.aldatix.start.NewLoginActivity
import io.realm.Realm
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class SyncActivity : BaseActivity() {
    /**
     * Size of syncList right after the check, including the appended checkAutoPrintDocuments
     * entry. It is the divisor for every step's progress share and stays fixed while steps are
     * removed.
     */
    private var syncListSize = 0
    private lateinit var binding: SyncProgressBinding
    /**
     * Number of updateNext calls so far, so the n-th step started gets n times the share; paged
     * steps call updateNext only after their last page, so pages do not advance it.
     */
    private var counter = 0
    private lateinit var tvLoadingMessage: TextView
    private var selectedLanguage: String = ""
    /**
     * Names of steps still to run. A name that updateNext does not test for stays in the list and
     * counts toward syncListSize, but is never run and does not block completion.
     */
    private val syncList = ArrayList<String>()
    /**
     * Progress percent stored per step name when updateNext starts it; the step reads its own
     * entry with !! and passes it to updateLoadingText, so a step must only run through
     * updateNext.
     */
    private var processList = HashMap<String, Int>()

    /**
     * Shared Volley error listener for every request of the chain. Offline, it shows a dialog
     * whose OK finishes the activity; online, a 401 sends the user to NewLoginActivity with the
     * UNAUTHORIZED extra.
     */
    var conErrorListener = Response.ErrorListener { error ->
        if (!NetworkUtils.isNetworkConnected(applicationContext)) {
            _dialogManager.showConfirmDialog(
                TranslationManager.translate("Error"),
                TranslationManager.translate("NotConnectedToInternetError"),
                TranslationManager.translate("OK"),
                true,
                false,
                object : DialogHelper.DialogCallbacks {
                    override fun onCancel() {
                        super.onCancel()
                    }


                    override fun onOk() {
                        super.onOk()
                        finish()
                    }
                }
            )
        } else {
            try {
                // Volley leaves networkResponse null when there is no HTTP reply, such as a
                // timeout. Any online failure other than 401 shows the sync error dialog.
                if (error.networkResponse?.statusCode == 401) {
                    // NEW_TASK together with CLEAR_TASK removes this activity and the rest of its
                    // task, so the login screen starts on its own.
                    val intent = Intent(this@SyncActivity, NewLoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("UNAUTHORIZED", true)
                    startActivity(intent)
                } else {
                    syncError(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                syncError(null)
            }
        }
    }

    /**
     * Message of the row shown last. updateLoadingText compares each new message with it to choose
     * between adding a row and updating the current one.
     */
    private var currentMessage: String = "Sync"

    /**
     * Spinner images of all rows added so far; adding a new row turns every earlier one into a
     * check mark and stops its animation.
     */
    var images = ArrayList<AppCompatImageView>()

    /**
     * Always the last step to run: it is appended after the server's list and is the last name
     * tested in updateNext. The fetch is called directly, and the chain continues as soon as it
     * returns.
     */
    private fun checkAutoPrintDocuments() {
        KotlinUtils.fetchDocumentListToPrint()
        syncList.remove("checkAutoPrintDocuments")
        updateNext()
    }

    /**
     * Final clean-up after every step has run. All Realm edits happen in one async transaction;
     * after it commits, a chain of DatabaseMaintenance calls runs, and a failure at any stage goes
     * to syncError instead of finishing with RESULT_OK.
     */
    private fun checkDelete() {
        realm.executeTransactionAsync({ realm ->
            val items = realm.where(Item::class.java).findAll()
            val units = realm.where(UnitOfMeasure::class.java).findAll()
            val headers = realm.where(SalesHeader::class.java).findAll()
            val categories = realm.where(Category::class.java).findAll()
            val customers = Customer.getCustomers(realm)
            for (unit in units) {
                // isEmpty() != false is true both for a null code and for an empty one, so both
                // kinds of unit are deleted.
                if (unit.code?.isEmpty() != false) {
                    unit.deleteFromRealm()
                }
            }
            // Items that are live and have a base unit get soldToCustomer recomputed: it becomes
            // true only outside app type one and when a LastPrice row exists for the current
            // customer and this item. Items marked deleted by syncDeletedItems, or without a base
            // unit, are removed with their dependents.
            for (item in items) {
                if (!(item.isDeleted!!) && item.baseUnitOfMeasure.isNotEmpty()) {
                    item.soldToCustomer = false
                    if (!AppUtils.isAppTypeOne() && realm.where(LastPrice::class.java)
                            .equalTo("customerId", AppUtils.getCurrentCustomer().id)
                            .equalTo("itemId", item.id)
                            .findFirst() != null
                    ) {
                        item.soldToCustomer = true

                    }

                    // Both unit objects are resolved again from the update getters. If either is
                    // null the item is deleted; otherwise the search text is rebuilt when search
                    // or searchDescriptionDiacritic is null or empty.
                    item.objSalesunitOfMeasure = item.salesUnitOfMeasureForUpdate
                    item.objBaseUnitOfMeasure = item.baseUnitOfMeasureForUpdate
                    if (!(item.objSalesunitOfMeasure == null || item.objBaseUnitOfMeasure == null)) {
                        if ((item.search == null) || (item.search?.isEmpty() == true)) {
                            item.setSearch()
                        } else if (item.searchDescriptionDiacritic.isNullOrEmpty()) {
                            item.setSearch()
                        }
                    } else {
                        deleteItem(item, realm)
                    }
                    realm.copyToRealmOrUpdate(item)
                } else {
                    deleteItem(item, realm)
                }
            }
            // Sales headers left without lines are dropped, including those emptied when
            // deleteItem removed their lines above.
            for (header in headers) {
                if (header.lines!!.size <= 0) {
                    header.deleteFromRealm()
                }
            }
            // Categories with items become visible; categories with neither items nor
            // subcategories become hidden; a category with only subcategories keeps its current
            // flag.
            for (item in categories) {
                val category = item

                if (category.getItemsCount(realm) != 0L) {
                    category.isHidden = false
                } else if (category.getSubCategorySize(realm) == 0) {
                    category.isHidden = true
                }
            }
            // Customers lacking search text get it built; a failure on one customer is printed and
            // the loop goes on to the next.
            for (customer in customers!!) {
                if (customer.search == null)
                    try {
                        customer.setSearch()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
            }
            KotlinUtils.checkCampaignLineAccordingOrderDate(realm)
        }, {
            // Runs after the transaction commits. Each maintenance call starts the next from its
            // success callback, so the order is expired orders, then orphan prices, then reloading
            // translations from Realm, then the result.
            DatabaseMaintenance.deleteExpiredOrders(
                {
                    DatabaseMaintenance.deleteOrphanPrices({
                        TranslationManager.populateFromRealm(realm)
                        if (!AppUtils.getPendingAction().isNullOrEmpty()) {
                            // finish only after the pending action has been handled
                            utils.applyCustomerPricesAsync(realm, AppUtils.getPendingAction()) {
                                setResult(RESULT_OK)
                                this@SyncActivity.finish()
                            }
                        } else {
                            setResult(RESULT_OK)
                            this@SyncActivity.finish()
                        }
                    }, { syncError(it) })
                }) { syncError(it) }
        }) { syncError(it.localizedMessage) }
    }


    /**
     * Deletes an item together with its sales lines and cross references. When hasDeposit is true
     * it also deletes the sales lines of each deposit item linked through DepositReference, while
     * the DepositReference rows stay. It must run inside a write transaction on the given realm.
     */
    private fun deleteItem(item: Item, realm: Realm) {
        realm.where(SalesLine::class.java).equalTo("item.id", item.id).findAll().deleteAllFromRealm()
        realm.where(CrossReference::class.java).equalTo("itemId", item.id).findAll().deleteAllFromRealm()
        if (item.hasDeposit != null) {
            if ((item.hasDeposit)!!) {
                var depositItems = realm.where(DepositReference::class.java).equalTo("item.id", item.id).findAll()
                for (k in 0 until depositItems.size) {
                    if (depositItems[k]!!.deopositItem != null) {
                        val depositItem = depositItems[k]!!.deopositItem
                        realm.where(SalesLine::class.java).equalTo("item.id", depositItem.id).findAll().deleteAllFromRealm()
                    }
                }
            }
        }
        item.deleteFromRealm()
    }


    /**
     * Starts a run. It first makes sure a SyncStatus keyed by the user id exists; that user-level
     * record holds the run's start time and the last completed time, and the latter is the
     * lastSyncDate sent to Sync/check.
     */
    private fun getSyncCheck() {
        val responseListener: Response.Listener<JSONObject> = Response.Listener { response ->
            try {
                if (checkResponse(response)) {
                    // Each responseBody entry is a step name; for example ["items","customers"]
                    // plus the appended checkAutoPrintDocuments gives syncListSize 3, or 4 for a
                    // multi-user account.
                    val list = response.getJSONArray("responseBody")
                    for (i in 0 until list.length()) {
                        syncList.add(list.getString(i))
                    }
                    if (AppUtils.getUser().isMultiUserAccount) {
                        syncList.add("usersWithoutAccount")
                    }
                    // startDate is set only while it is 0. updateNext resets it to 0 when a run
                    // completes, so a new run records the current time, while a run that stopped
                    // part way keeps its earlier start, which later becomes completedDate.
                    realm.executeTransaction { realm ->

                        val syncStatus: SyncStatus? = realm.where(SyncStatus::class.java).equalTo("syncId", AppUtils.getUser().id).findFirst()
                        if (syncStatus != null) {
                            if (syncStatus.startDate == 0L) {
                                syncStatus.startDate = System.currentTimeMillis() / 1000
                            }
                        }

                    }
                    Log.d("ACME_TECH", "" + syncList)
                    syncList.add("checkAutoPrintDocuments")
                    syncListSize = syncList.size
                    updateNext()
                }

            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }
        // First run for this user: the record is created with the current time and the selected
        // language before the check request reads it.
        if (realm.where(SyncStatus::class.java).equalTo("syncId", AppUtils.getUser().id).findFirst() == null) {
            val status = SyncStatus(AppUtils.getUser().id, 0, System.currentTimeMillis() / 1000, 0, selectedLanguage)
            realm.executeTransaction { realm -> realm.copyToRealmOrUpdate(status) }
        } else {
            val syncStatus = realm.where(SyncStatus::class.java).equalTo("syncId", AppUtils.getUser().id).findFirst()
            if (syncStatus != null) {
                if (syncStatus.syncId != AppUtils.getUser().id)
                    resetLastSyncDate()
            }
        }
        ApiClient.get(
            "Sync/check?lastSyncDate=" + lastSyncTimeBySyncId(
                AppUtils.getUser().id
            ), responseListener, conErrorListener
        )
    }

    /**
     * Page a paged step resumes from: the saved page, or 1 when the step has no record. The saved
     * page is the last one fully stored, so a resumed step requests that page again;
     * wipeSalesPrices sets the items page to 0.
     */
    private fun lastPageBySyncId(syncId: String): Int {
        val status: SyncStatus? = realm.where(SyncStatus::class.java).equalTo("syncId", syncId).findFirst()
        return status?.page ?: 1
    }

    /**
     * lastSyncDate for a step. An existing record counts only when its language equals the
     * language read in onCreate; otherwise 0 is sent, the same value as when nothing was ever
     * synced. For example a record in "en" with selectedLanguage "fr" gives 0.
     */
    private fun lastSyncTimeBySyncId(syncId: String): Long {
        val status: SyncStatus? = realm.where(SyncStatus::class.java).equalTo("syncId", syncId).findFirst()
        return if (status != null) {
            if (status.language == selectedLanguage) {
                status.completedDate
            } else {
                0
            }
        } else {
            // no status for this sync id yet: start from the user's overall sync state
            val status: SyncStatus? = realm.where(SyncStatus::class.java).equalTo("syncId", AppUtils.getUser().id).findFirst()
            if (status != null) {
                // The new step record is seeded from the user-level completedDate and returned, so
                // a step seen for the first time is asked for changes since the last completed
                // run.
                val status = SyncStatus(syncId, status.completedDate, 0, 0, selectedLanguage)
                realm.executeTransaction { realm -> realm.copyToRealmOrUpdate(status) }
                status.completedDate
            } else {
                0
            }
        }
    }

    /**
     * Replaces all campaigns: the old rows are deleted and the new ones created in the same async
     * transaction, so a failed write leaves the old rows in place.
     */
    private fun syncCampaigns() {
        val message = TranslationManager.translate("GettingCampaigns")
        // The first call uses (1, -1), which shows the message without a percent suffix while the
        // bar takes the share updateNext stored for this step.
        updateLoadingText(message, 1, -1, processList["campaigns"]!!)
        ApiClient.get("campaigns", { response: JSONObject ->
            try {
                if (checkResponse(response)) {
                    val list = response.getJSONArray("responseBody")

                    realm.executeTransactionAsync({ realm ->

                        realm.where(Campaign::class.java).findAll().deleteAllFromRealm()
                        realm.createAllFromJson(Campaign::class.java, list)

                    }, {

                        syncCompletedBySyncId("campaigns")
                        syncList.remove("campaigns")

                        updateNext()

                    }) { syncError(it.localizedMessage) }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }, conErrorListener)
    }

    private fun syncCategories() {
        val message = TranslationManager.translate("GettingCategories")
        updateLoadingText(message, 1, -1, processList["categories"]!!)


        val responseListener = Response.Listener { response: JSONObject ->
            try {

                if (checkResponse(response)) {
                    val responseList = response.getJSONArray("responseBody")


                    realm.executeTransactionAsync({ realm ->

                        realm.where(Category::class.java).findAll().deleteAllFromRealm()
                        realm.createAllFromJson(Category::class.java, responseList)

                    }, {

                        syncCompletedBySyncId("categories")
                        syncList.remove("categories")

                        updateNext()

                    }) { syncError(it.localizedMessage) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                syncError(null)
            }
        }
        ApiClient.get(
            "categories?appCode=" + AppUtils.getAppCode() + "&language=" + selectedLanguage,
            responseListener,
            conErrorListener
        )
    }

    /**
     * Saves a step's record built from the run's startDate in the user-level record, so the next
     * run asks this step for changes since this run began. It needs the user-level record created
     * by getSyncCheck, writes synchronously on the UI-thread realm and takes the language from
     * EdafApplication rather than from selectedLanguage.
     */
    private fun syncCompletedBySyncId(id: String) {
        val status = realm.where(SyncStatus::class.java).equalTo("syncId", AppUtils.getUser().id).findFirst()

        val status1 = SyncStatus(id, status!!.startDate, 0, 0, EdafApplication.getSelectedLanguage())
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(status1)
        realm.commitTransaction()
    }

    /**
     * Rebuilds cross references from scratch. Entries with an empty barcode, or whose item is
     * missing or marked deleted, are skipped, so items must be stored first; updateNext tests
     * items before this step.
     */
    private fun syncCrossReferences() {
        val message = TranslationManager.translate("GettingItemCrossReferences")
        updateLoadingText(message, 1, -1, processList["crossReferences"]!!)
        ApiClient.get("crossreferences", { response: JSONObject ->
            try {
                if (checkResponse(response)) {
                    val list = response.getJSONArray("responseBody")
                    realm.executeTransactionAsync({ realm ->
                        val refs = realm.where(CrossReference::class.java).findAll()
                        refs.deleteAllFromRealm()
                        for (i in 0 until list.length()) {
                            val jsonObject = list.getJSONObject(i)
                            val barcode = jsonObject.getString("barcode")
                            val unitOfMeasureCode = jsonObject.getString("unitOfMeasureCode")
                            val itemId = jsonObject.getString("itemId")

                            val item: Item? = realm.where(Item::class.java).equalTo("id", itemId).equalTo("isDeleted", false).findFirst()
                            if (barcode != "" && item != null) {
                                val reference = CrossReference(item, unitOfMeasureCode)
                                reference.barcode = barcode
                                realm.copyToRealm(reference)
                            }
                        }
                    }, {
                        syncCompletedBySyncId("crossReferences")
                        syncList.remove("crossReferences")

                        updateNext()
                    }) { syncError(it.localizedMessage) }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }, conErrorListener)
    }

    /**
     * Fetches customers 500 per page and merges them by primary key. Only page 1 draws the
     * starting row; later pages update its percent.
     */
    @SuppressLint("SetTextI18n")
    private fun syncCustomers(page: Int) {
        if (page == 1) {
            val message = TranslationManager.translate("GettingCustomers")
            updateLoadingText(message, 1, -1, processList["customers"]!!)
        }
        val responseListener = Response.Listener { res: JSONObject ->
            try {
                if (checkResponse(res)) {
                    val response = res.getJSONObject("responseBody")
                    val hasNextPage = response.getBoolean("hasNextPage")

                    // pageNumber here is pageCount + 1, so page 2 of 4 shows 2 * 100 / 5 = 40, and
                    // the closing call (5, 5) gives 100, which shows the plain message.
                    val pageNumber = (response.getInt("pageCount") + 1)

                    val currentPage = response.getInt("pageNumber")

                    val list = response.getJSONArray("customers")
                    realm.executeTransactionAsync({ realm ->
                        realm.createOrUpdateAllFromJson(Customer::class.java, list)
                    }, {

                        // The server's page number is saved before the next request so
                        // lastPageBySyncId can resume here. The next page is currentPage + 1, taken
                        // from the response rather than from page.
                        if (hasNextPage) {
                            realm.executeTransaction { realm ->
                                val syncStatus = realm.where(SyncStatus::class.java).equalTo("syncId", "customers").findFirst()
                                if (syncStatus != null) {
                                    syncStatus.page = currentPage
                                }
                            }
                            val message = TranslationManager.translate("GettingCustomers")
                            updateLoadingText(message, pageNumber, page, processList["customers"]!!)
                            syncCustomers(currentPage + 1)
                        } else {
                            val message = TranslationManager.translate("GettingCustomers")
                            updateLoadingText(message, pageNumber, pageNumber, processList["customers"]!!)

                            syncCompletedBySyncId("customers")
                            syncList.remove("customers")
                            updateNext()
                        }
                    }) { syncError(it.localizedMessage) }
                }


            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }
        ApiClient.get(
            "customers?pageNumber=" + page + "&pageSize=" + 500 + "&lastSyncDate=" + lastSyncTimeBySyncId("customers"),
            responseListener,
            conErrorListener
        )
    }

    /**
     * Marks the listed item ids as deleted instead of removing them; checkDelete later deletes
     * these items with their dependents. Ids not present in Realm are ignored.
     */
    private fun syncDeletedItems() {
        val message = TranslationManager.translate("GettingItems")

        // Uses the same GettingItems message as syncItems, so when no other row was added in
        // between, the existing items row is reused instead of a new one.
        updateLoadingText(message, 1, -1, processList["deletedItems"]!!)
        ApiClient.get(
            "items/deleted?lastSyncDate=" + lastSyncTimeBySyncId(
                "deletedItems"
            ), { response: JSONObject ->
                try {
                    if (checkResponse(response)) {
                        val list = response.getJSONArray("responseBody")
                        realm.executeTransactionAsync({ realm ->
                            for (i in 0 until list.length()) {
                                val item: Item? = realm.where(Item::class.java).equalTo("id", list.getString(i)).findFirst()
                                if (item != null) {
                                    item.isDeleted = true
                                    realm.copyToRealmOrUpdate(item)
                                }
                            }
                        }, {

                            syncCompletedBySyncId("deletedItems")
                            syncList.remove("deletedItems")

                            updateNext()
                        }) { syncError(it.localizedMessage) }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                    syncError(null)
                }
            }, conErrorListener
        )
    }

    /**
     * Rebuilds deposit references from scratch. An entry is stored only if its deposit item, item
     * and unit of measure all exist locally; otherwise it is dropped.
     */
    private fun syncDepositReferences() {
        val message = TranslationManager.translate("GettingItemDepositReferences")
        updateLoadingText(message, 1, -1, processList["depositReferences"]!!)
        ApiClient.get("depositreferences", { response: JSONObject ->
            try {
                if (checkResponse(response)) {
                    val list = response.getJSONArray("responseBody")

                    realm.executeTransactionAsync({ realm ->

                        realm.where(DepositReference::class.java).findAll().deleteAllFromRealm()
                        for (i in 0 until list.length()) {
                            val jsonObject = list.getJSONObject(i)
                            val depositItem: Item? = realm.where(Item::class.java).equalTo("id", jsonObject.getString("depositItemId")).findFirst()
                            val item: Item? = realm.where(Item::class.java).equalTo("id", jsonObject.getString("itemId")).findFirst()
                            val unitOfMeasure: UnitOfMeasure? = realm.where(UnitOfMeasure::class.java).equalTo("id", jsonObject.getString("unitOfMeasureId")).findFirst()
                            if (depositItem != null && item != null && unitOfMeasure != null) {
                                val reference = DepositReference()
                                reference.UnitOfMeasure = unitOfMeasure
                                reference.item = item
                                reference.deopositItem = depositItem
                                reference.id = (jsonObject.getString("id"))
                                reference.unitOfMeasureCode = (jsonObject.getString("unitOfMeasureCode"))
                                reference.itemId = (jsonObject.getString("itemId"))
                                reference.depositItemId = (jsonObject.getString("depositItemId"))
                                reference.unitOfMeasureId = (jsonObject.getString("unitOfMeasureId"))
                                reference.depositQuantity = (jsonObject.getInt("depositQuantity"))
                                reference.quantity = (jsonObject.getInt("quantity"))
                                realm.copyToRealmOrUpdate(reference)
                            }
                        }
                    }, {
                        syncCompletedBySyncId("depositReferences")
                        syncList.remove("depositReferences")

                        updateNext()
                    }) { syncError(it.localizedMessage) }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                syncError(null)
            }
        }, conErrorListener)
    }

    /**
     * Returns true only when success is true. A false flag shows the server message; a null
     * response or missing field shows the default error. Callers do nothing on false, so the chain
     * stops there and the dialog ends the activity.
     */
    override fun checkResponse(response: JSONObject?): Boolean {
        return try {
            val success = response!!.getBoolean("success")
            if (!success) {
                val message = response.getString("message")
                syncError(message)
                false
            } else {
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()

            syncError(null)
            false
        }
    }

    /**
     * Shows the error dialog whose OK finishes the activity through SessionErrorDialogListener. An
     * open transaction on the UI realm is committed first, keeping what it wrote. If both the
     * message and the default are null, no dialog appears and the activity stays open.
     */
    fun syncError(message: String?) {
        if (realm.isInTransaction) {
            realm.commitTransaction()
        }
        val errorMessage = message ?: AppUtils.defaultErrorMessage
        errorMessage?.let {
            _dialogManager.showConfirmDialog(
                TranslationManager.translate("Error"),
                it,
                TranslationManager.translate("OK"),
                true,
                false,
                SessionErrorDialogListener(it, this@SyncActivity)
            )
        }
    }


    /**
     * Updates inventory status and quantity of items already in Realm, 50 per page; ids not found
     * are skipped and no item is created.
     */
    private fun syncInventory(page: Int) {
        if (page == 1) {
            val message = TranslationManager.translate("GettingInventory")
            updateLoadingText(message, 1, -1, processList["inventory"]!!)
        }
        val responseListener = Response.Listener { res: JSONObject ->
            try {
                if (checkResponse(res)) {
                    val response = res.getJSONObject("responseBody")
                    val hasNextPage = response.getBoolean("hasNextPage")
                    // Unlike the customers step, pageCount is used unchanged: page 3 of 4 shows
                    // 75.
                    val pageNumber = (response.getInt("pageCount"))
                    val currentPage = response.getInt("pageNumber")

                    val list = response.getJSONArray("items")
                    realm.executeTransactionAsync({ realm ->

                        for (i in 0 until list.length()) {
                            val jsonObject = list.get(i) as JSONObject
                            val item: Item? = realm.where(Item::class.java).equalTo("id", jsonObject.getString("id")).findFirst()
                            if (item != null) {
                                item.inventoryStatus = jsonObject.getInt("inventoryStatus")
                                item.inventoryQuantity = jsonObject.getInt("inventoryQuantity")
                                realm.copyToRealmOrUpdate(item)
                            }
                        }
                    }, {
                        if (hasNextPage) {
                            realm.executeTransaction { realm ->
                                val syncStatus = realm.where(SyncStatus::class.java).equalTo("syncId", "inventory").findFirst()
                                if (syncStatus != null) {
                                    syncStatus.page = currentPage
                                }
                            }
                            val messagex = TranslationManager.translate("GettingInventory")
                            updateLoadingText(messagex, pageNumber, page, processList["inventory"]!!)
                            syncInventory(currentPage + 1)
                        } else {
                            val message = TranslationManager.translate("GettingInventory")
                            updateLoadingText(message, pageNumber, pageNumber, processList["inventory"]!!)
                            syncCompletedBySyncId("inventory")
                            syncList.remove("inventory")

                            updateNext()
                        }
                    }) { syncError(it.localizedMessage) }
                }

            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }


        ApiClient.get(
            "items/inventory?pageNumber=" + page + "&pageSize=" + 50 + "&lastSyncDate=" + lastSyncTimeBySyncId(
                "inventory"
            ), responseListener, conErrorListener
        )
    }

    /**
     * Fetches items 1000 per page with deleted items excluded, merging them by primary key. After
     * the last page it rebuilds the search text of every item returned by
     * Item.getItemsQuery(realm, true) in a synchronous transaction on the UI thread.
     */
    @SuppressLint("SetTextI18n")
    private fun syncItems(page: Int) {
        // page is 0 after wipeSalesPrices reset the page; only then is the initial text drawn, with
        // progress 0.
        if (page == 0) {
            val message = TranslationManager.translate("GettingItems")
            updateLoadingText(message, 1, -1, 0)
        }
        val responseListener = Response.Listener { res: JSONObject ->
            try {
                if (checkResponse(res)) {
                    val response = res.getJSONObject("responseBody")
                    val hasNextPage = response.getBoolean("hasNextPage")

                    val pageNumber = (response.getInt("pageCount"))
                    val currentPage = response.getInt("pageNumber")

                    val list = response.getJSONArray("items")
                    realm.executeTransactionAsync({ realm ->

                        realm.createOrUpdateAllFromJson(Item::class.java, list)
                    }, {

                        if (hasNextPage) {
                            realm.executeTransaction { realm ->
                                val syncStatus = realm.where(SyncStatus::class.java).equalTo("syncId", "items").findFirst()
                                if (syncStatus != null) {
                                    syncStatus.page = currentPage
                                }
                            }
                            val message = TranslationManager.translate("GettingItems")
                            // The percent uses page, the page just requested: page 2 with
                            // pageCount 5 shows 40.
                            updateLoadingText(message, pageNumber, page, processList["items"]!!)
                            syncItems(currentPage + 1)
                        } else {

                            realm.executeTransaction { realm ->
                                val items = Item.getItemsQuery(realm, true).findAll()
                                if (items != null) {
                                    for (item in items) {
                                        item!!.setSearch()
                                    }
                                }
                            }
                            val message = TranslationManager.translate("GettingItems")
                            updateLoadingText(message, pageNumber, pageNumber, processList["items"]!!)

                            syncCompletedBySyncId("items")
                            syncList.remove("items")

                            updateNext()
                        }
                    }) { syncError(it.localizedMessage) }
                }

            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }
        ApiClient.get(
            "items?pageNumber=" + page + "&pageSize=" + 1000 + "&lastSyncDate=" + lastSyncTimeBySyncId(
                "items"
            ) + "&excludeDeletedItems=true", responseListener, conErrorListener
        )
    }

    /**
     * Fetches last prices 10000 per page. When itemLastPriceType is 0 no request is made and the
     * step just removes itself, but the starting row has already been drawn.
     */
    @SuppressLint("SetTextI18n")
    private fun syncLastPrices(page: Int) {
        if (page == 1) {
            val message = TranslationManager.translate("GettingLastPrices")
            updateLoadingText(message, 1, -1, processList["lastPrices"]!!)
        }
        val responseListener = Response.Listener { res: JSONObject ->
            try {
                if (checkResponse(res)) {
                    val response = res.getJSONObject("responseBody")
                    val hasNextPage = response.getBoolean("hasNextPage")
                    val pageNumber = (response.getInt("pageCount"))
                    val currentPage = response.getInt("pageNumber")

                    val list = response.getJSONArray("prices")
                    realm.executeTransactionAsync({ realm ->

                        realm.createOrUpdateAllFromJson(LastPrice::class.java, list)
                    }, {

                        if (hasNextPage) {
                            realm.executeTransaction { realm ->
                                val syncStatus = realm.where(SyncStatus::class.java).equalTo("syncId", "lastPrices").findFirst()
                                if (syncStatus != null) {
                                    syncStatus.page = currentPage
                                }
                            }
                            val message = TranslationManager.translate("GettingLastPrices")
                            updateLoadingText(message, pageNumber, page, processList["lastPrices"]!!)
                            syncLastPrices(currentPage + 1)
                        } else {
                            val message = TranslationManager.translate("GettingLastPrices")
                            updateLoadingText(message, pageNumber, pageNumber, processList["lastPrices"]!!)
                            syncCompletedBySyncId("lastPrices")
                            syncList.remove("lastPrices")
                            updateNext()
                        }
                    }) { syncError(it.localizedMessage) }
                }

            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }
        if (AppUtils.getAppSetting().itemLastPriceType != 0) {
            ApiClient.get(
                "items/lastprices?pageNumber=" + page + "&pageSize=" + 10000 + "&lastSyncDate=" + lastSyncTimeBySyncId(
                    "lastPrices"
                ), responseListener, conErrorListener
            )
        } else {
            syncList.remove("lastPrices")
            updateNext()
        }
    }

    /**
     * Clears isLiked on every item and then sets it for the ids in the response, so any item
     * missing from the list ends up unliked.
     */
    private fun syncLikedItems() {
        val message = TranslationManager.translate("GettingUserLikedItems")
        updateLoadingText(message, 1, -1, processList["userLikedItems"]!!)
        ApiClient.get("items/likes", { response: JSONObject ->
            try {
                if (checkResponse(response)) {
                    val list = response.getJSONArray("responseBody")
                    val itemIds = Array(list.length()) { "" }
                    for (i in 0 until list.length()) {
                        itemIds[i] = list.getString(i)
                    }
                    realm.executeTransactionAsync({ realm ->
                        realm.where(Item::class.java).findAll().setBoolean("isLiked", false)
                        realm.where(Item::class.java).`in`("id", itemIds).findAll().setBoolean("isLiked", true)
                    },                      {
                        syncCompletedBySyncId("userLikedItems")
                        syncList.remove("userLikedItems")

                        updateNext()
                    }) { syncError(it.localizedMessage) }
                }

            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }, conErrorListener)
    }

    /**
     * Fetches pre-order campaign headers 100 per page. Old headers and lines are cleared only when
     * the server reports page 1, so a run resumed at a later page keeps the rows already stored.
     */
    private fun syncPreOrderCampaigns(page: Int) {
        if (page == 1) {
            val message = TranslationManager.translate("GettingCampaigns")
            updateLoadingText(message, 1, -1, processList["preorderCampaigns"]!!)
        }
        val responseListener = Response.Listener { response: JSONObject ->
            try {
                if (checkResponse(response)) {
                    val response = response.getJSONObject("responseBody")
                    val list = response.getJSONArray("preOrderCampaignHeaders")
                    val pageNumber = (response.getInt("pageCount"))
                    val currentPage = response.getInt("pageNumber")
                    val hasNextPage = response.getBoolean("hasNextPage")
                    realm.executeTransactionAsync({ realm ->
                        if (currentPage == 1) {
                            realm.where(PreOrderCampaignHeader::class.java).findAll().deleteAllFromRealm()
                            realm.where(PreOrderCampaignLine::class.java).findAll().deleteAllFromRealm()
                        }
                        realm.createOrUpdateAllFromJson(PreOrderCampaignHeader::class.java, list)
                    }, {
                        if (hasNextPage) {
                            realm.executeTransaction { realm ->
                                val info = realm.where(SyncStatus::class.java).equalTo("syncId", "preorderCampaigns").findFirst()
                                if (info != null) {
                                    info.page = currentPage
                                }
                            }
                            val message = TranslationManager.translate("GettingCampaigns")
                            updateLoadingText(message, pageNumber, page, processList["preorderCampaigns"]!!)
                            // The next page is page + 1 here, while the other paged steps use the
                            // server's pageNumber.
                            syncPreOrderCampaigns(page + 1)
                        } else {
                            val message = TranslationManager.translate("GettingCampaigns")
                            updateLoadingText(message, pageNumber, pageNumber, processList["preorderCampaigns"]!!)
                            syncCompletedBySyncId("preorderCampaigns")
                            syncList.remove("preorderCampaigns")

                            updateNext()
                        }
                    }) { syncError(it.localizedMessage) }
                }

            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }
        ApiClient.get("preorders?pageNumber=$page&pageSize=100", responseListener, conErrorListener)
    }

    /**
     * Replaces all today headers. It writes no SyncStatus record, so it keeps no lastSyncDate of
     * its own. It shares the GettingCampaigns message with the two campaign steps tested just
     * before it, so consecutive ones reuse one row.
     */
    private fun syncTodayHeaders() {
        val message = TranslationManager.translate("GettingCampaigns")
        updateLoadingText(message, 1, -1, processList["todayHeaders"]!!)
        ApiClient.get("images/todayHeaders", { response: JSONObject ->
            try {
                if (checkResponse(response)) {
                    val list = response.getJSONArray("responseBody")
                    realm.executeTransactionAsync({ realm ->
                        realm.where(TodayHeader::class.java).findAll().deleteAllFromRealm()
                        realm.createAllFromJson(TodayHeader::class.java, list)
                    },                      {
                        syncList.remove("todayHeaders")

                        updateNext()
                    }) { syncError(it.localizedMessage) }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }, conErrorListener)
    }

    /**
     * Merges translations by primary key; nothing is deleted, so translations absent from the
     * response stay stored.
     */
    private fun syncTranslations() {
        val message = TranslationManager.translate("GettingTranslations")
        updateLoadingText(message, 1, -1, processList["translations"]!!)
        ApiClient.get("translations", { response: JSONObject ->
            try {
                if (checkResponse(response)) {
                    val list = response.getJSONArray("responseBody")
                    realm.executeTransactionAsync({ realm ->
                        realm.createOrUpdateAllFromJson(Translation::class.java, list)
                    }, {
                        syncCompletedBySyncId("translations")
                        syncList.remove("translations")

                        updateNext()
                    }) { syncError(it.localizedMessage) }
                }

            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }, conErrorListener)
    }

    /**
     * Only listed for multi-user accounts. Replaces all stored users with those parsed from the
     * response array and, like todayHeaders, writes no SyncStatus record.
     */
    private fun syncUsersWithoutAccount() {
        val message = TranslationManager.translate("GettingUsersWithoutAccount")
        updateLoadingText(message, 1, -1, processList["usersWithoutAccount"]!!)
        ApiClient.get("Account/multiUsers", { response: JSONObject ->
            try {
                if (checkResponse(response)) {
                    val list = response.getJSONArray("responseBody")
                    realm.executeTransactionAsync({ realm ->
                        realm.where(UserWithoutAccount::class.java).findAll().deleteAllFromRealm()
                        val json = list.toString()
                        realm.copyToRealm(UserWithoutAccount.parseFromJson(json))
                    },                      {
                        syncList.remove("usersWithoutAccount")

                        updateNext()
                    }) { syncError(it.localizedMessage) }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                syncError(null)
            }
        }, conErrorListener)
    }

    // Runs the next pending sync step; each step's progress share grows with the number of finished steps.
    private fun updateNext() {
        // The share uses integer division: with syncListSize 6, 100 / 6 = 16, so the third step
        // gets 48. With more than 100 names the share is 0 for every step.
        counter++
        if (syncList.contains("wipeSalesPrices")) {
            processList["wipeSalesPrices"] = ((100 / syncListSize) * counter)
            wipeSalesPrices()
        } else {
            // This chain, not the server's list order, decides the step order; items comes before
            // the steps that look up Item rows.
            if (syncList.contains("items")) {
                processList["items"] = ((100 / syncListSize) * counter)
                syncItems(lastPageBySyncId("items"))
            } else if (syncList.contains("categories")) {
                processList["categories"] = ((100 / syncListSize) * counter)
                syncCategories()
            } else if (syncList.contains("campaigns")) {
                processList["campaigns"] = ((100 / syncListSize) * counter)
                syncCampaigns()
            } else if (syncList.contains("preorderCampaigns")) {
                processList["preorderCampaigns"] = ((100 / syncListSize) * counter)
                syncPreOrderCampaigns(lastPageBySyncId("preorderCampaigns"))
            } else if (syncList.contains("todayHeaders")) {
                processList["todayHeaders"] = ((100 / syncListSize) * counter)
                syncTodayHeaders()
            } else if (syncList.contains("crossReferences")) {
                processList["crossReferences"] = ((100 / syncListSize) * counter)
                syncCrossReferences()
            } else if (syncList.contains("translations")) {
                processList["translations"] = ((100 / syncListSize) * counter)
                syncTranslations()
            } else if (syncList.contains("depositReferences")) {
                processList["depositReferences"] = ((100 / syncListSize) * counter)
                syncDepositReferences()
            } else if (syncList.contains("customers")) {
                processList["customers"] = ((100 / syncListSize) * counter)
                syncCustomers(lastPageBySyncId("customers"))
            } else if (syncList.contains("inventory")) {
                processList["inventory"] = ((100 / syncListSize) * counter)
                syncInventory(lastPageBySyncId("inventory"))
            } else if (syncList.contains("deletedItems")) {
                processList["deletedItems"] = ((100 / syncListSize) * counter)
                syncDeletedItems()
            } else if (syncList.contains("lastPrices")) {
                processList["lastPrices"] = ((100 / syncListSize) * counter)
                syncLastPrices(lastPageBySyncId("lastPrices"))
            } else if (syncList.contains("userLikedItems")) {
                processList["userLikedItems"] = ((100 / syncListSize) * counter)
                syncLikedItems()
            } else if (syncList.contains("usersWithoutAccount")) {
                processList["usersWithoutAccount"] = ((100 / syncListSize) * counter)
                syncUsersWithoutAccount()
            } else if (syncList.contains("checkAutoPrintDocuments")) {
                processList["checkAutoPrintDocuments"] = ((100 / syncListSize) * counter)
                checkAutoPrintDocuments()
            } else {
                // No known step is left: the run's startDate becomes completedDate, startDate goes
                // back to 0 and the language is saved, so the next check sends this run's start as
                // lastSyncDate. checkDelete starts only after this commits.
                realm.executeTransactionAsync({ realm ->
                    val status: SyncStatus? = realm.where(SyncStatus::class.java).equalTo("syncId", AppUtils.getUser().id).findFirst()
                    if (status != null) {
                        status.completedDate = status.startDate
                        status.startDate = 0
                        status.language = selectedLanguage
                    }


                }, {
                    checkDelete()
                }) { syncError(it.localizedMessage) }
            }
        }
    }

    /**
     * Deletes all stored prices and sets the items record's completedDate and page to 0, so the
     * items step runs again in this run, from page 0 and with lastSyncDate 0.
     */
    private fun wipeSalesPrices() {
        if (!syncList.contains("items")) {
            syncList.add("items")
        }
        realm.executeTransactionAsync({ realm ->
            realm.where(Prices::class.java).findAll().deleteAllFromRealm()
            val syncStatus = realm.where(SyncStatus::class.java).equalTo("syncId", "items").findFirst()
            if (syncStatus != null) {
                syncStatus.completedDate = 0
            }
            if (syncStatus != null) {
                syncStatus.page = 0
            }
        },                      {
            syncList.remove("wipeSalesPrices")
            updateNext()
        }) { syncError(it.localizedMessage) }
    }

    /**
     * Stores the flag 2 and the message through AppUtils instead of displaying anything while the
     * sync screen is open.
     */
    override fun showNotification(message: String?) {
        AppUtils.putInt("openAfterNotification", 2)
        AppUtils.putString("notificationMessage", "" + message)
    }

    /**
     * Draws progress for the current step. A message that differs from the last one adds a new
     * row; the same message updates the existing row's percent.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun updateLoadingText(message: String, pageCount: Int, page: Int, percent: Int) {
        // Callers pass (total pages, current page): (msg, 8, 2, …) gives 2 * 100 / 8 = 25. The
        // first call (1, -1) gives -100 and the last call (n, n) gives 100; both show the plain
        // message. pageCount == 0 is treated as 1 so the division never fails.
        val completedPercent = page * 100 / (if (pageCount == 0) 1 else pageCount)
        // True when the message equals the one already shown, which selects the update branch
        // below.
        val isNewProcess = currentMessage == message
        var percent = percent
        if (!isNewProcess && currentMessage != "") {
            // a new step starts: mark the previous steps as done and add a spinning row for this one
            val updatedListItemBinding = UpdatedListItemBinding.inflate(layoutInflater)
            // tvLoadingMessage is assigned only here, so the update branch relies on a row having
            // been added by an earlier call.
            tvLoadingMessage = updatedListItemBinding.titleTextView
            val view = updatedListItemBinding.root
            for (image in images) {
                image.setImageResource(R.drawable.ic_check)
                image.clearAnimation()
            }
            val imageView = view.findViewWithTag<AppCompatImageView>("img")
            updatedListItemBinding.titleTextView.text = message
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 500
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()
            imageView.startAnimation(rotateAnimation)
            images.add(imageView)
            binding.panel.addView(view)
        } else {
            if (completedPercent < 100 && completedPercent > 0) {
                tvLoadingMessage.text = "$currentMessage (" + AppUtils.formatPercentInt(completedPercent) + ")"
            } else {
                tvLoadingMessage.text = currentMessage
            }
        }
        currentMessage = message
        // The bar is capped at 99; a share of 100 shows 99.
        if (percent >= 100) {
            percent = 99
        }
        binding.percentageTextView.text = AppUtils.formatPercentInt(percent)
        binding.progressBar.setProgress(percent)
        binding.progressBar.show()
    }

    /**
     * Back is ignored, so the back button cannot leave a sync half done.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SyncProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The animation is shown only if SyncAnimation.json exists in the assets root; the empty
        // failure listener means a failed load is ignored.
        val assetList = assets.list("")
        if (assetList != null) {
            val animationFileName = assetList.firstOrNull { it == "SyncAnimation.json" }
            animationFileName?.let {
                binding.animationView.setFailureListener { }
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.setAnimation(it)
            }
        }
        // block user scrolling of the progress list
        binding.scrollView.setOnTouchListener { _, _ -> true }
        // Read once per run; lastSyncTimeBySyncId and the final status update compare against this
        // value.
        selectedLanguage = EdafApplication.getSelectedLanguage()
        getSyncCheck()
    }
}
