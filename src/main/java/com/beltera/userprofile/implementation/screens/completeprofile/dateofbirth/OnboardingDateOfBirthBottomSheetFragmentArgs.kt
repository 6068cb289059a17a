/*
 * Parses the date-of-birth sheet's navigation arguments from a Bundle into a data class, as the
 * navArgs delegate expects. fromBundle reads origin, isSkippable and parent in that order and
 * throws on the first one that is missing or null. A bundle lacking both origin and parent
 * therefore reports origin.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.dateofbirth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.userprofile.implementation.screens.completeprofile.message.OnboardingOrigin
import com.beltera.userprofile.implementation.screens.completeprofile.message.OnboardingParent
import java.io.Serializable

data class OnboardingDateOfBirthBottomSheetFragmentArgs(
    val origin: OnboardingOrigin,
    val isSkippable: Boolean,
    val parent: OnboardingParent
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingDateOfBirthBottomSheetFragmentArgs {
            // Sets the bundle's class loader to this class's loader so Parcelable values from this
            // module can be unmarshalled when read.
            bundle.classLoader =
                    OnboardingDateOfBirthBottomSheetFragmentArgs::class.java.classLoader
            val __origin : OnboardingOrigin?
            if (bundle.containsKey("origin")) {
                // The check depends only on OnboardingOrigin's class, so it gives the same result
                // on every call; Java enums are Serializable, hence Enum in the message.
                if (Parcelable::class.java.isAssignableFrom(OnboardingOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardingOrigin::class.java)) {
                    __origin = bundle.get("origin") as OnboardingOrigin?
                } else {
                    throw UnsupportedOperationException(OnboardingOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, apart from the
                // missing-key case below.
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            val __isSkippable : Boolean
            if (bundle.containsKey("isSkippable")) {
                // The value is read only after the key is confirmed, because getBoolean's default
                // of false would otherwise hide a missing argument.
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
                // Same rule as origin: parent must be present and non-null.
                if (__parent == null) {
                    throw IllegalArgumentException("Argument \"parent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parent\" is missing and does not have an android:defaultValue")
            }
            // Example: with origin and parent set but isSkippable absent, parsing fails at the
            // isSkippable step and never reads parent.
            return OnboardingDateOfBirthBottomSheetFragmentArgs(__origin, __isSkippable, __parent)
        }
    }
}
