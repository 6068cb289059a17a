/*
 * Emits a sign_in event with the viewer id and the token's user status for a signin_result whose
 * fa_event_action is successful_signin. Any other action, or missing params, gives an empty list.
 */
package com.beltera.analytics.implementation.appsflyer.eventbuilders

import com.beltera.analytics.implementation.appsflyer.AppsFlyerEvent
import com.beltera.analytics.implementation.appsflyer.getStringValue
import javax.inject.Inject

internal class SignInAppsFlyerCustomEventBuilder @Inject constructor() : AppsFlyerCustomEventBuilder() {

    override fun shouldHandle(eventName: String) =
        eventName == "signin_result"

    override fun build(): List<AppsFlyerEvent> =
        if (params?.getStringValue("fa_event_action") == "successful_signin") {
            listOf(
                AppsFlyerEvent(
                    eventName = "sign_in",
                    eventParameters = mutableMapOf<String, Any?>().apply {
                        this["viewer_id"] = token?.viewerId
                        // This is the token's overall status, not a per-product status as in the
                        // freemium builders.
                        this["user_status"] = token?.userstatus?.value
                    }
                )
            )
        } else {
            emptyList()
        }
}
