/*
 * Converts tile data between three shapes: the raw TileResponseModel from the network, the mobile
 * Tile of the tile api, and the TV domain Tile. A raw response becomes a mobile Tile through
 * convertTile or a TV Tile directly through convertTileModelDtoToTvTile, and mobile and TV tiles
 * convert to each other, recursing through their related tiles. Null strings, booleans and lists
 * in the response become "", false or an empty list, so the target models get non-null values. The
 * only shared state is the injected TieredPricingApi, which decides whether content is locked
 * whenever a TV Tile is built.
 */
package com.beltera.tvapp.domain.tile.converter

import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tile.api.model.Competition
import com.beltera.tile.api.model.LinearSchedule
import com.beltera.tile.api.model.LinearScheduleDetails
import com.beltera.tile.api.model.Sport
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileStatus
import com.beltera.tile.api.model.TileType
import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.data.source.model.utils.DateParser
import javax.inject.Inject

/**
 * The injected TieredPricingApi is used only by the two lock checks, so any path that builds a TV
 * tile depends on it.
 */
class TileMobileConverter @Inject constructor(private val tieredPricingApi: TieredPricingApi) {

    /**
     * Builds a mobile Tile from a raw response. The related list is passed in already converted
     * and is not read from the response. sportName comes from tileModelDto's localizedTitle and is
     * "" when the DTO or its title is null. hasVideo is true only when videos is both non-null and
     * non-empty. railsId defaults to null when the caller gives no rail.
     */
    fun convertTile(tileResponseModel: TileResponseModel, tileModelDto: TileModelDto?, related: List<Tile>, railsId: String? = null): Tile {
        // The unparsed type string is kept as rawTileType next to the parsed tileType. The
        // ProductValue is built even when the response has none, and then all four of its fields
        // are null.
        return Tile(
            tournamentName = tileResponseModel.calendar?.title ?: "",
            title = tileResponseModel.title ?: "",
            description = tileResponseModel.description ?: "",
            tileImageId = tileResponseModel.image?.imageId ?: "",
            promoImageId = tileResponseModel.promoImage?.imageId ?: "",
            eventId = tileResponseModel.eventId ?: "",
            groupId = tileResponseModel.groupId ?: "",
            params = tileResponseModel.params ?: "",
            tileType = TileType.fromString(tileResponseModel.type),
            startDate = DateParser.parseDate(tileResponseModel.startDate),
            expirationDate = DateParser.parseDate(tileResponseModel.expirationDate),
            hasVideo = !tileResponseModel.videos.isNullOrEmpty(),
            videoId = tileResponseModel.assetId ?: "",
            sportName = tileModelDto?.localizedTitle ?: "",
            label = tileResponseModel.label ?: "",
            productValue = com.beltera.tile.api.model.ProductValue(tileResponseModel.productValue?.id,
                tileResponseModel.productValue?.key,
                tileResponseModel.productValue?.name,
                tileResponseModel.productValue?.weight
            ),
            related = related,
            geoRestricted = tileResponseModel.isGeoRestricted ?: false,
            isLinear = tileResponseModel.isLinear ?: false,
            railId = railsId,
            status = TileStatus.fromString(tileResponseModel.status),
            id = tileResponseModel.id ?: "",
            downloadable = tileResponseModel.isDownloadable ?: false,
            competition = Competition(tileResponseModel.competition?.id ?: "", tileResponseModel.competition?.title ?: ""),
            sport = Sport(tileResponseModel.sport?.id ?: "", tileResponseModel.sport?.title ?: ""),
            isAgeRestricted = tileResponseModel.verifyAge ?: false,
            isFreeToView = isFreeToView(tileResponseModel),
            isNew = isNewInCatalogue(tileResponseModel),
            isPinProtected = tileResponseModel.pinProtect ?: false,
            articleNavigateTo = tileResponseModel.articleNavigateTo,
            articleNavParams = tileResponseModel.articleNavParams,
            entitlementIds = tileResponseModel.entitlementIds ?: emptyList(),
            ageRating = tileResponseModel.ageRating,
            videoType = tileResponseModel.videoType,
            rawTileType = tileResponseModel.type
        )
    }

