/*
 * Holds the navigation arguments for the fragment and rebuilds them from a Bundle. fromBundle
 * reads each key in turn. view_origin must be present but may be null. source_name is optional and
 * defaults to null. follow must be present and non-null. Any missing or null required value throws
 * rather than returning partial arguments.
 */
package com.beltera.follow.view.follow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.follow.api.model.Followable
import java.io.Serializable

data class FollowConfirmationStatusFragmentArgs(
        val viewOrigin: String?,
        val follow: Followable,
        val sourceName: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowConfirmationStatusFragmentArgs {
            // Uses this class's loader so a parcelled Followable can be unmarshalled.
            bundle.classLoader = FollowConfirmationStatusFragmentArgs::class.java.classLoader
            val __viewOrigin : String?
            if (bundle.containsKey("view_origin")) {
                __viewOrigin = bundle.getString("view_origin")
            } else {
                throw IllegalArgumentException("Required argument \"view_origin\" is missing and does not have an android:defaultValue")
            }
            val __sourceName : String?
            if (bundle.containsKey("source_name")) {
                __sourceName = bundle.getString("source_name")
            } else {
                __sourceName = null
            }
            val __follow : Followable?
            if (bundle.containsKey("follow")) {
                // Depends only on the declared type, so every call takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(Followable::class.java) ||
                        Serializable::class.java.isAssignableFrom(Followable::class.java)) {
                    __follow = bundle.get("follow") as Followable?
                } else {
                    throw UnsupportedOperationException(Followable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__follow == null) {
                    throw IllegalArgumentException("Argument \"follow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"follow\" is missing and does not have an android:defaultValue")
            }
            // The constructor order is viewOrigin, follow, sourceName, which differs from the read
            // order.
            return FollowConfirmationStatusFragmentArgs(__viewOrigin, __follow, __sourceName)
        }
    }
}
