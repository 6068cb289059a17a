/*
 * Navigation arguments for the full-screen Safe Mode fragment, holding the required entry origin.
 * toBundle stores it under the key "entryOrigin" and fromBundle reads it back, so
 * fromBundle(Args(CATALOG).toBundle()) returns Args(CATALOG). The navArgs delegate in
 * SafeModeFullScreenMessageFragment builds this class through fromBundle.
 */
package com.beltera.safemode.message

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.beltera.safemode.api.SafeModeEntryOrigin

import java.io.Serializable

data class MobileSafeModeFullScreenMessageFragmentArgs(
    val entryOrigin: SafeModeEntryOrigin
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // SafeModeEntryOrigin does not implement Parcelable, and every enum is Serializable, so it
        // takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)) {
            result.putParcelable("entryOrigin", this.entryOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)) {
            result.putSerializable("entryOrigin", this.entryOrigin as Serializable)
        } else {
            throw UnsupportedOperationException(SafeModeEntryOrigin::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileSafeModeFullScreenMessageFragmentArgs {
            // Sets the class loader so custom types stored in the bundle can be resolved when it
            // is unparcelled.
            bundle.classLoader = MobileSafeModeFullScreenMessageFragmentArgs::class.java.classLoader
            val __entryOrigin : SafeModeEntryOrigin?
            if (bundle.containsKey("entryOrigin")) {
                if (Parcelable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)) {
                    __entryOrigin = bundle.get("entryOrigin") as SafeModeEntryOrigin?
                } else {
                    throw UnsupportedOperationException(SafeModeEntryOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps entryOrigin non-null.
                if (__entryOrigin == null) {
                    throw IllegalArgumentException("Argument \"entryOrigin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryOrigin\" is missing and does not have an android:defaultValue")
            }
            return MobileSafeModeFullScreenMessageFragmentArgs(__entryOrigin)
        }
    }
}
