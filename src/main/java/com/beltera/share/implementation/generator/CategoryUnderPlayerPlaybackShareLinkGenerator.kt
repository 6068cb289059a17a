/*
 * Builds the external web link for a category playback shared from under the player. The path is
 * the same as the category-page link: lowercased groupId, then categoryId and eventId. The share
 * page is the fixed "category_under_player" rather than a value from the item.
 */
package com.beltera.share.implementation.generator

import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.share.implementation.model.ShareableItem

import javax.inject.Inject

import kotlin.collections.listOf
import kotlin.collections.mapOf

internal class CategoryUnderPlayerPlaybackShareLinkGenerator @Inject constructor(
    private val deepLinkGeneratorApi: ShareDeepLinkGeneratorApi
) : ShareLinkGenerator<ShareableItem.CategoryUnderPlayerPagePlayback> {

    override fun generate(item: ShareableItem.CategoryUnderPlayerPagePlayback): String =
        deepLinkGeneratorApi.generateDeepLink(
            format = DeepLinkFormat.WEB,
            type = item.groupId.lowercase(),
            isExternal = true,
            additionalPathSegments = listOf(item.categoryId, item.eventId),
            parameters = mapOf(
                DeepLinkParameter.SHARE_PAGE to "category_under_player",
                DeepLinkParameter.SHARE_EVENT_ID to item.eventId,
            )
        ).toString()
}
