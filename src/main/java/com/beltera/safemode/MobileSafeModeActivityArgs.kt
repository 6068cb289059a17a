/*
 * Holds the safe mode activity's entry origin argument. fromBundle rebuilds it and requires an
 * "entryOrigin" key with a non-null value, otherwise it throws IllegalArgumentException.
 */
package com.beltera.safemode

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.safemode.api.SafeModeEntryOrigin
import java.io.Serializable

data class MobileSafeModeActivityArgs(val entryOrigin: SafeModeEntryOrigin) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): MobileSafeModeActivityArgs {
            // Lets the Bundle unparcel SafeModeEntryOrigin values using this module's class
            // loader.
            bundle.classLoader = MobileSafeModeActivityArgs::class.java.classLoader
            @SuppressLint("BundleDeprecation")
            var __entryOrigin: SafeModeEntryOrigin?
            if (bundle.containsKey("entryOrigin")) {
                // The check depends only on the type, so for SafeModeEntryOrigin the branch is the
                // same on every call. The cast accepts Parcelable, Serializable or enum values,
                // since enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java) ||
                    Serializable::class.java.isAssignableFrom(SafeModeEntryOrigin::class.java)
                ) {
                    __entryOrigin = bundle.get("entryOrigin") as SafeModeEntryOrigin?
                } else {
                    throw UnsupportedOperationException(
                        SafeModeEntryOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__entryOrigin == null) {
                    throw IllegalArgumentException("Argument \"entryOrigin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryOrigin\" is missing and does not have an android:defaultValue")
            }
            return MobileSafeModeActivityArgs(__entryOrigin)
        }
    }
}
