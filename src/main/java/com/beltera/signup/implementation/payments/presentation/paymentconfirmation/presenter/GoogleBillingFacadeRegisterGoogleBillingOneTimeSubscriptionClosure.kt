/*
 * RxJava mapper that reduces a (LoginData, Boolean) pair to its Boolean flag alone.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

object GoogleBillingFacadeRegisterGoogleBillingOneTimeSubscriptionClosure : Function<Pair<LoginData, Boolean>, Boolean> {

    /**
     * For example, (loginData, true) maps to true, and the LoginData is dropped from the stream.
     */
    override fun apply(pair: Pair<LoginData, Boolean>): Boolean = pair.second
}
