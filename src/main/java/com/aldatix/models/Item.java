/*
 * Item is a persisted Realm model for one catalog product, holding its prices, stock figures,
 * units of measure, visuals and flags. Sales and base units are resolved from the cached
 * objSalesunitOfMeasure and objBaseUnitOfMeasure fields when they are set, and otherwise by
 * matching unit codes in itemUnitOfMeasures. Most price, measure and quantity text helpers read
 * both cached unit objects without null checks, so those objects must be filled before the helpers
 * are called. Stock text and stock colours come from inventoryStatus and inventoryQuantity, and
 * the colours also depend on an app-wide inventory setting. The description text and the visual
 * URL are cached in @Ignore fields, which Realm does not store, so those caches live only in this
 * Java object.
 */
package com.aldatix.models;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.aldatix.EdafApplication;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.managers.TranslationManager;
import com.aldatix.shared.utils.WHFormatter;
import com.aldatix.shared.utils.AppUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_aldatix_models_ItemRealmProxyInterface;

import org.jetbrains.annotations.Nullable;

import app.iteminfo.ItemInfoView;

/**
 * Realm model of a product that also supplies the id and name that ItemInfoView shows through its
 * ItemInfo interface.
 */
public class Item extends RealmObject implements ItemInfoView.ItemInfo, com_aldatix_models_ItemRealmProxyInterface {

    /**
     * getItemQuery matches on this key, and setSearch appends it to the search string.
     */
    @PrimaryKey
    public String id;
    public String name;
    public String description;
    public String searchDescription;
    public String shipsFrom;
    public String searchDescriptionDiacritic;
    public boolean isLiked;
    public String search;

    public double cost;
    /**
     * calculateRecommendedPriceProfit deducts VAT at vatPercentage from this price, except for EU
     * customers.
     */
    public double recommendedPrice;
    /**
     * Counted in base units, because getQuantityText divides it by the sales unit's quantityPer. A
     * value of zero or below also counts as out of stock in the stock text and colour methods.
     */
    public int inventoryQuantity;

    /**
     * These two codes are matched against UnitOfMeasure.code in itemUnitOfMeasures, and the
     * quantity text methods compare them with each other.
     */
    public String salesunitOfMeasure;
    public String baseUnitOfMeasure;

    public RealmList<VisibilityGroup> visibilityGroups;
    public RealmList<Visual> itemVisuals;
    public RealmList<ItemAttribute> attributes;
    public RealmList<UnitOfMeasure> itemUnitOfMeasures;

    public Brand brand;

    /**
     * These boxed flags may be null, and only soldToCustomer has a getter that turns null into
     * false.
     */
    public Boolean qtyInKgFrom128Ean;
    public Boolean isNew;
    public Boolean hasDeposit;
    public Boolean isDeposit;
    public Boolean soldToCustomer;

    public String subCategoryId;
    public String categoryId;

    public Boolean isDeleted;

    public int visibilityGroup;
    public int sortOrder;
    public double vatPercentage;
    public boolean isHidden;
    public boolean isCampaign;
    /**
     * Drives getStockText and both stock colour methods; a value outside 1 to 3 falls through to
     * the inventoryQuantity check.
     */
    public int inventoryStatus;
    /**
     * getStockText parses this with the pattern yyyy-MM-dd'T'HH:mm:ss and prints it as dd/MM/yyyy.
     */
    public String nextAvailableDate;

    /**
     * When set, these objects take precedence over the code lookups in the unit getters, and the
     * display helpers read them directly.
     */
    public UnitOfMeasure objBaseUnitOfMeasure;
    public UnitOfMeasure objSalesunitOfMeasure;

    @Ignore
    private String inventoryTxt;
    /**
     * Filled on the first call to getMesaurementDescription and returned unchanged after that,
     * even if the unit objects change later.
     */
    @Ignore
    private String mesaurementDescriptionTxt;

    public int productListLayoutType;

    /**
     * Cache used by getVisual; getItemImageUrl returns it as it stands, so it is null until
     * getVisual has run.
     */
    @Ignore
    private String itemVisual;

