/*
 * Builds a DaznEvent for one event id by loading its tile, deriving two sized image URLs from the
 * same image id, and passing both to EventTileConverter. A missing tile still produces an event.
 */
package com.beltera.tvapp.domain.event.usecase

import com.beltera.tvapp.data.common.tile.TileRepository
import com.beltera.tvapp.data.common.tile.errors.TileEventNotFoundException
import com.beltera.tvapp.domain.event.converter.EventTileConverter
import com.beltera.tvapp.domain.event.model.DaznEvent
import com.beltera.tvapp.domain.tile.usecase.GetTileImageUrlUseCase

import javax.inject.Inject

class GetComingUpUseCase @Inject constructor(
    private val tileRepository: TileRepository,
    private val eventTileConverter: EventTileConverter,
    private val getTileImageUrlUseCase: GetTileImageUrlUseCase
) {

    suspend operator fun invoke(
        eventId: String,
        imgWidth: Int,
        imgHeight: Int,
        backgroundImgWidth: Int,
        backgroundImgHeight: Int
    ): DaznEvent {
        return try {
            val tileDto = tileRepository.getTile(eventId)

            // A null image passes an empty id; the foreground and background URLs differ only in
            // the requested width and height.
            val imageUrl = getTileImageUrlUseCase.invoke(
                url = tileDto.tileResponseModel.image?.imageId ?: "",
                width = imgWidth,
                height = imgHeight
            )

            val backgroundImageUrl = getTileImageUrlUseCase.invoke(
                url = tileDto.tileResponseModel.image?.imageId ?: "",
                width = backgroundImgWidth,
                height = backgroundImgHeight
            )

            // This conversion is the try expression's value, so it is returned only when the tile
            // was found.
            eventTileConverter.convertTileToEvent(tileDto, imageUrl, backgroundImageUrl)
        } catch (tileEventEx: TileEventNotFoundException) {
            // A missing tile yields an event built without tile data
            eventTileConverter.convertTileToEvent(tileDto = null, imgUrl = "", backgroundImageUrl = "")
        } catch (ex: Exception) {
            // Any other exception, including one from URL building or conversion, reaches the
            // caller unchanged.
            throw ex
        }
    }
}
