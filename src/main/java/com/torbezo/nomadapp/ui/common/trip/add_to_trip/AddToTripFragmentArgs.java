/*
 * Typed wrapper for this screen's one required navigation argument, a PlaceModel stored under the
 * key "Place". fromBundle reads and checks a Bundle, and toBundle writes one. The Builder creates
 * or copies instances. equals and hashCode depend only on the place.
 */
package com.torbezo.nomadapp.ui.common.trip.add_to_trip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.torbezo.nomadapp.data.models.PlaceModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddToTripFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name, shared in layout with Builder so the map can be copied from
   * one to the other.
   */
  private final HashMap arguments = new HashMap();

  private AddToTripFragmentArgs() {
  }

  private AddToTripFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AddToTripFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddToTripFragmentArgs __result = new AddToTripFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal a Parcelable PlaceModel defined by the
    // app.
    bundle.setClassLoader(AddToTripFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Place")) {
      // This branch depends on whether PlaceModel implements Parcelable or Serializable, checked
      // at runtime. If it implements neither, the call throws.
      if (Parcelable.class.isAssignableFrom(PlaceModel.class) || Serializable.class.isAssignableFrom(PlaceModel.class)) {
        PlaceModel Place = (PlaceModel) bundle.get("Place");
        if (Place == null) {
          throw new IllegalArgumentException("Argument \"Place\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("Place", Place);
      } else {
        throw new UnsupportedOperationException(PlaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // So fromBundle either returns args with a non-null place or throws. It never returns args
      // without a place.
      throw new IllegalArgumentException("Required argument \"Place\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public PlaceModel getPlace() {
    return (PlaceModel) arguments.get("Place");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("Place")) {
      PlaceModel Place = (PlaceModel) arguments.get("Place");
      // Parcelable takes priority. A null place also goes through putParcelable, since the cast of
      // null succeeds.
      if (Parcelable.class.isAssignableFrom(PlaceModel.class) || Place == null) {
        __result.putParcelable("Place", (Parcelable) Parcelable.class.cast(Place));
      } else if (Serializable.class.isAssignableFrom(PlaceModel.class)) {
        __result.putSerializable("Place", (Serializable) Serializable.class.cast(Place));
      } else {
        throw new UnsupportedOperationException(PlaceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddToTripFragmentArgs that = (AddToTripFragmentArgs) object;
    if (arguments.containsKey("Place") != that.arguments.containsKey("Place")) {
      return false;
    }
    if (getPlace() != null ? !getPlace().equals(that.getPlace()) : that.getPlace() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a place whose hashCode is h, the result is 31 * 1 + h = 31 + h. With no place, it is
    // 31.
    result = 31 * result + (getPlace() != null ? getPlace().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddToTripFragmentArgs{"
        + "Place=" + getPlace()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PlaceModel Place) {
      if (Place == null) {
        throw new IllegalArgumentException("Argument \"Place\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Place", Place);
    }

    public Builder(AddToTripFragmentArgs original) {
      // Copies the map entries, so both args objects point to the same PlaceModel instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AddToTripFragmentArgs build() {
      AddToTripFragmentArgs result = new AddToTripFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPlace(@NonNull PlaceModel Place) {
      if (Place == null) {
        throw new IllegalArgumentException("Argument \"Place\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Place", Place);
      return this;
    }

    @NonNull
    public PlaceModel getPlace() {
      return (PlaceModel) arguments.get("Place");
    }
  }
}
