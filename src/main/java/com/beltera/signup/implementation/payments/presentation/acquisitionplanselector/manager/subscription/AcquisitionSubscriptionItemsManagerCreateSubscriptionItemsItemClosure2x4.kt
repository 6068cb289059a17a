/*
 * Holds onAction with a fixed index and acquisition flag, and each invocation reports an
 * OnFocusChange built from those stored values.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

class AcquisitionSubscriptionItemsManagerCreateSubscriptionItemsItemClosure2x4(
    private val onAction: (SubscriptionItemActionType) -> Unit,
    private val index: Int,
    private val isAcquisitionOffer: Boolean
) : () -> Unit {
    override fun invoke() {
        onAction(SubscriptionItemActionType.OnFocusChange(index, isAcquisitionOffer))
    }
}
