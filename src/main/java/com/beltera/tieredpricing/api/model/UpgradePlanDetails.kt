/*
 * Bundles the user's subscription type and offers with an optional target offer, logo set and
 * tile, any of which may be null.
 */
package com.beltera.tieredpricing.api.model

import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.sport.logos.model.LogoSet
import com.beltera.tile.api.model.Tile

data class UpgradePlanDetails(
    val userSubscriptionType: UserSubscriptionType,
    val offersContainer: OffersContainer,
    val upgradeToOffer: Offer?,
    val logoSet: LogoSet?,
    val tile: Tile?,
)
