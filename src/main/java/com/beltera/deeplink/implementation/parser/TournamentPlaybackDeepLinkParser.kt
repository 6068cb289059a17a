/*
 * Builds a TournamentPlaybackDeepLink for the tournament path with two declared path arguments,
 * the id then the event id, and carries over the uri's query parameters and raw URL.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.TournamentPlaybackDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class TournamentPlaybackDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path = DeepLinkType.TOURNAMENT.path

    override val pathArgsCount = 2

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) =
        TournamentPlaybackDeepLink(
            id = pathArgs.first(),
            eventId = pathArgs[1],
            queryParameters = uri.queryParameters,
            rawUrl = uri.rawUrl
        )
}
