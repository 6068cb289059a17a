/*
 * Turns the gender sheet's navigation Bundle into a data class for the navArgs delegate.
 * fromBundle checks origin, then isSkippable, then parent, and throws on the first that is missing
 * or null. A bundle missing every key therefore fails on origin alone.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.gender

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.userprofile.implementation.screens.completeprofile.message.OnboardingOrigin
import com.beltera.userprofile.implementation.screens.completeprofile.message.OnboardingParent
import java.io.Serializable

data class OnboardingGenderBottomSheetFragmentArgs(
    val origin: OnboardingOrigin,
    val isSkippable: Boolean,
    val parent: OnboardingParent
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingGenderBottomSheetFragmentArgs {
            // Sets the bundle's class loader to this class's loader so Parcelable values defined
            // in this module can be unmarshalled on read.
            bundle.classLoader =
                    OnboardingGenderBottomSheetFragmentArgs::class.java.classLoader
            val __origin : OnboardingOrigin?
            if (bundle.containsKey("origin")) {
                // This check depends only on OnboardingOrigin's class, so its result never changes
                // between calls; Java enums are Serializable, hence Enum in the message.
                if (Parcelable::class.java.isAssignableFrom(OnboardingOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardingOrigin::class.java)) {
                    __origin = bundle.get("origin") as OnboardingOrigin?
                } else {
                    throw UnsupportedOperationException(OnboardingOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Rejects a present key that holds null, a case distinct from the missing key
                // below.
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            val __isSkippable : Boolean
            if (bundle.containsKey("isSkippable")) {
                // The key is checked first because getBoolean returns false for a missing key,
                // which would hide the absence.
                __isSkippable = bundle.getBoolean("isSkippable")
            } else {
                throw IllegalArgumentException("Required argument \"isSkippable\" is missing and does not have an android:defaultValue")
            }
            val __parent : OnboardingParent?
            if (bundle.containsKey("parent")) {
                if (Parcelable::class.java.isAssignableFrom(OnboardingParent::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardingParent::class.java)) {
                    __parent = bundle.get("parent") as OnboardingParent?
                } else {
                    throw UnsupportedOperationException(OnboardingParent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as origin: parent must exist and be non-null.
                if (__parent == null) {
                    throw IllegalArgumentException("Argument \"parent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parent\" is missing and does not have an android:defaultValue")
            }
            // Example: with every key present and isSkippable true, this returns the three values
            // unchanged in constructor order.
            return OnboardingGenderBottomSheetFragmentArgs(__origin, __isSkippable, __parent)
        }
    }
}
