/*
 * Records through the consent repository whether the ads consent dialog has been shown, passing
 * the flag straight through.
 */
package com.beltera.tvapp.domain.adsconsent.usecase

import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRepository
import javax.inject.Inject

class SetAdsConsentDialogShownUseCase @Inject constructor(
    private val adsConsentRepository: AdsConsentRepository,
) {
    operator fun invoke(value: Boolean) = adsConsentRepository.setAdsConsentDialogShown(value)
}
