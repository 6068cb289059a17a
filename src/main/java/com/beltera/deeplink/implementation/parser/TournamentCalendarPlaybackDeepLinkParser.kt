/*
 * Builds a TournamentCalendarPlaybackDeepLink for the same tournament-calendar path as the
 * category parser but declares two path arguments, the first as the id and the second as the event
 * id, plus query parameters and raw URL.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.TournamentCalendarPlaybackDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class TournamentCalendarPlaybackDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path = DeepLinkType.TOURNAMENT_CALENDAR.path

    override val pathArgsCount = 2

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) =
        TournamentCalendarPlaybackDeepLink(
            id = pathArgs.first(),
            eventId = pathArgs[1],
            queryParameters = uri.queryParameters,
            rawUrl = uri.rawUrl
        )
}
