/*
 * Converts the fragment's single argument, a nullable PrivacyConsentData, to and from a Bundle
 * under the key "privacy_consent_data". toBundle chooses Parcelable or Serializable storage based
 * on which interface the type implements. fromBundle reads the entry back and fails when the key
 * is absent.
 */
package com.beltera.privacyconsent.implementation.preferences.consents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.beltera.privacyconsent.api.model.PrivacyConsentData
import java.io.Serializable

data class ConsentsFragmentArgs(
    val privacyConsentData: PrivacyConsentData?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; a null
        // value is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(PrivacyConsentData::class.java)) {
            result.putParcelable("privacy_consent_data", this.privacyConsentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PrivacyConsentData::class.java)) {
            result.putSerializable("privacy_consent_data", this.privacyConsentData as Serializable?)
        } else {
            throw UnsupportedOperationException(
                PrivacyConsentData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentsFragmentArgs {
            // This class's loader is used so that Parcelable values can be rebuilt from the
            // bundle.
            bundle.classLoader = ConsentsFragmentArgs::class.java.classLoader
            val __privacyConsentData: PrivacyConsentData?
            if (bundle.containsKey("privacy_consent_data")) {
                if (Parcelable::class.java.isAssignableFrom(PrivacyConsentData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PrivacyConsentData::class.java)
                ) {
                    // bundle.get returns either stored form, so one cast covers both branches of
                    // toBundle.
                    __privacyConsentData = bundle.get("privacy_consent_data") as PrivacyConsentData?
                } else {
                    throw UnsupportedOperationException(
                        PrivacyConsentData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacy_consent_data\" is missing and does not have an android:defaultValue")
            }
            return ConsentsFragmentArgs(
                __privacyConsentData
            )
        }
    }
}
