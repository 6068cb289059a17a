/*
 * Holds one ad consent row: title and body text, current value, key, an enabled flag and a
 * callback that receives the new value.
 */
package com.beltera.tvapp.presentation.adsconsent

import com.beltera.tvapp.domain.adsconsent.model.AdsConsentKeyModel

data class AdsConsentItemModel(
    val titleText: String,
    val contentText: String,
    val consentValue: Boolean,
    val consentKey: AdsConsentKeyModel,
    val enabled: Boolean,
    val consentChange: (Boolean) -> Unit
)
