/*
 * Enum whose two constants each carry a boolean, true for SENSITIVE and false for INSENSITIVE.
 */
package io.realm;

public enum f_2 {

    SENSITIVE(true),

    INSENSITIVE(false);

    private final boolean f;

    f_2(boolean sensitive) {
        this.f = sensitive;
    }
}
