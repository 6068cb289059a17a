/*
 * Forwards each Boolean checked-state change to the presenter's onBundleCheckedChange.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter


class AcquisitionPlanSelectorPresenterHandleOffersContainerClosure(private val receiver: Any?) : Function1<Boolean, Unit> {
    /**
     * The cast runs on every call, so a receiver of another type fails here.
     */
    override fun invoke(isChecked: Boolean) {
        (receiver as AcquisitionPlanSelectorPresenter).onBundleCheckedChange(isChecked)
    }
}
