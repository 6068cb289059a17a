/*
 * Stores one ads consent choice by converting the domain key to the data key and then writing the
 * value through the repository.
 */
package com.beltera.tvapp.domain.adsconsent.usecase

import com.beltera.tvapp.data.adsconsent.repository.AdsConsentRepository
import com.beltera.tvapp.domain.adsconsent.converter.AdsConsentKeyConverter
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentKeyModel
import javax.inject.Inject

class SetAdsConsentUseCase @Inject constructor(
    private val adsConsentRepository: AdsConsentRepository,
    private val adsConsentKeyConverter: AdsConsentKeyConverter,
) {
    operator fun invoke(adsConsentKeyModel: AdsConsentKeyModel, value: Boolean): Unit? {
        // A null result means the key had no data-layer match and nothing was written; Unit means
        // the write call was made.
        return adsConsentKeyConverter.convertAdsConsentKeyModelToKey(adsConsentKeyModel)?.let { key ->
            adsConsentRepository.setAdsConsent(key, value)
        }
    }
}
