/*
 * Turns a successful subscription tier change into one AppsFlyer purchase event named for its
 * direction (upgrade, crossgrade or downgrade). build looks up the new offer by offer_id among the
 * available offers and finds the previous offer through the tier entitlement in the token. It
 * resolves display titles for both offers, then maps the transition parameter to an event name.
 * The offers and tier-strings APIs are taken from their providers on each build call.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import com.beltera.analytics.implementation.appsflyer.AppsFlyerEvent
import com.beltera.analytics.implementation.appsflyer.getStringValue
import com.beltera.mobile.analytics.TierChangeKind
import com.beltera.mobile.analytics.TierChangeResult
import com.beltera.payments.api.offers.OffersApi
import com.beltera.session.api.token.model.ProductType
import com.beltera.tieredpricing.api.TierStringsApi
import javax.inject.Inject
import javax.inject.Provider

class SubscriptionChangeAppsFlyerCustomEventBuilder @Inject constructor(
    val offersApiProvider: Provider<OffersApi>,
    val tierStringsApiProvider: Provider<TierStringsApi>
) : AppsFlyerCustomEventBuilder() {

    override fun shouldHandle(eventName: String) = eventName == "tier_change"

    override fun build(): List<AppsFlyerEvent> {
        val availableOffers = offersApiProvider.get().getAvailableOffers()
        val offerId = params.getStringValue("offer_id")
        val offer = availableOffers.firstOrNull { it.id == offerId }
        // The title is resolved only when a matching offer exists; otherwise it stays null in the
        // attributes.
        val offerTitle = offer?.let { tierStringsApiProvider.get().getTierTitle(it) }
        // The tier entitlement still in the token identifies the offer being replaced
        val oldContentEntitlementId = token?.entitlements?.contentEntitlements?.firstOrNull { it.productType == ProductType.TIER }?.id
        // The previous offer must share the current tier entitlement's set id and the new offer's
        // payment plan; when no new offer was found, the plan is compared against null.
        val oldOffer = availableOffers.firstOrNull { it.entitlementSetId == oldContentEntitlementId && it.paymentPlan == offer?.paymentPlan }
        val oldOfferTitle = oldOffer?.let { tierStringsApiProvider.get().getTierTitle(it) }

        val purchaseStatus = params?.getStringValue("fa_event_action")
        val subscriptionTransition = params?.getStringValue("fa_event_object")

        // Any transition value other than the three known kinds gives null, which suppresses the
        // event below.
        val eventName = when {
            subscriptionTransition == TierChangeKind.UPGRADE.enumValue -> "purchase_upgrade"
            subscriptionTransition == TierChangeKind.CROSSGRADE.enumValue -> "purchase_crossgrade"
            subscriptionTransition == TierChangeKind.DOWNGRADE.enumValue -> "purchase_downgrade"
            else -> null
        }
        // Both conditions are needed: for example, a SUCCESS action with an UPGRADE object yields
        // a single "purchase_upgrade" event, while a failed result or an unknown transition yields
        // an empty list.
        return if (purchaseStatus == TierChangeResult.SUCCESS.enumValue && eventName != null)
            listOf(
                AppsFlyerEvent(eventName, mapOf(
                    "af_content_id" to params?.get("offer_sku_id"),
                    "af_order_id" to offerId,
                    "product_title" to offer?.title,
                    "product_title_previous" to oldOffer?.title,
                    "dazn_tier" to offerTitle,
                    "dazn_tier_previous" to oldOfferTitle,
                    "payment_plan" to params?.get("offer_plan"),
                    "payment_type" to params?.get("offer_type"),
                    "user_status" to token?.userstatus?.value,
                    "viewer_id" to token?.viewerId
                ))
            )
        else emptyList()
    }
}
