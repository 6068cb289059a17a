/*
 * RxJava mapper that pairs each emitted LoginData with a subscription flag fixed when the object
 * is built.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

/**
 * The flag is captured once, and every mapped item reuses it.
 */
class GoogleBillingPaymentPresenterRenewTokenWithOptionalRegistrationSingleClosure2x1(private val hasGoogleSubscription: Boolean) : Function<LoginData, Pair<LoginData, Boolean>> {

    /**
     * For example, with true captured, loginData maps to (loginData, true).
     */
    override fun apply(loginData: LoginData) = Pair(loginData, hasGoogleSubscription)
}
