/*
 * Parses the confirmation fragment's single required navigation argument out of a Bundle, in the
 * shape NavArgs expects. fromBundle either returns an instance wrapping a non-null
 * RetentionConfirmationFragmentArguments or throws. It throws IllegalArgumentException when the
 * key is absent or maps to null, and UnsupportedOperationException when the type is neither
 * Parcelable nor Serializable.
 */
package com.beltera.retentionoffers.ui.fragment.confirmation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.beltera.retentionoffers.data.RetentionConfirmationFragmentArguments

import java.io.Serializable

data class RetentionConfirmationFragmentArgs(
    val retentionConfirmationFragmentArguments: RetentionConfirmationFragmentArguments
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RetentionConfirmationFragmentArgs {
            // Sets the class loader first, so the Bundle can unmarshal the app's Parcelable class
            // when the value is read.
            bundle.setClassLoader(RetentionConfirmationFragmentArgs::class.java.classLoader)
            val __retentionConfirmationFragmentArguments: RetentionConfirmationFragmentArguments?
            if (bundle.containsKey("retentionConfirmationFragmentArguments")) {
                // Only Parcelable or Serializable types can be read back from a Bundle this way,
                // and enums count as Serializable.
                if (!Parcelable::class.java.isAssignableFrom(RetentionConfirmationFragmentArguments::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RetentionConfirmationFragmentArguments::class.java)
                ) {
                    throw UnsupportedOperationException(RetentionConfirmationFragmentArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast to a nullable type lets a stored null reach the explicit check below,
                // instead of failing on the cast itself.
                __retentionConfirmationFragmentArguments =
                    bundle.get("retentionConfirmationFragmentArguments") as RetentionConfirmationFragmentArguments?
                if (__retentionConfirmationFragmentArguments == null) {
                    throw IllegalArgumentException("Argument \"retentionConfirmationFragmentArguments\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"retentionConfirmationFragmentArguments\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return RetentionConfirmationFragmentArgs(__retentionConfirmationFragmentArguments)
        }
    }
}
