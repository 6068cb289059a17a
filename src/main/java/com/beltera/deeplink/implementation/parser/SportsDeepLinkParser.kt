/*
 * Maps a sport-path link to a SportsDeepLink that holds only the raw URL. It shares that path with
 * the sport parsers that take path arguments.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.SportsDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class SportsDeepLinkParser @Inject constructor() : AbstractDefaultDeepLinkParser() {

    override val path: String = DeepLinkType.SPORT.path

    override fun createDeepLink(uri: DeepLinkUri) = SportsDeepLink(uri.rawUrl)
}
