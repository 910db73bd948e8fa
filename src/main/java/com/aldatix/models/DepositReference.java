/*
 * Stores in Realm how an item relates to a deposit item, with two quantities and a unit of
 * measure. Each related object is held both as an id string and as a Realm link. setValues fills
 * the links from the ids by querying the application's Realm, so the ids must be set first. On a
 * managed object it must run inside a write transaction. unitOfMeasureCode is stored separately
 * and setValues never touches it.
 */
package com.aldatix.models;

import com.aldatix.EdafApplication;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_aldatix_models_DepositReferenceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DepositReference extends RealmObject implements com_aldatix_models_DepositReferenceRealmProxyInterface {

    /**
     * Unique key of the reference; Realm rejects a second object with the same id.
     */
    @PrimaryKey
    public String id;

    /**
     * Id of the deposit item; setValues resolves it into deopositItem.
     */
    public String depositItemId;
    public Item deopositItem;
    public int depositQuantity;
    public int  quantity;
    public UnitOfMeasure UnitOfMeasure;
    /**
     * Resolved by setValues into the UnitOfMeasure link.
     */
    public String unitOfMeasureId;
    public String unitOfMeasureCode;
    /**
     * Resolved by setValues into the item link.
     */
    public String itemId;
    public Item item;


    /**
     * Binds a Realm-managed instance to its context so the overridden accessors work; a plain
     * instance is left as is.
     */
    public DepositReference(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each link is overwritten on every call: when no row has the matching id, findFirst yields
     * null and the earlier link is cleared. The three lookups are independent, so their order does
     * not matter.
     */
    public void setValues(){
        Realm realm = EdafApplication.getRealm();

        realmSet$deopositItem(realm.where(Item.class).equalTo("id", realmGet$depositItemId()).findFirst());
        realmSet$item(realm.where(Item.class).equalTo("id", realmGet$itemId()).findFirst());
        realmSet$UnitOfMeasure(realm.where(UnitOfMeasure.class).equalTo("id", realmGet$unitOfMeasureId()).findFirst());
    }

    /**
     * Plain field reads and writes that Realm's managed subclass overrides, so code should use
     * these methods instead of the public fields.
     */
    @Override
    public UnitOfMeasure realmGet$UnitOfMeasure() {
        return UnitOfMeasure;
    }

    @Override
    public Item realmGet$deopositItem() {
        return deopositItem;
    }

    @Override
    public String realmGet$depositItemId() {
        return depositItemId;
    }

    @Override
    public int realmGet$depositQuantity() {
        return depositQuantity;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Item realmGet$item() {
        return item;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public String realmGet$unitOfMeasureCode() {
        return unitOfMeasureCode;
    }

    @Override
    public String realmGet$unitOfMeasureId() {
        return unitOfMeasureId;
    }

    @Override
    public void realmSet$UnitOfMeasure(UnitOfMeasure value) {
        UnitOfMeasure = value;
    }

    @Override
    public void realmSet$deopositItem(Item value) {
        deopositItem = value;
    }

    @Override
    public void realmSet$depositItemId(String value) {
        depositItemId = value;
    }

    @Override
    public void realmSet$depositQuantity(int value) {
        depositQuantity = value;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$item(Item value) {
        item = value;
    }

    @Override
    public void realmSet$itemId(String value) {
        itemId = value;
    }

    @Override
    public void realmSet$quantity(int value) {
        quantity = value;
    }

    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        unitOfMeasureCode = value;
    }

    @Override
    public void realmSet$unitOfMeasureId(String value) {
        unitOfMeasureId = value;
    }
}
