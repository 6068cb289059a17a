/*
 * Defines the app's calls into the Airship SDK: locale override, screen name, named user, tags
 * keyed by the tag enums, and custom events; as a UAirship.OnReadyCallback it also receives the
 * SDK's ready signal.
 */
package com.beltera.airship.api

import com.beltera.airship.api.service.DeviceChannelTag
import com.beltera.airship.api.service.NamedUserTag
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import java.util.Locale

interface AirshipApi : UAirship.OnReadyCallback {
    fun setLocaleOverride(locale: Locale)

    fun setScreenName(screenName: String)
    fun setNamedUser(viewerId: String?)
    fun setNamedUserTags(tags: Map<NamedUserTag, String>)
    fun setPushManagerTags(tags: Map<DeviceChannelTag, String>)

    fun sendEvent(event: CustomEvent)
}
