/*
 * Parses competition links with exactly one argument after the path, such as [path, 123] or [en,
 * path, 123], into a CompetitionCategoryDeepLink. The argument becomes the id, and the query
 * parameters are kept.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.CompetitionCategoryDeepLink
import com.beltera.deeplink.model.DeepLinkType

import javax.inject.Inject

class CompetitionCategoryDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path: String = DeepLinkType.COMPETITION.path

    override val pathArgsCount: Int = 1

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>): CompetitionCategoryDeepLink {
        return CompetitionCategoryDeepLink(pathArgs.first(), uri.rawUrl, uri.queryParameters)
    }
}
