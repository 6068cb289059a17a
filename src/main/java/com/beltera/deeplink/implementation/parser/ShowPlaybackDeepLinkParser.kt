/*
 * Builds a ShowPlaybackDeepLink from a show-path link with two path arguments. The first becomes
 * id and the second becomes eventId, and the query parameters and raw URL are kept.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.ShowPlaybackDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class ShowPlaybackDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path: String = DeepLinkType.SHOW.path
    /**
     * ShowCategoryDeepLinkParser expects one argument on this same path.
     */
    override val pathArgsCount: Int = 2

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) = ShowPlaybackDeepLink(
        id = pathArgs.first(),
        eventId = pathArgs[1],
        queryParameters = uri.queryParameters,
        rawUrl = uri.rawUrl
    )
}
