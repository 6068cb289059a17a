/*
 * Builds AppsFlyer events for a subscription_app event: one purchase event, plus at most one
 * new-subscriber or resubscriber event. The offer is found by offer_id among the offers API's
 * available offers. Its product group picks the NFL or DAZN event names, and its title, tier title
 * and free-trial months are added to fields copied from params and the token. Both events share
 * the same parameter map.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import com.beltera.analytics.implementation.appsflyer.AppsFlyerEvent
import com.beltera.analytics.implementation.appsflyer.getStringValue
import com.beltera.payments.api.offers.OffersApi
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import javax.inject.Inject
import javax.inject.Provider

internal class SubscriptionAppAppsFlyerCustomEventBuilder @Inject constructor(
    private val offersApiProvider: Provider<OffersApi>,
    private val tierStringsApiProvider: Provider<TierStringsApi>
) : AppsFlyerCustomEventBuilder() {

    override fun shouldHandle(eventName: String) =
        eventName == "subscription_app"

    override fun build(): List<AppsFlyerEvent> {
        val offerId = params.getStringValue("offer_id")
        // With no match, offer is null, so its fields are null and the purchase counts as DAZN.
        val offer = offersApiProvider.get().getAvailableOffers().find { it.id == offerId }
        val dazntier = offer?.let { tierStringsApiProvider.get().getTierTitle(it) }

        val eventParams: Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["af_content_id"] = params?.get("offer_sku_id")
            this["af_order_id"] = offerId
            this["product_title"] = offer?.title
            this["dazn_tier"] = dazntier
            this["payment_plan"] = params?.get("offer_plan")
            this["payment_type"] = params?.get("offer_type")
            this["user_status_before_subscription"] = params?.get("user_status_before_subscription")
            this["user_status_after_subscription"] = params?.get("user_status_after_subscription")
            this["event_origin"] = params?.get("event_origin")
            this["restore_type"] = params?.get("restore_type")
            // The unit is fixed, and free_trial_length is the offer's month count.
            this["free_trial_unit"] = "months"
            this["free_trial_length"] = offer?.freeTrialMonths
            this["viewer_id"] = token?.viewerId
        }

        // A null offer or product group gives false, because the nullable isNfl only matches NFL.
        val isNFLSub = offer?.productGroup.isNfl()

        // listOfNotNull drops a null second event, so the list holds one or two events.
        return listOfNotNull(
            AppsFlyerEvent(
                eventName = if (isNFLSub) "NFL_subscription_app" else "subscription_app",
                eventParameters = eventParams
            ),
            getSecondEventOrNull(eventParams, isNFLSub)
        )
    }

    // Extra new-subscriber or resubscriber event, chosen by the user's status for the purchased product.
    private fun getSecondEventOrNull(eventParams: Map<String, Any?>, isNFLSub: Boolean): AppsFlyerEvent? {
        // Only the status for the purchased product matters. For example, an NFL purchase with
        // DAZN status PARTIAL and NFL status null gets no second event.
        val nflUserStatus = token?.productStatus?.nfl
        val daznUserStatus = token?.productStatus?.dazn
        val inactiveStatuses = listOf(
            AuthTokenUserStatus.EXPIRED,
            AuthTokenUserStatus.EXPIREDMARKETING,
            AuthTokenUserStatus.FROZEN
        )
        // PARTIAL means a new subscriber, and EXPIRED, EXPIREDMARKETING or FROZEN mean a
        // resubscriber. Any other status, or null, adds nothing.
        return when {
            isNFLSub && nflUserStatus == AuthTokenUserStatus.PARTIAL ->
                AppsFlyerEvent("NFL_new_sub_app", eventParams)
            isNFLSub && nflUserStatus in inactiveStatuses ->
                AppsFlyerEvent("NFL_resub_app", eventParams)
            !isNFLSub && daznUserStatus == AuthTokenUserStatus.PARTIAL ->
                AppsFlyerEvent("new_sub_app", eventParams)
            !isNFLSub && daznUserStatus in inactiveStatuses ->
                AppsFlyerEvent("resub_app", eventParams)
            else -> null
        }
    }
}
