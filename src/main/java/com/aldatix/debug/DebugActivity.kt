/*
 * Shows a diagnostic view of the local Realm database: record counts per model, sync progress and
 * database maintenance runs. Everything is read once in onCreate and turned into TextViews
 * appended to two layouts in binding, so the screen does not change until it is recreated.
 * formatDate turns the stored second-based timestamps into readable text for both the sync and
 * maintenance sections. A button opens ArchivedOrdersActivity to browse archived orders.
 */
package com.aldatix.debug

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import app.binding.DebugBinding
import com.aldatix.base.BaseActivity
import com.aldatix.customer.TadalBrussels.R
import com.aldatix.models.Address
import com.aldatix.models.Brand
import com.aldatix.models.Campaign
import com.aldatix.models.Category
import com.aldatix.models.CrossReference
import com.aldatix.models.Customer
import com.aldatix.models.DBMaintenanceOperationStatus
import com.aldatix.models.DepositReference
import com.aldatix.models.Item
import com.aldatix.models.LastPrice
import com.aldatix.models.PreOrderCampaignHeader
import com.aldatix.models.PreOrderCampaignLine
import com.aldatix.models.Prices
import com.aldatix.models.SalesHeader
import com.aldatix.models.SalesLine
import com.aldatix.models.SyncStatus
import com.aldatix.models.UnitOfMeasure
import com.aldatix.models.Visual
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DebugActivity : BaseActivity() {
    /**
     * Keys are the labels shown on screen; HashMap keeps no insertion order, so the rows may
     * appear in a different order from the assignments below.
     */
    private val counts = HashMap<String, Int>()

    private lateinit var binding: DebugBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DebugBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Each count is the size of a full findAll() result for one model class.
        counts["Item Count"] = realm.where(Item::class.java).findAll().size
        counts["Last Prices Count"] = realm.where(LastPrice::class.java).findAll().size
        counts["Price Count"] = realm.where(Prices::class.java).findAll().size
        counts["Customer Count"] = realm.where(Customer::class.java).findAll().size
        counts["Category Count"] = realm.where(Category::class.java).findAll().size
        counts["Visibility Group"] = realm.where(Category::class.java).findAll().size
        counts["Brand Count"] = realm.where(Brand::class.java).findAll().size
        counts["Campaign Count"] = realm.where(Campaign::class.java).findAll().size
        counts["Cross References Count"] = realm.where(CrossReference::class.java).findAll().size
        counts["Deposit Reference Count"] = realm.where(DepositReference::class.java).findAll().size
        counts["Pre order campaign Header Count"] = realm.where(PreOrderCampaignHeader::class.java).findAll().size
        counts["Pre order campaign Line Count"] = realm.where(PreOrderCampaignLine::class.java).findAll().size
        counts["Sales Header Count"] = realm.where(SalesHeader::class.java).findAll().size
        counts["Sales Line Count"] = realm.where(SalesLine::class.java).findAll().size
        counts["Unit of Measure Count"] = realm.where(UnitOfMeasure::class.java).findAll().size
        counts["Adress Count"] = realm.where(Address::class.java).findAll().size
        counts["Local Visual Count"] = realm.where(Visual::class.java).findAll().size
        // One caption-styled TextView per entry; each text starts with a newline to space the rows
        // apart.
        for (count in counts.entries) {
            val tv = AppCompatTextView(this)
            tv.text = "\n${count.key} : ${count.value}"
            tv.setTextAppearance(this, R.style.Caption)
            binding.dbObjectsLayout.addView(tv)
        }

        // Every SyncStatus row is listed, with no filter or sorting, under a "Sync Status" title.
        val syncStatuses = realm.where(SyncStatus::class.java).findAll()

        val syncStatusesLabel = AppCompatTextView(this)
        syncStatusesLabel.text = "\n\nSync Status"
        syncStatusesLabel.setTextAppearance(this, R.style.Title)
        binding.dbObjectsLayout.addView(syncStatusesLabel)

        // Each entry shows its sync id, completed and start times, page and language; a time of 0
        // shows as "0".
        for (item in syncStatuses) {
            val tv = AppCompatTextView(this)
            tv.text =
                "\nSYNC ID : ${item.syncId}" +
                        "\n-- COMPLETED : ${formatDate(item.completedDate)}" +
                        "\n-- START : ${formatDate(item.startDate)}" +
                        "\n-- PAGE : ${item.page} | LANG : ${item.language}"


            binding.dbObjectsLayout.addView(tv)
            tv.setTextAppearance(this, R.style.Caption)
        }
        // Maintenance runs go to the separate dbMaintenanceLayout, each as a title view followed
        // by a caption view.
        val dbmos = realm.where(DBMaintenanceOperationStatus::class.java).findAll()
        for (item in dbmos) {
            val tv = AppCompatTextView(this)
            val title = AppCompatTextView(this)
            // Only operationId "1" gets the expired-orders title; every other id, including
            // unknown ones, is labelled as the orphan-cleanup operation.
            if (item.operationId == "1") {
                title.text = "\nDelete Expired Orders"
            } else {
                title.text = "\nDelete Orphan Childs"
            }
            binding.dbMaintenanceLayout.addView(title)
            title.setTextAppearance(this, R.style.Title)

            var result = ""

            // A non-empty message is placed before the start and end dates; otherwise the text
            // begins with the newline before Start Date.
            if (item.message != "") {
                result += item.message
            }
            tv.text =
                "$result\nStart Date : ${formatDate(item.startDate)}\nEnd Date : ${formatDate(item.endDate)}"
            binding.dbMaintenanceLayout.addView(tv)
            tv.setTextAppearance(this, R.style.Caption)
        }

        // Opens ArchivedOrdersActivity on top of this screen, which stays in the back stack.
        binding.archivedOrdersButton.setOnClickListener {
            val intent = Intent(this, ArchivedOrdersActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Empty, so notifications passed to this screen are dropped.
     */
    override fun showNotification(message: String?) {}

    private fun formatDate(dateTime: Long): String {
        // Zero is treated as unset and printed as "0" instead of being formatted.
        if (dateTime == 0L)
            return "0"
        // A new formatter is built on each call and uses the device's default locale, so the
        // output depends on device settings.
        val sdf = SimpleDateFormat("dd/MM/ yyyy HH:mm", Locale.getDefault())
        // The stored value is in seconds while Date takes milliseconds, so 90 becomes 90000 ms,
        // one minute and thirty seconds past the epoch.
        val date = Date(dateTime * 1000)
        return sdf.format(date)
    }
}
