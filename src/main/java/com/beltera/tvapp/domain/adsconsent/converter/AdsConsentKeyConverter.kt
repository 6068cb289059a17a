/*
 * Maps a domain consent key to the data-layer AdsConsentKey by matching enum constant names, and
 * returns null when no data constant has that name.
 */
package com.beltera.tvapp.domain.adsconsent.converter

import com.beltera.tvapp.data.adsconsent.repository.AdsConsentKey
import com.beltera.tvapp.domain.adsconsent.model.AdsConsentKeyModel
import javax.inject.Inject

class AdsConsentKeyConverter @Inject constructor() {
    fun convertAdsConsentKeyModelToKey(adsConsentKeyModel: AdsConsentKeyModel): AdsConsentKey? {
        return AdsConsentKey.values().find { it.name == adsConsentKeyModel.name }
    }
}
