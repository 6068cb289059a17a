/*
 * Turns URIs whose path has an id after a "data" segment and ends with the standings path into
 * StandingsDeepLink, replacing the base parse with its own segment checks.
 */
package com.beltera.deeplink.implementation.parser

import com.beltera.deeplink.implementation.model.StandingsDeepLink
import com.beltera.deeplink.model.DeepLinkType
import javax.inject.Inject

class StandingsDeepLinkParser @Inject constructor() : AbstractPathArgDeepLinkParser() {

    companion object {
        private const val PATH_ARGS_COUNT = 1
    }

    override val path = DeepLinkType.STANDINGS.path

    override val pathArgsCount = PATH_ARGS_COUNT

    /**
     * Checks the three-segment form, then the four-segment form with one extra leading segment;
     * for ["data", "42", path] the sublist is ["42", path] and the id is "42". Any other shape
     * gives null.
     */
    override fun parse(uri: DeepLinkUri): StandingsDeepLink? {
        return when {
            uri.uriContainsJustDataAndStandingsPath() -> {
                createDeepLink(uri, uri.pathSegments.subList(1, uri.pathSegments.size))
            }
            uri.uriContainsDataAndStandingsPathWithLanguage() -> {
                createDeepLink(uri, uri.pathSegments.subList(2, uri.pathSegments.size))
            }
            else -> null
        }
    }

    fun DeepLinkUri.uriContainsJustDataAndStandingsPath() = pathSegments.size == 3
            && pathSegments.first() == "data"
            && pathSegments[2] == path

    fun DeepLinkUri.uriContainsDataAndStandingsPathWithLanguage() = pathSegments.size == 4
            && pathSegments[1] == "data"
            && pathSegments[3] == path

    /**
     * Only the first of pathArgs is used.
     */
    override fun createDeepLink(uri: DeepLinkUri, pathArgs: List<String>) =
        StandingsDeepLink(
            id = pathArgs.first(),
            queryParameters = uri.queryParameters,
            rawUrl = uri.rawUrl
        )
}
