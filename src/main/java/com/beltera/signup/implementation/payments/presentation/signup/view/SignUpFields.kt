/*
 * Bundles the text and settings for a sign-up form into one immutable value: plain strings for
 * headers, hints, button labels and legal copy, three opt-in entries of type MarketingOptionData,
 * and a SignUpDescriptionMode.
 */
package com.beltera.signup.implementation.payments.presentation.signup.view

/**
 * As a data class, instances compare equal when every property matches, and copy can replace one
 * label while keeping the rest. Every property is a non-null val with no default, so each must be
 * supplied at construction.
 */
data class SignUpFields(
    val stepHeader: String,
    val header: String,
    val description: String,
    val firstNameHint: String,
    val lastNameHint: String,
    val emailHint: String,
    val passwordHint: String,
    val reEnterPassword: String,
    val marketingOptIn: MarketingOptionData,
    val termsConditionsOptIn: MarketingOptionData,
    val nflMarketingOptIn: MarketingOptionData,
    val bettingOptIn: String,
    val startWatchingButtonLabel: String,
    val expandDescriptionLabel: String,
    val collapseDescriptionLabel: String,
    val descriptionMode: SignUpDescriptionMode,
    val signInButtonLabel: String,
    val disclaimer: String,
    val reEnterEmailHint: String,
    val legalCopy: String,
    val yourNameHeaderTv: String,
    val emailHeaderTv: String,
    val receiveEmailHeaderTv: String,
    val createAccountHeaderTv: String,
    val previousTv: String,
    val nextTv: String,
    val termsLabel: String,
    val privacyLabel: String,
    val termsTitle: String,
    val termsContent: String,
    val privacyTitle: String,
    val privacyContent: String,
)
