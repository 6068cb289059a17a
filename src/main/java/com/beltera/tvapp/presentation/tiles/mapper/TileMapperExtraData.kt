/*
 * Optional competitor data supplying weight-class and country labels.
 */
package com.beltera.tvapp.presentation.tiles.mapper

import com.beltera.common.domain.CatalogueCompetitorBannerModel

data class TileMapperExtraData(
    val competitor: CatalogueCompetitorBannerModel?
)
