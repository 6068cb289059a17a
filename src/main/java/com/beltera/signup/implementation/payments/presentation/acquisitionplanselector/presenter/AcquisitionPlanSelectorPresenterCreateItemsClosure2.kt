package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter

import com.beltera.ui.delegateadapter.ViewType

/**
 * Bound reference to updateAddons with arity 2; the descriptor lists both List parameters in
 * order.
 */
class AcquisitionPlanSelectorPresenterCreateItemsClosure2(private val receiver: Any?) : Function2<List<ViewType>, List<ViewType>, Unit> {
    /**
     * Arguments pass through in order, so p1 and p2 must not be swapped.
     */
    override fun invoke(p1: List<ViewType>, p2: List<ViewType>) {
        (receiver as AcquisitionPlanSelectorPresenter).updateAddons(p1, p2)
    }
}
