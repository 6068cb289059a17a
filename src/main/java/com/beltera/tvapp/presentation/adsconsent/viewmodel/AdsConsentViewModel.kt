/*
 * Holds the in-memory state of the google ad server and tailored ads consent toggles and writes
 * consents through the use cases. On creation it marks the consent dialog as shown, reads both
 * stored consents and loads the screen resources, all synchronously on the calling thread. The
 * toggle methods change only the flows; nothing is stored until acceptAllAdsConsents or
 * saveAdsConsents runs, and saveAdsConsents writes the items the caller passes rather than reading
 * these flows.
 */
package com.beltera.tvapp.presentation.adsconsent.viewmodel

import androidx.lifecycle.ViewModel

import com.beltera.tvapp.domain.adsconsent.model.AdsConsentKeyModel
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentResources
import com.beltera.tvapp.domain.adsconsent.usecase.GetAdsConsentResourcesUseCase
import com.beltera.tvapp.domain.adsconsent.usecase.GetAdsConsentUseCase
import com.beltera.tvapp.domain.adsconsent.usecase.SetAdsConsentDialogShownUseCase
import com.beltera.tvapp.domain.adsconsent.usecase.SetAdsConsentUseCase
import com.beltera.tvapp.presentation.adsconsent.AdsConsentItemModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AdsConsentViewModel @Inject constructor(
    getAdsConsentUseCase: GetAdsConsentUseCase,
    getAdsConsentResourcesUseCase: GetAdsConsentResourcesUseCase,
    setAdsConsentDialogShownUseCase: SetAdsConsentDialogShownUseCase,
    private val setAdsConsentUseCase: SetAdsConsentUseCase
) : ViewModel() {

    private val _googleAdsServerConsent: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val googleAdsServerConsent: StateFlow<Boolean> = _googleAdsServerConsent.asStateFlow()

    private val _tailoredAdsConsent: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val tailoredAdsConsent: StateFlow<Boolean> = _tailoredAdsConsent.asStateFlow()

    private val _adsConsentResources: MutableStateFlow<AdsConsentResources> = MutableStateFlow(
        AdsConsentResources()
    )
    val adsConsentResources: StateFlow<AdsConsentResources> = _adsConsentResources.asStateFlow()

    init {
        setAdsConsentDialogShownUseCase.invoke(true)
        // A missing stored value (null) counts as not consented.
        _googleAdsServerConsent.value = getAdsConsentUseCase.invoke(AdsConsentKeyModel.GOOGLE_AD_SERVER) ?: false
        _tailoredAdsConsent.value = getAdsConsentUseCase.invoke(AdsConsentKeyModel.TAILORED_ADS) ?: false
        _adsConsentResources.value = getAdsConsentResourcesUseCase.invoke()
    }

    fun changeGoogleAdsServerConsent() {
        // Switching the server consent off also forces tailored ads off, but switching it back on
        // leaves tailored ads off until they are toggled separately.
        _googleAdsServerConsent.value = !_googleAdsServerConsent.value
        // Tailored ads require the Google ad server consent
        if (!_googleAdsServerConsent.value) {
            _tailoredAdsConsent.value = false
        }
    }

    fun changeTailoredAdsConsent() {
        _tailoredAdsConsent.value = !_tailoredAdsConsent.value
    }

    fun acceptAllAdsConsents() {
        // Stores true for each AdsConsentKeyModel value but leaves the in-memory flows unchanged.
        AdsConsentKeyModel.values().forEach {
            setAdsConsentUseCase.invoke(it, true)
        }
    }

    fun saveAdsConsents(adsConsentItems: List<AdsConsentItemModel>) {
        adsConsentItems.forEach { setAdsConsentUseCase.invoke(it.consentKey, it.consentValue) }
    }

    /**
     * The google ad server item is always enabled; any other item is enabled only while the server
     * consent is on, e.g. TAILORED_ADS becomes disabled as soon as changeGoogleAdsServerConsent
     * switches that consent off.
     */
    fun getEnabledModeForAdsConsentItem(adsConsentKeyModel: AdsConsentKeyModel): Boolean {
        return if (adsConsentKeyModel == AdsConsentKeyModel.GOOGLE_AD_SERVER) {
            true
        } else {
            _googleAdsServerConsent.value
        }
    }
}
