/*
 * Picks the billing rate text to show on a paywall of the given type. Each branch queries a
 * different product group. The result is null when that group has no offers.
 */
package com.beltera.tvapp.domain.payment.usecase

import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.ProductGroup
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import com.beltera.tvapp.truedomain.paywall.model.PaywallType
import javax.inject.Inject

class GetOpenBrowsePaywallOfferUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) {

    suspend operator fun invoke(type: PaywallType): String? {
        return when (type) {
            PaywallType.NFL -> {
                val offers = offersRepository
                    .getOffers(ProductGroup.NFL)

                // Prefers the first non-weekly offer; if all are weekly, it takes the first offer;
                // for an empty list it yields null.
                offers.firstOrNull {
                    it.paymentPlan != PaymentPlan.WEEKLY
                }?.billingRate ?: offers.firstOrNull()?.billingRate
            }

            PaywallType.DAZN -> {
                val offers = offersRepository.getOffers(ProductGroup.DAZN)

                // Ranks DAZN offers by price and returns the billing rate of the lowest; ties keep
                // the earlier offer.
                offers.minByOrNull {
                    it.price
                }?.billingRate
            }

            else -> {
                val offers = offersRepository.getOffers(ProductGroup.ALL)

                // Other types rank ALL-group offers by billingRate itself, not by price.
                offers.minByOrNull {
                    it.billingRate
                }?.billingRate
            }
        }
    }
}
