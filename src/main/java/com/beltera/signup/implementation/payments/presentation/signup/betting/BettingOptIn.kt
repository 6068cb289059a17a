package com.beltera.signup.implementation.payments.presentation.signup.betting

import com.beltera.tvapp.truedomain.account.model.BettingOptInModel

/**
 * Settings for the betting opt-in checkbox and its message on the sign-up form.
 */
typealias BettingOptIn = BettingOptInModel
