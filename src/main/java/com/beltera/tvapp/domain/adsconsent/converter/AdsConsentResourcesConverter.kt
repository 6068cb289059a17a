/*
 * Copies the translated ads-consent texts from the data-layer AdsConsentDto into the domain
 * AdsConsentResources model, field by field under identical names, so the consent screen does not
 * depend on the DTO type.
 */
package com.beltera.tvapp.domain.adsconsent.converter

import com.beltera.tvapp.data.common.translate.repository.AdsConsentDto
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentResources
import javax.inject.Inject

class AdsConsentResourcesConverter @Inject constructor() {
    fun convertAdsConsentDtoToResourcesModel(adsConsentDto: AdsConsentDto): AdsConsentResources {
        // Named arguments tie each text to its field; any model property not listed here keeps its
        // empty default.
        return AdsConsentResources(
            consentScreenTitle = adsConsentDto.consentScreenTitle,
            consentScreenBody = adsConsentDto.consentScreenBody,
            moreOptionsTitle = adsConsentDto.moreOptionsTitle,
            googleAdConsentTitle = adsConsentDto.googleAdConsentTitle,
            googleAdConsentBody = adsConsentDto.googleAdConsentBody,
            tailoredAdsConsentTitle = adsConsentDto.tailoredAdsConsentTitle,
            tailoredAdsConsentBody = adsConsentDto.tailoredAdsConsentBody,
            saveSettingsText = adsConsentDto.saveSettingsText,
            acceptAllText = adsConsentDto.acceptAllText,
            privacyPolicyLinkTitle = adsConsentDto.privacyPolicyLinkTitle,
        )
    }
}
