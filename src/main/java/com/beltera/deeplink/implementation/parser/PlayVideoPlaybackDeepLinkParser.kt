/*
 * Turns play-video links into a PlayVideoPlaybackDeepLink and reads the event id from the query
 * parameters, not the path. Both parse and createDeepLink pass into parsePlaybackDeepLink. That
 * method returns null when there is no event id. When the link is marked as coming from a
 * notification, it writes that event id into the shared analytics parameters before it builds the
 * link.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.analytics.api.AnalyticsParameter
import com.beltera.deeplink.implementation.model.PlayVideoPlaybackDeepLink
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class PlayVideoPlaybackDeepLinkParser @Inject constructor(private val analyticsApi: AnalyticsApi) :
    AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.PLAY_VIDEO.path

    // Matches any path that contains the play-video path, not only an exact match
    override fun parse(uri: DeepLinkUri) = uri.path.takeIf { it.contains(DeepLinkType.PLAY_VIDEO.path) }
        ?.let { parsePlaybackDeepLink(uri.queryParameters, uri.rawUrl) }

    /**
     * Skips the path check that parse performs, so here null comes only from a missing event id
     * parameter.
     */
    override fun createDeepLink(uri: DeepLinkUri) = parsePlaybackDeepLink(uri.queryParameters, uri.rawUrl)

    /**
     * Example: parameters with only an EVENT_ID entry of "42" give eventId "42" and
     * isExtraRailTile false, and nothing is written to analytics.
     */
    fun parsePlaybackDeepLink(queryParameters: Map<String, String>, rawUrl: String): PlayVideoPlaybackDeepLink? =
        queryParameters[DeepLinkParameter.EVENT_ID.value]?.let { eventId ->
            if (queryParameters[DeepLinkParameter.FROM_NOTIFICATION.value] != null) {
                // Any FROM_NOTIFICATION entry counts, even an empty one. Each such parse
                // overwrites the reminder event id stored before it.
                analyticsApi.parameters[AnalyticsParameter.NOTIFICATION_REMINDER_EVENT_ID] = eventId
            }

            // isExtraRailTile is true only when the EXTRA_RAIL_PROTOTYPE_ID entry is present and
            // not empty.
            PlayVideoPlaybackDeepLink(
                eventId = eventId,
                queryParameters = queryParameters,
                isExtraRailTile = !queryParameters[DeepLinkParameter.EXTRA_RAIL_PROTOTYPE_ID.value].isNullOrEmpty(),
                rawUrl = rawUrl
            )
        }
}
