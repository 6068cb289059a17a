/*
 * Wraps a LoginData callback in a named function class that forwards each call unchanged to the
 * wrapped action.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.usersession.api.model.LoginData

class SignUpPresenterInvokeActionAfterUpdatingTokenClosure(private val action: (LoginData) -> Unit) : (LoginData) -> Unit {
    override fun invoke(loginData: LoginData) = action(loginData)
}
