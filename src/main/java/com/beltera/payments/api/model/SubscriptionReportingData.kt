/*
 * Records the token before and after a subscription action; Subscribe also carries the Offer,
 * while Restore carries only the two tokens.
 */
package com.beltera.payments.api.model

sealed class SubscriptionReportingData(
    val tokenBeforeAction: String,
    val tokenAfterAction: String
) {

    data class Subscribe(
        val token: String,
        val newToken: String,
        val offer: Offer
    ) : SubscriptionReportingData(token, newToken)

    data class Restore(
        val token: String,
        val newToken: String
    ) : SubscriptionReportingData(token, newToken)
}
