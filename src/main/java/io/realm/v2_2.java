package io.realm;

/**
 * u2_2 casts objects to this interface to read and write id and value.
 */
public interface v2_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
