/*
 * Holds application settings as plain fields, many of them boxed Booleans that stay null when no
 * value is set. Some getters turn null into a fixed default, and two of them also store that
 * default back into the field. The payment print-out setting is read as a bit mask and turned into
 * a list of choices. The nested enums and constant class tie each named option to the int or
 * string code it is stored as.
 */
package com.aldatix.models;

import java.util.ArrayList;

import app.selection.SelectionItem;

public class AppSetting {

    /**
     * Boxed Boolean settings can be null; only the fields with a null-checking getter below get a
     * default, and the rest are read as they are.
     */
    public Boolean remoteNotificationsEnabled;
    public String applicationCurrency;
    public Boolean mailInvoiceEnabled;
    public Boolean opticonBarcodeReaderAllowed;
    public Boolean itemPriceWithButtonInItemCardAllowed;
    public Boolean inventoryStatusWithButtonInItemCardAllowed;
    public Boolean ean128Enabled;
    public Boolean orderDigitalSignatureEnabled;
    public Boolean inventoryStatusIndicatorAllowed;
    public Boolean inventoryStatusTextAllowed;
    public int inventoryStatusType;
    public Boolean negativeQuantitiesAllowed;
    public Boolean orderDailyPriorityAllowed;
    /**
     * Read as a bit mask by the two print-out type getters: bit 1 selects PDF and bit 2 selects
     * Zebra, so 3 offers both.
     */
    public int paymentDocumentPrintOutType;
    public Boolean itemLastPriceEnabled;
    /**
     * Compared with ItemLastPriceType codes in hasOfflineLastPriceType.
     */
    public int itemLastPriceType;
    public int appType;
    public Boolean closedInvoicesPrint;
    public Boolean closedInvoicesEmail;
    public Boolean closedInvoicesRead;
    private Boolean minimumOrderAmountEnabled;
    public Boolean zeroUnitPriceAllowed;
    public Boolean directShipmentAllowed;
    public Boolean commisionDocumentPrintAllowed;
    public Boolean creditLimitCheckonSalesLine;
    public Boolean underCostReasonAllowed;
    public Boolean doubleQuantitiesAllowed;
    public Boolean showOrderProfitEnabled;
    public Boolean showLastPricesOnItemCard;
    public Boolean showCostOnItemCard;
    public Boolean orderDocumentTypeSelectionEnabled;
    public Boolean splitSalesLinesEnabled;
    public Boolean requestedShipmentDateAllowed;
    public Boolean allowPriceAdjustment;
    public Boolean showHidePricesEnabled;
    public Boolean calculateDeposit;
    public Boolean baseUnitOfMeasureSalesAllowed;
    public Boolean allowBuyingOutOfStockItems;
    public Boolean merchandisingEnabled;
    public Boolean salesCreditMemoAllowed;
    @Deprecated
    public Boolean applySalesPersonFilterToCustomerList;
    public int applySalesPersonFilterToCustomerType;
    public Boolean openItemDetailCardWithSalesUnitOfMeasure;
    public boolean paymentsEnabled;
    public String id;
    public int priceSelectionMethod;
    public int downloadImagesOnBackgroundType;
    public String printNodeApiKey;
    public String printNodeServerId;
    public String printNodeDefaultPrinterId;
    public boolean onlineOrderValidationRequired;

    /**
     * Int codes 0, 1 and 2; they are compile-time constants, so they can be read without an
     * instance of the enclosing class.
     */
    public class CustomerFilterTypes {
        public static final int NONE = 0;
        public static final int FOR_SALES_PERSON = 1;
        public static final int FOR_SALES_AREA = 2;
    }

    /**
     * Each price selection type carries the int code returned by getValue.
     */
    public enum PriceSelectionType {
        PriceSelectionTypeBestPrice(0),
        PriceSelectionTypeVertical(1);

        private int value;

