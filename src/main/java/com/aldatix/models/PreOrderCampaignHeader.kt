package com.aldatix.models

import com.aldatix.shared.utils.AppUtils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import javax.annotation.Nullable

@RealmClass
open class PreOrderCampaignHeader : RealmObject {
    @PrimaryKey
    var no: String? = ""
    var name: String? = ""
    var results: Int = 0
    var active: Boolean = false
    @Nullable
    var preOrderCampaignLines: RealmList<PreOrderCampaignLine>? = null
    var sortOrder: Int = 0

    constructor(
        no: String,
        name: String,
        results: Int,
        active: Boolean,
        preOrderCampaignLines: RealmList<PreOrderCampaignLine>,
        sortOrder: Int
    ) : super() {
        this.no = no
        this.name = name
        this.results = results
        this.active = active
        this.preOrderCampaignLines = preOrderCampaignLines
        this.sortOrder = sortOrder
    }

    /**
     * Realm needs this no-argument constructor to create managed instances.
     */
    constructor() : super()

    val preOrderCampaignLineSize: Int
        /*
         * Returns 1 as soon as one campaign line refers to a non-deleted item
         * with a unit of measure that may be sold, else 0.
         */
        get() {
            // A null list and an empty one both yield 0.
            if (preOrderCampaignLines == null) return 0
            for (tmpPOCLine in preOrderCampaignLines!!) {
                val tmpItem = Item.getItemsQuery(realm, false)
                    .beginGroup()
                    .equalTo("id", tmpPOCLine.itemId)
                    .endGroup()
                    .equalTo("isDeleted", false)
                    .findAll()
                    .first(null)
                if (tmpItem == null) continue
                // Codes are compared case-sensitively, so "pcs" never matches "PCS".
                for (tmpIUOM in tmpItem.itemUnitOfMeasures) if (tmpPOCLine.unitOfMeasureCode.equals(
                        tmpIUOM.code,
                        ignoreCase = false
                    )
                ) {
                    // the unit of measure counts if
                    // selling in the base unit of measure is allowed
                    // or the line's unit of measure is not the base unit of measure
                    // or the sales unit of measure equals the base unit of measure
                    if (!AppUtils.getAppSetting().baseUnitOfMeasureSalesAllowed
                            && tmpItem.objBaseUnitOfMeasure.code == tmpPOCLine.unitOfMeasureCode
                            && tmpItem.objSalesunitOfMeasure.code != tmpItem.objBaseUnitOfMeasure.code
                    ) {
                        // This skips only the current unit of measure; later matches on the same
                        // item, then later lines, are still checked. Example: with base sales off,
                        // base PCS and sales BOX, a PCS line is skipped but a BOX line counts.
                        continue
                    }
                    return 1
                }
            }
            return 0
        }
}
