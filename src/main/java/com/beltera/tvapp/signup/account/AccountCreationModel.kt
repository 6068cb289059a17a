/*
 * Bundles the sign-up form's description, flags, callbacks, opt-in states and analytics for the
 * account creation screens.
 */
package com.beltera.tvapp.signup.account

class AccountCreationModel(
    val summaryDescription: String,
    val isFreeToView: Boolean,
    val isNfl: Boolean,
    val actions: AccountCreationActions,
    val states: AccountCreationStates,
    val analytics: AccountCreationAnalytics
)