    /**
     * Name of the primary key field, for use in queries that refer to it by string.
     */
    public static final String PrimaryKey = "id";

    /**
     * Realm needs a public no-argument constructor; the assignments here restate the Java defaults
     * for these fields.
     */
    public Item(){
        // set default values
        brand = null;
        nextAvailableDate = null;
        inventoryTxt = null;
        mesaurementDescriptionTxt = null;
        itemVisual = null;
        isLiked = false;
    }

    /**
     * Returns the cached sales unit, or else the first entry in itemUnitOfMeasures whose code
     * equals salesunitOfMeasure, or null if none matches. When the cache is empty,
     * itemUnitOfMeasures must be non-null.
     */
    public UnitOfMeasure getSalesUnitOfMeasure() {
        if (objSalesunitOfMeasure != null) {
            return objSalesunitOfMeasure;
        } else {
            return itemUnitOfMeasures.where().equalTo("code", salesunitOfMeasure).findFirst();
        }
    }

    /**
     * Skips the cached object and always queries the list, so the result reflects the list's
     * current entry for the sales code.
     */
    public UnitOfMeasure getSalesUnitOfMeasureForUpdate() {
        return itemUnitOfMeasures.where().equalTo("code", salesunitOfMeasure).findFirst();
    }

    /**
     * Starts a query over all items and appends isHidden == false unless includeHidden is true, so
     * callers can chain further conditions on the result.
     */
    public static RealmQuery<Item> getItemsQuery(Realm realm, boolean includeHidden) {

        RealmQuery<Item> query = realm.where(Item.class);

        if(!includeHidden){
            query = query.and()
                    .equalTo("isHidden", false);
        }
        return query;
    }

    /**
     * Same hidden filter as getItemsQuery, narrowed to the item with the given id; call findFirst
     * on the result to get the item or null.
     */
    public static RealmQuery<Item> getItemQuery(Realm realm, String id, boolean includeHidden) {

        RealmQuery<Item> query = realm.where(Item.class).equalTo("id", id);
        if(!includeHidden){
            query = query.and()
                    .equalTo("isHidden", false);
        }
        return query;
    }

    /**
     * The fallback chain runs cached base object, then the list entry with the base code, then
     * getSalesUnitOfMeasure. For example, if no entry has the base code, the sales unit is
     * returned in its place.
     */
    public UnitOfMeasure getBaseUnitOfMeasure() {
        if (objBaseUnitOfMeasure != null) {
            return objBaseUnitOfMeasure;
        } else {
            UnitOfMeasure measure = itemUnitOfMeasures.where().equalTo("code", baseUnitOfMeasure).findFirst();
            if (measure != null) {
                return measure;
            } else {
                return getSalesUnitOfMeasure();
            }
        }
    }

    /**
     * Like getSalesUnitOfMeasureForUpdate, this ignores the cache and has no sales fallback, so it
     * can return null.
     */
    public UnitOfMeasure getBaseUnitOfMeasureForUpdate() {
        return itemUnitOfMeasures.where().equalTo("code", baseUnitOfMeasure).findFirst();
    }

    /**
     * Has to run after name, id and searchDescription are set. search becomes removeAccents(name),
     * a space and the id, and searchDescriptionDiacritic becomes removeAccents(searchDescription).
     */
    public void setSearch() {
        this.search = AppUtils.removeAccents(name) + " " + id;
        this.searchDescriptionDiacritic = AppUtils.removeAccents(searchDescription);
    }

    /**
     * Uses the unit's tier price for the quantity only when it is positive, and then the lower of
     * tier and list price. With a list price of 10: tier 8 gives 8, tier 12 gives 10, tier 0 gives
     * 10.
     */
    public double getActualPrice(UnitOfMeasure unitOfMeasure, double quantity) {
        double priceForQuantity = unitOfMeasure.getMinimumQuantityPriceForQuantity(quantity);
        if (priceForQuantity > 0) {
            return Math.min(priceForQuantity, unitOfMeasure.price);
        } else {
            return unitOfMeasure.price;
        }
    }

