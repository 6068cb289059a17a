/*
 * Callback that passes each offers, user and addon triple to the presenter's offers-update
 * handling.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.core.Optional
import com.beltera.myaccount.api.model.User
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.OffersContainer
import kotlin.Triple

// Function reference to GoogleBillingPaymentPresenter.handleOffersUpdateResponse
class GoogleBillingPaymentPresenterUpdateOffersClosure2(private val presenter: GoogleBillingPaymentPresenter) : (Triple<OffersContainer, Optional<User>, Addon?>) -> Unit {

    /**
     * The triple is handed on whole; a null Addon reaches the handler unchanged.
     */
    override fun invoke(result: Triple<OffersContainer, Optional<User>, Addon?>) = presenter.handleOffersUpdateResponse(result)
}
