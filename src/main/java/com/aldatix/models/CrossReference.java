package com.aldatix.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class CrossReference extends RealmObject {

    @PrimaryKey
    public String id;

    public String barcode;
    public String itemId;
    public String unitOfMeasureCode;
    public Item item;
    public UnitOfMeasure UnitOfMeasure;

    /**
     * Constructor
     */
    public CrossReference() {

        // Every instance gets a fresh random key.
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Get references from barcode.
     * @param realm Realm instance
     * @param barcode Barcode
     * @return reference list
     */
    public static RealmResults<CrossReference> getReferencesFromBarcode(Realm realm, String barcode) {

        RealmResults<CrossReference> references = realm.where(CrossReference.class)
                .equalTo("barcode", barcode)
                .and()
                .equalTo("item.isHidden", false)
                .findAll();

        // Retry without a leading zero only when nothing matched and more than 5 characters
        // remain. Each call strips one zero: "00123456" tries "0123456", then "123456".
        if (references.size() == 0 && barcode.length() > 5) {

            // Check if first char is 0, need it delete and recheck

            if (barcode.startsWith("0")) {

                references = CrossReference.getReferencesFromBarcode(realm, barcode.substring(1));
            }
        }

        return references;
    }

    /**
     * Resolve the item's unit of measure matching the unit of measure code
     */
    public void setUnitOfMeasure() {

        if (this.item != null) {

            for (UnitOfMeasure unitOfMeasure : this.item.itemUnitOfMeasures) {

                // Case-insensitive, with no break, so the last match wins. A null code never
                // matches and leaves UnitOfMeasure unchanged.
                if (unitOfMeasure.code.equalsIgnoreCase(this.unitOfMeasureCode)) {

                    this.UnitOfMeasure = unitOfMeasure;
                }
            }
        }
    }

    /**
     * Constructor
     */
    public CrossReference(Item item) {

        this.id = UUID.randomUUID().toString();
        this.item = item;
        // item must be non-null; item.id is read directly.
        this.itemId = item.id;
        // unitOfMeasureCode is still null here, so no unit is resolved.
        setUnitOfMeasure();
    }

    /**
     * Constructor
     * @param item item
     * @param unitOfMeasureCode unit of measure code
     */
    public CrossReference(Item item, String unitOfMeasureCode) {

        this.id = UUID.randomUUID().toString();
        this.item = item;
        this.itemId = item.id;
        this.unitOfMeasureCode = unitOfMeasureCode;

        setUnitOfMeasure();
    }

}
