/*
 * Declares getter and setter pairs for three String properties of a user record: an id, a code and
 * a name.
 */
package io.realm;

public interface com_aldatix_models_UserWithoutAccountRealmProxyInterface {

    public String realmGet$userId();

    public void realmSet$userId(String userId);

    public String realmGet$code();

    public void realmSet$code(String code);

    public String realmGet$name();

    public void realmSet$name(String name);
    
}
