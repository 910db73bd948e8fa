/*
 * Lists an item's prices grouped by unit of measure and lets a chosen price group be saved for
 * later use. onCreate reads the item ID from the intent extras and loads the item from realm. It
 * then picks the item's units that have a regular or minimum-quantity price of type 2 or 3 and
 * gathers each unit's prices into PricesListWithMeasureCode rows for PriceGroupAdapter.
 * savePriceGroupSelection is a static entry point that writes the selected code, prices and
 * quantity to LibraryInitializer.library and logs an analytics action.
 */
package com.aldatix.item.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemPriceGroupPricesBinding
import analytics.AnalyticsTracker
import com.aldatix.base.BaseActivity
import com.aldatix.item.adapter.PriceGroupAdapter
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.models.Prices
import com.aldatix.models.PricesListWithMeasureCode
import com.aldatix.models.UnitOfMeasure
import io.realm.RealmResults
import library.LibraryInitializer

class NewItemPriceGroupPricesActivity : BaseActivity() {

    private lateinit var binding: ItemPriceGroupPricesBinding
    private var itemId: String = ""

    override fun showNotification(notificationMessage: String?) {
        showToastForNotificationOnActivity(notificationMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemPriceGroupPricesBinding.inflate(layoutInflater).apply { setContentView(root) }

        // Only rvPriceGroup is filled below, so the older list view stays hidden.
        binding.lvPriceGroup.visibility = View.GONE

        val extras = intent.extras
        if (extras != null) {
            // Appending to "" turns a missing "ItemID" value into the text "null", so itemId never
            // holds a null reference.
            itemId = "" + extras.getString("ItemID")
        } else {
            // finish() does not end this method, so the query below still runs with an empty
            // itemId.
            finish()
        }
        val selectedItem: Item? = Item.getItemQuery(realm,itemId, false).findFirst()
        val unitOfMeasurePricesAdapter: PriceGroupAdapter
        val unitOfMeasureList = ArrayList<UnitOfMeasure?>()
        val pricesList = ArrayList<PricesListWithMeasureCode>()

        if (selectedItem != null) {
            // A unit matches if any one of its prices or minimum-quantity prices has type 2 or 3.
            // The loops below still add every price of a matching unit whatever its type, and drop
            // only those equal to -99.0.
            val itemUnitOfMeasures: RealmResults<UnitOfMeasure> =
                selectedItem.itemUnitOfMeasures.where().beginGroup().equalTo("prices.type",2).or().equalTo("prices.type",3).endGroup()
                    .or().beginGroup().equalTo("minimumQuantityPrices.type",2).or().equalTo("minimumQuantityPrices.type",3).endGroup()
                    .findAll()

            for (x in 0 until itemUnitOfMeasures.size) {
                // The base unit is skipped only when it differs from the sales unit. With base
                // "PC" and sales "BOX", the PC unit is left out. With both set to "PC", it is
                // listed.
                if (itemUnitOfMeasures[x]!!.code == selectedItem.objBaseUnitOfMeasure.code
                    && selectedItem.objBaseUnitOfMeasure.code != selectedItem.objSalesunitOfMeasure.code
                ) {
                    continue
                } else {
                    val prices = ArrayList<Prices>()
                    for (y in 0 until itemUnitOfMeasures[x]!!.prices.size) {
                        if (itemUnitOfMeasures[x]!!.prices[y] != null && itemUnitOfMeasures[x]!!.prices[y]!!.price != -99.0) {
                            prices.add(itemUnitOfMeasures[x]!!.prices[y]!!)
                        }
                    }
                    for (z in 0 until itemUnitOfMeasures[x]!!.minimumQuantityPrices.size) {
                        if (itemUnitOfMeasures[x]!!.minimumQuantityPrices[z] != null && itemUnitOfMeasures[x]!!.minimumQuantityPrices[z]!!.price != -99.0) {
                            prices.add(itemUnitOfMeasures[x]!!.minimumQuantityPrices[z]!!)
                        }
                    }
                    // A unit whose prices were all filtered out gets no row.
                    if (!prices.isEmpty()) {
                        pricesList.add(PricesListWithMeasureCode(
                            prices,
                            itemUnitOfMeasures[x]
                        ))
                        unitOfMeasureList.add(itemUnitOfMeasures[x])
                    }
                }
            }
            // Every row receives the base unit's name, not the name of its own unit.
            unitOfMeasurePricesAdapter = PriceGroupAdapter(pricesList, this, selectedItem.objBaseUnitOfMeasure.name)
            binding.rvPriceGroup.layoutManager = LinearLayoutManager(this)
            binding.rvPriceGroup.adapter = unitOfMeasurePricesAdapter
            // The empty-state view is shown only in this case. When selectedItem is null, neither
            // the adapter nor this message is set.
            if (pricesList.isEmpty()) {
                binding.edfNoResult.visibility = View.VISIBLE
                binding.edfNoResult.tvText.text =
                    TranslationManager.translate("NoResults")
            }
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun savePriceGroupSelection(basePrice: Double, selectedPrice: Double, minimumQuantity: Double, unitOfMeasureCode: String) {
            LibraryInitializer.library?.putString("PRICE_GROUP_CODE", "$unitOfMeasureCode")
            LibraryInitializer.library?.putDouble("BASE_UNIT_OF_MEASURE_PRICE", basePrice)
            LibraryInitializer.library?.putDouble("SELECTED_UNIT_OF_MEASURE_PRICE", selectedPrice)
            LibraryInitializer.library?.putInt("MINIMUM_QUANTITY", minimumQuantity.toInt())
            // log an action
            AnalyticsTracker.trackAction("priceGroupPricesSelected", "ItemPriceGroupPricesActivity")
        }
    }

}
