package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onBundleCheckedChange; the descriptor "(Z)V" stands for a boolean parameter
 * and a void return.
 */
class AcquisitionPlanSelectorPresenterHandleOffersContainerClosure(receiver: Any?) : FunctionReferenceImpl(1, receiver, AcquisitionPlanSelectorPresenter::class.java, "onBundleCheckedChange", "onBundleCheckedChange(Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (receiver as AcquisitionPlanSelectorPresenter).onBundleCheckedChange(p1)
    }
}
