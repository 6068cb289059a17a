/*
 * Builds a ShowCategoryDeepLink from a show-path link with one path argument and passes it with
 * the raw URL. Query parameters are not kept.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.ShowCategoryDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class ShowCategoryDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path: String = DeepLinkType.SHOW.path
    /**
     * ShowPlaybackDeepLinkParser uses the same show path but expects two arguments.
     */
    override val pathArgsCount: Int = 1

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) = ShowCategoryDeepLink(pathArgs.first(), uri.rawUrl)
}
