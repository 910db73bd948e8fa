/*
 * Unpacks the required "params" Direction from the Bundle given to the items list screen and keeps
 * it in a private map. Instances come only from fromBundle, which throws when the key is absent or
 * null. Equality, hashing and toString depend only on that value.
 */
package com.aldatix.item.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class ItemsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ItemsFragmentArgs() {
  }

  @NonNull
  public static ItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemsFragmentArgs __result = new ItemsFragmentArgs();
    // The class loader is set before any read, so the Bundle can rebuild a Direction from the
    // app's own classes.
    bundle.setClassLoader(ItemsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      Direction params;
      // The branch depends only on whether Direction is Parcelable or Serializable, not on the
      // stored value.
      if (Parcelable.class.isAssignableFrom(Direction.class) || Serializable.class.isAssignableFrom(Direction.class)) {
        params = (Direction) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null value under the key is treated as an error, which keeps getParams non-null.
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
    ItemsFragmentArgs that = (ItemsFragmentArgs) object;
    // Key presence must match on both sides before the Direction values are compared with equals.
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
    // For params hashing to h the result is 31 + h; an absent value adds 0.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemsFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }
}
