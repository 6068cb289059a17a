/*
 * Builds a HomePlaybackDeepLink from a home-path link with one path argument, which is read as the
 * event id. The query parameters and raw URL are kept.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.HomePlaybackDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class HomePlaybackDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path: String = DeepLinkType.HOME.path
    /**
     * HomeDeepLinkParser shares this path, so the one expected argument is what sets playback
     * apart from the plain home link.
     */
    override val pathArgsCount: Int = 1

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) = HomePlaybackDeepLink(
        eventId = pathArgs.first(),
        queryParameters = uri.queryParameters,
        rawUrl = uri.rawUrl
    )
}
