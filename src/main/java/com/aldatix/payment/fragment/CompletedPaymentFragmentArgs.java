/*
 * Builds the argument holder for a navigation destination from a Bundle that has to carry a
 * non-null Direction under "params". fromBundle is the sole factory, since the constructor is
 * private. It stores the value in a map that getParams reads back with a cast. Two holders are
 * equal when their params are equal, and hashCode folds in that same value, so the two stay
 * consistent.
 */
package com.aldatix.payment.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class CompletedPaymentFragmentArgs implements NavArgs {
    /**
     * Only ever holds the "params" entry, put there by fromBundle.
     */
    private final HashMap arguments = new HashMap();

    private CompletedPaymentFragmentArgs() {
    }

    @NonNull
    public static CompletedPaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CompletedPaymentFragmentArgs __result = new CompletedPaymentFragmentArgs();
        // Uses this class's loader for the Bundle, so the Direction value can be deserialized.
        bundle.setClassLoader(CompletedPaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // Fails with UnsupportedOperationException when Direction is neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(Direction.class) ||
                    Serializable.class.isAssignableFrom(Direction.class)) {
                Direction params = (Direction) bundle.get("params");
                // A stored null is treated as invalid and throws, even though the key is present.
                if (params == null) {
                    throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("params", params);
            } else {
                throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key is required and has no default, so its absence throws.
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
        CompletedPaymentFragmentArgs that = (CompletedPaymentFragmentArgs) object;
        // A mismatch in key presence means not equal. Otherwise params are compared by equals,
        // with both null treated as equal.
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
        // Result is 31 + hash(params), or 31 when params is null; for example, a hash of 2 gives
        // 33.
        __result = 31 * __result + (getParams() != null ? getParams().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "CompletedPaymentFragmentArgs{"
            + "params=" + getParams()
            + "}";
    }
}
