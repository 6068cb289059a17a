/*
 * Asks the consent repository whether the ads consent dialog should be shown and returns its
 * answer unchanged.
 */
package com.beltera.tvapp.domain.adsconsent.usecase

import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRepository
import javax.inject.Inject

class GetAdsConsentDialogVisibilityUseCase @Inject constructor(
    private val adsConsentRepository: AdsConsentRepository
) {
    operator fun invoke(): Boolean = adsConsentRepository.shouldShowAdsConsentDialog()
}
