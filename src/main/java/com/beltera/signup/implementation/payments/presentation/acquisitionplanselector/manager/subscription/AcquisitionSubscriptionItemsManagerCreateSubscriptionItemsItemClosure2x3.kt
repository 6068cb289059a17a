/*
 * Holds onAction with a fixed index and acquisition flag, and each invocation reports an
 * OnClickAction built from those stored values.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

class AcquisitionSubscriptionItemsManagerCreateSubscriptionItemsItemClosure2x3(
    private val onAction: (SubscriptionItemActionType) -> Unit,
    private val index: Int,
    private val isAcquisitionOffer: Boolean
) : () -> Unit {
    override fun invoke() {
        onAction(SubscriptionItemActionType.OnClickAction(index, isAcquisitionOffer))
    }
}
