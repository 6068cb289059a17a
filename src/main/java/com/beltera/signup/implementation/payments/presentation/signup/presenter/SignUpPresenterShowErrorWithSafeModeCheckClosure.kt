/*
 * A no-argument callback that does nothing, for callers that require an action to run.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.extensions.doNothing

object SignUpPresenterShowErrorWithSafeModeCheckClosure : () -> Unit {
    override fun invoke() {
        doNothing()
    }
}
