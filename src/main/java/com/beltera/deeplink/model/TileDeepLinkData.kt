package com.beltera.deeplink.model

import com.beltera.tile.api.model.Tile

/**
 * Data returned from deep link
 * @property tile proper Tile associated with deep link
 * @property queryParameters map of parameters, with ID, CATEGORY and ORIGIN being typically returned
 * @property rawUrl raw link URL
 */
data class TileDeepLinkData(
        val tile: Tile,
        val queryParameters: Map<String, String>,
        var rawUrl : String) {
}
