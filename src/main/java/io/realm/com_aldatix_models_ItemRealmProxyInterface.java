/*
 * Declares the accessor contract for a stored item: each property is reached through a realmGet$
 * and realmSet$ method pair rather than a field, so an implementing class decides how every read
 * and write reaches storage. The return types fix what each property can hold. Primitive double,
 * int and boolean properties can never be null, boxed Boolean properties can, and RealmList
 * properties are ordered to-many links. The interface imposes no order of calls between these
 * pairs.
 */
package io.realm;

import com.aldatix.models.Brand;
import com.aldatix.models.ItemAttribute;
import com.aldatix.models.UnitOfMeasure;
import com.aldatix.models.VisibilityGroup;
import com.aldatix.models.Visual;

/**
 * Each getter name matches its setter, so renaming a property means changing both methods and
 * every implementing class.
 */
public interface com_aldatix_models_ItemRealmProxyInterface {

    public String realmGet$id();

    public void realmSet$id(String id);

    public String realmGet$description();

    public void realmSet$description(String description);

    public String realmGet$name();

    public void realmSet$name(String name);

    /**
     * Sales and base units each appear twice, as a String here and as a UnitOfMeasure reference
     * under the obj prefix; nothing in this interface ties the two values together.
     */
    public String realmGet$salesunitOfMeasure();

    public void realmSet$salesunitOfMeasure(String salesunitOfMeasure);

    public String realmGet$baseUnitOfMeasure();

    public void realmSet$baseUnitOfMeasure(String baseUnitOfMeasure);

    public double realmGet$recommendedPrice();

    public void realmSet$recommendedPrice(double recommendedPrice);

    public double realmGet$cost();

    public void realmSet$cost(double cost);

    public boolean realmGet$isLiked();

    public void realmSet$isLiked(boolean isLiked);

    public boolean realmGet$isHidden();

    public void realmSet$isHidden(boolean isHidden);

    /**
     * Stored as a primitive int, so the getter always returns a number and cannot report an absent
     * value.
     */
    public int realmGet$inventoryStatus();

    public void realmSet$inventoryStatus(int inventoryStatus);

    public int realmGet$inventoryQuantity();

    public void realmSet$inventoryQuantity(int inventoryQuantity);

    public String realmGet$nextAvailableDate();

    public void realmSet$nextAvailableDate(String nextAvailableDate);

    public String realmGet$shipsFrom();

    public void realmSet$shipsFrom(String shipsFrom);

    public String realmGet$categoryId();

    public void realmSet$categoryId(String categoryId);

    public String realmGet$subCategoryId();

    public void realmSet$subCategoryId(String subCategoryId);

    /**
     * RealmList is a java.util.List, so these to-many properties keep their order.
     */
    public RealmList<Visual> realmGet$itemVisuals();

    public void realmSet$itemVisuals(RealmList<Visual> itemVisuals);

    public RealmList<ItemAttribute> realmGet$attributes();

    public void realmSet$attributes(RealmList<ItemAttribute> attributes);

    public RealmList<UnitOfMeasure> realmGet$itemUnitOfMeasures();

    public void realmSet$itemUnitOfMeasures(RealmList<UnitOfMeasure> itemUnitOfMeasures);

    public UnitOfMeasure realmGet$objSalesunitOfMeasure();

    public void realmSet$objSalesunitOfMeasure(UnitOfMeasure objSalesunitOfMeasure);

    public UnitOfMeasure realmGet$objBaseUnitOfMeasure();

    public void realmSet$objBaseUnitOfMeasure(UnitOfMeasure objBaseUnitOfMeasure);

    public RealmList<VisibilityGroup> realmGet$visibilityGroups();

    public void realmSet$visibilityGroups(RealmList<VisibilityGroup> visibilityGroups);

    public int realmGet$visibilityGroup();

    public void realmSet$visibilityGroup(int visibilityGroup);

    public boolean realmGet$isCampaign();

    public void realmSet$isCampaign(boolean campaign);

    /**
     * Declared without public, yet interface methods are implicitly public, so this getter and the
     * one for search are as visible as the rest.
     */
    String realmGet$searchDescription();

    public void realmSet$searchDescription(String searchDescription);

    String realmGet$search();

    public void realmSet$search(String search);

    public String realmGet$searchDescriptionDiacritic();

    public void realmSet$searchDescriptionDiacritic(String searchDescriptionDiacritic);

    /**
     * Boxed Boolean, so the getter can return null, and unboxing it into a boolean then throws
     * NullPointerException; the same holds for isDeposit, isDeleted, soldToCustomer, hasDeposit
     * and qtyInKgFrom128Ean.
     */
    public Boolean realmGet$isNew();

    public void realmSet$isNew(Boolean isNew);

    public Brand realmGet$brand();

    public void realmSet$brand(Brand brand);

    public Boolean realmGet$isDeposit();

    public void realmSet$isDeposit(Boolean isDeposit);

    public Boolean realmGet$isDeleted();

    public void realmSet$isDeleted(Boolean deleted);

    public Boolean realmGet$soldToCustomer();

    public void realmSet$soldToCustomer(Boolean soldToCustomer);

    public Boolean realmGet$hasDeposit();

    public void realmSet$hasDeposit(Boolean hasDeposit);

    public double realmGet$vatPercentage();

    public void realmSet$vatPercentage(double vatPercentage);

    public Boolean realmGet$qtyInKgFrom128Ean();

    public void realmSet$qtyInKgFrom128Ean(Boolean qtyInKgFrom128Ean);

    public int realmGet$productListLayoutType();

    public void realmSet$productListLayoutType(int productListLayoutType);

    public int realmGet$sortOrder();

    public void realmSet$sortOrder(int sortOrder);
}
