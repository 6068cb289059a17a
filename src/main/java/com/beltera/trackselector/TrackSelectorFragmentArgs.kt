/*
 * Rebuilds the track selector's navigation arguments from a Bundle, in which origin is a required,
 * non-null entry.
 */
package com.beltera.trackselector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TrackSelectorFragmentArgs(val origin: TrackSelectorOrigin) : NavArgs {

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrackSelectorFragmentArgs {
      // Sets the class loader so the stored value can be read back as this module's enum type.
      bundle.setClassLoader(TrackSelectorFragmentArgs::class.java.classLoader)
      val __origin : TrackSelectorOrigin?
      if (bundle.containsKey("origin")) {
        // TrackSelectorOrigin is an enum, and every Java enum is Serializable, so this check
        // passes and the else branch is not reached.
        if (Parcelable::class.java.isAssignableFrom(TrackSelectorOrigin::class.java) || Serializable::class.java.isAssignableFrom(TrackSelectorOrigin::class.java)) {
          __origin = bundle.get("origin") as TrackSelectorOrigin?
        } else {
          throw UnsupportedOperationException(TrackSelectorOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key mapped to null is rejected just like a missing key, and both throw
        // IllegalArgumentException.
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      return TrackSelectorFragmentArgs(__origin)
    }
  }
}
