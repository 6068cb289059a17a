/*
 * Adapts the locally stored ads consent flags to the AdsConsentApi contract, turning each stored
 * boolean into ACCEPTED or REJECTED and never reporting a consent dialog as open or needed.
 */
package com.beltera.tvapp.data.adsconsent

import com.beltera.privacyconsent.api.AdsConsentApi
import com.beltera.privacyconsent.api.model.ConsentResult
import com.beltera.tvapp.data.adsconsent.repository.AdsConsentKey
import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRepository

import javax.inject.Inject

class TvAdsConsentService @Inject constructor(
    private val adsConsentRepository: AdsConsentRepository
) : AdsConsentApi {

    /**
     * Reads the TAILORED_ADS flag; true maps to ACCEPTED and false to REJECTED, so this never
     * yields an undecided result.
     */
    override fun getPersonalisedAdsConsent(): ConsentResult {
        return when (adsConsentRepository.getAdsConsent(AdsConsentKey.TAILORED_ADS)) {
            true -> ConsentResult.ACCEPTED
            false -> ConsentResult.REJECTED
        }
    }

    override fun getInformationStorageConsent(): ConsentResult {
        return when (adsConsentRepository.getAdsConsent(AdsConsentKey.GOOGLE_AD_SERVER)) {
            true -> ConsentResult.ACCEPTED
            false -> ConsentResult.REJECTED
        }
    }

    /**
     * Fixed at false here, whatever is stored in preferences.
     */
    override fun isDialogOpened(): Boolean {
        return false
    }

    override fun shouldShowCookieDialog(): Boolean {
        return false
    }
}
