package com.beltera.mobile.analytics

/**
 * Stages and choices of the consent dialog; each enumValue is the constant name in lower case.
 */
enum class TcfAdConsentAction(val enumValue: String) {
    TCF_CONSENT_SHOWN("tcf_consent_shown"),
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    OPENED_MANAGE_PREFERENCES("opened_manage_preferences"),
    DISMISSED("dismissed")
}
