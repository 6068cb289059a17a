/*
 * Builds a TournamentCategoryDeepLink for the tournament path, declaring one path argument used as
 * the id; besides it only the raw URL is kept, with no query parameters.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.TournamentCategoryDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class TournamentCategoryDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path = DeepLinkType.TOURNAMENT.path

    override val pathArgsCount = 1

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) =
        TournamentCategoryDeepLink(id = pathArgs.first(), rawUrl = uri.rawUrl)
}
