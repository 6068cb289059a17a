/*
 * Captures a row index and acquisition flag, and when invoked sends onAction an OnClickAction
 * carrying those two values, for example index 2.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

class AcquisitionSubscriptionItemsManagerCreateSubscriptionItemsItemClosure2x1(
    private val onAction: (SubscriptionItemActionType) -> Unit,
    private val index: Int,
    private val isAcquisitionOffer: Boolean
) : () -> Unit {
    override fun invoke() {
        onAction(SubscriptionItemActionType.OnClickAction(index, isAcquisitionOffer))
    }
}
