/*
 * Carries only the raw URL, typed DeepLinkType.SCHEDULE, and is compared by identity.
 */
package com.beltera.deeplink.implementation.model

import com.beltera.deeplink.model.DeepLinkType

class ScheduleDeepLink(
    override val rawUrl: String
) : DeepLink(
    type = DeepLinkType.SCHEDULE
)
