/*
 * Turns a payment_result event into an AppsFlyer addon_purchase_success event, but only for a
 * successful Google addon in-app payment; otherwise build returns an empty list. The addon is
 * found by addon_id among the offers API's available addons, and its titles fill product_title and
 * ppv_event. The other fields come from params and from the token held by the base class, so both
 * must be set before build.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import com.beltera.analytics.implementation.appsflyer.AppsFlyerEvent
import com.beltera.analytics.implementation.appsflyer.getStringValue
import com.beltera.mobile.analytics.AddonPaymentResultFaEventAction
import com.beltera.mobile.analytics.AddonPaymentResultFaEventObject
import com.beltera.payments.api.AddonStringsApi
import com.beltera.payments.api.offers.OffersApi
import javax.inject.Inject
import javax.inject.Provider

internal class AddonPurchaseSuccessAppsFlyerCustomEventBuilder @Inject constructor(
    private val offersApiProvider: Provider<OffersApi>,
    private val addonStringsApi: Provider<AddonStringsApi>
) : AppsFlyerCustomEventBuilder() {

    override fun shouldHandle(eventName: String) =
        eventName == "payment_result"

    override fun build(): List<AppsFlyerEvent> {
        // addon_id is read raw and compared for equality with each addon id; a missing id or no
        // match leaves addon null.
        val addonId = params?.get("addon_id")
        val addon = offersApiProvider.get().getAvailableAddons().find { it.id == addonId }
        // The strings API is only asked for a found addon, so ppv_event stays null when nothing
        // matched.
        val ppvEvent = addon?.let { addonStringsApi.get().getAddonTitle(it) }

        val faEventAction = params?.getStringValue("fa_event_action")
        val faEventObject = params?.getStringValue("fa_event_object")

        // Both the object and the action must match; missing params make both null and yield no
        // event.
        return if (faEventObject == AddonPaymentResultFaEventObject.GOOGLE_ADDON_IAP.enumValue &&
            faEventAction == AddonPaymentResultFaEventAction.RESULT_SUCCESSFUL_PAYMENT.enumValue
        ) {
            listOf(
                AppsFlyerEvent(
                    eventName = "addon_purchase_success",
                    eventParameters = mutableMapOf<String, Any?>().apply {
                        this["af_content_id"] = params?.get("addon_sku_id")
                        this["af_order_id"] = addonId
                        this["currency"] = params?.get("currency")
                        this["af_revenue"] = params?.get("price")
                        this["product_title"] = addon?.title
                        this["ppv_event"] = ppvEvent
                        this["addon_type"] = params?.get("addon_type")
                        // Without a token, user_status and viewer_id are null.
                        this["user_status"] = token?.userstatus?.value
                        this["viewer_id"] = token?.viewerId
                    }
                )
            )
        } else {
            emptyList()
        }
    }
}
