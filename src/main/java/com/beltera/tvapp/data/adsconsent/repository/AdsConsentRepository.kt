/*
 * Contract for reading and writing per-key ads consent and for deciding when the consent UI is
 * offered.
 */
package com.beltera.tvapp.data.adsconsent.repository

interface AdsConsentRepository {

    fun setAdsConsent(adsConsentKey: AdsConsentKey, value: Boolean)
    fun getAdsConsent(adsConsentKey: AdsConsentKey): Boolean
    fun shouldShowInSettings(): Boolean
    fun shouldShowAdsConsentDialog(): Boolean
    fun setAdsConsentDialogShown(value: Boolean)
}
