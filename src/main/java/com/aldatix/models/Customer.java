/*
 * Stores a customer record in Realm and offers lookups that return only rows whose isDeleted flag
 * is false, either one customer by id or all of them sorted by id. The realmGet$/realmSet$ methods
 * read and write the plain fields, and Realm's managed subclass overrides them to reach the
 * database. Other code should therefore go through these accessors rather than the public fields.
 * setSearch derives a single search string from several address fields and must be called again
 * after any of them change. getMinimumOrderAmount turns a missing minimum into zero.
 */
package com.aldatix.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldatix.shared.utils.AppUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_aldatix_models_CustomerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Customer extends RealmObject implements com_aldatix_models_CustomerRealmProxyInterface {

    @Ignore
    public static final String PrimaryKey = "id";

    @PrimaryKey
    public String id;
    public String address;
    public String name;
    public String name2;
    public String city;
    public String postCode;
    public String country;
    public String language;
    public String contact;
    public String phoneNo;
    public String vatRegistrationCode;
    public String email;
    public String paymentTermsCode;
    public String priceGroup;
    public String salesPersonCode;
    public double balance;
    public double creditLimitLCY;
    public int blockStatus;
    /**
     * Nullable flag: the lookups match only rows where it equals Boolean.FALSE, so a row whose
     * value is null is left out of both results just like a deleted one.
     */
    public Boolean isDeleted;
    /**
     * Derived text written only by setSearch; it is not recomputed automatically when name,
     * contact, city, address, postCode or id change.
     */
    public String search;
    public Boolean isEuCustomer;
    private String salesAreaCode;
    public int allowedVisibilityGroup;

    public RealmList<Address> shipToAdresses;

    public RealmList<VisibilityGroup> allowedVisibilityGroups;

    /**
     * May be null in storage; getMinimumOrderAmount reports null as zero.
     */
    private Double minimumOrderAmount;

    /**
     * On a Realm-managed instance this binds the object to its Realm context so the overridden
     * accessors work; on a plain instance created with new it does nothing.
     */
    public Customer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Nullable
    public static Customer getCustomer(@NonNull Realm realm, @NonNull String customerId) {
        return realm
                .where(Customer.class)
                .equalTo(PrimaryKey, customerId)
                .equalTo("isDeleted", Boolean.FALSE)
                .findFirst();
    }

    @Nullable
    public static RealmResults<Customer> getCustomers(@NonNull Realm realm) {
        return realm.where(Customer.class).equalTo("isDeleted", Boolean.FALSE).sort(PrimaryKey).findAll();
    }

    /**
     * Int codes for a customer's block level, from 0 for none to 3 for fully blocked.
     */
    public static class BlockedStatusType {
        public static final int None = 0;
        public static final int ShipBlocked = 1;
        public static final int InvoiceBlocked = 2;
        public static final int AllBlocked = 3;
    }

    public Double getMinimumOrderAmount() {
        // The ternary mixes int 0 with Double, so the result is unboxed to double and boxed again:
        // a null minimum gives 0.0 and a stored 25 gives 25.0. Reading through the accessor makes
        // it work on managed objects.
        return realmGet$minimumOrderAmount() == null ? 0 : realmGet$minimumOrderAmount();
    }


    /**
     * May return null; a caller that tests it directly in an if would throw on unboxing.
     */
    public Boolean isEuCustomer() {
        return realmGet$isEuCustomer();
    }

    public void setSearch() {
        // Joins accent-stripped name, contact, city, address and postCode plus the raw id with
        // single spaces, for example "Cafe Ana Lyon Rue 1 69001 C001". On a managed object, call
        // it inside a Realm write transaction like any other set.
        realmSet$search(AppUtils.removeAccents(realmGet$name())
                + " " + AppUtils.removeAccents(realmGet$contact())
                + " " + AppUtils.removeAccents(realmGet$city())
                + " " + AppUtils.removeAccents(realmGet$address())
                + " " + AppUtils.removeAccents(realmGet$postCode())
                + " " + realmGet$id());
    }

    /**
     * Plain field reads; on a managed object Realm's subclass overrides these getters, so the
     * fields themselves stay unset.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public int realmGet$allowedVisibilityGroup() {
        return allowedVisibilityGroup;
    }

    @Override
    public RealmList realmGet$allowedVisibilityGroups() {
        return allowedVisibilityGroups;
    }

    @Override
    public double realmGet$balance() {
        return balance;
    }

    @Override
    public int realmGet$blockStatus() {
        return blockStatus;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$contact() {
        return contact;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public double realmGet$creditLimitLCY() {
        return creditLimitLCY;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public Boolean realmGet$isEuCustomer() {
        return isEuCustomer;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public Double realmGet$minimumOrderAmount() {
        return minimumOrderAmount;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$name2() {
        return name2;
    }

    @Override
    public String realmGet$paymentTermsCode() {
        return paymentTermsCode;
    }

    @Override
    public String realmGet$phoneNo() {
        return phoneNo;
    }

    @Override
    public String realmGet$postCode() {
        return postCode;
    }

    @Override
    public String realmGet$priceGroup() {
        return priceGroup;
    }

    @Override
    public String realmGet$salesAreaCode() {
        return salesAreaCode;
    }

    @Override
    public String realmGet$salesPersonCode() {
        return salesPersonCode;
    }

    @Override
    public String realmGet$search() {
        return search;
    }

    @Override
    public RealmList realmGet$shipToAdresses() {
        return shipToAdresses;
    }

    @Override
    public String realmGet$vatRegistrationCode() {
        return vatRegistrationCode;
    }

    /**
     * Plain field writes; on managed objects the overriding setters write to the database and need
     * an open write transaction.
     */
    @Override
    public void realmSet$address(String value) {
        address = value;
    }

    @Override
    public void realmSet$allowedVisibilityGroup(int value) {
        allowedVisibilityGroup = value;
    }

    @Override
    public void realmSet$allowedVisibilityGroups(RealmList value) {
        allowedVisibilityGroups = value;
    }

    @Override
    public void realmSet$balance(double value) {
        balance = value;
    }

    @Override
    public void realmSet$blockStatus(int value) {
        blockStatus = value;
    }

    @Override
    public void realmSet$city(String value) {
        city = value;
    }

    @Override
    public void realmSet$contact(String value) {
        contact = value;
    }

    @Override
    public void realmSet$country(String value) {
        country = value;
    }

    @Override
    public void realmSet$creditLimitLCY(double value) {
        creditLimitLCY = value;
    }

    @Override
    public void realmSet$email(String value) {
        email = value;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        isDeleted = value;
    }

    @Override
    public void realmSet$isEuCustomer(Boolean value) {
        isEuCustomer = value;
    }

    @Override
    public void realmSet$language(String value) {
        language = value;
    }

    @Override
    public void realmSet$minimumOrderAmount(Double value) {
        minimumOrderAmount = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$name2(String value) {
        name2 = value;
    }

    @Override
    public void realmSet$paymentTermsCode(String value) {
        paymentTermsCode = value;
    }

    @Override
    public void realmSet$phoneNo(String value) {
        phoneNo = value;
    }

    @Override
    public void realmSet$postCode(String value) {
        postCode = value;
    }

    @Override
    public void realmSet$priceGroup(String value) {
        priceGroup = value;
    }

    @Override
    public void realmSet$salesAreaCode(String sales) {
        salesAreaCode = sales;
    }

    @Override
    public void realmSet$salesPersonCode(String value) {
        salesPersonCode = value;
    }

    @Override
    public void realmSet$search(String value) {
        search = value;
    }

    @Override
    public void realmSet$shipToAdresses(RealmList value) {
        shipToAdresses = value;
    }

    @Override
    public void realmSet$vatRegistrationCode(String value) {
        vatRegistrationCode = value;
    }
}
