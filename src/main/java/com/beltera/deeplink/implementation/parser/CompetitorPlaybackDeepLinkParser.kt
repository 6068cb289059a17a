/*
 * Builds a CompetitorPlaybackDeepLink from a link on the competitor path that carries two path
 * arguments, and keeps the query parameters and raw URL with it.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.CompetitorPlaybackDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class CompetitorPlaybackDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path: String = DeepLinkType.COMPETITOR.path
    override val pathArgsCount: Int = 2

    /**
     * The first path argument becomes id and the second becomes eventId, so the order of arguments
     * in the URL matters.
     */
    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) = CompetitorPlaybackDeepLink(
        id = pathArgs.first(),
        eventId = pathArgs[1],
        queryParameters = uri.queryParameters,
        rawUrl = uri.rawUrl
    )
}