    /**
     * Returns "-" when the user may not see prices, has hidden them, or the sales unit price
     * equals -99. Otherwise it gives the price per base unit; for example a sales price of 12 with
     * quantityPer 6 formats 2. When the sales and base codes match, the sales price is used
     * undivided.
     */
    public String getPriceForUnits() {
        if (!AppUtils.getUser().isPriceAllowed || !AppUtils.getUser().getShowPrice() || objSalesunitOfMeasure.price == -99)
            return "-";

        if (objBaseUnitOfMeasure.code.equals(objSalesunitOfMeasure.code)) {
            return AppUtils.formatPrice(objSalesunitOfMeasure.price);
        } else {
            return AppUtils.formatPrice(objSalesunitOfMeasure.price / objSalesunitOfMeasure.quantityPer);
        }
    }

    /**
     * Shorthand for the per-base-unit price of the given unit.
     */
    public String getPriceFor(UnitOfMeasure unitOfMeasure) {
        return getPriceFor(unitOfMeasure, false);
    }

    /**
     * The "-" guard checks the sales unit's price, not that of unitOfMeasure. forUnit true formats
     * the unit's own price; false divides it by quantityPer, so price 24 with quantityPer 12
     * formats 2.
     */
    public String getPriceFor(UnitOfMeasure unitOfMeasure, Boolean forUnit) {
        if (!AppUtils.getUser().isPriceAllowed || !AppUtils.getUser().getShowPrice() || objSalesunitOfMeasure.price == -99)
            return "-";
        if (forUnit)
            return AppUtils.formatPrice(unitOfMeasure.price);
        else
            return AppUtils.formatPrice(unitOfMeasure.price / unitOfMeasure.quantityPer);
    }

    /**
     * The base unit gives an empty string, and the sales unit gives its quantityPer in base units.
     * Other units are shown in sales units when their quantityPer is an exact multiple of the
     * sales quantityPer. Example with a sales quantityPer of 6: 24 gives "4 <sales name>", while
     * 20 leaves remainder 2 and gives "20 <base name>".
     */
    public String getMeasureTextForWithoutBaseUnit(UnitOfMeasure unitOfMeasure) {
        if (unitOfMeasure.code.equals(objBaseUnitOfMeasure.code)) {
            return "";
        } else if (unitOfMeasure.code.equals(objSalesunitOfMeasure.code)) {
            return String.format("%s %s", AppUtils.formatInteger(unitOfMeasure.quantityPer), objBaseUnitOfMeasure.name);
        } else {
            double remainder = unitOfMeasure.quantityPer % objSalesunitOfMeasure.quantityPer;
            if (remainder != 0) {
                return String.format("%s %s", AppUtils.formatInteger(unitOfMeasure.quantityPer), objBaseUnitOfMeasure.name);
            } else {
                return String.format("%s %s", AppUtils.formatInteger(unitOfMeasure.quantityPer / objSalesunitOfMeasure.quantityPer), objSalesunitOfMeasure.name);
            }
        }
    }

    /**
     * Follows the same rules as getMeasureTextForWithoutBaseUnit but puts the unit name first with
     * the amount in parentheses. The base unit returns only its own name.
     */
    public String getMeasureTextForUnit(UnitOfMeasure unitOfMeasure) {
        if (unitOfMeasure.code.equals(objBaseUnitOfMeasure.code)) {
            return unitOfMeasure.name;
        } else if (unitOfMeasure.code.equals(objSalesunitOfMeasure.code)) {
            return String.format("%s (%s %s)", unitOfMeasure.name, AppUtils.formatInteger(unitOfMeasure.quantityPer), objBaseUnitOfMeasure.name);
        } else {
            double remainder = unitOfMeasure.quantityPer % objSalesunitOfMeasure.quantityPer;
            if (remainder != 0) {
                return String.format("%s (%s %s)", unitOfMeasure.name, AppUtils.formatInteger(unitOfMeasure.quantityPer), objBaseUnitOfMeasure.name);
            } else {
                return String.format("%s (%s %s)", unitOfMeasure.name, AppUtils.formatInteger(unitOfMeasure.quantityPer / objSalesunitOfMeasure.quantityPer), objSalesunitOfMeasure.name);
            }
        }
    }

