/*
 * Parses competitor links with exactly one argument segment after the path, optionally behind a
 * language segment, into a CompetitorCategoryDeepLink. It holds that argument as id along with the
 * raw URL; query parameters are dropped.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.CompetitorCategoryDeepLink
import com.beltera.deeplink.model.DeepLinkType

import javax.inject.Inject

class CompetitorCategoryDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path: String = DeepLinkType.COMPETITOR.path

    override val pathArgsCount: Int = 1

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>): CompetitorCategoryDeepLink {
        return CompetitorCategoryDeepLink(pathArgs.first(), uri.rawUrl)
    }
}
