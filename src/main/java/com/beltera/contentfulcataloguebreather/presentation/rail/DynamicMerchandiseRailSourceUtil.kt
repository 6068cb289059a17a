/*
 * Decides whether a dynamic merchandise rail appears on a page and at which index.
 * setOrderForEveryPage fills a shared page-to-position map from "<page>:<position>" strings, and
 * setOrderId, reached through createDynamicRail, reads that map, so the map must be filled first.
 * shouldShowRail matches include and exclude ids against the page's content type and tile id.
 */
package com.beltera.contentfulcataloguebreather.presentation.rail

import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.CatalogueDynamicRails
import com.beltera.contentfulcataloguebreather.domain.model.dynamicrails.DynamicRailsPositionDetails
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.RailType

object DynamicMerchandiseRailSourceUtil {
    private const val RAIL_GAME_BREATHER = "RAIL_GAME_BREATHER"

    private const val HOME = "HOME"
    private const val COMPETITOR = "COMPETITOR"
    private const val FIXTURE = "FIXTURE"
    private const val SHOW = "SHOW"
    private const val COMPETITION = "COMPETITION"
    private const val ALL = "ALL"
    /**
     * Shared by every caller and never cleared, so a later entry for the same page overwrites an
     * earlier one.
     */
    private val map = mutableMapOf<String, Int>()

    // Each entry has the form "<page>:<position>"
    fun setOrderForEveryPage(orderIds: ArrayList<String>?) {
        if (orderIds != null) {
            for (order in orderIds) {
                val page = order.split(":")[0]
                // For "fixture:3" this stores 3 under "fixture"; an entry without a colon or with
                // a non-numeric position throws.
                val position = Integer.parseInt(order.split(":")[1])

                // ALL writes the five page constants exactly as written, while every other page is
                // keyed in lowercase.
                if (page == ALL) {
                    map[HOME] = position
                    map[COMPETITOR] = position
                    map[FIXTURE] = position
                    map[COMPETITION] = position
                    map[SHOW] = position
                } else {
                    map[page.lowercase()] = position
                }
            }
        }
    }

    /**
     * Nothing is shown without include ids, and any exclude match beats an include match; matching
     * ignores case, so include [FIXTURE] with exclude [FIXTURE:9] on tile FIXTURE:9 gives false.
     */
    fun shouldShowRail(extraRailParams: ExtraRailParams, positionDetails: DynamicRailsPositionDetails): Boolean {
        val contentType = getContentType(extraRailParams)
        positionDetails.includeIds?.let { includeIds ->
            val showForAll = includeIds.firstOrNull { it.equals(ALL, true) } != null

            val showForContentType = includeIds.firstOrNull { it.equals(contentType, true) } != null

            val showSpecific = includeIds.firstOrNull { it.equals(extraRailParams.tileId, true) } != null
            positionDetails.excludeIds?.let { excludeIds ->
                val hideForAll = excludeIds.firstOrNull { it.equals(ALL, true) } != null
                val hideForContentType = excludeIds.firstOrNull { it.equals(contentType, true) } != null
                val hideSpecific = excludeIds.firstOrNull { it.equals(extraRailParams.tileId, true) } != null
                if (hideForAll || hideForContentType || hideSpecific) {
                    return false
                }
            }
            return showForAll || showForContentType || showSpecific
        }
        return false
    }

    fun createDynamicRail(dynamicMerchandiseRail: CatalogueDynamicRails?, extraRailParams: ExtraRailParams): CatalogueDynamicRails {
        val orderIds = dynamicMerchandiseRail?.positionDetails?.orderIds
        // The id appends the order-id list's text, e.g. RAIL_GAME_BREATHER[home:2], or "null" when
        // there are no order ids.
        return CatalogueDynamicRails(
            id = RAIL_GAME_BREATHER + orderIds,
            title = "DYNAMIC_RAILS",
            railType = RailType.UNKNOWN,
            position = setOrderId(extraRailParams),
            positionDetails = dynamicMerchandiseRail?.positionDetails,
            itemDetails = dynamicMerchandiseRail?.itemDetails ?: emptyList()
        )
    }

    // Configured positions are 1-based; the returned order id is 0-based
    fun setOrderId(extraRailParams: ExtraRailParams): Int {
        var position = 0
        when (val contentType = getContentType(extraRailParams)) {
            null -> Unit
            HOME, COMPETITOR, FIXTURE, SHOW, COMPETITION -> {
                map[contentType?.lowercase()]?.let {
                    position = it
                }
            }
            else -> {
                // Other content types look up the tile id's last segment, so "promo:Show" uses the
                // "show" entry.
                map[extraRailParams.tileId?.split(":")?.lastOrNull()?.lowercase()]?.let {
                    position = it
                }
            }
        }
        // A stored 3 yields index 2, while both a stored 1 and a page with no entry yield 0.
        return if (position != 0) position - 1 else position
    }

    fun getContentType(extraRailParams: ExtraRailParams): String? {
        return if (extraRailParams.tileId != null) {
            // The content type is the tile id's text before its first colon.
            extraRailParams.tileId?.split(":")?.firstOrNull()
        } else {
            when {
                // Without a tile id, the category flag wins over the fixture flag.
                extraRailParams.isCategoryPage -> COMPETITOR
                extraRailParams.isFixturePage -> FIXTURE
                !extraRailParams.isCategoryPage && !extraRailParams.isFixturePage -> HOME
                else -> ""
            }
        }
    }
}
