/*
 * Reads the required "params" Direction out of a navigation Bundle and holds it for the lots
 * screen, so fromBundle is the only way to get an instance. It throws rather than return an object
 * without a value. equals, hashCode and toString all depend on that one stored value.
 */
package com.aldatix.item.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.aldatix.models.Direction;

import java.io.Serializable;
import java.util.HashMap;

public class ItemAvailableLotsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ItemAvailableLotsFragmentArgs() {
  }

  @NonNull
  public static ItemAvailableLotsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemAvailableLotsFragmentArgs __result = new ItemAvailableLotsFragmentArgs();
    // Setting the class loader first lets the Bundle rebuild a Direction from the app's own
    // classes; without it, unparcelling a custom type can fail to find the class.
    bundle.setClassLoader(ItemAvailableLotsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      Direction params;
      // The check is on the Direction type, not the value, so for a given build it either always
      // passes or always throws.
      if (Parcelable.class.isAssignableFrom(Direction.class) || Serializable.class.isAssignableFrom(Direction.class)) {
        params = (Direction) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(Direction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected just like a missing key, so getParams never
      // returns null.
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
    ItemAvailableLotsFragmentArgs that = (ItemAvailableLotsFragmentArgs) object;
    // Presence of the key is compared first, and only then the values, through Direction.equals.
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
    // With a Direction whose hash is h, the result is 31 * 1 + h, so equal params give equal
    // hashes.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemAvailableLotsFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }
}
