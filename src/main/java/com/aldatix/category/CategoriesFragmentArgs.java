/*
 * Holds the navigation arguments of a categories screen, read once from a Bundle by fromBundle
 * into a private map that the getters, equals, hashCode and toString all read back.
 * parentCategoryId is required, while isParent falls back to false when absent.
 */
package com.aldatix.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoriesFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private CategoriesFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CategoriesFragmentArgs __result = new CategoriesFragmentArgs();
        bundle.setClassLoader(CategoriesFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("parentCategoryId")) {
            // A key present with a null value still passes, so the stored id can be null.
            String parentCategoryId = bundle.getString("parentCategoryId");
            __result.arguments.put("parentCategoryId", parentCategoryId);
        } else {
            // A missing key fails here, before isParent is read.
            throw new IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue");
        }
        if(bundle.containsKey("isParent")) {
            boolean isParent = bundle.getBoolean("isParent");
            __result.arguments.put("isParent", isParent);
        } else {
            // Storing the default means the map always holds a Boolean for isParent.
            __result.arguments.put("isParent", Boolean.FALSE);
        }
        return __result;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean getIsParent() {
        // The unboxing cast relies on fromBundle having stored a Boolean in every case.
        return (Boolean) arguments.get("isParent");
    }

    @SuppressWarnings("WeakerAccess")
    @Nullable
    public String getParentCategoryId() {
        return (String) arguments.get("parentCategoryId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CategoriesFragmentArgs that = (CategoriesFragmentArgs) object;
        // Both keys are always stored by fromBundle, so these presence checks agree for any two
        // instances it builds.
        if (arguments.containsKey("parentCategoryId") != that.arguments.containsKey("parentCategoryId")) {
            return false;
        }
        // Null-aware comparison: two null ids count as equal.
        if (getParentCategoryId() != null ? !getParentCategoryId().equals(that.getParentCategoryId()) : that.getParentCategoryId() != null) {
            return false;
        }
        if (arguments.containsKey("isParent") != that.arguments.containsKey("isParent")) {
            return false;
        }
        if (getIsParent() != that.getIsParent()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with a null id and isParent true, the result is 31 * (31 * 1 + 0) + 1 = 962.
        result = 31 * result + (getParentCategoryId() != null ? getParentCategoryId().hashCode() : 0);
        result = 31 * result + (getIsParent() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CategoriesFragmentArgs{"
            + "parentCategoryId=" + getParentCategoryId()
            + ", isParent=" + getIsParent()
            + "}";
    }
}
