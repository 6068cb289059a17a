/*
 * Holds the typed navigation argument for WatchPartyLazyLoginFragment and rebuilds it from a
 * Bundle. fromBundle either returns a complete object or throws.
 */
package com.beltera.watchparty.implementation.messenger.view.lazylogin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.watchparty.api.model.MessengerMoreDetails
import java.io.Serializable

data class WatchPartyLazyLoginFragmentArgs(
    val messengerMoreDetails: MessengerMoreDetails,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchPartyLazyLoginFragmentArgs {
            // This sets the loader used to unmarshal stored Parcelable or Serializable values, so
            // that MessengerMoreDetails can be read.
            bundle.classLoader = WatchPartyLazyLoginFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException. A present key that holds null also
            // throws IllegalArgumentException, through the elvis applied to the inner if.
            val __messengerMoreDetails : MessengerMoreDetails  = if (bundle.containsKey("messenger_more_details")) {
                // The value is read only when MessengerMoreDetails is Parcelable or Serializable.
                // Otherwise, UnsupportedOperationException is thrown even if the key exists.
                if (Parcelable::class.java.isAssignableFrom(MessengerMoreDetails::class.java) || Serializable::class.java.isAssignableFrom(MessengerMoreDetails::class.java)) {
                    bundle.get("messenger_more_details") as MessengerMoreDetails?
                } else {
                    throw UnsupportedOperationException(MessengerMoreDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                    ?: throw IllegalArgumentException("Argument \"messenger_more_details\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"messenger_more_details\" is missing and does not have an android:defaultValue")
            }
            return WatchPartyLazyLoginFragmentArgs(__messengerMoreDetails)
        }
    }
}
