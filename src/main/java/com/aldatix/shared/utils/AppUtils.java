/*
 * Static helpers shared across the app: number, price and percent formatting, preference-backed
 * storage of the user, app settings, app code/type and current customer, analytics identity,
 * pixel/dp conversion, and a Realm routine that re-applies item visibility and prices when the
 * customer changes. The number formatters are static fields that are only built when an AppUtils
 * instance is constructed, and the price formatters also read the cached AppSetting, so both must
 * be set up before any format call. getUser and getAppSetting parse JSON from preferences on first
 * use and keep the result in static fields, which saveUser and setAppSetting replace.
 */
package com.aldatix.shared.utils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.aldatix.EdafApplication;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.managers.BasketManager;
import com.aldatix.models.AppSetting;
import com.aldatix.models.Customer;
import com.aldatix.models.Item;
import com.aldatix.models.ListData;
import com.aldatix.models.SalesHeader;
import com.aldatix.models.SalesLine;
import com.aldatix.models.UnitOfMeasure;
import com.aldatix.models.User;
import com.aldatix.models.VisibilityGroup;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.CustomProperties;

public class AppUtils {

    public static int defaultPriceDecimals = 2;
    public static int defaultQuantityDecimals = 2;
    public static String defaultErrorMessage = "Error Accurred,Please Try Again Later.";

    /**
     * Assigned only in the constructor; formatNumber swaps '.' for this character.
     */
    public static char decimalSeparator;
    /**
     * Filled lazily by getAppSetting or directly by setAppSetting; the price and balance
     * formatters read it without loading it first.
     */
    private static AppSetting appSettingCache;

    public static NumberFormat currencyFormat;
    public static NumberFormat quantityFormat;
    public static NumberFormat amountFormat;
    public static NumberFormat priceFormat;
    public static NumberFormat rateFormat;
    public static NumberFormat integerFormat;
    public static User currentUser;
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static ArrayList<ListData> listDataCacheA = new ArrayList<>(),
            listDataCacheB = new ArrayList<>();

    public static String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;

    /**
     * Builds every shared NumberFormat, so a static format method called before any AppUtils is
     * constructed hits a null formatter.
     */
    public AppUtils() {
        quantityFormat = NumberFormat.getInstance(Locale.getDefault());
        quantityFormat.setMaximumFractionDigits(3);
        quantityFormat.setMinimumFractionDigits(2);

        amountFormat = NumberFormat.getInstance(Locale.getDefault());
        amountFormat.setMaximumFractionDigits(3);
        amountFormat.setMinimumFractionDigits(2);

        rateFormat = NumberFormat.getInstance(Locale.getDefault());
        rateFormat.setMaximumFractionDigits(2);
        rateFormat.setMinimumFractionDigits(2);

        priceFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);

        integerFormat = NumberFormat.getInstance(Locale.getDefault());
        integerFormat.setMaximumFractionDigits(0);
        integerFormat.setMinimumFractionDigits(0);

        currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        currencyFormat.setMaximumFractionDigits(3);
        currencyFormat.setMinimumFractionDigits(2);
        //Set currency symbol to empty
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("");
        ((DecimalFormat) currencyFormat).setDecimalFormatSymbols(decimalFormatSymbols);
        ((DecimalFormat) priceFormat).setDecimalFormatSymbols(decimalFormatSymbols);
        // Taken from new DecimalFormatSymbols(), which uses the default locale, e.g. ',' on a
        // French device.
        decimalSeparator = decimalFormatSymbols.getDecimalSeparator();
    }


    /**
     * Returns the path only if the image file exists, so callers can null-check instead of probing
     * the file system; e.g. folder "/data/img/" and code "A1" gives "/data/img/A1.png".
     */
    public static String getImagePath(String itemCode) {
        String fullPath = getFolderPath() + itemCode + ".png";
        File file = new File(fullPath);
        if (file.exists()) return fullPath;
        return null;
    }

    public static String formatQuantity(double qty) {
        return quantityFormat.format(qty);
    }

    public static String formatRate(double rate) {
        return rateFormat.format(rate);
    }

    /**
     * If the stored JSON is missing or fails to parse, currentUser stays null and the next call
     * tries again.
     */
    public static User getUser() {
        if (currentUser != null) return currentUser;
        try {
            String userString = getString("user", "");
            Gson gson = new Gson();
            currentUser = gson.fromJson(userString, User.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentUser;
    }

    public static Boolean isAppTypeOne() {
        return getAppType().contentEquals("1");
    }

    public static boolean isTablet() {
        return EdafApplication.getInstance().getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * The work runs inside a Realm async transaction on a background Realm; the callback only
     * fires after the transaction commits.
     */
    public void applyCustomerPricesAsync(Realm realmTransactional, String customerId, Realm.Transaction.OnSuccess callback) {
        realmTransactional.executeTransactionAsync(realm -> {
            applyCustomerPricing(customerId, realm);
        }, callback);
    }

    // Recomputes item visibility and prices for the customer and removes now hidden items from its sales headers.
    private static void applyCustomerPricing(String customerId, Realm realm) {
        Customer customer = realm.where(Customer.class).equalTo("id", customerId).findFirst();
        if (customer == null) return;

        // The price group is passed, along with the customer id, to each unit of measure so it can
        // pick customer or group prices.
        String priceGroupCode = customer.realmGet$priceGroup();
        RealmResults<Item> items = realm.where(Item.class).findAll();

        // With a list of allowed groups, an item stays visible when any of its groups matches any
        // allowed group, and also when it has no groups, because the loops then never run.
        if (customer.allowedVisibilityGroups.size() > 0) {
            for (Item item : items) {
                item.realmSet$isHidden(false);
                boolean hide = false;
                for (VisibilityGroup customVg : item.realmGet$visibilityGroups())
                    for (VisibilityGroup custVcg : customer.allowedVisibilityGroups) {
                        if (customVg.visibilityGroupId.equals(custVcg.visibilityGroupId)) {
                            item.realmSet$isHidden(false);
                            hide = true;
                            // Once a match sets hide, later non-matching pairs no longer flag the
                            // item, and a match after earlier non-matches clears the hidden flag
                            // again.
                            continue;
                        }
                        if (!hide) {
                            item.realmSet$isHidden(true);
                        }
                    }
                // Prices are only recalculated for items that stay visible.
                if (!item.realmGet$isHidden()) {
                    for (UnitOfMeasure unitOfMeasure : item.realmGet$itemUnitOfMeasures()) {
                        unitOfMeasure.setPricesAfterCustomerChanged(customerId, priceGroupCode);
                    }
                }
            }
        } else if (customer.realmGet$allowedVisibilityGroup() != 0) {
            for (Item item : items) {
                item.realmSet$isHidden(false);
                if (item.realmGet$visibilityGroup() != 0 && item.realmGet$visibilityGroup() != customer.realmGet$allowedVisibilityGroup()) {
                    item.realmSet$isHidden(true);
                }
                if (!item.realmGet$isHidden()) {
                    for (UnitOfMeasure unitOfMeasure : item.realmGet$itemUnitOfMeasures()) {
                        unitOfMeasure.setPricesAfterCustomerChanged(customerId, priceGroupCode);
                    }
                }
            }
        } else {
            for (Item item : items) {
                item.realmSet$isHidden(false);
                for (UnitOfMeasure unitOfMeasure : item.realmGet$itemUnitOfMeasures()) {
                    unitOfMeasure.setPricesAfterCustomerChanged(customerId, priceGroupCode);
                }
            }

        }

        // The item-sold-to-customer flag is only refreshed when the offline last-price setting is
        // enabled, while campaign flags are refreshed every time.
        if (AppUtils.getAppSetting().hasOfflineLastPriceType()) {
            KotlinUtils.controlAndSetItemSoldToCustomerFlag(realm, items, customerId);
        }
        KotlinUtils.controlAndSetItemIsCampaignFlags(realm, customerId);

        RealmResults<SalesHeader> salesHeaders = realm.where(SalesHeader.class).equalTo("customerId", customer.realmGet$id()).findAll();
        for (SalesHeader header : salesHeaders) {
            // A snapshot keeps indexes stable while lines are deleted from the live list inside
            // the loop.
            List<SalesLine> lines = header.lines.createSnapshot();
            for (int i = 0; i < lines.size(); i++) {
                SalesLine salesLine = lines.get(i);
                // isValid is checked first because an earlier pass may already have deleted this
                // line as the child of another hidden line.
                if (salesLine.isValid() && salesLine.item != null && salesLine.item.isValid()
                        && salesLine.item.realmGet$isHidden()) {
                    //delete related lines
                    header.lines.where().equalTo("parentLineNo", salesLine.lineNo).findAll().deleteAllFromRealm();
                    salesLine.deleteFromRealm();
                }
            }
        }

    }


    /**
     * The raw JSON is stored, not the parsed object; updateAnalyticsUser reads currentUser's
     * fields, so userJson must parse to a user.
     */
    public static User saveUser(String userJson) {
        Gson gson = new Gson();
        currentUser = gson.fromJson(userJson, User.class);
        putString("user", String.valueOf(userJson));
        updateAnalyticsUser();
        return currentUser;
    }

    public static void putInt(String key, int value) {
        EdafApplication.getPreferences().putInt(key, value);
    }

    public static void putLong(String key, long value) {
        EdafApplication.getPreferences().putLong(key, value);
    }

    public static void putString(String key, String value) {
        EdafApplication.getPreferences().putString(key, value);
    }


    /**
     * Uses the cached currentUser and the stored app code, so saveUser or getUser must have filled
     * it first.
     */
    public static void updateAnalyticsUser() {
        AppCenter.setUserId(currentUser.id);
        CustomProperties properties = new CustomProperties();
        properties.set("userName", currentUser.name);
        properties.set("email", currentUser.email);
        properties.set("appCode", getAppCode());
        AppCenter.setCustomProperties(properties);
    }

    public static void setAppCode(String appCode) {
        EdafApplication.getPreferences().putString("_AppCode", appCode);
    }

    public static void checkCampaignLines(Realm realm) {
        BasketManager.checkCampaignLine(realm);
    }


    public static void clearAnalyticsUser() {
        AppCenter.setUserId("");
        AppCenter.setCustomProperties(new CustomProperties());
    }

    public static void setAppSetting(AppSetting appSetting) {
        appSettingCache = appSetting;
    }

    public static float dpToPx(float dp, Context context) {
        // Android's baseline density is 160 dpi; at 320 dpi, 10 dp becomes 20 px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static float pxToDp(float px, Context context) {
        return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Each entry must be a JSON object with "name" and "code"; malformed entries are logged and
     * skipped, so the result can be shorter than the input.
     */
    public static ArrayList<ListData> parseListData(String[] items) {
        ArrayList<ListData> listData = new ArrayList<>();
        for (String item : items) {
            ListData data = new ListData();
            try {
                JSONObject jsonObject = new JSONObject(item);
                data.name = jsonObject.getString("name");
                data.code = jsonObject.getString("code");
                listData.add(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return listData;
    }

    /**
     * Counts the characters removed when every occurrence is deleted; e.g. "a,b,c" with "," gives
     * 5 - 3 = 2, and an empty find gives 0.
     */
    public static int countOccurrences(String source, String find) {
        return source.length() - source.replace(find.toString(), "").length();
    }

    public static void setAppType(String appType) {
        EdafApplication.getPreferences().putString("_AppType", appType);
    }

    public static void setLastSyncDate(String lastSyncDate) {
        putString("lastSyncDate", lastSyncDate);
    }

    public static String getPendingAction() {
        return getString("pendingAction", "");
    }

    public static boolean approxEquals(double num1, double num2) {
        // Values up to 0.02 apart count as equal; e.g. 1.00 and 1.01 match, 1.00 and 1.05 do not.
        return !(Math.abs(num1 - num2) > 0.02);
    }

    public static String getAppCode() {
        return EdafApplication.getPreferences().getString("_AppCode", "");
    }

    public static AppSetting getAppSetting() {
        if (appSettingCache != null) return appSettingCache;
        String jsonStr = getString("appSetting", "");
        Gson gson = new Gson();
        appSettingCache = gson.fromJson(jsonStr, AppSetting.class);
        return appSettingCache;
    }

    public static String getAppType() {
        // Falls back to the APPTYPE string resource when no type has been saved.
        return EdafApplication.getPreferences().getString("_AppType", EdafApplication.getInstance().getResources().getString(R.string.APPTYPE));
    }

    public static String formatBalance(double qty) {
        // The currencyFormat keeps up to three decimals, and the result is "-" when the user may
        // not see balances.
        if (getUser().getShowBalance()) {
            return currencyFormat.format(qty) + appSettingCache.applicationCurrency;
        } else return "-";

    }

    public static Customer getCurrentCustomer() {
        // The Realm is closed before returning on every path that opened one; a null Realm gives
        // null.
        Realm realm = EdafApplication.getRealm();
        if (realm == null) return null;

        String customerId = getCustomerId();
        if (customerId.isEmpty()) {
            realm.close();
            return null;
        }

        Customer customer = Customer.getCustomer(realm, customerId);
        realm.close();
        return customer;
    }

    public static String getCustomerId() {
        return getString("customer", "");
    }

    public static void setCurrentCustomer(@Nullable Customer customer) {
        // Passing null stores null under "customer".
        putString("customer", customer != null ? customer.realmGet$id() : null);
    }

    public static String formatNumber(double number) {
        // Whole numbers print without decimals, e.g. 3.0 gives "3"; otherwise the %s form uses
        // '.', so 2.5 becomes "2,5" when decimalSeparator is ','.
        long l = (long) number;
        if (number == l)
            return String.format(Locale.getDefault(), "%d", l).replace(".", String.valueOf(decimalSeparator));
        else {
            return String.format(Locale.getDefault(), "%s", number).replace(".", String.valueOf(decimalSeparator));
        }
    }

    public static String formatAmount(double qty) {
        return amountFormat.format(qty);
    }

    public static String formatInteger(double qty) {
        return integerFormat.format(qty);
    }

    public static String getFolderPath() {
        return EdafApplication.getPreferences().getString("_FolderPath", "");
    }

    public static int getInt(String key, int defaultValue) {
        return EdafApplication.getPreferences().getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return EdafApplication.getPreferences().getString(key, defaultValue);
    }

    public static String formatPrice(double qty) {
        if (getUser().getShowPrices()) {
            // Some locales put a non-breaking space between the number and the now-empty symbol;
            // removing it lets the currency code sit directly after, e.g. 12.5 gives "12.50" plus
            // applicationCurrency.
            return currencyFormat.format(qty).replace("\u00A0", "") + appSettingCache.applicationCurrency;
        } else {
            return "-";
        }

    }

    public static String formatAmountWithCurrency(double qty) {
        if (getUser().getShowPrices()) {
            // Same as formatPrice but through amountFormat, which keeps up to three decimals.
            return amountFormat.format(qty).replace("\u00A0", "") + appSettingCache.applicationCurrency;
        } else {
            return "-";
        }

    }

    public static String formatCurrency(double qty) {
        if (getUser().getShowPrices()) {
            // priceFormat is capped at two decimals, unlike formatPrice's currencyFormat.
            return priceFormat.format(qty).replace("\u00A0", "") + appSettingCache.applicationCurrency;
        } else {
            return "-";
        }

    }

    public static String removeAccents(String s) {
        if (s == null || s.isEmpty()) return "";
        // NFD splits accented letters into base letter plus mark, and the marks are stripped; e.g.
        // "Ç" becomes "C", while non-ASCII characters that do not decompose are dropped entirely.
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    public static String formatPercentInt(int percent) {
        // Turkish places the percent sign before the number, e.g. "%15" rather than "15%".
        if (EdafApplication.getSelectedLanguage().equals("TR"))
            return "%" + percent;
        else return percent + "%";
    }

    public static String formatPercentText(String percent) {
        if (EdafApplication.getSelectedLanguage().equals("TR"))
            return "%" + percent;
        else return percent + "%";
    }
}
