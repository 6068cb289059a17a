/*
 * Reorders offers by payment plan without changing their order within each group.
 */
package com.beltera.signup.implementation

import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPlan

import javax.inject.Inject

class GetSortedOffers @Inject constructor() : GetSortedOffersUseCase {

    // Instalment offers come first, followed by all other offers.
    override fun execute(offers: List<Offer>): List<Offer> {
        // groupBy keeps encounter order within each group, so [U1, I1, U2, I2] becomes [I1, I2,
        // U1, U2].
        return offers.groupBy { it.paymentPlan == PaymentPlan.INSTALMENTS }
            .let {
                // orEmpty covers an absent group, so a list with no instalment offers comes back
                // in its original order.
                val instalments = it[true].orEmpty()
                val upfront = it[false].orEmpty()
                instalments + upfront
            }
    }
}
