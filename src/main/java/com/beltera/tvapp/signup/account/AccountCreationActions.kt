/*
 * Groups the account form's callbacks: submit the collected SignUpData, judge from six nullable
 * field strings whether continuing is allowed, and pass an email onward.
 */
package com.beltera.tvapp.signup.account

import com.beltera.signup.implementation.payments.presentation.signup.presenter.SignUpData

/**
 * Holds only function references, so the caller supplies all behaviour.
 */
class AccountCreationActions(
    val onContinueButtonClicked: (SignUpData) -> Unit,
    val onCheckContinueButtonEnabledState: (
        signUpFirstNameState: String?,
        signUpLastNameState: String?,
        signUpEmailState: String?,
        signUpCountryState: String?,
        signUpPasswordState: String?,
        signUpConfirmationPasswordState: String?
    ) -> Boolean,
    val navigateToResetPasswordRequired: (emailAddress: String) -> Unit
)
