/*
 * Builds playback metadata for an event by fetching its tile and the info-tab translation, then
 * handing both to the converter. A missing event still yields metadata, built from the translation
 * alone, while any other failure reaches the caller.
 */
package com.beltera.tvapp.domain.playback.usecase

import com.beltera.tvapp.data.common.tile.TileRepository
import com.beltera.tvapp.data.common.tile.errors.TileEventNotFoundException
import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import com.beltera.tvapp.domain.playback.converter.PlaybackMetadataConverter
import com.beltera.tvapp.domain.playback.model.PlaybackMetadata

import javax.inject.Inject

class GetPlaybackMetadataUseCase @Inject constructor(
    private val tileRemoteRepository: TileRepository,
    private val translateRepository: TranslateRepository,
    private val playbackMetadataConverter: PlaybackMetadataConverter
) {

    suspend operator fun invoke(eventId: String): PlaybackMetadata {
        // Fetched outside the try block, so a failure here propagates directly instead of reaching
        // the tile-not-found fallback.
        val infoTabTranslation = translateRepository.getInfoTabString()
        return try {
            val dtoTile = tileRemoteRepository.getTile(eventId)
            playbackMetadataConverter.convertTileToPlaybackMetaData(dtoTile, infoTabTranslation)
        } catch (exception: Exception) {
            // Any other exception, including coroutine cancellation, is rethrown unchanged.
            when (exception) {
                //fall back to metadata without a tile when the event isn't found
                is TileEventNotFoundException -> {
                    playbackMetadataConverter.convertTileToPlaybackMetaData(null, infoTabTranslation)
                }
                else -> throw exception
            }
        }
    }
}
