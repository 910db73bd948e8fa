/*
 * Holds the single required navigation argument "params", a Direction, read from a Bundle.
 * Instances come only from fromBundle, because the constructor is private. It throws when the key
 * is missing or the value is null, so getParams returns a non-null value. Equality and hash depend
 * only on that argument.
 */
package com.aldatix.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDetailsFragmentArgs implements NavArgs {
    /**
     * After fromBundle succeeds, this map holds exactly one entry, under "params".
     */
    private final HashMap arguments = new HashMap();

    private OrderDetailsFragmentArgs() {
    }

    @NonNull
    public static OrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
        // Gives the Bundle the app's class loader so it can rebuild the Direction value when
        // reading it.
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // Runtime check that Direction can be stored in a Bundle; if not, an
            // UnsupportedOperationException is thrown instead.
            if (Parcelable.class.isAssignableFrom(Direction.class) ||
                    Serializable.class.isAssignableFrom(Direction.class)) {
                Direction params = (Direction) bundle.get("params");
                // A present key with a null value is rejected just like a missing key.
                if (params == null) {
                    throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("params", params);
            } else {
                throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public Direction getParams() {
        return (Direction) arguments.get("params");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderDetailsFragmentArgs that = (OrderDetailsFragmentArgs) object;
        // Objects differ if only one of them holds the key. Otherwise their params are compared
        // with equals, and two nulls count as equal.
        if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
            return false;
        }
        if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Starts at 1, so the result is 31 plus the hash of params; a params hash of 5 gives 36,
        // and null gives 31.
        __result = 31 * __result + (getParams() != null ? getParams().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "OrderDetailsFragmentArgs{"
            + "params=" + getParams()
            + "}";
    }
}
