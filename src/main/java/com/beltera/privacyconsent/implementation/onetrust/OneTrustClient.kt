/*
 * Declares a callback-style client over the SDK. getOTTData takes a storage location and a domain
 * identifier as well as a language and a country. It reports back through a success or an error
 * callback, each given a nullable string.
 */
package com.beltera.privacyconsent.implementation.onetrust

import androidx.appcompat.app.AppCompatActivity

interface OneTrustClient {

    fun showBannerUI(activity: AppCompatActivity)

    fun getConsentStatusForGroupId(groupId: String): Int

    fun getTCConsentString(): String

    fun shouldShowBanner(): Boolean

    fun clearOTTData()

    fun getOTTData(
        storageLocation: String,
        domainIdentifier: String,
        languageCode: String,
        countryCode: String,
        onSuccessCallback: (String?) -> Unit,
        onErrorCallback: (String?) -> Unit
    )

    fun preferenceDataLoaded(): Boolean
}
