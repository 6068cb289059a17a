/*
 * The failure counterpart of the offers callback: it forwards the received error unchanged to the
 * presenter's handleUpdateOffersError.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import com.beltera.error.api.model.DAZNError

internal class PlanSelectorPresenterUpdateOffersClosure2(
    private val presenter: PlanSelectorPresenter,
) : (DAZNError) -> Unit {
    override fun invoke(error: DAZNError) {
        presenter.handleUpdateOffersError(
            error
        )
    }
}
