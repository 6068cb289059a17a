/*
 * Builds the external web link for a category-page playback item through
 * ShareDeepLinkGeneratorApi. The lowercased groupId is the type segment, followed by categoryId
 * and eventId. The item's own share page and its event id go in as query parameters.
 */
package com.beltera.share.implementation.generator

import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.share.implementation.model.ShareableItem

import javax.inject.Inject

import kotlin.collections.listOf
import kotlin.collections.mapOf

internal class CategoryPlaybackShareLinkGenerator @Inject constructor(
    private val deepLinkGeneratorApi: ShareDeepLinkGeneratorApi
) : ShareLinkGenerator<ShareableItem.CategoryPagePlayback> {

    override fun generate(item: ShareableItem.CategoryPagePlayback): String =
        deepLinkGeneratorApi.generateDeepLink(
            format = DeepLinkFormat.WEB,
            type = item.groupId.lowercase(),
            isExternal = true,
            additionalPathSegments = listOf(item.categoryId, item.eventId),
            parameters = mapOf(
                DeepLinkParameter.SHARE_PAGE to item.sharePage,
                DeepLinkParameter.SHARE_EVENT_ID to item.eventId,
            )
        ).toString()
}
