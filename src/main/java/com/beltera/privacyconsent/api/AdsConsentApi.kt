package com.beltera.privacyconsent.api

import com.beltera.privacyconsent.api.model.ConsentResult

/**
 * Read-only view of the current ads consent state.
 */
interface AdsConsentApi {
    val isDialogOpened: Boolean
    val informationStorageConsent: ConsentResult
    val personalisedAdsConsent: ConsentResult

    fun shouldShowCookieDialog(): Boolean
}
