/*
 * Bundles the consent step's header, two marketing opt-ins, the betting opt-in and the
 * next/previous button labels.
 */
package com.beltera.tvapp.truedomain.account.model

data class SignUpConsentUiDataModel(
    val header: String,
    val marketingOptIn: MarketingOptInModel,
    val nflMarketingOptInLabel: MarketingOptInModel,
    val bettingOptIn: BettingOptInModel,
    val nextButtonLabel: String,
    val prevButtonLabel: String,
)
