/*
 * A closed set of deferred Airship operations, each a data class holding the arguments one
 * AirshipApi call received, so Airship can queue them and dispatch them by type in an exhaustive
 * when.
 */
package com.beltera.airship.implementation

import com.beltera.airship.api.service.DeviceChannelTag
import com.beltera.airship.api.service.NamedUserTag
import com.urbanairship.analytics.CustomEvent
import java.util.Locale

internal sealed class AirshipActions {
    data class SetScreenName(val screeName: String) : AirshipActions()
    data class SendEvent(val event: CustomEvent) : AirshipActions()
    data class SetPushManagerTags(val tags: Map<DeviceChannelTag, String>) : AirshipActions()
    data class SetNamedUserTags(val tags: Map<NamedUserTag, String>) : AirshipActions()
    data class SetNamedUser(val viewerId: String?) : AirshipActions()
    data class LocaleOverride(val locale: Locale) : AirshipActions()
}
