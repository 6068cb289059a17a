/*
 * Maps each settings entry to the fixed string reported as its analytics item name.
 */
package com.beltera.tvapp.domain.settings.model

enum class SettingsAnalyticsItems(val itemName: String){
    APP_REPORT("app_report"),
    ABOUT_DAZN("about_dazn"),
    SIGN_UP("sign_up"),
    SIGN_IN("sign_in"),
    SIGN_OUT("sign_out"),
    /**
     * Reported as privacy_consent, not ads_consent.
     */
    ADS_CONSENT("privacy_consent"),
    PIN_PROTECTION("pin_protection_click"),
    LOCATION("location")
}
