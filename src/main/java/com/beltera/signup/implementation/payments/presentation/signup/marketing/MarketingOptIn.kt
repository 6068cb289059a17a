/*
 * Holds the marketing opt-in checkbox state and message that the sign-up form shows.
 */
package com.beltera.signup.implementation.payments.presentation.signup.marketing

data class MarketingOptIn(
    val showCheckBox: Boolean,
    val isChecked: Boolean,
    val message: String,
    val showMessage: Boolean,
    val invertCheck: Boolean,
)
