/*
 * Reads the required offerData navigation argument from a Bundle into a typed holder. fromBundle
 * first sets the bundle's class loader. It then checks that the key is present and that the
 * argument type is Parcelable or Serializable, and rejects a null value. Each failed check throws
 * instead of returning a default.
 */
package com.beltera.retentionoffers.ui.fragment.retention

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.retentionoffers.data.RetentionOfferFragmentArguments
import java.io.Serializable

data class RetentionOfferFragmentArgs(val offerData: RetentionOfferFragmentArguments) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RetentionOfferFragmentArgs {
            // Lets the bundle unparcel this module's classes when it reads offerData.
            bundle.classLoader = RetentionOfferFragmentArgs::class.java.classLoader
            val __offerData: RetentionOfferFragmentArguments?
            if (bundle.containsKey("offerData")) {
                // This checks the declared class itself, not the stored value, so the result never
                // depends on the bundle's contents.
                if (Parcelable::class.java.isAssignableFrom(RetentionOfferFragmentArguments::class.java) ||
                    Serializable::class.java.isAssignableFrom(RetentionOfferFragmentArguments::class.java)
                ) {
                    // The cast allows null, so a null value gets past this line and is rejected
                    // just below, while a value of any other type throws ClassCastException.
                    __offerData = bundle.get("offerData") as RetentionOfferFragmentArguments?
                } else {
                    throw UnsupportedOperationException(
                        RetentionOfferFragmentArguments::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__offerData == null) {
                    throw IllegalArgumentException("Argument \"offerData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerData\" is missing and does not have an android:defaultValue")
            }
            return RetentionOfferFragmentArgs(__offerData)
        }
    }
}
