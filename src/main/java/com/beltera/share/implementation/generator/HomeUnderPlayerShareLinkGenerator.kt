/*
 * Builds the external web link for a home item shared from under the player. It has the same path
 * as the home link, the home type then the item id, but the share page is the fixed
 * "home_under_player".
 */
package com.beltera.share.implementation.generator

import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import com.beltera.share.implementation.model.ShareableItem

import javax.inject.Inject

import kotlin.collections.listOf
import kotlin.collections.mapOf

internal class HomeUnderPlayerShareLinkGenerator @Inject constructor(
    private val deepLinkGeneratorApi: ShareDeepLinkGeneratorApi
) : ShareLinkGenerator<ShareableItem.HomeUnderPlayer> {

    override fun generate(item: ShareableItem.HomeUnderPlayer): String =
        deepLinkGeneratorApi.generateDeepLink(
            format = DeepLinkFormat.WEB,
            type = DeepLinkType.HOME.path,
            isExternal = true,
            additionalPathSegments = listOf(item.id),
            parameters = mapOf(
                DeepLinkParameter.SHARE_PAGE to "home_under_player",
                DeepLinkParameter.SHARE_EVENT_ID to item.id,
            )
        ).toString()
}