    /**
     * Maps a mobile Tile to a TV Tile. tileType and status go through their string tag and status
     * values into the TV fromString parsers. tileImageId fills tileImgUrl, competitionImgUrl and
     * tileImageId alike, while backgroundImgId and portraitImgId are "" and formattedSubtitle is
     * null. Related tiles are converted recursively, so each nested tile also gets its own lock
     * check from tieredPricingApi. When startDate is null, Kotlin's nullable toString makes
     * eventDateTime the text "null".
     */
    fun convertMobileTileToDomainTile(mobileTile: Tile): com.beltera.tvapp.domain.tile.model.Tile = com.beltera.tvapp.domain.tile.model.Tile(
        tournamentName = mobileTile.tournamentName,
        title = mobileTile.title,
        description = mobileTile.description,
        backgroundImgId = "",
        tileImgUrl = mobileTile.tileImageId,
        competitionImgUrl = mobileTile.tileImageId,
        promoImgId = mobileTile.promoImageId,
        logoImgId = mobileTile.logoImageId ?: "",
        portraitImgId = "",
        eventId = mobileTile.eventId,
        groupId = mobileTile.groupId,
        params = mobileTile.params,
        tileType = com.beltera.tvapp.domain.tile.model.TileType.fromString(mobileTile.tileType.tag),
        startDate = mobileTile.startDate,
        expirationDate = mobileTile.expirationDate,
        hasVideo = mobileTile.hasVideo,
        videoId = mobileTile.videoId,
        sportName = mobileTile.sportName,
        label = mobileTile.label,
        productValue = com.beltera.tvapp.domain.rails.model.ProductValue(
            mobileTile.productValue.id,
            mobileTile.productValue.key,
            mobileTile.productValue.name,
            mobileTile.productValue.weight
        ),
        related = mobileTile.related.map { convertMobileTileToDomainTile(it) },
        geoRestricted = mobileTile.geoRestricted,
        isLinear = mobileTile.isLinear,
        railId = mobileTile.railId,
        status = com.beltera.tvapp.domain.tile.model.TileStatus.fromString(mobileTile.status.status),
        id = mobileTile.id,
        downloadable = mobileTile.downloadable,
        competition = com.beltera.tvapp.domain.rails.model.Competition(mobileTile.competition.id, mobileTile.competition.title),
        sport = com.beltera.tvapp.domain.rails.model.Sport(mobileTile.sport.id, mobileTile.sport.title),
        isAgeRestricted = mobileTile.isAgeRestricted,
        isFreeToView = mobileTile.isFreeToView,
        isNew = mobileTile.isNew,
        isPinProtected = mobileTile.isPinProtected,
        ageRatingImgUrl = mobileTile.ageRating,
        articleNavigateTo = mobileTile.articleNavigateTo,
        articleNavParams = mobileTile.articleNavParams,
        entitlementIds = mobileTile.entitlementIds,
        formattedSubtitle = null,
        tileImageId = mobileTile.tileImageId,
        isContentLocked = isContentLocked(mobileTile),
        linearSchedule = mobileTile.linearSchedule?.toTv(),
        eventDateTime = mobileTile.startDate?.toLocalTime().toString(),
    )

