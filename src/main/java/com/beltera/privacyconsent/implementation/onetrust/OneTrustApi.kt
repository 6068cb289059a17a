/*
 * Declares the consent operations this module uses: showing the banner, and reading a group's
 * status and the TC consent string. It also covers deciding on the dialog, and loading or clearing
 * preference data, which is fetched as an RxJava Single per language and country.
 */
package com.beltera.privacyconsent.implementation.onetrust

import androidx.appcompat.app.AppCompatActivity

import com.beltera.privacyconsent.implementation.onetrust.model.OTTData

import io.reactivex.rxjava3.core.Single

interface OneTrustApi {

    fun showBannerUI(activity: AppCompatActivity)

    fun getConsentStatusForGroupId(groupId: String): Int

    fun getTCConsentString(): String

    fun shouldShowDialog(): Boolean

    fun getOTTData(languageCode: String, countryCode: String): Single<OTTData>

    fun clearOTTData()

    fun preferenceDataLoaded(): Boolean
}
