/*
 * A price for display that pairs a formatted value with a savings label; either may be null.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

data class SubscriptionPrice(
    val value: CharSequence?,
    val savings: String?
)
