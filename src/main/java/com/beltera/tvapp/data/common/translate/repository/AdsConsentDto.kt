/*
 * Immutable bundle of display strings for a consent screen: a title and body for each consent
 * option, plus button and link texts.
 */
package com.beltera.tvapp.data.common.translate.repository

/**
 * Every field is non-null, so all strings must be given at construction.
 */
data class AdsConsentDto(
    val consentScreenTitle: String,
    val consentScreenBody: String,
    val moreOptionsTitle: String,
    val googleAdConsentTitle: String,
    val googleAdConsentBody: String,
    val tailoredAdsConsentTitle: String,
    val tailoredAdsConsentBody: String,
    val saveSettingsText: String,
    val acceptAllText: String,
    val privacyPolicyLinkTitle: String,
)
