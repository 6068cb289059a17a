/*
 * Groups rail responses, preloaded rail ids, tile models and a refresh interval into one value
 * passed together.
 */
package com.beltera.tvapp.data.common.rails.repository

import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.rails.RailResponse

/**
 * As a data class, equals and copy cover all four properties.
 */
data class RailsDto(
    val railsList: List<RailResponse>,
    val preloadedRailsIds: List<PreloadedRailId>,
    val tileModelDtoList: List<TileModelDto>,
    val refreshInterval: Int
)
