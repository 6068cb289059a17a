package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

/**
 * Badge label on a tier card; hidden when there is no badge text for the tier.
 */
data class BadgeExtras(
    val isVisible: Boolean,
    val text: String?
)
