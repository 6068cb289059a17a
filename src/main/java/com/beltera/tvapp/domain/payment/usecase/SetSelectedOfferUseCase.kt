/*
 * Finds the offer chosen in the plan selector and passes it to the payment flow as the selected
 * offer. The offer id is looked up in the repository's offers for every product group, and the
 * matching offer object is wrapped in a SelectedOffer.
 */
package com.beltera.tvapp.domain.payment.usecase

import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorOffer
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import javax.inject.Inject

class SetSelectedOfferUseCase @Inject constructor(
    private val offersRepository: OffersRepository,
    private val paymentFlowApi: PaymentFlowApi
) {

    suspend operator fun invoke(selectedOffer: NflPlanSelectorOffer) {
        val offersDto = offersRepository.getOffers(ProductGroup.ALL)
        // Only the first offer with a matching id is used. If no offer matches, error throws an
        // IllegalStateException, so the payment flow is never updated with a missing offer.
        val offerDto = offersDto.firstOrNull { it.id == selectedOffer.offerId } ?: error("selected offer doesn't exist")
        paymentFlowApi.updateSelectedOffer(SelectedOffer(offerDto))
    }
}
