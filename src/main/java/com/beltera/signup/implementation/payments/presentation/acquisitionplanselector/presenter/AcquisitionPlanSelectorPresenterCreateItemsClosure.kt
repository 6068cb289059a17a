package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter

import com.beltera.ui.delegateadapter.ViewType
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to updateSubscription with arity 1; the name and descriptor strings must match
 * that method's JVM signature.
 */
class AcquisitionPlanSelectorPresenterCreateItemsClosure(receiver: Any?) : FunctionReferenceImpl(1, receiver, AcquisitionPlanSelectorPresenter::class.java, "updateSubscription", "updateSubscription(Ljava/util/List;)V", 0), Function1<List<ViewType>, Unit> {
    /**
     * The receiver is cast on each call, so a receiver that is not a presenter throws
     * ClassCastException here.
     */
    override fun invoke(p1: List<ViewType>) {
        (receiver as AcquisitionPlanSelectorPresenter).updateSubscription(p1)
    }
}
