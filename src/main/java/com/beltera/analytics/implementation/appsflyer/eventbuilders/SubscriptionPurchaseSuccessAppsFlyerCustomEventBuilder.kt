/*
 * Turns a successful Google payment into one or two AppsFlyer events. build finds the purchased
 * offer by product_id, collects purchase attributes from the event parameters, the offer and the
 * token, and picks a purchase event name from the offer's product group and the user's prior
 * status. getSecondEventOrNull then reuses those attributes, minus the revenue and prior-status
 * entries, for an optional new-subscriber or resubscriber event. That event is chosen from the
 * per-product status in the token.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import com.beltera.analytics.implementation.appsflyer.AppsFlyerEvent
import com.beltera.analytics.implementation.appsflyer.getStringValue
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.offers.OffersApi
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus.FROZEN
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus.PARTIAL
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus.PROSPECT
import javax.inject.Inject
import javax.inject.Provider

class SubscriptionPurchaseSuccessAppsFlyerCustomEventBuilder @Inject constructor(
    val offersApiProvider: Provider<OffersApi>,
    val tierStringsApiProvider: Provider<TierStringsApi>
) : AppsFlyerCustomEventBuilder() {

    /**
     * Only this exact event name is handled; the purchased offer is looked up again on every
     * build.
     */
    override fun shouldHandle(eventName: String) = eventName == "result_successful_google_payment"

    override fun build(): List<AppsFlyerEvent> {
        val skuId = params.getStringValue("product_id")
        val offer: Offer? = offersApiProvider.get().getAvailableOffers().firstOrNull { offer -> offer.id == skuId }
        val offerTitle = offer?.let { tierStringsApiProvider.get().getTierTitle(it) }
        val offerProductGroup: ProductGroup? = offer?.productGroup

        val attributes = mutableMapOf<String, Any?>()
        attributes["af_content_id"] = params?.get("sku_id")
        attributes["af_order_id"] = skuId
        attributes["currency"] = params?.get("currency")
        attributes["af_revenue"] = params?.get("price")
        attributes["product_title"] = offer?.title
        attributes["dazn_tier"] = offerTitle
        attributes["payment_plan"] = params?.get("payment_plan")
        attributes["payment_type"] = params?.get("payment_type")
        attributes["user_status_before_subscription"] = params?.get("user_status_before_subscription")
        // The unit is fixed to "months" because the length comes from the offer's freeTrialMonths.
        attributes["free_trial_unit"] = "months"
        attributes["free_trial_length"] = offer?.freeTrialMonths
        attributes["viewer_id"] = token?.viewerId

        // The add-on branch must come first, since every NFL offer would otherwise match
        // "NFL_purchase". A user who was ACTIVEPAID before buying an NFL offer gets
        // "NFL_addon_purchase_success".
        val firstEvent = when {
            offerProductGroup.isNfl() && params?.getStringValue("user_status_before_subscription") == AuthTokenUserStatus.ACTIVEPAID.value -> AppsFlyerEvent("NFL_addon_purchase_success", attributes)
            offerProductGroup.isNfl() -> AppsFlyerEvent("NFL_purchase", attributes)
            else -> AppsFlyerEvent("af_purchase", attributes)
        }

        // listOfNotNull drops a null second event, so the result holds either one or two events.
        return listOfNotNull(firstEvent, getSecondEventOrNull(attributes, offerProductGroup.isNfl()))
    }

    fun getSecondEventOrNull(attributesFromFirstEvent: Map<String, Any?>, isNFLSub: Boolean): AppsFlyerEvent? {
        val attributes = mutableMapOf<String, Any?>()
        // Copies every attribute except currency, af_revenue and user_status_before_subscription,
        // so the follow-up event carries no price data.
        attributesFromFirstEvent.forEach { (key, value) ->
            if (!listOf("currency",
                    "af_revenue",
                    "user_status_before_subscription").contains(key)) {
                attributes[key] = value
            }
        }
        val nflUserStatus = token?.productStatus?.nfl
        val daznUserStatus = token?.productStatus?.dazn

        // NFL purchases check the token's NFL status and other purchases check its dazn status.
        // For example, a non-NFL purchase with a PROSPECT dazn status gives "new_sub", and FROZEN
        // gives "reSub". Any other status, such as ACTIVEPAID, gives null and so no second event.
        return when {
            isNFLSub && nflUserStatus == FROZEN -> AppsFlyerEvent("NFL_resub", attributes)
            isNFLSub && listOf(PARTIAL, PROSPECT).contains(nflUserStatus) -> AppsFlyerEvent("NFL_newsub", attributes)
            !isNFLSub && listOf(PARTIAL, PROSPECT).contains(daznUserStatus) -> AppsFlyerEvent("new_sub", attributes)
            !isNFLSub && daznUserStatus == FROZEN -> AppsFlyerEvent("reSub", attributes)
            else -> null
        }
    }

}
