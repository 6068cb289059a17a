/*
 * Models a row event as either a click or a focus change, and both carry the row index and an
 * acquisition flag.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.manager.subscription

/**
 * Because it is sealed, a when over it is exhaustive with just these two cases.
 */
sealed interface SubscriptionItemActionType {
    val clickedItemIndex: Int
    val isAcquisition: Boolean

    data class OnClickAction(
        override val clickedItemIndex: Int,
        override val isAcquisition: Boolean
    ) : SubscriptionItemActionType

    data class OnFocusChange(
        override val clickedItemIndex: Int,
        override val isAcquisition: Boolean
    ) : SubscriptionItemActionType
}
