/*
 * Builds the mapper's rail model from a domain rail, copying only its id and rail type.
 */
package com.beltera.tvapp.presentation.tiles.mapper

import com.beltera.tvapp.domain.rails.model.RailOfTiles

internal fun RailOfTile(domainRail: RailOfTiles) = TileMapper.RailOfTile(
    id = domainRail.id,
    type = domainRail.railType,
)
