/*
 * Sealed set of argument-free Message subtypes, so a when over them can be checked as exhaustive.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter.model

import com.beltera.messages.Message

sealed class SignUpMessage : Message() {
    object CloseScreen : SignUpMessage()
    object OpenMyAccount : SignUpMessage()
    object OpenSplashScreen : SignUpMessage()
}
