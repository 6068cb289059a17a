/*
 * Emits a DAZN_freemium event for a signup_result whose params describe a freemium DAZN signup,
 * and nothing otherwise. viewer_id and the DAZN product status come from the token.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import com.beltera.analytics.implementation.appsflyer.AppsFlyerEvent
import com.beltera.analytics.implementation.appsflyer.getStringValue
import javax.inject.Inject

internal class DaznFreemiumSignUpAppsFlyerCustomEventBuilder @Inject constructor() : AppsFlyerCustomEventBuilder() {

    override fun shouldHandle(eventName: String) =
        eventName == "signup_result"

    override fun build(): List<AppsFlyerEvent> =
        if (isFreemiumDazn()) {
            listOf(
                AppsFlyerEvent(
                    eventName = "DAZN_freemium",
                    eventParameters = mutableMapOf<String, Any?>().apply {
                        this["viewer_id"] = token?.viewerId
                        this["user_status"] = token?.productStatus?.dazn?.value
                    }
                )
            )
        } else {
            emptyList()
        }

    /**
     * All three checks must hold, and freemium must be the string "true". A missing or non-NFL
     * sub_type counts as DAZN, so a null sub_type passes the middle check.
     */
    private fun isFreemiumDazn() =
        params?.getStringValue("fa_event_object") == "signup" &&
            params?.getStringValue("sub_type").toSubscriptionType().isDazn() &&
            params?.getStringValue("freemium") == "true"
}
