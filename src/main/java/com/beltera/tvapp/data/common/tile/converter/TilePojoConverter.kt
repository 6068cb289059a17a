/*
 * Converts a tile from the tile API model into the TV data-layer TileResponseModel, running the
 * work on an injected dispatcher. The public suspend entry point copies scalar fields unchanged
 * and hands nested objects to private helpers. Related tiles are converted recursively through
 * that same entry point, and linear schedule details go through two extension functions. The class
 * holds no mutable state beyond the dispatcher reference.
 */
package com.beltera.tvapp.data.common.tile.converter

import com.beltera.tile.api.model.Contestant
import com.beltera.tile.api.model.LinearScheduleDetailsPojo
import com.beltera.tile.api.model.LinearSchedulePojo
import com.beltera.tile.api.model.RailCompetition
import com.beltera.tile.api.model.SportPojo
import com.beltera.tile.api.model.TileImage
import com.beltera.tile.api.model.TilePojo
import com.beltera.tile.api.model.TileVideo
import com.beltera.tvapp.data.source.model.tile.ImageModel
import com.beltera.tvapp.data.source.model.tile.LinearSchedule
import com.beltera.tvapp.data.source.model.tile.ProductValue
import com.beltera.tvapp.data.source.model.tile.RailCompetitionModel
import com.beltera.tvapp.data.source.model.tile.SportModel
import com.beltera.tvapp.data.source.model.tile.TileImageModel
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.data.source.model.tile.TitleLocalizedModel
import com.beltera.tvapp.data.source.model.tile.TournamentCalendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

private const val DEFAULT_DISPATCHER = "Default"

@Singleton
class TilePojoConverter @Inject constructor(
    @Named(DEFAULT_DISPATCHER)
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * The whole mapping runs inside withContext on the default dispatcher; recursive calls for
     * related tiles re-enter withContext on the same dispatcher.
     */
    suspend fun convertMobilePojoToTvPojo(tile: TilePojo): TileResponseModel = withContext(defaultDispatcher) {
        // Arguments are positional, so their order must match TileResponseModel's constructor;
        // swapping two same-typed fields would still compile. Missing nested objects still produce
        // non-null wrapper models with null fields, except contestant, videos, related and
        // linearSchedule, which stay null.
        TileResponseModel(
            getRailCompetition(tile.competition),
            TournamentCalendar(tile.calendar?.title),
            getImageModel(tile.image),
            getImageModel(tile.promoImage),
            getImageModel(tile.backgroundImage),
            getImageModel(tile.logoImage),
            getImageModel(tile.portraitImage),
            getVideos(tile.videos),
            tile.startDate,
            tile.groupId,
            tile.id,
            tile.params,
            tile.expirationDate,
            tile.title,
            tile.description,
            tile.type,
            tile.assetId,
            tile.eventId,
            tile.label,
            getSportModel(tile.sport),
            tile.videoType,
            tile.isGeoRestricted,
            tile.isLinear,
            getContestant(tile.contestant),
            getProductValue(tile.productValue),
            getRelated(tile),
            tile.status,
            tile.isDownloadable,
            tile.isFreeToView,
            tile.verifyAge,
            tile.newLabel,
            tile.pinProtect,
            tile.ageRating,
            tile.articleNavigateTo,
            tile.articleNavParams,
            tile.entitlementIds,
            tile.linearSchedule?.toTv()
        )
    }

    /**
     * Unlike the other helpers, this one maps a missing competition, title or id to empty strings
     * rather than null; for example, a null competition gives RailCompetitionModel("", "").
     */
    private fun getRailCompetition(competition: RailCompetition?): RailCompetitionModel = RailCompetitionModel(
        competition?.title ?: "",
        competition?.id ?: ""
    )

    private fun getProductValue(productValue: com.beltera.tile.api.model.ProductValue?): ProductValue =
        ProductValue(productValue?.id, productValue?.key, productValue?.name, productValue?.weight)

    private fun getContestant(contestant: List<Contestant>?): List<com.beltera.tvapp.data.source.model.tile.Contestant>? =
        contestant?.map { com.beltera.tvapp.data.source.model.tile.Contestant(it.id, it.title) }

    private fun getSportModel(sport: SportPojo?): SportModel = SportModel(
        sport?.id,
        sport?.title,
        sport?.images?.map { ImageModel(it.imageMimeType, it.imageType, it.id) },
        sport?.localizedTitles?.map { TitleLocalizedModel(it.languageCode, it.title) }
    )

    private fun getVideos(videos: List<TileVideo>?): List<com.beltera.tvapp.data.source.model.tile.TileVideo>? =
        videos?.map { com.beltera.tvapp.data.source.model.tile.TileVideo(it.id, it.format) }

    private fun getImageModel(image: TileImage?): TileImageModel = TileImageModel(image?.mimeType, image?.imageType, image?.imageId)

    /**
     * Each related tile is converted together with its own related list, so recursion depth
     * follows the nesting in the response; a null list stays null and an empty list stays empty.
     */
    private suspend fun getRelated(tile: TilePojo): List<TileResponseModel>? = tile.related?.map { convertMobilePojoToTvPojo(it) }

    /**
     * Maps now and next independently, so either one may be null while the other is present.
     */
    private fun LinearSchedulePojo.toTv() = LinearSchedule(
        now?.toTv(),
        next?.toTv()
    )

    /**
     * The image goes through getImageModel, so a missing image still yields a TileImageModel whose
     * fields are all null.
     */
    private fun LinearScheduleDetailsPojo.toTv() = LinearSchedule.Program(
        title,
        description,
        start,
        end,
        getImageModel(image),
        episodeTitle
    )
}
