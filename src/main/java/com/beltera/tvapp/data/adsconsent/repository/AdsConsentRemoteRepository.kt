/*
 * Backs ads consent with local preferences and decides, from feature availability flags and the
 * open-browse state, whether the consent option appears in settings and whether the consent dialog
 * is offered. Each consent key maps to its own preference getter and setter. The dialog-shown flag
 * is a separate preference: setAdsConsentDialogShown writes it and shouldShowAdsConsentDialog
 * reads it, so the dialog stops being offered once a caller records it as shown.
 */
package com.beltera.tvapp.data.adsconsent.repository

import com.beltera.featureavailability.api.features.PrivacyConsentAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.openbrowse.api.OpenBrowseApi

import javax.inject.Inject

class AdsConsentRemoteRepository @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val privacyConsentAvailabilityApi: PrivacyConsentAvailabilityApi,
    private val openBrowseApi: OpenBrowseApi
) : AdsConsentRepository {

    override fun setAdsConsent(adsConsentKey: AdsConsentKey, value: Boolean) {
        when (adsConsentKey) {
            AdsConsentKey.GOOGLE_AD_SERVER -> localPreferencesApi.saveGoogleAdServerConsent(value)
            AdsConsentKey.TAILORED_ADS -> localPreferencesApi.saveTailoredAdsConsent(value)
        }
    }

    override fun getAdsConsent(adsConsentKey: AdsConsentKey): Boolean {
        return when (adsConsentKey) {
            AdsConsentKey.GOOGLE_AD_SERVER -> localPreferencesApi.getGoogleAdServerConsent()
            AdsConsentKey.TAILORED_ADS -> localPreferencesApi.getTailoredAdsConsent()
        }
    }

    /**
     * Requires the consent feature to be on, open browse not fully active, and the
     * personalised-ads opt-out not hidden; if any one check fails, the entry is hidden.
     */
    override fun shouldShowInSettings(): Boolean {
        return featureEnabled() && isNotOpenBrowse() &&
            !privacyConsentAvailabilityApi.hidePersonalisedAdsOptOutAvailability.isLogicEnabled()
    }

    /**
     * Uses the same feature and open-browse gates as settings, but checks the dialog availability
     * flag instead, and returns false once the shown preference is true.
     */
    override fun shouldShowAdsConsentDialog(): Boolean {
        val shouldShow = featureEnabled() && isNotOpenBrowse() &&
            privacyConsentAvailabilityApi.privacyConsentDialogAvailability.isLogicEnabled() &&
            !adsConsentDialogAlreadyShown()
        return shouldShow
    }

    /**
     * True when open browse is inactive, or is active but partial, frozen or paused; only a fully
     * active open-browse state blocks consent UI.
     */
    private fun isNotOpenBrowse(): Boolean = !openBrowseApi.isActive() || openBrowseApi.isOpenBrowseStatusPartialOrFrozenOrPaused()

    override fun setAdsConsentDialogShown(value: Boolean) {
        localPreferencesApi.saveAdsConsentDialogShown(value)
    }

    private fun featureEnabled(): Boolean {
        return privacyConsentAvailabilityApi.privacyConsentAvailability.isLogicEnabled()
    }

    private fun adsConsentDialogAlreadyShown(): Boolean {
        return localPreferencesApi.getAdsConsentDialogShown()
    }
}
