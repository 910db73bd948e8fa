package io.realm;

import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

/**
 * Accessor pairs for a stored deposit reference, one realmGet$/realmSet$ pair per field, as
 * DepositReference implements them. Interface members are public even where the modifier is left off.
 */
public interface com_aldatix_models_DepositReferenceRealmProxyInterface {

    public UnitOfMeasure realmGet$UnitOfMeasure();

    public Item realmGet$deopositItem();

    public String realmGet$depositItemId();

    public int realmGet$depositQuantity();

    public String realmGet$id();

    public Item realmGet$item();

    public String realmGet$itemId();

    public int realmGet$quantity();

    public String realmGet$unitOfMeasureCode();

    public String realmGet$unitOfMeasureId();

    public void realmSet$UnitOfMeasure(UnitOfMeasure value);

    public void realmSet$deopositItem(Item value);

    public void realmSet$depositItemId(String value);

    public void realmSet$depositQuantity(int value);

    public void realmSet$id(String value);

    public void realmSet$item(Item value);

    public void realmSet$itemId(String value);

    public void realmSet$quantity(int value);

    public void realmSet$unitOfMeasureCode(String value);

    public void realmSet$unitOfMeasureId(String value);
}
