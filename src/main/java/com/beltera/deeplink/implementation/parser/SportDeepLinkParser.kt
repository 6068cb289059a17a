/*
 * Builds a SportDeepLink from a sport-path link with one path argument. The argument is kept with
 * the raw URL, but query parameters are dropped.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.SportDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class SportDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path: String = DeepLinkType.SPORT.path
    /**
     * SportPlaybackDeepLinkParser and SportsDeepLinkParser share this sport path.
     */
    override val pathArgsCount: Int = 1

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) = SportDeepLink(pathArgs.first(), uri.rawUrl)
}
