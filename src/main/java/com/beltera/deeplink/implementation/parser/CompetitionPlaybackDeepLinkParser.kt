/*
 * Parses competition links with two arguments after the same path the category parser uses, so
 * segment count alone tells them apart. The first argument becomes the id and the second the event
 * id; query parameters are kept.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.CompetitionPlaybackDeepLink
import com.beltera.deeplink.model.DeepLinkType

import javax.inject.Inject

class CompetitionPlaybackDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    override val path: String = DeepLinkType.COMPETITION.path

    override val pathArgsCount: Int = 2

    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>): CompetitionPlaybackDeepLink {
        return CompetitionPlaybackDeepLink(pathArgs.first(), pathArgs[1], uri.queryParameters, uri.rawUrl)
    }
}