        /**
         * Constructor
         */
        PriceSelectionType (int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each screen type carries a lowercase string key returned by getValue.
     */
    public enum InitialAppScreenType {
        Categories("categories"),
        Basket("basket"),
        Orders("orders"),
        Campaigns("campaigns");

        private String value;

        /**
         * Constructor
         */
        InitialAppScreenType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public boolean directSalesInvoiceEnabled;
    public boolean salesInvoiceDiscountAllowed;
    /**
     * Starts empty, so it matches no InitialAppScreenType key until a value is assigned.
     */
    public String initialAppScreen = "";
    private int locationFrequency;
    public boolean showRoomEnabled;

    public boolean newDesignEnabled;

    public boolean salesHeaderCommentEnabled;
    public boolean salesLineCommentEnabled;

    public boolean debugEnabled;

    public boolean recommendationEngineEnabled;
    public boolean importProductsFromPastOrdersEnabled;

    public boolean showRecommendedPriceOnItemDetail;

    public boolean availableLotOnItemDetailEnabled;
    public boolean itemPriceGroupSelectionEnabled;


    /**
     * Falls back to the euro sign when no currency is set.
     */
    public String getApplicationCurrency() {
        return this.applicationCurrency == null ? "€" : this.applicationCurrency;
    }

    /**
     * A missing value counts as disabled.
     */
    public Boolean getMinimumOrderAmountEnabled() { return this.minimumOrderAmountEnabled == null ? false : this.minimumOrderAmountEnabled; }

    /**
     * Unlike most getters here, a missing value counts as allowed.
     */
    public Boolean getAllowPriceAdjustment() {
        return this.allowPriceAdjustment == null ? true : this.allowPriceAdjustment;
    }

    /**
     * Returns the raw field, so the result is null when the setting was never set.
     */
    public Boolean getMerchandisingEnabled() {
        return merchandisingEnabled;
    }

    public Boolean getAllowBuyingOutOfStockItems() {
        return allowBuyingOutOfStockItems;
    }

    /**
     * A null field is replaced with false and stored, so later direct reads of the field also see
     * false.
     */
    public Boolean getNegativeQuantitiesAllowed() {

        if (negativeQuantitiesAllowed == null) {

            negativeQuantitiesAllowed = false;
        }

        return negativeQuantitiesAllowed;
    }

    public Boolean getShowOrderProfitEnabled() {
        return showOrderProfitEnabled == null ? false : showOrderProfitEnabled;
    }

    /**
     * Same lazy default as getNegativeQuantitiesAllowed: null becomes false and is written back.
     */
    public Boolean getMailInvoiceEnabled() {

        if (mailInvoiceEnabled == null) {

            mailInvoiceEnabled = false;
        }

        return mailInvoiceEnabled;
    }

    public int getInventoryStatusType() {
        return inventoryStatusType;
    }

    public Boolean getShowCostOnItemCard() {return showCostOnItemCard; }

    /**
     * A null field yields false without being changed.
     */
    @Deprecated
    public Boolean getApplySalesPersonFilterToCustomerList() {
        return applySalesPersonFilterToCustomerList == null ? false : applySalesPersonFilterToCustomerList;
    }

    /**
     * Tests each bit in order, PDF then Zebra: 0 gives an empty list, 2 gives only Zebra with code
     * 1, and bits above the second are ignored.
     */
    public ArrayList<ListData> getPaymentDocumentPrintOutTypes() {

        ArrayList<ListData> data = new ArrayList<>();

        if ((this.paymentDocumentPrintOutType & 1) == 1) {

            data.add(new ListData("PDF", "0"));
        }

        if ((this.paymentDocumentPrintOutType & 2) == 2) {

            data.add(new ListData("Zebra", "1"));
        }

        return data;
    }

    /**
     * Same bit tests and order as getPaymentDocumentPrintOutTypes, typed for selection dialogs;
     * this compiles only because ListData is a SelectionItem.
     */
    public ArrayList<SelectionItem> getPaymentDocumentPrintOutTypesForDialog() {

        ArrayList<SelectionItem> data = new ArrayList<>();

        if ((this.paymentDocumentPrintOutType & 1) == 1) {

            data.add(new ListData("PDF", "0"));
        }

        if ((this.paymentDocumentPrintOutType & 2) == 2) {

            data.add(new ListData("Zebra", "1"));
        }

        return data;
    }

    public Boolean getShowLastPriceOnItemCard() {
        return showLastPricesOnItemCard == null ? false : showLastPricesOnItemCard;
    }
    /**
     * True only for codes 1 (Offline) and 3 (OfflineAndOnline); Online (2) and Disabled (0) give
     * false.
     */
    public boolean hasOfflineLastPriceType() {
        return this.itemLastPriceType == ItemLastPriceType.Offline.getValue() ||
                this.itemLastPriceType == ItemLastPriceType.OfflineAndOnline.getValue();
    }
    public enum ItemLastPriceType {
        Disabled(0), Offline(1), Online(2), OfflineAndOnline(3);

        private int value;

        ItemLastPriceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Scales the stored value by 1000, so 30 becomes 30000; the int product overflows for stored
     * values above about 2.1 million.
     */
    public int getLocationFrequency() {
        return locationFrequency * 1000;
    }

    /**
     * Maps each inventory status display option to an int code from 0 to 3.
     */
    public enum InventoryStatusType {
        InventoryStatusTypeDisabled(0),
        InventoryStatusTypeAmounts(1),
        InventoryStatusTypeTextWithBackground(2),
        InventoryStatusTypeAmountsWithBackground(3);

        private int value;

        /**
         * Constructor
         */
        InventoryStatusType (int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
