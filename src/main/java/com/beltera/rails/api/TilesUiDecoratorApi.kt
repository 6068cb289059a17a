/*
 * Maps a tile corner radius kind to its size in dp.
 */
package com.beltera.rails.api

import com.beltera.rails.api.model.TilesCornerRadius

interface TilesUiDecoratorApi {

    fun getCornerRadiusInDp(cornerType: TilesCornerRadius): Int
}
