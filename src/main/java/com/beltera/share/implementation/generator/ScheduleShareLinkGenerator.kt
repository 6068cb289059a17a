/*
 * Builds the external web link for a schedule item. It reuses the home type path, so the link
 * differs from a home link only in the fixed "schedule" share page.
 */
package com.beltera.share.implementation.generator

import com.beltera.deeplink.model.DeepLinkFormat
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import com.beltera.share.implementation.model.ShareableItem

import javax.inject.Inject

import kotlin.collections.listOf
import kotlin.collections.mapOf

internal class ScheduleShareLinkGenerator @Inject constructor(
    private val deepLinkGeneratorApi: ShareDeepLinkGeneratorApi
) : ShareLinkGenerator<ShareableItem.Schedule> {

    override fun generate(item: ShareableItem.Schedule): String =
        deepLinkGeneratorApi.generateDeepLink(
            format = DeepLinkFormat.WEB,
            type = DeepLinkType.HOME.path,
            isExternal = true,
            additionalPathSegments = listOf(item.id),
            parameters = mapOf(
                DeepLinkParameter.SHARE_PAGE to "schedule",
                DeepLinkParameter.SHARE_EVENT_ID to item.id,
            )
        ).toString()
}
