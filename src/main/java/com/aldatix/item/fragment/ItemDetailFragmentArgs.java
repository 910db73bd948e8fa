/*
 * Turns the Bundle handed to the item detail screen into a typed holder for one required Direction
 * stored under "params". The private constructor means fromBundle is the only way in. A missing
 * key or a null value makes it throw, so every instance carries a value. That single value drives
 * equality, hashing and the text form.
 */
package com.aldatix.item.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class ItemDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ItemDetailFragmentArgs() {
  }

  @NonNull
  public static ItemDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemDetailFragmentArgs __result = new ItemDetailFragmentArgs();
    // The Bundle must use this class's loader before reading, or unparcelling a Direction defined
    // in the app may not find its class.
    bundle.setClassLoader(ItemDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      Direction params;
      // This tests the declared type once per call; the value itself is fetched untyped and then
      // cast.
      if (Parcelable.class.isAssignableFrom(Direction.class) || Serializable.class.isAssignableFrom(Direction.class)) {
        params = (Direction) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Null is refused here even though the key exists, so callers of getParams can skip null
      // checks.
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("params", params);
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
    ItemDetailFragmentArgs that = (ItemDetailFragmentArgs) object;
    // Two holders differ if only one of them has the key, before their values are compared.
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
    int result = 1;
    // Starting from 1, a Direction hashing to 5 gives 31 + 5 = 36.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemDetailFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }
}
