/*
 * Holds display-ready texts, visibility flags, tier description items and logo state for an
 * upgrade-plan screen.
 */
package com.beltera.tieredpricing.api.model

import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.payments.api.model.Offer
import com.beltera.sport.logos.model.LogoIconsState
import com.beltera.ui.delegateadapter.ViewType

/**
 * upgradeToOffer is non-null, so a state needs a chosen offer; price and the continue-on-web text
 * and URL may be null, with their visibility kept in separate Boolean flags.
 */
data class UpgradePlanState(
    val title: String,
    val contentTierTitle: String,
    val price: String?,
    val isPriceVisible: Boolean,
    val tierDescription: List<ViewType>,
    val devicesDescription: String,
    val getPremiumCtaText: String,
    val notNowCtaText: String,
    val upgradeButtonVisible: Boolean,
    val continueOnWebVisible: Boolean,
    val continueOnWebUrlVisible: Boolean,
    val continueOnWebText: String?,
    val continueOnWebUrl: String?,
    val logoIconsState: LogoIconsState,
    val subscriptionType: UserSubscriptionType,
    val upgradeToOffer: Offer,
)
