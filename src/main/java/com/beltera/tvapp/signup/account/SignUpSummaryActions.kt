/*
 * Groups the summary step's callbacks; every one returns Unit except
 * onCheckContinueButtonEnabledState, which returns a Boolean.
 */
package com.beltera.tvapp.signup.account

internal class SignUpSummaryActions(
    val onBackClick: () -> Unit,
    val onFirstNameClick: () -> Unit,
    val onLastNameClick: () -> Unit,
    val onEmailNameClick: () -> Unit,
    val onPasswordNameClick: () -> Unit,
    val onContinueClicked: () -> Unit,
    val onCheckContinueButtonEnabledState: () -> Boolean,
    val onTermsClicked: () -> Unit,
    val onPrivacyClicked: () -> Unit,
)
