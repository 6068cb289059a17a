/*
 * Read-only queries about the consent dialog and the two ads consent results.
 */
package com.beltera.privacyconsent.api

import com.beltera.privacyconsent.api.model.ConsentResult

interface AdsConsentApi {
    fun isDialogOpened(): Boolean
    fun getInformationStorageConsent(): ConsentResult
    fun getPersonalisedAdsConsent(): ConsentResult

    fun shouldShowCookieDialog(): Boolean
}
