/*
 * Enum of freemium tag constants, each holding the exact string stored in its value property.
 */
package com.beltera.contentfulclient.models.utils

enum class FreemiumContentfulTag(val value: String) {
    WOMEN_FREEMIUM_PAYWALL("womenFreemiumPaywall"),
    DAZN_FREEMIUM_PAYWALL("freemiumPaywall"),
    DAZN_FREEMIUM_WELCOME("freemiumWelcome"),
    WOMENS_FREEMIUM_WELCOME("womensFreemiumWelcome");
}
