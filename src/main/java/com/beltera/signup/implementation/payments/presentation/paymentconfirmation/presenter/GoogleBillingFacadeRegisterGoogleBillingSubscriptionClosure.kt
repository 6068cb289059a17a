/*
 * RxJava mapper that takes a (LoginData, Boolean) pair and emits only its Boolean.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

object GoogleBillingFacadeRegisterGoogleBillingSubscriptionClosure : Function<Pair<LoginData, Boolean>, Boolean> {

    /**
     * For example, (loginData, false) maps to false, and the login data is discarded.
     */
    override fun apply(pair: Pair<LoginData, Boolean>): Boolean = pair.second
}
