/*
 * Reads two required navigation arguments from a Bundle into an immutable value holder: a
 * PrivacyConsentData under "privacy_consent_data" and a String under "id". fromBundle first sets
 * the class loader, then checks each key in turn. It throws IllegalArgumentException when a key is
 * absent or holds null, so a returned instance always has both values non-null.
 */
package com.beltera.privacyconsent.implementation.preferences.cookies

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.privacyconsent.api.model.PrivacyConsentData
import java.io.Serializable

data class CookiesFragmentArgs(
    val privacyConsentData: PrivacyConsentData,
    val id: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CookiesFragmentArgs {
            // Set before any read so the Bundle can unmarshal app-defined Parcelable classes,
            // which would otherwise fail to load.
            bundle.setClassLoader(CookiesFragmentArgs::class.java.classLoader)
            val __privacyConsentData: PrivacyConsentData?
            if (bundle.containsKey("privacy_consent_data")) {
                // Checked on the class at runtime, so a PrivacyConsentData that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException even when
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(PrivacyConsentData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PrivacyConsentData::class.java)
                ) {
                    // The untyped get is followed by a cast, so a value of another type under this
                    // key throws ClassCastException here.
                    __privacyConsentData = bundle.get("privacy_consent_data") as PrivacyConsentData?
                    if (__privacyConsentData == null) {
                        throw IllegalArgumentException(
                            "Argument \"privacy_consent_data\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        PrivacyConsentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacy_consent_data\" is missing and does not have an android:defaultValue")
            }
            val __id: String?
            if (bundle.containsKey("id")) {
                // getString returns null both for a stored null and for a non-String value, so
                // either case reaches the exception below.
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // The null checks above smart-cast both locals to non-null types for the constructor.
            return CookiesFragmentArgs(__privacyConsentData, __id)
        }
    }
}
