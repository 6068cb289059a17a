/*
 * A stateless singleton that extends Lambda with arity 1. Invoking it with any Throwable does
 * nothing and returns Unit, so it can be passed wherever such a callback is required.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter

import com.beltera.extensions.doNothing
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/* Error handler that ignores the failure. */
object TierSelectorPresenterObserverForSelectionChangesClosure2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        doNothing()
    }
}
