package io.realm;

import com.aldatix.models.Address;
import com.aldatix.models.VisibilityGroup;

/**
 * Accessor pairs for a stored customer record, one realmGet$/realmSet$ pair per field, as Customer
 * implements them. Interface members are public even where the modifier is left off.
 */
public interface com_aldatix_models_CustomerRealmProxyInterface {

    public String realmGet$address();

    public int realmGet$allowedVisibilityGroup();

    public RealmList<VisibilityGroup> realmGet$allowedVisibilityGroups();

    public double realmGet$balance();

    public int realmGet$blockStatus();

    public String realmGet$city();

    public String realmGet$contact();

    public String realmGet$country();

    public double realmGet$creditLimitLCY();

    public String realmGet$email();

    public String realmGet$id();

    public Boolean realmGet$isDeleted();

    public Boolean realmGet$isEuCustomer();

    public String realmGet$language();

    public Double realmGet$minimumOrderAmount();

    public String realmGet$name();

    public String realmGet$name2();

    public String realmGet$paymentTermsCode();

    public String realmGet$phoneNo();

    public String realmGet$postCode();

    public String realmGet$priceGroup();

    public String realmGet$salesAreaCode();

    public String realmGet$salesPersonCode();

    public String realmGet$search();

    public RealmList<Address> realmGet$shipToAdresses();

    public String realmGet$vatRegistrationCode();

    public void realmSet$address(String value);

    public void realmSet$allowedVisibilityGroup(int value);

    public void realmSet$allowedVisibilityGroups(RealmList<VisibilityGroup> value);

    public void realmSet$balance(double value);

    public void realmSet$blockStatus(int value);

    public void realmSet$city(String value);

    public void realmSet$contact(String value);

    public void realmSet$country(String value);

    public void realmSet$creditLimitLCY(double value);

    public void realmSet$email(String value);

    public void realmSet$id(String value);

    public void realmSet$isDeleted(Boolean value);

    public void realmSet$isEuCustomer(Boolean value);

    public void realmSet$language(String value);

    public void realmSet$minimumOrderAmount(Double value);

    public void realmSet$name(String value);

    public void realmSet$name2(String value);

    public void realmSet$paymentTermsCode(String value);

    public void realmSet$phoneNo(String value);

    public void realmSet$postCode(String value);

    public void realmSet$priceGroup(String value);

    public void realmSet$salesAreaCode(String sales);

    public void realmSet$salesPersonCode(String value);

    public void realmSet$search(String value);

    public void realmSet$shipToAdresses(RealmList<Address> value);

    public void realmSet$vatRegistrationCode(String value);
}
