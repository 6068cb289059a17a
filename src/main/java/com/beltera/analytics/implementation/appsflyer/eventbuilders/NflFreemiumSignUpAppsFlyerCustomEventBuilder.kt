/*
 * Emits an NFL_freemium_sub event for a signup_result whose params describe a freemium NFL signup,
 * and nothing otherwise. viewer_id and the NFL product status come from the token. It handles the
 * same event name as the DAZN freemium builder, but their sub_type checks exclude each other, so
 * at most one of the two emits for the same params.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import com.beltera.analytics.implementation.appsflyer.AppsFlyerEvent
import com.beltera.analytics.implementation.appsflyer.getStringValue
import javax.inject.Inject

internal class NflFreemiumSignUpAppsFlyerCustomEventBuilder @Inject constructor() : AppsFlyerCustomEventBuilder() {

    override fun shouldHandle(eventName: String) =
        eventName == "signup_result"

    override fun build(): List<AppsFlyerEvent> =
        if (isFreemiumNFL()) {
            listOf(
                AppsFlyerEvent(
                    eventName = "NFL_freemium_sub",
                    eventParameters = mutableMapOf<String, Any?>().apply {
                        this["viewer_id"] = token?.viewerId
                        this["user_status"] = token?.productStatus?.nfl?.value
                    }
                )
            )
        } else {
            emptyList()
        }

    /**
     * sub_type must be exactly NFL, and freemium must be the string "true".
     */
    private fun isFreemiumNFL() =
        params?.getStringValue("fa_event_object") == "signup" &&
            params?.getStringValue("sub_type").toSubscriptionType().isNfl() &&
            params?.getStringValue("freemium") == "true"
}
