/*
 * Adapts a one-argument Kotlin function to the presenter: each invocation forwards the list of
 * view types to updateSubscription.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter

import com.beltera.ui.delegateadapter.ViewType

class AcquisitionPlanSelectorPresenterCreateItemsClosure(private val receiver: Any?) : Function1<List<ViewType>, Unit> {
    /**
     * The receiver is cast on every call, so a null or non-presenter receiver fails only when
     * invoked, not at construction.
     */
    override fun invoke(subscriptions: List<ViewType>) {
        (receiver as AcquisitionPlanSelectorPresenter).updateSubscription(subscriptions)
    }
}
