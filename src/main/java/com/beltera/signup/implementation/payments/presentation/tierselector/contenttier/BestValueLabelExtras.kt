package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

/**
 * Best value label on a tier card; hidden when there is no label text for the tier.
 */
data class BestValueLabelExtras(
    val isVisible: Boolean,
    val text: String?
)
