/*
 * Reports a tile click, with all tile details bundled in one TileClickEventModel and the page
 * category passed alongside it.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_analytics.models.TileClickEventModel
import com.beltera.fe_native.generated.PageCategory

interface TileClickFeAnalyticsSenderApi {
    fun sendTileClickEvent(tileClickEventModel: TileClickEventModel,
                           pageCategory: PageCategory)
}
