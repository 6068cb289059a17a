/*
 * Reads the required dialog origin out of the fragment's argument bundle, rejecting a missing or
 * null value.
 */
package com.beltera.follow.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class FollowOnboardingFragmentArgs(
  val origin: FollowDialogOrigin
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FollowOnboardingFragmentArgs {
      bundle.classLoader = FollowOnboardingFragmentArgs::class.java.classLoader
      val __origin : FollowDialogOrigin?
      if (bundle.containsKey("origin")) {
        // Enums implement Serializable, so for FollowDialogOrigin this check holds and the
        // unsupported-type branch is not reached.
        if (Parcelable::class.java.isAssignableFrom(FollowDialogOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(FollowDialogOrigin::class.java)) {
          // Untyped read, then cast; a value of another type throws ClassCastException.
          __origin = bundle.get("origin") as FollowDialogOrigin?
        } else {
          throw UnsupportedOperationException(FollowDialogOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected here, separately from a missing key
        // below.
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      return FollowOnboardingFragmentArgs(__origin)
    }
  }
}
