/*
 * Swallows any Throwable raised while observing plan-selector messages; nothing is logged or
 * rethrown.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import com.beltera.extensions.doNothing

object PlanSelectorPresenterObservePlanSelectorMessagesClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        doNothing()
    }
}
