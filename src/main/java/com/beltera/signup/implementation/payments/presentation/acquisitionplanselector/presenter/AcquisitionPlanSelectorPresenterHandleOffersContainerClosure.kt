package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter


/**
 * Bound reference to onBundleCheckedChange; the descriptor "(Z)V" stands for a boolean parameter
 * and a void return.
 */
class AcquisitionPlanSelectorPresenterHandleOffersContainerClosure(private val receiver: Any?) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (receiver as AcquisitionPlanSelectorPresenter).onBundleCheckedChange(p1)
    }
}
