/*
 * Reads one stored ads consent by converting the domain key to the data key and then querying the
 * repository with it.
 */
package com.beltera.tvapp.domain.adsconsent.usecase

import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRepository
import com.beltera.tvapp.domain.adsconsent.converter.AdsConsentKeyConverter
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentKeyModel
import javax.inject.Inject

class GetAdsConsentUseCase @Inject constructor(
    private val adsConsentRepository: AdsConsentRepository,
    private val adsConsentKeyConverter: AdsConsentKeyConverter,
) {
    operator fun invoke(adsConsentKeyModel: AdsConsentKeyModel): Boolean? {
        // Null means the key had no data-layer match and the repository was not consulted;
        // otherwise the repository's answer is returned as is.
        return adsConsentKeyConverter.convertAdsConsentKeyModelToKey(adsConsentKeyModel)?.let { key ->
            adsConsentRepository.getAdsConsent(key)
        }
    }
}
