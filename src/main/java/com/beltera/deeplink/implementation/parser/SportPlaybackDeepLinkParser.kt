/*
 * Builds a SportPlaybackDeepLink from a sport-path link with two path arguments. The first becomes
 * id and the second becomes eventId, and the query parameters and raw URL are kept.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.SportPlaybackDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class SportPlaybackDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path: String = DeepLinkType.SPORT.path
    /**
     * Two arguments on the sport path is what separates this parser from the one-argument
     * SportDeepLinkParser.
     */
    override val pathArgsCount: Int = 2

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) = SportPlaybackDeepLink(
        id = pathArgs.first(),
        eventId = pathArgs[1],
        queryParameters = uri.queryParameters,
        rawUrl = uri.rawUrl
    )
}
