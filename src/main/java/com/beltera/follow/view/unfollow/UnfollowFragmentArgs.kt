/*
 * Rebuilds the screen's navigation arguments from a Bundle keyed by view_origin, follow and
 * source_name. view_origin must be present but may hold null, follow must be present and non-null,
 * and source_name defaults to null when absent; a missing required key throws.
 */
package com.beltera.follow.view.unfollow

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.beltera.follow.api.model.Followable

import java.io.Serializable

data class UnfollowFragmentArgs(
    val viewOrigin: String?,
    val follow: Followable,
    val sourceName: String?
) : NavArgs {
    
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnfollowFragmentArgs {
            // Uses this class's loader so Parcelable values of app classes such as Followable can
            // be unmarshalled.
            bundle.setClassLoader(UnfollowFragmentArgs::class.java.classLoader)
            val __viewOrigin : String?
            if (bundle.containsKey("view_origin")) {
                __viewOrigin = bundle.getString("view_origin")
            } else {
                throw IllegalArgumentException("Required argument \"view_origin\" is missing and does not have an android:defaultValue")
            }
            val __follow : Followable?
            if (bundle.containsKey("follow")) {
                // Only Parcelable or Serializable types can be stored in a Bundle, so any other
                // Followable type throws even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Followable::class.java) ||
                        Serializable::class.java.isAssignableFrom(Followable::class.java)) {
                    __follow = bundle.get("follow") as Followable?
                } else {
                    throw UnsupportedOperationException(Followable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may exist with a null value, which the non-null follow property rejects.
                if (__follow == null) {
                    throw IllegalArgumentException("Argument \"follow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"follow\" is missing and does not have an android:defaultValue")
            }
            val __sourceName : String?
            if (bundle.containsKey("source_name")) {
                __sourceName = bundle.getString("source_name")
            } else {
                __sourceName = null
            }
            return UnfollowFragmentArgs(__viewOrigin, __follow, __sourceName)
        }
    }
}
