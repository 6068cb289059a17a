/*
 * Fetches the ads-consent DTO from the translation repository and converts it into the domain
 * resources model for the consent screen, so callers never handle the data-layer type.
 */
package com.beltera.tvapp.domain.adsconsent.usecase

import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import com.beltera.tvapp.domain.adsconsent.converter.AdsConsentResourcesConverter
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentResources
import javax.inject.Inject

class GetAdsConsentResourcesUseCase @Inject constructor(
    private val translateRepository: TranslateRepository,
    private val adsConsentResourcesConverter: AdsConsentResourcesConverter,
) {
    operator fun invoke(): AdsConsentResources {
        return adsConsentResourcesConverter.convertAdsConsentDtoToResourcesModel(
            translateRepository.getAdsConsentDto()
        )
    }
}
