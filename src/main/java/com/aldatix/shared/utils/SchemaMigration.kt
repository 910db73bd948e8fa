/*
 * Upgrades a Realm database older than schema version 39 to the current layout in a single pass.
 * migrate first creates any missing model classes, then adds indexes, then adds missing fields,
 * then converts field types by copying values through a temporary field. Classes are created
 * before the fields that link to them, so Item, Customer and PreOrderCampaignHeader can point at
 * Brand, VisibilityGroup, ItemAttribute, Address and PreOrderCampaignLine. Every step first checks
 * whether the class or field already exists, so a file at any earlier version ends in the same
 * shape. equals and hashCode make all instances interchangeable.
 */
package com.aldatix.shared.utils

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmFieldType
import io.realm.RealmMigration
import io.realm.RealmObjectSchema

/**
 * Realm calls migrate when a configuration with this migration opens a file whose stored schema
 * version is older than the configured one.
 */
class SchemaMigration : RealmMigration {

    /**
     * Runs work with the field name only when the class already has that field. It guards
     * removals, renames and type conversions, which need the field to exist.
     */
    private fun ifFieldPresent(objectSchema: RealmObjectSchema, fieldName: String, work: (String) -> (Unit)) {
        if (objectSchema.hasField(fieldName))
            work(fieldName)
    }

    /**
     * Runs work only when the class lacks the field. Realm rejects adding a field that already
     * exists, so this guard lets one block serve files that already gained some of these fields.
     */
    private fun ifFieldAbsent(objectSchema: RealmObjectSchema, fieldName: String, work: (String) -> (Unit)) {
        if (!objectSchema.hasField(fieldName))
            work(fieldName)
    }

