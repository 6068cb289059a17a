/*
 * Holds the localized texts of the ads consent screen; every field defaults to an empty string, so
 * an instance can be built without any text.
 */
package com.beltera.tvapp.domain.adsconsent.model

data class AdsConsentResources(
    val consentScreenTitle: String = "",
    val consentScreenBody: String = "",
    val moreOptionsTitle: String = "",
    val googleAdConsentTitle: String = "",
    val googleAdConsentBody: String = "",
    val tailoredAdsConsentTitle: String = "",
    val tailoredAdsConsentBody: String = "",
    val saveSettingsText: String = "",
    val acceptAllText: String = "",
    val privacyPolicyLinkTitle: String = "",
)
