/*
 * A Throwable handler whose invoke discards the error, so any stream given it ends silently.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.extensions.doNothing

object SignUpPresenterObserveSignUpMessagesClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        doNothing()
    }
}
