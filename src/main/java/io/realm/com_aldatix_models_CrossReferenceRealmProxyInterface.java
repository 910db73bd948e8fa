/*
 * Declares realmGet$/realmSet$ pairs for six fields: string id, unit of measure code, item id and
 * barcode, plus a linked UnitOfMeasure and a linked Item.
 */
package io.realm;

import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

public interface com_aldatix_models_CrossReferenceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$unitOfMeasureCode();
    public void realmSet$unitOfMeasureCode(String value);
    public UnitOfMeasure realmGet$UnitOfMeasure();
    public void realmSet$UnitOfMeasure(UnitOfMeasure value);
    public Item realmGet$item();
    public void realmSet$item(Item value);
    public String realmGet$itemId();
    public void realmSet$itemId(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
}
