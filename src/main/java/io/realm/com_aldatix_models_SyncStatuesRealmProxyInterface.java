package io.realm;

/**
 * com_aldatix_models_SyncStatuesRealmProxy casts objects to this interface to read and write id and value.
 */
public interface com_aldatix_models_SyncStatuesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
