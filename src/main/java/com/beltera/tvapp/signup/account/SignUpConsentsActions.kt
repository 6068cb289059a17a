/*
 * Groups the callbacks a sign-up consent screen calls to change steps and toggle each opt-in.
 */
package com.beltera.tvapp.signup.account

class SignUpConsentsActions(
    val onNextAction: () -> Unit,
    val onPreviousAction: () -> Unit,
    val onMarketingOptChange: () -> Unit,
    private val onTermsConditionsOptInChange: () -> Unit,
    val onNflMarketingOptInChange: () -> Unit,
    val onBettingOptInChange: () -> Unit,
)
