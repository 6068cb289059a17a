/*
 * Holds the three navigation arguments for the create-favourite screen and rebuilds them from a
 * Bundle. It throws when a required key is missing, when a non-null value is null, or when a type
 * cannot be stored in a Bundle. reminder and feature are read as Parcelable or Serializable
 * objects. viewOrigin is read as a string and may be null, but its key must still be present.
 */
package com.beltera.favourites.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.favourites.TypeFollowFeature
import com.beltera.favourites.api.model.Reminder
import java.io.Serializable

data class CreateFavouriteFragmentArgs(
    val reminder: Reminder,
    val viewOrigin: String?,
    val feature: TypeFollowFeature
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateFavouriteFragmentArgs {
            // Sets the class loader first so that parcelled Reminder and TypeFollowFeature values
            // can be unmarshalled with this module's classes.
            bundle.classLoader = CreateFavouriteFragmentArgs::class.java.classLoader
            with(bundle) {
                return CreateFavouriteFragmentArgs(
                    reminder = when {
                        containsKey("reminder") -> when {
                            // Checks the declared type, not the stored value; a stored value of
                            // another type fails the cast with ClassCastException.
                            Parcelable::class.java.isAssignableFrom(Reminder::class.java) ||
                                Serializable::class.java.isAssignableFrom(Reminder::class.java) ->
                                get("reminder") as Reminder?
                            else -> throw UnsupportedOperationException(Reminder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        else -> throw IllegalArgumentException("Required argument \"reminder\" is missing and does not have an android:defaultValue")
                    } ?: throw IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value."),
                    viewOrigin = when {
                        // A present key holding null yields null here, which is allowed; only a
                        // missing key throws.
                        containsKey("view_origin") -> getString("view_origin")
                        else -> throw IllegalArgumentException("Required argument \"view_origin\" is missing and does not have an android:defaultValue")
                    },
                    feature = when {
                        // Same checks as reminder: a missing key throws, and a null value throws
                        // after the cast.
                        containsKey("feature") -> when {
                            Parcelable::class.java.isAssignableFrom(TypeFollowFeature::class.java) ||
                                Serializable::class.java.isAssignableFrom(TypeFollowFeature::class.java) ->
                                get("feature") as TypeFollowFeature?
                            else -> throw UnsupportedOperationException(TypeFollowFeature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        else -> throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
                    } ?: throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
                )
            }
        }
    }
}
