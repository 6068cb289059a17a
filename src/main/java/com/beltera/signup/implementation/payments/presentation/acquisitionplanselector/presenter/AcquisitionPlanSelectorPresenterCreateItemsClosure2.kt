package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter

import com.beltera.ui.delegateadapter.ViewType

/**
 * Bound reference to updateAddons with arity 2; the descriptor lists both List parameters in
 * order.
 */
class AcquisitionPlanSelectorPresenterCreateItemsClosure2(private val receiver: Any?) : Function2<List<ViewType>, List<ViewType>, Unit> {
    /**
     * Arguments pass through in order, so goldAddons and addons must not be swapped.
     */
    override fun invoke(goldAddons: List<ViewType>, addons: List<ViewType>) {
        (receiver as AcquisitionPlanSelectorPresenter).updateAddons(goldAddons, addons)
    }
}
