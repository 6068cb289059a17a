/*
 * Turns a standings share item into an external web deep link string by passing fixed type and
 * page values, plus the item's group id, to the deep-link generator and converting its result to a
 * string.
 */
package com.beltera.share.implementation.generator

import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import com.beltera.share.implementation.model.ShareableItem
import javax.inject.Inject

internal class StandingsShareLinkGenerator @Inject constructor(
        private val deepLinkGeneratorApi: ShareDeepLinkGeneratorApi
) : ShareLinkGenerator<ShareableItem.Standings> {

    override fun generate(item: ShareableItem.Standings): String {
        // The group id is used twice: as the first extra path segment, ahead of the standings
        // segment, and as the competition id parameter.
        return deepLinkGeneratorApi.generateDeepLink(
                format = DeepLinkFormat.WEB,
                type = DeepLinkType.SPORTS_DATA.path,
                isExternal = true,
                additionalPathSegments = listOf(item.groupId, DeepLinkType.STANDINGS.path),
                parameters = mapOf(DeepLinkParameter.SHARE_PAGE to SHARED_PAGE, DeepLinkParameter.COMPETITION_ID to item.groupId)
        ).toString()
    }

    companion object {
        private const val SHARED_PAGE = "standings"
    }
}
