/*
 * Builds a TournamentCalendarCategoryDeepLink for the tournament-calendar path, declaring one path
 * argument taken as the id; it keeps the raw URL but no query parameters.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.TournamentCalendarCategoryDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class TournamentCalendarCategoryDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path = DeepLinkType.TOURNAMENT_CALENDAR.path

    override val pathArgsCount = 1

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) =
        TournamentCalendarCategoryDeepLink(id = pathArgs.first(), rawUrl = uri.rawUrl)
}