    /**
     * When the sales and base codes match, the text is the stock with the base name. Otherwise it
     * is the stock in sales units, then " / ", then the stock in base units. For example, 60 in
     * stock with quantityPer 12 gives "5 <sales name> / 60 <base name>".
     */
    public String getQuantityText() {
        StringBuilder quantityText = new StringBuilder();
        if (salesunitOfMeasure.equals(baseUnitOfMeasure)) {
            quantityText.append(AppUtils.formatAmount(inventoryQuantity));
            quantityText.append(" ");
            quantityText.append(objBaseUnitOfMeasure.name);
        } else {
            quantityText.append(AppUtils.formatAmount(inventoryQuantity / objSalesunitOfMeasure.quantityPer));
            quantityText.append(" ");
            quantityText.append(objSalesunitOfMeasure.name);
            quantityText.append(" / ");
            quantityText.append(AppUtils.formatAmount(inventoryQuantity));
            quantityText.append(" ");
            quantityText.append(objBaseUnitOfMeasure.name);
        }

        return quantityText.toString();
    }

    /**
     * Shows only the sales-unit figure, and it uses the sales unit's name even when both codes are
     * the same.
     */
    public String getLongQuantityText() {
        StringBuilder quantityText = new StringBuilder();
        if (salesunitOfMeasure.equals(baseUnitOfMeasure)) {
            quantityText.append(AppUtils.formatAmount(inventoryQuantity));
            quantityText.append(" ");
            quantityText.append(objSalesunitOfMeasure.name);
        } else {
            quantityText.append(AppUtils.formatAmount(inventoryQuantity / objSalesunitOfMeasure.quantityPer));
            quantityText.append(" ");
            quantityText.append(objSalesunitOfMeasure.name);
        }

        return quantityText.toString();
    }

    /**
     * Built once and then served from the cache. Gives the sales name alone when the codes match,
     * else "<sales name> (<formatted quantityPer> <base name>)".
     */
    public String getMesaurementDescription() {
        if (mesaurementDescriptionTxt != null) return mesaurementDescriptionTxt;

        StringBuilder measureText = new StringBuilder();
        if (objBaseUnitOfMeasure.code.equals(objSalesunitOfMeasure.code)) {
            measureText.append(objSalesunitOfMeasure.name);
        } else {
            measureText.append(objSalesunitOfMeasure.name);
            measureText.append(" (");
            measureText.append(AppUtils.formatNumber(objSalesunitOfMeasure.quantityPer));
            measureText.append(" ");
            measureText.append(objBaseUnitOfMeasure.name);
            measureText.append(")");
        }

        mesaurementDescriptionTxt = measureText.toString();
        return measureText.toString();
    }

