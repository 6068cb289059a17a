/*
 * Builds a RailResponse from RailDetails by copying the scalar rail fields and converting each
 * tile and the optional navigation tile through TilePojoConverter. Tile conversions run
 * concurrently inside a coroutineScope, so the function returns only after all of them finish.
 */
package com.beltera.tvapp.data.common.rails.converter

import com.beltera.rails.api.model.RailDetails
import com.beltera.tvapp.data.common.tile.converter.TilePojoConverter
import com.beltera.tvapp.data.source.model.rails.RailResponse
import com.beltera.tvapp.data.source.model.tile.TileResponseModel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@Singleton
class RailDetailsConverter @Inject constructor(
        private val tilePojoConverter: TilePojoConverter
) {

    suspend fun convertRailDetailsToRailResponse(railDetails: RailDetails): RailResponse {
        return coroutineScope {

            // Tiles are converted concurrently
            val tilePojos: List<TileResponseModel>? = railDetails.tilePojos?.map {
                // awaitAll keeps input order. A null list stays null, and an empty list gives an
                // empty list. If one conversion throws, the scope cancels the others and the
                // exception propagates.
                async { tilePojoConverter.convertMobilePojoToTvPojo(it) }
            }?.awaitAll()

            // Navigation is converted only after the tiles finish, not alongside them.
            val navigation: TileResponseModel? = railDetails.navigation?.let {
                tilePojoConverter.convertMobilePojoToTvPojo(it)
            }

            RailResponse(
                    id = railDetails.id,
                    title = railDetails.title,
                    startPosition = railDetails.startPosition,
                    tiles = tilePojos,
                    continuousPlayEnabled = railDetails.continuousPlayEnabled,
                    railType = railDetails.railType,
                    navigation = navigation
            )
        }
    }
}
