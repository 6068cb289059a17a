package com.beltera.mobile.analytics

/**
 * Purchase origins whose enumValue strings mirror the constant names in lower case; for example,
 * TIER_UPGRADE becomes tier_upgrade.
 */
enum class SubscriptionPurchaseOrigin(val enumValue: String) {
    SIGNUP("signup"),
    PAYWALL_DAZN("paywall_dazn"),
    PAYWALL_NFL("paywall_nfl"),
    FREEMIUM("freemium"),
    PROMPT_NFL_SUPER_BOWL("prompt_nfl_super_bowl"),
    PROMPT_LIGA_SEGUNDA("prompt_liga_segunda"),
    TIER_UPGRADE("tier_upgrade")
}
