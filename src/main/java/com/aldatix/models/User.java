/*
 * Holds the logged-in user's account data and reads and writes device preferences through AppUtils
 * string storage. Each preference is stored under a fixed key as "true" or "false". The key is the
 * same for every User instance, so all instances share one stored value. On the first read of an
 * unset key, the getter writes its default and returns it. getShowPrices combines the account's
 * isPriceAllowed flag with the local showPrice preference. SalesLine uses that rule to hide
 * amounts.
 */
package com.aldatix.models;

import com.aldatix.shared.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class User {
    public String id;
    public String name;
    public String email;
    public String username;
    public String code;
    public boolean isMultiUserAccount;
    public List<String> salesAreaCodes;
    public int type;
    /**
     * A boxed Boolean; getShowPrices unboxes it, so it has to be set before prices are checked.
     */
    public Boolean isPriceAllowed;
    public Boolean isFirstLogin;

    public User() {
        this.salesAreaCodes = new ArrayList<String>();
    }

    /**
     * An empty stored value means unset: the default true is persisted and returned. Otherwise the
     * match is case-insensitive, so "TRUE" is true and any other text is false.
     */
    public boolean getShowCustomersAtSearch() {
        String storedValue = AppUtils.getString("customerSearchPreResult", "");
        if (storedValue.equalsIgnoreCase("")) {
            AppUtils.putString("customerSearchPreResult", "true");
            return true;
        }
        return storedValue.equalsIgnoreCase("true");
    }

    public void setShowCustomersAtSearch(boolean value) {
        AppUtils.putString("customerSearchPreResult", value == true ? "true" : "false");
    }

    /**
     * Defaults to false on first read, so items are not added to the basket automatically until
     * the user enables it.
     */
    public boolean getAutoAddItemToBasket() {
        String storedValue = AppUtils.getString("autoAddItemToBasket", "");
        if (storedValue.equalsIgnoreCase("")) {
            AppUtils.putString("autoAddItemToBasket", "false");
            return false;
        }
        return storedValue.equalsIgnoreCase("true");
    }

    public void setAutoAddItemToBasket(boolean value) {
        AppUtils.putString("autoAddItemToBasket", value == true ? "true" : "false");
    }

    public boolean getAutoCloseProductDetailAfterBasketOperation() {
        String storedValue = AppUtils.getString("autoCloseProductDetailAfterBasketOperation", "");
        if (storedValue.equalsIgnoreCase("")) {
            AppUtils.putString("autoCloseProductDetailAfterBasketOperation", "false");
            return false;
        }
        return storedValue.equalsIgnoreCase("true");
    }

    public void setAutoCloseProductDetailAfterBasketOperation(boolean value) {
        AppUtils.putString("autoCloseProductDetailAfterBasketOperation", value == true ? "true" : "false");
    }

    public boolean getAutoFocusToQuantityOnProductDetailScreen() {
        String storedValue = AppUtils.getString("autoFocusToQuantityOnProductDetailScreen", "");
        if (storedValue.equalsIgnoreCase("")) {
            AppUtils.putString("autoFocusToQuantityOnProductDetailScreen", "false");
            return false;
        }
        return storedValue.equalsIgnoreCase("true");
    }

    public void setAutoFocusToQuantityOnProductDetailScreen(boolean value) {
        AppUtils.putString("autoFocusToQuantityOnProductDetailScreen", value == true ? "true" : "false");
    }

    /**
     * Only the user's local choice; getShowPrices also requires isPriceAllowed.
     */
    public boolean getShowPrice() {
        String storedValue = AppUtils.getString("showPrice", "");
        if (storedValue.equalsIgnoreCase("")) {
            AppUtils.putString("showPrice", "true");
            return true;
        }
        return storedValue.equalsIgnoreCase("true");
    }

    public void setShowPrice(boolean value) {
        if (value)
            AppUtils.putString("showPrice", "true");
        else
            AppUtils.putString("showPrice", "false");

    }

    public boolean getAutoSwitchItemViews() {
        String storedValue = AppUtils.getString("autoSwitchItemViews", "");
        if (storedValue.equalsIgnoreCase("")) {
            AppUtils.putString("autoSwitchItemViews", "true");
            return true;
        }
        return storedValue.equalsIgnoreCase("true");
    }

    public void setAutoSwitchItemViews(boolean value) {
        AppUtils.putString("autoSwitchItemViews", value ? "true" : "false");
    }

    public boolean getShowQuantityPanel() {
        // The stored key is "showQuantitPanel" exactly, so the getter and setter must keep that
        // spelling or saved choices stop being read.
        String storedValue = AppUtils.getString("showQuantitPanel", "");
        if (storedValue.equalsIgnoreCase("")) {
            AppUtils.putString("showQuantitPanel", "true");
            return true;
        }
        return storedValue.equalsIgnoreCase("true");
    }

    public void setShowQuantityPanel(boolean value) {
        if (value)
            AppUtils.putString("showQuantitPanel", "true");
        else
            AppUtils.putString("showQuantitPanel", "false");

    }

    /**
     * Defaults to true on first read and is persisted the same way as the other preferences.
     */
    public boolean getShowBalance() {
        String storedValue = AppUtils.getString("showBalance", "");
        if (storedValue.equalsIgnoreCase("")) {
            AppUtils.putString("showBalance", "true");
            return true;
        }
        return storedValue.equalsIgnoreCase("true");
    }

    public void setShowBalance(boolean value) {
        if (value)
            AppUtils.putString("showBalance", "true");
        else
            AppUtils.putString("showBalance", "false");
    }

    /**
     * Prices show only when the account permits them and the user has not turned them off.
     * Example: isPriceAllowed true with showPrice "false" gives false.
     */
    public boolean getShowPrices() {
        return this.isPriceAllowed && this.getShowPrice();
    }

    /**
     * Stored under "autoPrint"; it defaults to false on first read.
     */
    public boolean getAutoPrintStatus() {
        String storedValue = AppUtils.getString("autoPrint", "");
        if (storedValue.equalsIgnoreCase("")) {
            AppUtils.putString("autoPrint", "false");
            return false;
        }
        return storedValue.equalsIgnoreCase("true");
    }

    public void setAutoPrintStatus(boolean value) {
        AppUtils.putString("autoPrint", value == true ? "true" : "false");
    }
}
