/*
 * Builds the external web link for a home playback item: the home type path followed by the item
 * id as the only extra segment. The item's share page and that same id go in as query parameters.
 */
package com.beltera.share.implementation.generator

import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import com.beltera.share.implementation.model.ShareableItem

import javax.inject.Inject

import kotlin.collections.listOf
import kotlin.collections.mapOf

internal class HomeShareLinkGenerator @Inject constructor(
    private val deepLinkGeneratorApi: ShareDeepLinkGeneratorApi
) : ShareLinkGenerator<ShareableItem.Home> {

    override fun generate(item: ShareableItem.Home): String =
        deepLinkGeneratorApi.generateDeepLink(
            format = DeepLinkFormat.WEB,
            type = DeepLinkType.HOME.path,
            isExternal = true,
            additionalPathSegments = listOf(item.id),
            parameters = mapOf(
                DeepLinkParameter.SHARE_PAGE to item.sharePage,
                DeepLinkParameter.SHARE_EVENT_ID to item.id,
            )
        ).toString()
}
