/*
 * Holds the completion sheet's navigation arguments and rebuilds them from a Bundle. fromBundle
 * demands a non-null parent entry whose type is Parcelable or Serializable and throws otherwise,
 * so an args object never lacks a parent.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.completion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.userprofile.implementation.screens.completeprofile.message.OnboardingParent
import java.io.Serializable

internal data class OnboardingCompletionBottomSheetFragmentArgs(
    val parent: OnboardingParent
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingCompletionBottomSheetFragmentArgs {
            // Sets the class loader so a Parcelable parent can be unmarshalled with this module's
            // classes.
            bundle.classLoader = OnboardingCompletionBottomSheetFragmentArgs::class.java.classLoader
            val __parent: OnboardingParent?
            if (bundle.containsKey("parent")) {
                // The check is on the declared class, not the stored value, so an unsupported type
                // fails even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(OnboardingParent::class.java) || Serializable::class.java.isAssignableFrom(
                        OnboardingParent::class.java
                    )
                ) {
                    __parent = bundle.get("parent") as OnboardingParent?
                    if (__parent == null) {
                        throw IllegalArgumentException("Argument \"parent\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OnboardingParent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key throws rather than falling back, since no default value exists.
                throw IllegalArgumentException("Required argument \"parent\" is missing and does not have an android:defaultValue")
            }
            return OnboardingCompletionBottomSheetFragmentArgs(__parent)
        }
    }
}