    /**
     * Maps a TV Tile back to a mobile Tile. Only the TV tag is lowercased before it is compared
     * with each mobile TileType tag, so a TV tag of "LIVE" matches a mobile tag of "live", and a
     * tag that matches nothing becomes CATCHUP. logoImgId, isContentLocked and linearSchedule are
     * not carried over, videoType is "" and rawTileType is null. A mobile to TV to mobile round
     * trip therefore loses those values.
     */
    fun convertDomainToMobileTile(tile: com.beltera.tvapp.domain.tile.model.Tile): Tile = Tile(
        tournamentName = tile.tournamentName,
        title = tile.title,
        description = tile.description,
        tileImageId = tile.tileImageId ?: "",
        promoImageId = tile.promoImgId,
        eventId = tile.eventId,
        groupId = tile.groupId,
        params = tile.params,
        tileType = TileType.values().find { it.tag == tile.tileType.tag.lowercase() } ?: TileType.CATCHUP,
        startDate = tile.startDate,
        expirationDate = tile.expirationDate,
        hasVideo = tile.hasVideo,
        videoId = tile.videoId,
        sportName = tile.sportName,
        label = tile.label,
        productValue = com.beltera.tile.api.model.ProductValue(tile.productValue.id, tile.productValue.key, tile.productValue.name, tile.productValue.weight),
        related = tile.related.map { convertDomainToMobileTile(it) },
        geoRestricted = tile.geoRestricted,
        isLinear = tile.isLinear,
        railId = tile.railId,
        status = TileStatus.fromString(tile.status.status),
        id = tile.id,
        downloadable = tile.downloadable,
        competition = com.beltera.tile.api.model.Competition(tile.competition.id, tile.competition.title),
        sport = com.beltera.tile.api.model.Sport(tile.sport.id, tile.sport.title),
        isAgeRestricted = tile.isAgeRestricted,
        isFreeToView = tile.isFreeToView,
        isNew = tile.isNew,
        isPinProtected = tile.isPinProtected,
        ageRating = tile.ageRatingImgUrl,
        articleNavigateTo = tile.articleNavigateTo,
        articleNavParams = tile.articleNavParams,
        entitlementIds = tile.entitlementIds,
        videoType = "",
        rawTileType = null,
    )
    /**
     * Builds a TV Tile straight from a raw response without the mobile step. Compared with
     * convertTile followed by convertMobileTileToDomainTile, sportName and logoImgId are "",
     * related is empty, and ageRatingImgUrl and linearSchedule are null. The lock comes from the
     * raw entitlement data through isTileResponseModelLocked. startDate is parsed twice, once for
     * startDate and once for eventDateTime, and eventDateTime becomes "null" when parsing gives
     * null.
     */
    fun convertTileModelDtoToTvTile(tileResponseModel: TileResponseModel, railId: String? = null) =
        com.beltera.tvapp.domain.tile.model.Tile(
            tournamentName = tileResponseModel.calendar?.title ?: "",
            title = tileResponseModel.title ?: "",
            description = tileResponseModel.description ?: "",
            backgroundImgId = "",
            tileImgUrl = tileResponseModel.image?.imageId ?: "",
            competitionImgUrl = tileResponseModel.image?.imageId ?: "",
            promoImgId = tileResponseModel.promoImage?.imageId ?: "",
            logoImgId = "",
            portraitImgId = "",
            eventId = tileResponseModel.eventId ?: "",
            groupId = tileResponseModel.groupId ?: "",
            params = tileResponseModel.params ?: "",
            tileType = com.beltera.tvapp.domain.tile.model.TileType.fromString(tileResponseModel.type),
            startDate = DateParser.parseDate(tileResponseModel.startDate),
            expirationDate = DateParser.parseDate(tileResponseModel.expirationDate),
            hasVideo = !tileResponseModel.videos.isNullOrEmpty(),
            videoId = tileResponseModel.assetId ?: "",
            sportName = "",
            label = tileResponseModel.label ?: "",
            productValue = com.beltera.tvapp.domain.rails.model.ProductValue(tileResponseModel.productValue?.id,
                tileResponseModel.productValue?.key,
                tileResponseModel.productValue?.name,
                tileResponseModel.productValue?.weight
            ),
            related = emptyList(),
            geoRestricted = tileResponseModel.isGeoRestricted ?: false,
            isLinear = tileResponseModel.isLinear ?: false,
            railId = railId,
            status = com.beltera.tvapp.domain.tile.model.TileStatus.fromString(tileResponseModel.status),
            id = tileResponseModel.id ?: "",
            downloadable = tileResponseModel.isDownloadable ?: false,
            competition = com.beltera.tvapp.domain.rails.model.Competition(tileResponseModel.competition?.id ?: "", tileResponseModel.competition?.title ?: ""),
            sport = com.beltera.tvapp.domain.rails.model.Sport(tileResponseModel.sport?.id ?: "", tileResponseModel.sport?.title ?: ""),
            isAgeRestricted = tileResponseModel.verifyAge ?: false,
            isFreeToView = isFreeToView(tileResponseModel),
            isNew = isNewInCatalogue(tileResponseModel),
            isPinProtected = tileResponseModel.pinProtect ?: false,
            ageRatingImgUrl = null,
            articleNavigateTo = tileResponseModel.articleNavigateTo,
            articleNavParams = tileResponseModel.articleNavParams,
            entitlementIds = tileResponseModel.entitlementIds ?: emptyList(),
            formattedSubtitle = null,
            tileImageId = tileResponseModel.image?.imageId ?: "",
            isContentLocked = isTileResponseModelLocked(tileResponseModel),
            linearSchedule = null,
            eventDateTime = DateParser.parseDate(tileResponseModel.startDate)?.toLocalTime().toString(),
        )

    /**
     * A missing isFreeToView flag counts as not free.
     */
    fun isFreeToView(tileModel: TileResponseModel): Boolean {
        return tileModel.isFreeToView ?: false
    }

    /**
     * Reads the response's newLabel flag, and a missing flag counts as not new.
     */
    fun isNewInCatalogue(tileModel: TileResponseModel): Boolean {
        return tileModel.newLabel ?: false
    }

    /**
     * Lets tieredPricingApi judge the whole mobile tile, so the result depends on every field set
     * before it in convertMobileTileToDomainTile.
     */
    fun isContentLocked(tile: Tile): Boolean {
        return tieredPricingApi.isContentLocked(tile)
    }

    /**
     * Passes the tile's entitlement ids, or an empty list, together with a flag about its related
     * tiles. The flag is true when the related list is null, or when any related response has null
     * or empty entitlementIds. Examples: a null related list gives true, an empty list gives false
     * because any is false on an empty list, and a list of one tile with ids ["x"] and one with
     * null ids gives true.
     */
    fun isTileResponseModelLocked(tileResponseModel: TileResponseModel): Boolean {
        return tieredPricingApi.isTvContentLocked(
            tileResponseModel.entitlementIds ?: emptyList(),
            tileResponseModel.related?.any { relatedTileResponseModel ->
                relatedTileResponseModel.entitlementIds.isNullOrEmpty()
            } ?: true,
        )
    }

    /**
     * A member extension, so it can only be called inside this converter. It maps now and next
     * separately, and either one stays null when the mobile schedule has none.
     */
    fun LinearSchedule.toTv() = com.beltera.tvapp.truedomain.tile.LinearSchedule(
        now = now?.toTv(),
        next = next?.toTv()
    )

    /**
     * Copies one program's fields one to one. imageUrl takes the image's imageId, or null when the
     * program has no image.
     */
    fun LinearScheduleDetails.toTv() = com.beltera.tvapp.truedomain.tile.LinearSchedule.Program(
        title = title,
        description = description,
        start = start,
        end = end,
        imageUrl = image?.imageId,
        episodeTitle = episodeTitle
    )
}
