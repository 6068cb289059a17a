/*
 * Turns the fragment's argument bundle into a typed, required favourites array, failing fast when
 * it is absent or null.
 */
package com.beltera.follow.view

import android.os.Bundle
import androidx.navigation.NavArgs
import com.beltera.favourites.api.model.Favourite

data class FollowNotificationsFragmentArgs(
  val favourites: Array<Favourite>
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FollowNotificationsFragmentArgs {
      // Lets the bundle unmarshal Favourite parcelables with this module's class loader.
      bundle.classLoader = FollowNotificationsFragmentArgs::class.java.classLoader
      val __favourites : Array<Favourite>?
      if (bundle.containsKey("favourites")) {
        val __favouritesArray = bundle.getParcelableArray("favourites")
        __favourites = if (__favouritesArray != null) {
            // Copies into a typed array; an element that isn't a Favourite throws
            // ClassCastException.
            Array(__favouritesArray.size) {
              __favouritesArray[it] as Favourite
            }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"favourites\" is missing and does not have an android:defaultValue")
      }
      // A missing key and a stored null both end in IllegalArgumentException.
      if (__favourites == null) {
        throw IllegalArgumentException("Argument \"favourites\" is marked as non-null but was passed a null value.")
      }
      return FollowNotificationsFragmentArgs(__favourites)
    }
  }
}
