/*
 * Holds the required entryOrigin navigation argument and converts it to and from a Bundle under
 * the key "entryOrigin". It chooses Parcelable or Serializable storage by checking
 * SafeModeEntryOrigin's type at runtime, so toBundle and fromBundle must agree on that key.
 */
package com.beltera.tvapp.safemode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.safemode.api.SafeModeEntryOrigin
import java.io.Serializable

data class TVSafeModeWebViewFragmentArgs(
    val entryOrigin: SafeModeEntryOrigin
) : NavArgs {

    /**
     * Prepares the navigation argument bundle with the stored values.
     */
    fun toBundle() = Bundle().apply {

        // Parcelable is checked first, so a type implementing both is stored as Parcelable; an
        // enum passes the Serializable check.
        if (Parcelable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)) {
            putParcelable("entryOrigin", entryOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)) {
            putSerializable("entryOrigin", entryOrigin as Serializable)
        } else {
            throw UnsupportedOperationException(
                SafeModeEntryOrigin::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

    }

    companion object {
        /**
         * Reads navigation arguments from a [Bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TVSafeModeWebViewFragmentArgs {
            // Setting the class loader lets the bundle rebuild the stored object with this app's
            // classes.
            bundle.classLoader = TVSafeModeWebViewFragmentArgs::class.java.classLoader

            // A missing key has no default to fall back on, so it throws.
            if (!bundle.containsKey("entryOrigin")) {
                throw IllegalArgumentException("Required argument \"entryOrigin\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java) &&
                !Serializable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)
            ) {
                throw UnsupportedOperationException(
                    SafeModeEntryOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key present with a null value throws IllegalArgumentException, and a value of
            // another type fails the cast with ClassCastException.
            return TVSafeModeWebViewFragmentArgs(
                @Suppress("UNCHECKED_CAST") bundle.get("entryOrigin") as SafeModeEntryOrigin? ?: throw IllegalArgumentException(
                    "Argument " + "\"entryOrigin\" is marked as non-null but was passed a null value."
                )
            )
        }
    }
}