    // inventory status: 1 = on stock, 2 = limited, 3 = not on stock
    public String getStockText() {
        StringBuilder stockTxt = new StringBuilder();

        if (inventoryStatus == 1) {
            stockTxt.append(TranslationManager.translate("OnStock"));
        } else if (inventoryStatus == 2) {
            stockTxt.append(TranslationManager.translate("Limited"));
        } else if (inventoryStatus == 3 || inventoryQuantity <= 0) {
            String availableAtStr = WHFormatter.dateToString(WHFormatter.stringToDate(nextAvailableDate, "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy");
            if(nextAvailableDate != null && !nextAvailableDate.isEmpty()) {
                stockTxt.append(String.format("%s: %s", TranslationManager.translate("InStockAt").toUpperCase(EdafApplication.getLocale()), availableAtStr));
            } else {
                stockTxt.append(TranslationManager.translate("InTransit"));
            }
        }

        return stockTxt.toString();
    }

    /**
     * In the amounts inventory mode the background is always surface. Otherwise the colour follows
     * the same status order as getStockText, with surface as the fallback.
     */
    public int getStockBackgroundColor(Context context) {
        if(AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.getValue()) {
            return ContextCompat.getColor(context, R.color.surface);
        } else {
            if(inventoryStatus == 1) {
                return ContextCompat.getColor(context, R.color.success);
            } else if(inventoryStatus == 2) {
                return ContextCompat.getColor(context, R.color.surfaceWarning);
            } else if(inventoryStatus == 3 || inventoryQuantity <= 0) {
                return ContextCompat.getColor(context, R.color.danger);
            }
        }

        return ContextCompat.getColor(context, R.color.surface);
    }


    /**
     * Matches getStockBackgroundColor case by case, giving the "on" colour meant for each
     * background.
     */
    public int getStockForegroundColor(Context context) {
        if(AppUtils.getAppSetting().inventoryStatusType == AppSetting.InventoryStatusType.InventoryStatusTypeAmounts.getValue()) {
            return ContextCompat.getColor(context, R.color.highEmphasis);
        } else {
            if(inventoryStatus == 1) {
                return ContextCompat.getColor(context, R.color.onSuccess);
            } else if(inventoryStatus == 2) {
                return ContextCompat.getColor(context, R.color.onWarning);
            } else if(inventoryStatus == 3 || inventoryQuantity <= 0) {
                return ContextCompat.getColor(context, R.color.onDanger);
            }
        }

        return ContextCompat.getColor(context, R.color.highEmphasis);
    }

    /**
     * VAT is recommendedPrice times the rate, or 0 for EU customers. Profit is then
     * recommendedPrice minus VAT minus the cost argument, not the cost field. Example: price 10 at
     * 21% gives VAT 2.1; with cost 5 the profit is 2.9, the amount 2 with quantityPer 6 gives
     * 34.8, and the percentage is 58. A cost of 0 makes the ratio infinite or NaN under double
     * arithmetic. The results go to the handler synchronously.
     */
    public void calculateRecommendedPriceProfit(double cost, UnitOfMeasure unitOfMeasure, double amount, ItemCompletionHandler handler) {
        double vatPrice = AppUtils.getCurrentCustomer().isEuCustomer() ? 0 : (recommendedPrice * (vatPercentage / 100));
        double profit = (recommendedPrice - vatPrice - cost);
        String profitTxt = AppUtils.formatCurrency(amount * unitOfMeasure.quantityPer * profit);
        String priceTxt = AppUtils.formatAmountWithCurrency(recommendedPrice);
        String profitPriceTxt = AppUtils.formatPercentText(AppUtils.formatInteger(profit / cost * 100));
        handler.handleCalculateProfit(profitTxt, priceTxt, profitPriceTxt);
    }

    // campaign type: 1 = for this customer, 2 = for the customer's price group, 3 = for everyone
    @Nullable
    public Campaign getCampaignByUnitOfMeasure(Realm realm, UnitOfMeasure unitOfMeasure) {
        return realm.where(Campaign.class)
                .equalTo("itemId", this.id)
                .and()
                .equalTo("unitOfMeasureCode", unitOfMeasure.code)
                .and()
                .beginGroup()
                .beginGroup()
                .equalTo("type", 1)
                .and()
                .equalTo("code", AppUtils.getCurrentCustomer().id)
                .endGroup().or().beginGroup()
                .equalTo("type", 2)
                .and()
                .equalTo("code", AppUtils.getCurrentCustomer().priceGroup)
                .endGroup().or()
                .equalTo("type", 3)
                .endGroup()
                .findFirst();
    }

    /**
     * Formats the VAT rate as a number with no percent sign added here.
     */
    public String getVatPercentageStr() {

        return AppUtils.formatNumber(vatPercentage);
    }



    /**
     * Prefixes the id with "#", so id 123 gives "#123".
     */
    @Nullable
    @Override
    public String getItemId() {
        return "#" + id;
    }

    @Nullable
    public String getItemImageUrl() {
        return itemVisual;
    }

    @Nullable
    @Override
    public String getItemName() {
        return name;
    }

    /**
     * Supplies productListLayoutType, which chooses the item's list layout.
     */
    public int getLayoutType() {
        return productListLayoutType;
    }

    /**
     * A null soldToCustomer reads as false.
     */
    public Boolean getSoldToCustomer() {
        if(soldToCustomer == null) return false;
        return soldToCustomer;
    }

    /**
     * Returns the cache first. Otherwise it takes the url of the first visual whose isMain is
     * true, and falls back to the placeholder file name. The placeholder is cached as well, so
     * visuals added later are not picked up by this instance.
     */
    public String getVisual() {
        if(itemVisual != null) return itemVisual;

        if(itemVisuals != null) {
            Visual el = itemVisuals.where().equalTo("isMain", true).findFirst();
            if(el != null && el.url != null) {
                itemVisual = el.url;
                return itemVisual;
            }
        }

        itemVisual = "placeholder-300x300.png";

        return itemVisual;
    }

    /**
     * The realmGet$ methods meet the proxy interface by returning the public fields directly.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$searchDescription() {
        return searchDescription;
    }

    @Override
    public String realmGet$shipsFrom() {
        return shipsFrom;
    }

    @Override
    public String realmGet$searchDescriptionDiacritic() {
        return searchDescriptionDiacritic;
    }

    @Override
    public boolean realmGet$isLiked() {
        return isLiked;
    }

    @Override
    public String realmGet$search() {
        return search;
    }

    @Override
    public double realmGet$cost() {
        return cost;
    }

    @Override
    public double realmGet$recommendedPrice() {
        return recommendedPrice;
    }

    @Override
    public int realmGet$inventoryQuantity() {
        return inventoryQuantity;
    }

    @Override
    public String realmGet$salesunitOfMeasure() {
        return salesunitOfMeasure;
    }

    @Override
    public String realmGet$baseUnitOfMeasure() {
        return baseUnitOfMeasure;
    }

    @Override
    public RealmList<VisibilityGroup> realmGet$visibilityGroups() {
        return visibilityGroups;
    }

    @Override
    public RealmList<Visual> realmGet$itemVisuals() {
        return itemVisuals;
    }

    @Override
    public RealmList<ItemAttribute> realmGet$attributes() {
        return attributes;
    }

    @Override
    public RealmList<UnitOfMeasure> realmGet$itemUnitOfMeasures() {
        return itemUnitOfMeasures;
    }

    @Override
    public Brand realmGet$brand() {
        return brand;
    }

    @Override
    public Boolean realmGet$qtyInKgFrom128Ean() {
        return qtyInKgFrom128Ean;
    }

    @Override
    public Boolean realmGet$isNew() {
        return isNew;
    }

    @Override
    public Boolean realmGet$hasDeposit() {
        return hasDeposit;
    }

    @Override
    public Boolean realmGet$isDeposit() {
        return isDeposit;
    }

    @Override
    public Boolean realmGet$soldToCustomer() {
        return soldToCustomer;
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$subCategoryId() {
        return subCategoryId;
    }

    @Override
    public int realmGet$visibilityGroup() {
        return visibilityGroup;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public double realmGet$vatPercentage() {
        return vatPercentage;
    }

    @Override
    public boolean realmGet$isHidden() {
        return isHidden;
    }

    @Override
    public boolean realmGet$isCampaign() {
        return isCampaign;
    }

    @Override
    public int realmGet$inventoryStatus() {
        return inventoryStatus;
    }

    @Override
    public String realmGet$nextAvailableDate() {
        return nextAvailableDate;
    }

    @Override
    public UnitOfMeasure realmGet$objBaseUnitOfMeasure() {
        return objBaseUnitOfMeasure;
    }

    @Override
    public UnitOfMeasure realmGet$objSalesunitOfMeasure() {
        return objSalesunitOfMeasure;
    }

    @Override
    public int realmGet$productListLayoutType() {
        return productListLayoutType;
    }

    @Override
    public Boolean realmGet$isDeleted() {
        return isDeleted;
    }

    /**
     * The realmSet$ methods assign each given value to its matching public field with no checks.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$searchDescription(String searchDescription) {
        this.searchDescription = searchDescription;
    }

    @Override
    public void realmSet$shipsFrom(String shipsFrom) {
        this.shipsFrom = shipsFrom;
    }

    @Override
    public void realmSet$searchDescriptionDiacritic(String searchDescriptionDiacritic) {
        this.searchDescriptionDiacritic = searchDescriptionDiacritic;
    }

    @Override
    public void realmSet$isLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    @Override
    public void realmSet$search(String search) {
        this.search = search;
    }

    @Override
    public void realmSet$cost(double cost) {
        this.cost = cost;
    }

    @Override
    public void realmSet$recommendedPrice(double recommendedPrice) {
        this.recommendedPrice = recommendedPrice;
    }

    @Override
    public void realmSet$inventoryQuantity(int inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    @Override
    public void realmSet$salesunitOfMeasure(String salesunitOfMeasure) {
        this.salesunitOfMeasure = salesunitOfMeasure;
    }

    @Override
    public void realmSet$baseUnitOfMeasure(String baseUnitOfMeasure) {
        this.baseUnitOfMeasure = baseUnitOfMeasure;
    }

    @Override
    public void realmSet$visibilityGroups(RealmList<VisibilityGroup> visibilityGroups) {
        this.visibilityGroups = visibilityGroups;
    }

    @Override
    public void realmSet$itemVisuals(RealmList<Visual> itemVisuals) {
        this.itemVisuals = itemVisuals;
    }

    @Override
    public void realmSet$attributes(RealmList<ItemAttribute> attributes) {
        this.attributes = attributes;
    }

    @Override
    public void realmSet$itemUnitOfMeasures(RealmList<UnitOfMeasure> itemUnitOfMeasures) {
        this.itemUnitOfMeasures = itemUnitOfMeasures;
    }

    @Override
    public void realmSet$brand(Brand brand) {
        this.brand = brand;
    }

    @Override
    public void realmSet$qtyInKgFrom128Ean(Boolean qtyInKgFrom128Ean) {
        this.qtyInKgFrom128Ean = qtyInKgFrom128Ean;
    }

    @Override
    public void realmSet$isNew(Boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public void realmSet$hasDeposit(Boolean hasDeposit) {
        this.hasDeposit = hasDeposit;
    }

    @Override
    public void realmSet$isDeposit(Boolean isDeposit) {
        this.isDeposit = isDeposit;
    }

    @Override
    public void realmSet$soldToCustomer(Boolean soldToCustomer) {
        this.soldToCustomer = soldToCustomer;
    }

    @Override
    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$subCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    @Override
    public void realmSet$visibilityGroup(int visibilityGroup) {
        this.visibilityGroup = visibilityGroup;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$vatPercentage(double vatPercentage) {
        this.vatPercentage = vatPercentage;
    }

    @Override
    public void realmSet$isHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    @Override
    public void realmSet$isCampaign(boolean isCampaign) {
        this.isCampaign = isCampaign;
    }

    @Override
    public void realmSet$inventoryStatus(int inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    @Override
    public void realmSet$nextAvailableDate(String nextAvailableDate) {
        this.nextAvailableDate = nextAvailableDate;
    }

    @Override
    public void realmSet$objBaseUnitOfMeasure(UnitOfMeasure objBaseUnitOfMeasure) {
        this.objBaseUnitOfMeasure = objBaseUnitOfMeasure;
    }

    @Override
    public void realmSet$objSalesunitOfMeasure(UnitOfMeasure objSalesunitOfMeasure) {
        this.objSalesunitOfMeasure = objSalesunitOfMeasure;
    }

    @Override
    public void realmSet$productListLayoutType(int productListLayoutType) {
        this.productListLayoutType = productListLayoutType;
    }

    @Override
    public void realmSet$isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Callback that receives the output of calculateRecommendedPriceProfit: the profit amount, the
     * recommended price and the profit percentage, in that order.
     */
    public interface ItemCompletionHandler {
        void handleCalculateProfit(String result, String visualPrice, String profitText);
    }
}
