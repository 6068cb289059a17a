/*
 * RxJava mapper that adds a captured, possibly null Addon to an offers-and-user pair and emits the
 * result as a triple.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.core.Optional
import com.beltera.myaccount.api.model.User
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.OffersContainer
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair
import kotlin.Triple

/**
 * A null addon is passed through as the triple's third value.
 */
class GoogleBillingPaymentPresenterUpdateOffersClosure1x1(private val addon: Addon?) :
    Function<Pair<OffersContainer, Optional<User>>, Triple<OffersContainer, Optional<User>, Addon?>> {

    /**
     * For example, (offers, user) with addon A becomes (offers, user, A).
     */
    override fun apply(offersAndUser: Pair<OffersContainer, Optional<User>>): Triple<OffersContainer, Optional<User>, Addon?> =
        Triple(offersAndUser.first, offersAndUser.second, addon)
}
