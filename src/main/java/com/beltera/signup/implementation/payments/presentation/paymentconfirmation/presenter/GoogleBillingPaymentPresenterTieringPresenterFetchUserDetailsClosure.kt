/*
 * RxJava mapper that pairs a fixed OffersContainer with the fetched User, so offers and user
 * travel downstream together.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.core.Optional
import com.beltera.myaccount.api.model.User
import com.beltera.payments.api.model.OffersContainer
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

class GoogleBillingPaymentPresenterTieringPresenterFetchUserDetailsClosure(private val offersContainer: OffersContainer) : Function<User, Pair<OffersContainer, Optional<User>>> {

    /**
     * Optional.of wraps a User that the stream has already emitted, so this Optional is always
     * filled on this path.
     */
    override fun apply(t: User): Pair<OffersContainer, Optional<User>> = Pair(offersContainer, Optional.of(t))
}