    /**
     * Only oldVersion is checked and newVersion is ignored. For example, a file at version 38 runs
     * every step below, while a file at 39 or later is left unchanged.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // With no schema available, the migration returns without changing anything.
        val schema = realm.schema ?: return

        if (oldVersion < 39) {

            // A class that already exists is left as it is, even if its fields differ from the
            // list below.
            if (schema["Address"] == null) {
                schema.create("Address")?.apply {
                    addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                    addField("address", String::class.java)
                    addField("city", String::class.java)
                    addField("code", String::class.java)
                    addField("country", String::class.java)
                    addField("countryRegionCode", String::class.java)
                    addField("mail", String::class.java)
                    addField("name", String::class.java)
                    addField("phone", String::class.java)
                    addField("postCode", String::class.java)
                }
            }

            if (schema["UserWithoutAccount"] == null) {
                schema.create("UserWithoutAccount")?.apply {
                    // Strings added through addField are nullable in Realm, so setRequired makes
                    // these three fields non-null.
                    addField("code", String::class.java).setRequired("code", true)
                    addField("name", String::class.java).setRequired("name", true)
                    addField("userId", String::class.java, FieldAttribute.PRIMARY_KEY).setRequired("userId", true)
                }
            }

            if (schema["Brand"] == null) {
                schema.create("Brand")?.apply {
                    addField("code", String::class.java)
                    addField("description", String::class.java)
                    addField("visualUrl", String::class.java)
                }
            }

            // This class must exist before PreOrderCampaignHeader is created, because that
            // header's preOrderCampaignLines list points to it.
            if (schema["PreOrderCampaignLine"] == null) {
                schema.create("PreOrderCampaignLine")?.apply {
                    addField("headerNo", String::class.java)
                    addField("itemId", String::class.java)
                    addField("lineNo", Int::class.java)
                    addField("price", Double::class.java)
                    addField("unitOfMeasureCode", String::class.java)
                    addField("deliveryDateStart", String::class.java)
                    addField("deliveryDateEnd", String::class.java)
                    addField("orderDateStart", String::class.java)
                    addField("orderDateEnd", String::class.java)
                    addField("updatedAt", String::class.java)
                    addField("sortOrder", Int::class.java)
                }
            }

            if (schema["PreOrderCampaignHeader"] == null) {
                schema.create("PreOrderCampaignHeader")?.apply {
                    addField("no", String::class.java, FieldAttribute.PRIMARY_KEY)
                    addField("name", String::class.java)
                    addField("results", Int::class.java)
                    addField("active", Boolean::class.java)
                    addField("sortOrder", Int::class.java)
                    // realm.schema is the same schema object held in the local schema.
                    addRealmListField("preOrderCampaignLines", realm.schema.get("PreOrderCampaignLine"))
                }
            }

            if (schema["VisibilityGroup"] == null) {
                schema.create("VisibilityGroup")?.apply {
                    addField("visibilityGroupId", String::class.java, FieldAttribute.PRIMARY_KEY)
                    addField("name", String::class.java)
                }
            }

            if (schema["SyncStatus"] == null) {
                schema.create("SyncStatus")?.apply {
                    addField("syncId", String::class.java, FieldAttribute.PRIMARY_KEY)
                    addField("completedDate", Long::class.java)
                    addField("startDate", Long::class.java)
                    addField("page", Int::class.java)
                    addField("language", String::class.java)
                }
            }

            if (schema["DBMaintenanceOperationStatus"] == null) {
                schema.create("DBMaintenanceOperationStatus")?.apply {
                    addField("operationId", String::class.java, FieldAttribute.PRIMARY_KEY)
                    addField("startDate", Long::class.java)
                    addField("endDate", Long::class.java)
                    addField("message", String::class.java)
                    addField("totalObjectCount", Int::class.java)
                    addField("remainingObjectCount", Int::class.java)
                }
            }

            if (schema["ItemAttribute"] == null) {
                schema.create("ItemAttribute")?.apply {
                    addField("id", Int::class.java)
                    addField("name", String::class.java)
                    addField("visualUrl", String::class.java)
                    addField("sortOrder", Int::class.java)
                }
            }

            if (schema["TodayHeader"] == null) {
                schema.create("TodayHeader")?.apply {
                    addField("isMain", Boolean::class.java)
                    addField("type", Int::class.java)
                    // The url primary key is set as required, so no row may have a null url.
                    addField("url", String::class.java, FieldAttribute.PRIMARY_KEY).setRequired("url", true)
                    addField("sortOrder", Int::class.java)
                    addField("value", String::class.java)
                    addField("dataType", Int::class.java)
                    addField("title", String::class.java)
                    addField("desc", String::class.java)
                }
            }

            //index
            schema["Brand"]?.let {
                // The index on Brand.code is added only when it is missing. In that case every
                // Brand row is deleted first, and every SyncStatus row is deleted afterwards.
                // Because of the hasIndex check, a later run that finds the index does not delete
                // the data again.
                if (!it.hasIndex("code")) {
                    // This is the same class object as it, looked up again to get its class name
                    // for the query.
                    val brandForDelete = schema["Brand"]!!
                    realm.where(brandForDelete.className).findAll().deleteAllFromRealm()

                    // If Brand has no code field, its rows are still deleted but no index is
                    // added.
                    ifFieldPresent(it, "code") { fieldName -> it.addIndex(fieldName) }

                    // SyncStatus rows are cleared only when that class exists. It is always
                    // created above for files older than 39.
                    schema["SyncStatus"]?.let {
                        val syncStatusForDelete = schema["SyncStatus"]!!
                        realm.where(syncStatusForDelete.className).findAll().deleteAllFromRealm()
                    }
                }
            }

            // Follows the Brand pattern: ItemAttribute rows are deleted, id is indexed if present,
            // and SyncStatus is cleared, but only when the index on id is missing.
            schema["ItemAttribute"]?.let {
                if (!it.hasIndex("id")) {
                    val itemAttributeForDelete = schema["ItemAttribute"]!!
                    realm.where(itemAttributeForDelete.className).findAll().deleteAllFromRealm()

                    ifFieldPresent(it,"id") { fieldName -> it.addIndex(fieldName) }

                    schema["SyncStatus"]?.let {
                        val syncStatusForDelete = schema["SyncStatus"]!!
                        realm.where(syncStatusForDelete.className).findAll().deleteAllFromRealm()
                    }
                }
            }

            // Visual is not created in this migration, so this step runs only when the file
            // already has a Visual class.
            schema["Visual"]?.let {
                if (!it.hasIndex("url")) {
                    val visualForDelete = schema["Visual"]!!
                    realm.where(visualForDelete.className).findAll().deleteAllFromRealm()

                    ifFieldPresent(it,"url") { fieldName -> it.addIndex(fieldName) }

                    schema["SyncStatus"]?.let {
                        val syncStatusForDelete = schema["SyncStatus"]!!
                        realm.where(syncStatusForDelete.className).findAll().deleteAllFromRealm()
                    }
                }
            }

            //LastPrice
            schema["LastPrice"]?.apply {
                // Fields added here to existing LastPrice rows start at Realm's default value.
                ifFieldAbsent(this, "type"){addField(it, Int::class.java)}
                ifFieldAbsent(this, "quantity"){addField(it, Double::class.java)}
                ifFieldAbsent(this, "unitCode"){addField(it, String::class.java)}
            }

            //PreOrderCampaignHeader
            schema["PreOrderCampaignHeader"]?.apply {
                ifFieldAbsent(this, "sortOrder") { addField(it, Int::class.java) }
            }

            //Visual
            schema["Visual"]?.apply {
                ifFieldAbsent(this, "sortOrder") { addField(it, Int::class.java) }
            }

            //PreOrderCampaignLine
            schema["PreOrderCampaignLine"]?.apply {
                ifFieldAbsent(this, "sortOrder") { addField(it, Int::class.java) }
                ifFieldAbsent(this, "discountPercentage") { addField(it, Int::class.java) }
                ifFieldAbsent(this, "salesPrice") { addField(it, Double::class.java) }
                // On a file without discountPercentage, the line above has just added it as an
                // Int, so this conversion runs right away and leaves a required Double. An
                // existing integer value such as 15 becomes 15.0.
                ifFieldPresent(this, "discountPercentage") { fieldName ->
                    if (this.getFieldType(fieldName) == RealmFieldType.INTEGER) {
                        // The temporary field starts as nullable, is filled for every row by
                        // transform, and replaces the original. It is marked required only after
                        // the rename, once every row holds a value.
                        addField("discountPercentage_tmp", Double::class.java).setRequired("discountPercentage_tmp", false)
                            .transform { it.setDouble("discountPercentage_tmp", it.getLong(fieldName).toDouble()) }
                            .removeField(fieldName)
                            .renameField("discountPercentage_tmp", fieldName)
                            .setRequired(fieldName, true)
                    }
                }
            }

            //Item
            schema["Item"]?.apply {
                // Converts an integer vatPercentage to a Double, so a stored 20 becomes 20.0.
                // Unlike the other conversions, it does not call setRequired, so nullability stays
                // as addField sets it for Double::class.java.
                ifFieldPresent(this, "vatPercentage") { fieldName ->
                    if (this.getFieldType(fieldName) == RealmFieldType.INTEGER) {
                        addField("vatPercentage_tmp", Double::class.java)
                            .transform { it.setDouble("vatPercentage_tmp", it.getLong(fieldName).toDouble()) }
                            .removeField(fieldName)
                            .renameField("vatPercentage_tmp", fieldName)
                    }
                }
                // Converts a text isCampaign to a Boolean with Java's parseBoolean. For example,
                // "TRUE" or "true" becomes true, while "yes", an empty string or null becomes
                // false.
                ifFieldPresent(this, "isCampaign") { fieldName ->
                    if (this.getFieldType(fieldName) == RealmFieldType.STRING) {
                        addField("isCampaign_tmp", Boolean::class.java)
                            .transform { it.setBoolean("isCampaign_tmp", java.lang.Boolean.parseBoolean(it.getString(fieldName))) }
                            .removeField(fieldName)
                            .renameField("isCampaign_tmp", fieldName)
                    }
                }
                // The transform sets every existing Item row's isLiked to false explicitly.
                ifFieldAbsent(this, "isLiked") { fieldName ->
                    addField(fieldName, Boolean::class.java)
                        .transform { it.setBoolean(fieldName, false) }
                }

                ifFieldAbsent(this, "sortOrder") { addField(it, Int::class.java) }
                ifFieldAbsent(this, "isHidden") { addField(it, Boolean::class.java) }
                ifFieldAbsent(this, "visibilityGroup") { addField(it, Int::class.java) }
                // These link fields point to Brand, VisibilityGroup and ItemAttribute, which were
                // created earlier in this migration if they were missing.
                ifFieldAbsent(this, "brand") { addRealmObjectField(it, schema["Brand"]) }
                ifFieldAbsent(this, "visibilityGroups") { addRealmListField(it, schema["VisibilityGroup"]) }
                ifFieldAbsent(this, "recommendedPrice") { addField(it, Double::class.java) }
                ifFieldAbsent(this, "shipsFrom") { addField(it, String::class.java) }
                ifFieldAbsent(this, "attributes") { addRealmListField(it, schema["ItemAttribute"]) }
                ifFieldAbsent(this, "nextAvailableDate") { addField(it, String::class.java) }
                ifFieldAbsent(this, "searchDescriptionDiacritic") { addField(it, String::class.java) }
                ifFieldAbsent(this, "productListLayoutType") { addField(it, Int::class.java) }
            }

            //Customer
            schema["Customer"]?.apply {
                // minimumOrderAmount is made nullable, so existing customers get null rather than
                // 0.0.
                ifFieldAbsent(this, "minimumOrderAmount") { addField(it, Double::class.java).setRequired(it, false) }
                ifFieldAbsent(this, "salesAreaCode") { addField(it, String::class.java) }
                // The field name shipToAdresses is used exactly as spelled here, and it links to
                // the Address class created above.
                ifFieldAbsent(this, "shipToAdresses") { addRealmListField(it, schema["Address"]) }
                ifFieldAbsent(this, "blockStatus") { addField(it, Int::class.java) }
                ifFieldAbsent(this, "allowedVisibilityGroup") { addField(it, Int::class.java) }
                ifFieldAbsent(this, "allowedVisibilityGroups") { addRealmListField(it, schema["VisibilityGroup"]) }
                // Removing showOnlyPriceGroupItems deletes its stored values along with the field.
                ifFieldPresent(this, "showOnlyPriceGroupItems") { fieldName -> removeField(fieldName) }
            }

            //CrossReference
            schema["CrossReference"]?.apply {
                // The rename keeps the values and changes only the name, to UnitOfMeasure with a
                // capital U.
                ifFieldPresent(this, "unitOfMeasure") { fieldName ->
                    renameField(fieldName, "UnitOfMeasure")
                }
            }

            //SalesLine
            schema["SalesLine"]?.apply {
                ifFieldAbsent(this, "note") { addField(it, String::class.java) }
                ifFieldAbsent(this, "preOrderCampaignNo") { addField(it, String::class.java) }
                ifFieldAbsent(this, "preOrderCampaignLineNo") { addField(it, Int::class.java) }
                ifFieldAbsent(this, "unitOfMeasureCode") { addField(it, String::class.java) }
                ifFieldAbsent(this, "itemId") { addField(it, String::class.java) }
            }

            //SalesHeader
            schema["SalesHeader"]?.apply {
                ifFieldAbsent(this, "shipToAddressCode") { addField(it, String::class.java) }
                ifFieldAbsent(this, "multiUserId") { addField(it, String::class.java) }
                ifFieldAbsent(this, "directSalesInvoice") { addField(it, Boolean::class.java) }
                ifFieldAbsent(this, "directSalesAmount") { addField(it, Double::class.java) }
                ifFieldAbsent(this, "discount") { addField(it, Double::class.java) }
                ifFieldAbsent(this, "discountAmount") { addField(it, Double::class.java) }
                // When directSalesInvoice was missing, the line above adds it as a Boolean, so it
                // is converted here in the same run. true becomes 1 and false becomes 0, and the
                // field ends as a required Int.
                ifFieldPresent(this, "directSalesInvoice") { fieldName ->
                    if (this.getFieldType(fieldName) == RealmFieldType.BOOLEAN) {
                        addField("directSalesInvoice_tmp", Int::class.java).setRequired("directSalesInvoice_tmp", false)
                            .transform { if (it.getBoolean(fieldName)) it.setInt("directSalesInvoice_tmp", 1) else it.setInt("directSalesInvoice_tmp", 0) }
                            .removeField(fieldName)
                            .renameField("directSalesInvoice_tmp", fieldName)
                            .setRequired(fieldName, true)
                    }
                }
                // Renaming userId to salesPersonId keeps every row's value under the new name.
                ifFieldPresent(this, "userId") { fieldName -> renameField(fieldName, "salesPersonId") }
            }

            //User
            schema["User"]?.apply {
                ifFieldAbsent(this, "isMultiUserAccount") { addField(it, Boolean::class.java) }
            }

            //UnitOfMeasure
            schema["UnitOfMeasure"]?.apply {
                // The list links to the Prices class, which this migration does not create, so the
                // link relies on Prices already existing in the file.
                ifFieldAbsent(this, "minimumQuantityPrices") { addRealmListField(it, schema["Prices"]) }
                ifFieldAbsent(this, "type") { addField(it, Int::class.java) }
            }

            //Prices
            schema["Prices"]?.apply {
                ifFieldPresent(this, "minimumQuantity") { fieldName ->
                    if (this.getFieldType(fieldName) == RealmFieldType.STRING) {
                        addField("minimumQuantity_tmp", Double::class.java).setRequired("minimumQuantity_tmp", false)
                            .transform { it.setDouble("minimumQuantity_tmp", it.getString(fieldName).toDouble()) }
                            .removeField(fieldName)
                            .renameField("minimumQuantity_tmp", fieldName)
                    }
                }
            }

            //Campaign
            schema["Campaign"]?.apply {
                ifFieldAbsent(this, "code") { addField(it, String::class.java) }
                ifFieldAbsent(this, "type") { addField(it, Int::class.java) }
                ifFieldAbsent(this, "minimumQuantity") { addField(it, Double::class.java) }
                ifFieldAbsent(this, "sortOrder") { addField(it, Int::class.java) }

                // This uses the same integer-to-required-Double conversion as
                // PreOrderCampaignLine. Here, though, discountPercentage is not added when absent,
                // so Campaign only gets it if the field already exists.
                ifFieldPresent(this, "discountPercentage") { fieldName ->
                    if (this.getFieldType(fieldName) == RealmFieldType.INTEGER) {
                        addField("discountPercentage_tmp", Double::class.java).setRequired("discountPercentage_tmp", false)
                            .transform { it.setDouble("discountPercentage_tmp", it.getLong(fieldName).toDouble()) }
                            .removeField(fieldName)
                            .renameField("discountPercentage_tmp", fieldName)
                            .setRequired(fieldName, true)
                    }
                }
            }
        }
    }

    /**
     * Any two SchemaMigration instances are equal because the class has no state. Comparing
     * configurations that each hold a separate instance can therefore still succeed.
     */
    override fun equals(other: Any?): Boolean {
        return other is SchemaMigration
    }

    /**
     * The hash comes from the class object, so all instances share one hash code, which matches
     * equals.
     */
    override fun hashCode(): Int {
        return SchemaMigration::class.java.hashCode()
    }

}
