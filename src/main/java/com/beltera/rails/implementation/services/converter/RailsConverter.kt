/*
 * Turns backend rail records into RailOfTiles models, handing each tile to the injected tile
 * converter and stamping a refresh deadline taken from the current time. convertRailIds drops
 * records lacking an id or tile list, converts the rest using their list index as position, then
 * drops rails left with no titled tiles.
 */
package com.beltera.rails.implementation.services.converter

import com.beltera.datetime.api.DateTimeApi
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.model.RailType
import com.beltera.tile.api.TileConverterApi
import com.beltera.viewextensions.millis

import javax.inject.Inject

class RailsConverter @Inject constructor(
        private val tileConverter: TileConverterApi,
        private val dateTimeApi: DateTimeApi
) {

    /**
     * Positions are assigned after the first filter, so they count only kept records: for records
     * A (no id), B and C, B gets 0 and C gets 1, and C keeps 1 even if B is later dropped for
     * having no titled tiles.
     */
    internal fun convertRailIds(rails: List<RailDetails>) =
            rails
                    .filter { it.id != null && it.tilePojos != null }
                    .mapIndexed { position, railDetails -> convertRailDetails(railDetails, position) }
                    .filter { it.tiles.isNotEmpty() }


    /**
     * refreshTime is in seconds, so refreshTime 30 sets refreshMillis to the current millis plus
     * 30000. A null tile list becomes an empty list.
     */
    fun convertRailDetails(railDetails: RailDetails, position: Int, refreshTime: Int = 0, freeToView: Boolean = false) =
            RailOfTiles(
                    id = railDetails.id.orEmpty(),
                    title = railDetails.title.orEmpty(),
                    position = position,
                    railType = getRailType(railDetails.railType),
                    startingPosition = railDetails.startPosition ?: 0,
                    tiles = convertRailDetail(railDetails)?: emptyList(),
                    continuousPlayEnabled = railDetails.continuousPlayEnabled ?: false,
                    navigation = railDetails.navigation?.let { tileConverter.convertTile(it) },
                    refreshMillis = dateTimeApi.getCurrentDateTime().millis + refreshTime * 1000L,
                    isFreeToView = freeToView
            )

    fun getRailType(railType: String?) = RailType.fromString(railType)

    fun convertRailDetail(railDetails: RailDetails) =
            railDetails.tilePojos
                    ?.filter { it.title != null }
                    ?.map { tileConverter.convertTile(it, railDetails.id) }

}
