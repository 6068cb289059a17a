/*
 * Screen identifiers whose enumValue strings are the constant names in lower case; for example,
 * PLAN_SELECTOR_VIEW maps to plan_selector_view. Every entry follows this pattern, so the text can
 * be predicted from the name when a new screen is added.
 */
package com.beltera.mobile.analytics

enum class ScreenName(val enumValue: String) {
    SIGNIN_DAZN_VIEW("signin_dazn_view"),
    DOCOMO_PIN_PAIR_VIEW("docomo_pin_pair_view"),
    PLAN_SELECTOR_VIEW("plan_selector_view"),
    TIER_SELECTOR_VIEW("tier_selector_view"),
    GOOGLE_PAYMENT_VIEW("google_payment_view"),
    UPGRADE_TIER_VIEW("upgrade_tier_view"),
    UPGRADE_TIER_SUMMARY_VIEW("upgrade_tier_summary_view"),
    TIER_PLAYBACK_ERROR_VIEW("tier_playback_error_view"),
    PIN_PROTECTION_SET_VIEW("pin_protection_set_view"),
    PIN_PROTECTION_ENTER_PIN_VIEW("pin_protection_enter_pin_view"),
    PIN_PROTECTION_PIN_STILL_NOT_SET_VIEW("pin_protection_pin_still_not_set_view"),
    FAVOURITES_LIST("favourites_list"),
    FOLLOWING_VIEW("following_view"),
    EVENT_ALERTS_VIEW("event_alerts_view")
}
