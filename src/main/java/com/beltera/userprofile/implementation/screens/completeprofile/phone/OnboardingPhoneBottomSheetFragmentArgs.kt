/*
 * Reads the phone bottom sheet's three required arguments out of a navigation Bundle. Each key is
 * checked in turn, origin, then isSkippable, then parent, and the first missing or null one throws
 * IllegalArgumentException, so no instance is built from a partial bundle.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.phone

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.beltera.userprofile.implementation.screens.completeprofile.message.OnboardingOrigin
import com.beltera.userprofile.implementation.screens.completeprofile.message.OnboardingParent

import java.io.Serializable

/**
 * All three fields are non-null and have no defaults, so a caller must supply each one.
 */
data class OnboardingPhoneBottomSheetFragmentArgs(
    val origin: OnboardingOrigin,
    val isSkippable: Boolean,
    val parent: OnboardingParent
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): OnboardingPhoneBottomSheetFragmentArgs {
            // Points the bundle at this class's loader so the enum values stored in it can be
            // resolved when read back.
            bundle.classLoader = OnboardingPhoneBottomSheetFragmentArgs::class.java.classLoader
            val __origin : OnboardingOrigin
            if (bundle.containsKey("origin")) {
                // OnboardingOrigin is an enum and therefore Serializable, so this check passes and
                // the UnsupportedOperationException below is not reached for this type.
                if (!Parcelable::class.java.isAssignableFrom(OnboardingOrigin::class.java) && 
                    !Serializable::class.java.isAssignableFrom(OnboardingOrigin::class.java)) {
                    throw UnsupportedOperationException(OnboardingOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get is deprecated, hence the suppression on fromBundle; a key that is
                // present but holds null reaches the elvis and throws.
                __origin =
                        bundle.get("origin") as OnboardingOrigin?
                    ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            val __isSkippable : Boolean
            if (bundle.containsKey("isSkippable")) {
                // getBoolean is called only after containsKey, so its false fallback never stands
                // in for a missing key.
                __isSkippable = bundle.getBoolean("isSkippable")
            } else {
                throw IllegalArgumentException("Required argument \"isSkippable\" is missing and does not have an android:defaultValue")
            }
            val __parent : OnboardingParent
            if (bundle.containsKey("parent")) {
                // Same check as for origin; OnboardingParent is also an enum and passes it.
                if (!Parcelable::class.java.isAssignableFrom(OnboardingParent::class.java) && 
                    !Serializable::class.java.isAssignableFrom(OnboardingParent::class.java)) {
                    throw UnsupportedOperationException(OnboardingParent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __parent =
                        bundle.get("parent") as OnboardingParent?
                    ?: throw IllegalArgumentException("Argument \"parent\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"parent\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with origin PHONE and isSkippable true but no parent key reads the
            // first two values and then throws in the parent branch.
            return OnboardingPhoneBottomSheetFragmentArgs(__origin, __isSkippable, __parent)
        }
    }
}
