/*
 * Loads one tile, either by event id through the tile API or by navigation id through the
 * content-item API, and turns it into a display-ready TileModelDto. Both paths await the Rx source
 * and pass it through getTileData, which converts the mobile-shaped pojo into a TV response model.
 * The DTO is then built from that model: a title localized to the user's language, a subtitle
 * relative to the current time, image URLs at fixed sizes, an age flag and a formatted start date.
 */
package com.beltera.tvapp.data.common.tile

import com.beltera.contentitem.api.ContentItemApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.tile.api.TileApi
import com.beltera.tile.api.model.TilePojo
import com.beltera.tvapp.data.common.tile.converter.EventConverter
import com.beltera.tvapp.data.common.tile.converter.TilePojoConverter
import com.beltera.tvapp.data.source.dateformatter.toDateTime
import com.beltera.tvapp.data.source.image.ImagesDataSource
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.data.source.model.tile.TileStatus
import com.beltera.tvapp.data.source.model.tile.TileTypeResponse
import com.beltera.tvapp.data.source.model.utils.DateParser
import com.beltera.tvapp.data.source.time.DateTimeDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named

class TileRemoteRepository @Inject constructor(
    private val localeApi: LocaleApi,
    private val imagesDataSource: ImagesDataSource,
    private val eventConverter: EventConverter,
    private val dateTimeDataSource: DateTimeDataSource,
    private val tileApi: TileApi,
    private val contentItemApi: ContentItemApi,
    private val tilePojoConverter: TilePojoConverter,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher
) : TileRepository {

    override suspend fun getTile(eventId: String): TileModelDto =
        getTileData {
            tileApi.getTilePojo(eventId).await()
        }

    override suspend fun getNavigationTile(tileId: String): TileModelDto =
        getTileData {
            contentItemApi.getContentItemPojo(tileId).await()
        }

    /**
     * Runs the fetch and the conversion together on the injected IO dispatcher, so a failure in
     * either surfaces as an exception to the caller.
     */
    private suspend fun getTileData(fetchData: suspend () -> TilePojo): TileModelDto = withContext(coroutineDispatcher) {
        val mobileTile = fetchData()
        val tilesResponse: TileResponseModel = tilePojoConverter.convertMobilePojoToTvPojo(mobileTile)

        tilesResponse.let(::convertToTileDto)
    }

    private fun convertToTileDto(tileModel: TileResponseModel): TileModelDto {

        val tileSportName = localizedTileSportName(tileModel)
        val badgeUrl = tileModel.ageRating.getImageUrl()
        val subTitle = getFormattedSubtitle(tileModel)
        // Promo and portrait images fall back to the main image id when their own id is null. For
        // example, a null promoImage with image id "a" requests "a" at 1068x399.
        val imageUrl = tileModel.promoImage?.imageId.getImageUrl(tileModel.image?.imageId, 1068, 399)
        val imagePortrait = tileModel.portraitImage?.imageId.getImageUrl(tileModel.image?.imageId, 388, 582)
        // Logo, thumbnail and large images have no fallback id.
        val imageLogo = tileModel.logoImage?.imageId.getImageUrl(width = 280, height = 186)
        // The 320x184 thumbnail goes into competitionImgUrl, and the 524x294 image into
        // standardImgUrl.
        val thumbnailUrl = tileModel.image?.imageId.getImageUrl(width = 320, height = 184)
        val largeUrl = tileModel.image?.imageId.getImageUrl(width = 524, height = 294)
        // A missing verifyAge is treated as not age-restricted.
        val requiresVerifyAge = tileModel.verifyAge ?: false
        // The start date is parsed here and again in getFormattedSubtitle, once for each use.
        val formattedDate = eventConverter.formatDateTimeEventTile(DateParser.parseDate(tileModel.startDate))

        return TileModelDto(
            tileResponseModel = tileModel,
            localizedTitle = tileSportName,
            ageRatingImgUrl = badgeUrl,
            formattedSubtitle = subTitle,
            promoImgUrl = imageUrl,
            showImgUrl = imagePortrait,
            showLogoImgUrl = imageLogo,
            standardImgUrl = largeUrl,
            competitionImgUrl = thumbnailUrl,
            isAgeRestricted = requiresVerifyAge,
            formattedEventDate = formattedDate
        )
    }

    // Uses the receiver id, falling back to imageId, then to an empty id.
    private fun String?.getImageUrl(imageId: String? = null, width: Int = 0, height: Int = 0) =
        imagesDataSource.getImageUrl(this ?: imageId.orEmpty(), width = width, height = height)

    /**
     * Reads the user locale on every call and yields null when the sport, its titles or a title in
     * that language is absent.
     */
    private fun localizedTileSportName(tileModel: TileResponseModel): String? =
        tileModel.sport?.localizedTitles
            ?.firstOrNull { it.languageCode == localeApi.getUserLocale().language }
            ?.title

    /**
     * The tile counts as embargoed only when its status string maps to TileStatus.EMBARGOED.
     */
    private fun getFormattedSubtitle(tileModel: TileResponseModel): String =
        eventConverter.getComingUpSubtitle(
            now = dateTimeDataSource.getCurrentLocalDateTime().toDateTime(),
            dateTime = DateParser.parseDate(tileModel.startDate),
            tileType = TileTypeResponse.fromString(tileModel.type),
            isEmbargoed = TileStatus.fromString(tileModel.status) == TileStatus.EMBARGOED
        )
}
