/*
 * Pairs an offer's title, description and value text with its offerId.
 */
package com.beltera.tvapp.domain.payment.model

data class NflPlanSelectorOffer(
    val title: String,
    val description: String,
    val value: String,
    val offerId: String,
)
