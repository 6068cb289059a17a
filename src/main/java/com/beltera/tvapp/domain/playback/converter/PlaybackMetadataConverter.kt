/*
 * Builds the playback metadata shown for a tile. It first converts the tile with the shared
 * TileConverter, then copies the title, subtitle, start date, tournament and description into
 * PlaybackMetadata. The add-on and tile-badge-time flags are read from the feature-availability
 * APIs on each call, so changes in availability are picked up. A null tile still yields metadata,
 * with empty text fields and the given info text.
 */
package com.beltera.tvapp.domain.playback.converter

import com.beltera.featureavailability.api.features.PayPerViewAvailabilityApi
import com.beltera.featureavailability.api.features.TileBadgeTimeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.domain.playback.model.PlaybackMetadata
import com.beltera.tvapp.domain.tile.converter.TileConverter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaybackMetadataConverter @Inject constructor(
    private val tileConverter: TileConverter,
    private val addonAvailability: PayPerViewAvailabilityApi,
    private val tileBadgeTimeAvailabilityApi: TileBadgeTimeAvailabilityApi
) {

    /**
     * Converts the metadata information from the [TileModelDto] to [PlaybackMetadata]
     */
    suspend fun convertTileToPlaybackMetaData(tileDto: TileModelDto?, info: String) =
        (tileDto?.let {
            // Called without a rail id. Each flag is true only when the matching availability is
            // Availability.Available.
            tileConverter.convertTile(
                railId = null,
                tileDto = it,
                isAddonsFeatureAvailable = addonAvailability.addonsAvailability is Availability.Available,
                isTileBadgeTimeAvailable = tileBadgeTimeAvailabilityApi.tileBadgeTimeAvailability is Availability.Available
            )
        }).let {
            // Example: when tileDto is null, eventTitle, subtitle, tournament and description are
            // empty strings and startDate is null. infoTabText always comes from the info
            // argument.
            PlaybackMetadata(
                eventTitle = it?.title.orEmpty(),
                subtitle = it?.formattedSubtitle.orEmpty(),
                startDate = it?.startDate,
                tournament = it?.tournamentName.orEmpty(),
                description = it?.description.orEmpty(),
                infoTabText = info
            )
        }
}
