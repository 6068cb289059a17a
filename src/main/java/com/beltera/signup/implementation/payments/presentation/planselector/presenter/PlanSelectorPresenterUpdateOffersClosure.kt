/*
 * A success callback that hands the received OffersContainer, unchanged, to the presenter's
 * getMayBeAddonSelectedForPurchaseAndCreateItem. It keeps a reference to the presenter, so it must
 * not outlive it.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import com.beltera.payments.api.model.OffersContainer

internal class PlanSelectorPresenterUpdateOffersClosure(
    private val presenter: PlanSelectorPresenter,
) : (OffersContainer) -> Unit {
    override fun invoke(offersContainer: OffersContainer) {
        presenter.getMayBeAddonSelectedForPurchaseAndCreateItem(
            offersContainer
        )
    }
}
