/*
 * Groups app-wide helpers for the session and the Realm database: clearing login state, choosing a
 * customer's campaigns, flagging items from campaigns and past prices, dropping pre-order lines
 * outside their order dates, fetching and saving print jobs, confirming blocked customers, and
 * building a date-aware Gson. The print path runs from fetchDocumentListToPrint into
 * downloadDocumentList, and both use the one shared apiRequest. controlAndSetItemIsCampaignFlags
 * takes its campaign set from getCampaignsForCustomer. The flag setters change Realm objects, so
 * they need a write transaction the caller has already opened, while
 * checkCampaignLineAccordingOrderDate opens its own transactions.
 */
package com.aldatix.shared.utils

import android.content.Context
import android.os.Environment
import com.aldatix.managers.ApiClient
import com.aldatix.managers.ApiRequest
import com.aldatix.managers.BasketManager
import com.aldatix.managers.GpsTracker
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Campaign
import com.aldatix.models.Customer
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.PrintJob
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.dialog.DialogHelper
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class KotlinUtils {

    companion object {

        /**
         * Returns a fixed literal, not a value read from the installed package.
         */
        val versionName: String
            get() {
                return "v4.12.3"
            }

        /**
         * Clears the persisted token, user and settings first, then their in-memory copies, then
         * turns off GPS tracking and invalidates the basket header.
         */
        @JvmStatic
        fun clearSessionData() {
            AppUtils.putString("accessToken", "")
            ApiClient.setAccessToken("")
            AppUtils.putString("user", "")
            AppUtils.clearAnalyticsUser()
            AppUtils.putString("appSetting", "")

            AppUtils.currentUser = null
            AppUtils.setCurrentCustomer(null)
            AppUtils.setAppSetting(null)

            GpsTracker.trackingEnabled = false

            System.gc()

            BasketManager.invalidateCurrentHeader()
        }


        /**
         * Type 1 campaigns match on the customer id, type 2 on the customer's price group, and
         * type 3 apply to everyone. If no customer is found, the first two groups compare against
         * null. Results are sorted by sortOrder, then by itemId.
         */
        @JvmStatic
        fun getCampaignsForCustomer(realm: Realm, customerId: String?): RealmResults<Campaign> {
            val customer = realm.where(Customer::class.java).equalTo("id", customerId).findFirst()

            val query = realm.where(Campaign::class.java)
                .beginGroup().equalTo("type", 1).and().equalTo("code", customer?.id).endGroup().or()
                .beginGroup().equalTo("type", 2).and().equalTo("code", customer?.priceGroup).endGroup().or()
                .equalTo("type", 3)
                .sort("sortOrder", Sort.ASCENDING, "itemId", Sort.ASCENDING).findAll()

            return query
        }



        /**
         * Shared by both print methods below, so it holds one request helper for the whole
         * process.
         */
        var apiRequest = ApiRequest()

        /**
         * Does nothing unless appType is 1 and the user has autoPrintStatus. An error or a null
         * list is dropped without notice.
         */
        @JvmStatic
        fun fetchDocumentListToPrint() {

            if(AppUtils.getAppSetting().appType != 1 || !AppUtils.getUser().autoPrintStatus)
                return

            apiRequest.getDocumentListToPrint { result: List<PrintJob>?, e: String? ->
                if (e == null && result != null) {
                    downloadDocumentList(result)
                }
            }
        }



        /**
         * Sends one getDocumentToPrint call for each job, in list order, passing that job's id,
         * path and type.
         */
        internal fun downloadDocumentList(documentList: List<PrintJob>) {

            for (i in documentList.indices) {
                val pj = documentList[i]
                apiRequest.getDocumentToPrint(pj.id, pj.path, pj.type)
            }
        }



        /**
         * Builds a new instance on each call. Dates are written and read as seconds-precision
         * timestamps with no zone.
         */
        @JvmStatic
        fun getGsonInstance(): Gson {
            return GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
        }

        /**
         * Resets isCampaign on every item and then sets it again, so items no longer in a campaign
         * lose the flag.
         */
        @JvmStatic
        fun controlAndSetItemIsCampaignFlags(realm: Realm, customerId: String?) {

            val campaigns = getCampaignsForCustomer(realm, customerId)

            realm.where(Item::class.java)
                .findAll().setBoolean("isCampaign", false)

            campaigns.forEach {
                val item = it.getItem(realm)
                if(item != null) {
                    item.isCampaign = true
                }
            }

            // A pre-order line is skipped only when base-unit sales are off, the item sells in a
            // unit other than its base, and the line uses the base unit.
            realm.where(PreOrderCampaignLine::class.java)
                .findAll().forEach {
                    val item = it.getItem(realm)
                    if(item != null) {
                        if(AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed || (item.salesunitOfMeasure == item.baseUnitOfMeasure) || (it.unitOfMeasureCode != item.baseUnitOfMeasure)) {
                            item.isCampaign = true
                        }
                    }
                }
        }

        /**
         * Changes only the items passed in: all are reset, then those whose id appears among this
         * customer's distinct LastPrice itemIds are set.
         */
        @JvmStatic
        fun controlAndSetItemSoldToCustomerFlag(realm: Realm, items: RealmResults<Item>, customerId: String) {

            items.setBoolean("soldToCustomer", false)

            val lastBuyingQueryable = realm.where(LastPrice::class.java)
                .equalTo("customerId", customerId).distinct("itemId").findAll()

            items.where()
                .`in`("id", lastBuyingQueryable.map { it.itemId }.toTypedArray())
                .findAll().setBoolean("soldToCustomer", true)

        }


        /**
         * Deletes each line whose order window does not include today. Lines missing either date
         * are kept, and lines whose dates fail to parse are skipped. Each deletion opens its own
         * transaction, so the caller must not already be inside one.
         */
        @JvmStatic
        fun checkCampaignLineAccordingOrderDate(realm: Realm) {

            for (line in realm.where(com.aldatix.models.PreOrderCampaignLine::class.java).findAll()) {

                if (line.orderDateStart == null || line.orderDateEnd == null)
                    continue

                // Only the part before "T" is kept, so any time in the stored value is ignored.
                val dateStringStart = Regex("T").split(line.orderDateStart!!, limit = 0)[0]
                val dateStringEnd = Regex("T").split(line.orderDateEnd!!, limit = 0)[0]
                val format = java.text.SimpleDateFormat("yyyy-MM-dd")

                try {
                    val dateStart: java.util.Date = format.parse(dateStringStart)
                    val dateEnd: java.util.Date = format.parse(dateStringEnd)
                    val today = java.util.Calendar.getInstance().time
                    val endCal = java.util.Calendar.getInstance()
                    endCal.time = dateEnd
                    // Moving the end one day ahead keeps the line valid through the whole of its
                    // last day.
                    endCal.add(java.util.Calendar.DAY_OF_MONTH, 1)

                    if (!today.before(endCal.time) || today.before(dateStart)) {
                        realm.beginTransaction()
                        line.deleteFromRealm()
                        realm.commitTransaction()
                    }

                } catch (e: java.lang.Exception) {

                    continue
                }
            }
        }



        /**
         * An unknown customer id returns without calling either callback. For blockStatus 1 or 2 a
         * confirm dialog decides which callback runs. Any other status calls positiveCompletion at
         * once.
         */
        @JvmStatic
        fun controlSelectedCustomer(context: Context, realm: Realm, selectedCustomerId: String, positiveCompletion: () -> Unit,
                                    negativeCompletion: () -> Unit) {

            val dlgHelper = DialogHelper(context)

            val selectedCustomer = realm.where(Customer::class.java).equalTo("id", selectedCustomerId).findFirst()

            if (selectedCustomer == null)
                return;

            var foffa: String? = null;
            if (selectedCustomer.blockStatus == 1)
                foffa = TranslationManager.translate("CustomerIsBlockedToShipAreYouSure")

            else if (selectedCustomer.blockStatus == 2)
                foffa = TranslationManager.translate("CustomerIsBlockedToInvoiceAreYouSure")

            if (foffa != null) {
                dlgHelper.showConfirmDialog(TranslationManager.translate("Info"),
                    foffa,
                    TranslationManager.translate("Yes"), true, true,
                    object : DialogHelper.DialogCallbacks {
                        override fun onCancel() {
                            super.onCancel()
                            negativeCompletion()
                        }

                        override fun onOk() {
                            super.onOk()
                            positiveCompletion()
                        }
                    });
            } else {
                positiveCompletion();
            }
        }



        /**
         * Writes the bytes to a new temp file in a fixed PrintJobs folder under external storage,
         * creating the folder if it is missing. path becomes the file name prefix, and
         * createTempFile rejects prefixes shorter than three characters. Every exception is
         * printed and swallowed.
         */
        @JvmStatic
        fun preparePdfFile(pdfData: ByteArray, path: String)
        {
            try
            {
                val rootPath: String =
                    Environment.getExternalStorageDirectory().toString()

                var dir: File = File(rootPath + "/Acme/Documents/PrintJobs")
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                var file: File? = File.createTempFile(path.toString(), ".pdf", dir)

                var os: OutputStream = FileOutputStream(file);
                os.use {
                    os.write(pdfData);
                    os.flush();
                }
            }
            catch (e: Exception)
            {
                e.printStackTrace();
            }
        }
    }
}
