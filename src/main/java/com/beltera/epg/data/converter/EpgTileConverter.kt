/*
 * Maps an EPG program tile from the domain model into the shared Tile model. Missing strings
 * mostly become empty strings, missing flags become false and missing lists become empty lists.
 * Related tiles are converted recursively. Dates go through DateParser. The sport name is chosen
 * by the current content locale, and free-to-view also depends on the open-browse state, so the
 * same input can give different results between calls.
 */
package com.beltera.epg.data.converter

import com.beltera.datetime.api.DateParser
import com.beltera.epg.domain.helper.EpgTileConverterApi
import com.beltera.epg.domain.model.EpgLinearSchedule
import com.beltera.epg.domain.model.EpgProgramTile
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.tile.api.model.Competition
import com.beltera.tile.api.model.LinearSchedule
import com.beltera.tile.api.model.LinearScheduleDetails
import com.beltera.tile.api.model.ProductValue
import com.beltera.tile.api.model.Sport
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileStatus
import com.beltera.tile.api.model.TileType

import javax.inject.Inject

class EpgTileConverter @Inject constructor(
    private val openBrowseApi: OpenBrowseApi,
    private val localeApi: LocaleApi,
) : EpgTileConverterApi {

    /**
     * Builds the Tile in one constructor call. Tiles in related are converted by this same method,
     * so the output nests as deeply as the input does.
     */
    override fun convertTile(epgProgramTile: EpgProgramTile): Tile {
        return Tile(
            tournamentName = epgProgramTile.calendar?.title.orEmpty(),
            title = epgProgramTile.title.orEmpty(),
            description = epgProgramTile.description.orEmpty(),
            tileImageId = epgProgramTile.image?.imageId ?: epgProgramTile.backgroundImage?.imageId.orEmpty(),
            eventId = epgProgramTile.eventId.orEmpty(),
            groupId = epgProgramTile.groupId.orEmpty(),
            params = epgProgramTile.params.orEmpty(),
            tileType = TileType.fromString(epgProgramTile.type?.lowercase()),
            startDate = DateParser.parseDate(epgProgramTile.startDate),
            expirationDate = DateParser.parseDate(epgProgramTile.expirationDate),
            hasVideo = epgProgramTile.videos?.isNotEmpty() ?: false,
            videoId = epgProgramTile.assetId.orEmpty(),
            sportName = localizedSportName(epgProgramTile).orEmpty(),
            label = epgProgramTile.label.orEmpty(),
            productValue = epgProgramTile.productValue ?: ProductValue("", "", "", ""),
            related = epgProgramTile.related?.map { convertTile(it) } ?: emptyList(),
            geoRestricted = epgProgramTile.isGeoRestricted ?: false,
            isLinear = epgProgramTile.isLinear ?: false,
            null,
            status = TileStatus.fromString(epgProgramTile.status),
            id = epgProgramTile.id.orEmpty(),
            promoImageId = epgProgramTile.promoImage?.imageId.orEmpty(),
            downloadable = epgProgramTile.isDownloadable ?: false,
            competition =
            Competition(
                epgProgramTile.competition?.id.orEmpty(),
                epgProgramTile.competition?.title.orEmpty(),
            ),
            sport =
            Sport(
                epgProgramTile.sport?.id.orEmpty(),
                epgProgramTile.sport?.title.orEmpty(),
            ),
            isAgeRestricted = epgProgramTile.verifyAge ?: false,
            isFreeToView = isFreeToView(epgProgramTile),
            isNew = isNewInCatalogue(epgProgramTile),
            isPinProtected = epgProgramTile.pinProtect ?: false,
            ageRating = epgProgramTile.ageRating,
            articleNavigateTo = epgProgramTile.articleNavigateTo,
            articleNavParams = epgProgramTile.articleNavParams,
            entitlementIds = epgProgramTile.entitlementIds ?: emptyList(),
            videoType = epgProgramTile.videoType,
            rawTileType = epgProgramTile.type,
            linearSchedule = parseLinearSchedule(epgProgramTile.linearSchedule),
            logoImageId = epgProgramTile.logoImage?.imageId,
            portraitImageId = epgProgramTile.portraitImage?.imageId,
        )
    }

    /**
     * Always returns both now and next details. A null schedule or slot gives details whose fields
     * are null, and its dates are passed to DateParser as null.
     */
    private fun parseLinearSchedule(linearSchedule: EpgLinearSchedule?): LinearSchedule =
        LinearSchedule(
            now = LinearScheduleDetails(
                title = linearSchedule?.now?.title,
                description = linearSchedule?.now?.description,
                start = DateParser.parseDate(linearSchedule?.now?.start),
                end = DateParser.parseDate(linearSchedule?.now?.end),
                image = linearSchedule?.now?.image,
                episodeTitle = linearSchedule?.now?.episodeTitle,
            ),
            next = LinearScheduleDetails(
                title = linearSchedule?.next?.title,
                description = linearSchedule?.next?.description,
                start = DateParser.parseDate(linearSchedule?.next?.start),
                end = DateParser.parseDate(linearSchedule?.next?.end),
                image = linearSchedule?.next?.image,
                episodeTitle = linearSchedule?.next?.episodeTitle,
            ),
        )

    /**
     * True only when the tile flag is true and open browse reports free-to-view as active. Because
     * of the short-circuit, the API is not called when the flag is false or missing.
     */
    private fun isFreeToView(tilePojo: EpgProgramTile): Boolean = (tilePojo.isFreeToView ?: false) && openBrowseApi.isActiveWithFreeToView()

    /**
     * Picks the title of the first localized entry whose language code equals the content locale's
     * language, otherwise null. The locale is read again for each entry checked. For example, with
     * locale language "fr" and entries en then fr, the fr title is returned.
     */
    private fun localizedSportName(tilePojo: EpgProgramTile): String? =
        tilePojo.sport?.localizedTitles?.firstOrNull { it.languageCode == localeApi.getContentLocale().language }?.title

    /**
     * A missing new label counts as not new.
     */
    private fun isNewInCatalogue(tilePojo: EpgProgramTile) = tilePojo.newLabel ?: false
}
