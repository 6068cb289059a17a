/*
 * Holds the navigation arguments for the fragment, which are a single required `origin`.
 * fromBundle rebuilds them from a Bundle and rejects a missing key, an unsupported type or a null
 * value with distinct exceptions.
 */
package com.beltera.follow.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MostPopularFollowFragmentArgs(
    val origin: FollowDialogOrigin
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MostPopularFollowFragmentArgs {
            // The class loader is set so a stored Parcelable or Serializable origin can be
            // unmarshalled into its class.
            bundle.classLoader = MostPopularFollowFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            // This is a runtime type check. An enum passes because enums implement Serializable.
            if (!Parcelable::class.java.isAssignableFrom(FollowDialogOrigin::class.java) &&
                    !Serializable::class.java.isAssignableFrom(FollowDialogOrigin::class.java)) {
                throw UnsupportedOperationException(FollowDialogOrigin::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast to a nullable type lets a stored null reach the explicit check below and
            // its message. A value of another type fails the cast instead.
            val origin = bundle.get("origin") as FollowDialogOrigin?
            if (origin == null) {
                throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
            }
            return MostPopularFollowFragmentArgs(origin)
        }
    }
}
