/*
 * An RxJava mapping function that pairs one OffersContainer, fixed at construction, with each
 * emitted list of card data.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter

import com.beltera.payments.api.model.OffersContainer
import com.beltera.signup.api.contentful.PpvCardUiData
import io.reactivex.rxjava3.functions.Function

class AcquisitionPlanSelectorPresenterGetOffersClosure1x1(
    val offersContainer: OffersContainer
) : Function<List<PpvCardUiData>, Pair<OffersContainer, List<PpvCardUiData>>> {
    override fun apply(cardUiData: List<PpvCardUiData>): Pair<OffersContainer, List<PpvCardUiData>> {
        // Every pair holds the same container instance, and the list passes through unchanged.
        return Pair(offersContainer, cardUiData)
    }
}
