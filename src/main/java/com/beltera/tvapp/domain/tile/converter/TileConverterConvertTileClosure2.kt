/*
 * Builds a domain Tile from one TileModelDto as a suspend function object that is invoked with a
 * caller-supplied coroutine scope. It first starts the related-tiles conversion as an async child
 * of that scope. It then evaluates the Tile constructor arguments in order, reading most values
 * straight from the DTO's response model and delegating type, addon, lock, logo, schedule and
 * event-date work to the shared TileConverter. The related list is awaited partway through those
 * arguments, so the Tile is returned only after that child finishes. The rail type, rail id and
 * feature flags are fixed at construction and apply to every call.
 */
package com.beltera.tvapp.domain.tile.converter

import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.utils.DateParser
import com.beltera.tvapp.domain.rails.model.Competition
import com.beltera.tvapp.domain.rails.model.ProductValue
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.rails.model.Sport
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Converts TileModelDto to domain model tile with flag determining whether tile belongs to
 * main 'all shows' rail or not.
 *
 * @return domain model tile
 */
class TileConverterConvertTileClosure2(
    private val tileDto: TileModelDto,
    private val converter: TileConverter,
    private val railType: RailType,
    private val isAllShowsRail: Boolean,
    private val railId: String?,
    private val isAddonsFeatureAvailable: Boolean,
    private val isTileBadgeTimeAvailable: Boolean
) : suspend (CoroutineScope) -> Tile {

    /**
     * The related-tiles job is a child of the given scope, so that scope must still be active
     * here. If that job throws, await rethrows the exception and no Tile is returned.
     */
    override suspend fun invoke(scope: CoroutineScope): Tile {
        // This starts before any field mapping, so the related conversion can run while the
        // arguments listed before related are computed. It is joined when the related argument is
        // evaluated.
        val relatedModelsDeferred: Deferred<List<Tile>> =
            scope.async(block = TileConverterConvertTileAbcClosure2x1(converter, tileDto))
        // Missing strings become empty strings and missing flags become false. In the all-shows
        // rail, the group id passed to convertTileType is replaced with "show", so a tile with
        // groupId "sports" in that rail is typed as a show. isToday is false whenever parseDate
        // yields null, because null never equals the current date. tileImageId uses image first,
        // then backgroundImage, then an empty string.
        return Tile(
            tournamentName = tileDto.tileResponseModel.calendar?.title ?: "",
            title = tileDto.tileResponseModel.title ?: "",
            description = tileDto.tileResponseModel.description ?: "",
            backgroundImgId = tileDto.tileResponseModel.backgroundImage?.let { tileDto.tileResponseModel.backgroundImage?.imageId } ?: "",
            tileImgUrl = tileDto.standardImgUrl ?: "",
            competitionImgUrl = tileDto.competitionImgUrl ?: "",
            promoImgId = tileDto.promoImgUrl ?: "",
            logoImgId = tileDto.showLogoImgUrl ?: "",
            portraitImgId = tileDto.showImgUrl ?: "",
            eventId = tileDto.tileResponseModel.eventId ?: "",
            groupId = tileDto.tileResponseModel.groupId ?: "",
            params = tileDto.tileResponseModel.params ?: "",
            tileType = converter.convertTileType(tileDto.tileResponseModel.type, railType, if (isAllShowsRail) "show" else tileDto.tileResponseModel.groupId, tileDto.tileResponseModel.isLinear),
            startDate = DateParser.parseDate(tileDto.tileResponseModel.startDate),
            expirationDate = DateParser.parseDate(tileDto.tileResponseModel.expirationDate),
            hasVideo = !tileDto.tileResponseModel.videos.isNullOrEmpty(),
            videoId = tileDto.tileResponseModel.assetId ?: "",
            sportName = tileDto.localizedTitle ?: "",
            label = tileDto.tileResponseModel.label ?: "",
            productValue = ProductValue.fromData(tileDto.tileResponseModel.productValue),
            related = relatedModelsDeferred.await().also {
                println("=-=-=-=-=-=-=-= relatedModel:" + it.firstOrNull()?.id)
            },
            geoRestricted = tileDto.tileResponseModel.isGeoRestricted ?: false,
            isLinear = tileDto.tileResponseModel.isLinear ?: false,
            railId = railId,
            status = TileStatus.fromString(tileDto.tileResponseModel.status),
            id = tileDto.tileResponseModel.id ?: "",
            downloadable = tileDto.tileResponseModel.isDownloadable ?: false,
            competition = with(tileDto.tileResponseModel.competition) {
                // A Competition is always created, with an empty id and title when the DTO has no
                // competition. The sport below follows the same rule.
                Competition(
                    this?.id ?: "",
                    this?.title ?: ""
                )
            },
            sport = with(tileDto.tileResponseModel.sport) { Sport(this?.id ?: "", this?.title ?: "") },
            isAgeRestricted = tileDto.tileResponseModel.verifyAge ?: false,
            isFreeToView = with(converter) { tileDto.tileResponseModel.isFreeToView() },
            isNew = with(converter) { tileDto.tileResponseModel.isNewInCatalogue() },
            isPinProtected = tileDto.tileResponseModel.pinProtect ?: false,
            ageRatingImgUrl = tileDto.ageRatingImgUrl ?: "",
            articleNavigateTo = tileDto.tileResponseModel.articleNavigateTo,
            articleNavParams = tileDto.tileResponseModel.articleNavParams,
            entitlementIds = tileDto.tileResponseModel.entitlementIds ?: listOf(),
            formattedSubtitle = tileDto.formattedSubtitle,
            addonData = converter.getTileAddonData(tileDto, isAddonsFeatureAvailable),
            tileImageId = tileDto.tileResponseModel.image?.imageId ?: tileDto.tileResponseModel.backgroundImage?.imageId ?: "",
            isContentLocked = with(converter) { tileDto.isContentLocked() },
            linearSchedule = tileDto.tileResponseModel.linearSchedule?.let { with(converter.linearScheduleConverter) { it.toDomain() } },
            linearLogoUrl = converter.getLogoImageUrl(tileDto.tileResponseModel.logoImage?.imageId)?.toString() ?: "",
            eventDateTime = converter.getEventDate(tileDto, isTileBadgeTimeAvailable, railType).uppercase(),
            isToday = DateParser.parseDate(tileDto.tileResponseModel.startDate)?.toLocalDate() == converter.dateTimeApi.getCurrentLocalDate(),
            assertId = tileDto.tileResponseModel.assetId ?: ""
        )
    }
}
