/*
 * Pairs the confirmation screen state with the data needed to act on it: the change type, the
 * target offer and the user's subscription type.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.payments.api.model.Offer
import com.beltera.tieredpricing.api.model.TierChangeType

data class TierChangeConfirmationStateContainer(
    val state: TierChangeConfirmationState,
    val tierChangeType: TierChangeType,
    val targetOffer: Offer,
    val userSubscription: UserSubscriptionType
)
