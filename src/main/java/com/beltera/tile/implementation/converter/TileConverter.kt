/*
 * Builds the Tile model from a TilePojo, turning missing strings into empty ones, missing flags
 * into false and missing lists into empty lists. convertTile drives the mapping and calls the
 * other methods for the linear schedule, the free-to-view state, the localized sport name and the
 * new-in-catalogue flag. Related tiles are converted recursively with the same railId. The
 * free-to-view state depends on openBrowseApi, and the sport name depends on the content locale
 * from localeApi.
 */
package com.beltera.tile.implementation.converter

import com.beltera.datetime.api.DateParser
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.tile.api.TileConverterApi
import com.beltera.tile.api.model.Competition
import com.beltera.tile.api.model.LinearSchedule
import com.beltera.tile.api.model.LinearScheduleDetails
import com.beltera.tile.api.model.LinearSchedulePojo
import com.beltera.tile.api.model.ProductValue
import com.beltera.tile.api.model.Sport
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TilePojo
import com.beltera.tile.api.model.TileStatus
import com.beltera.tile.api.model.TileType
import java.util.Locale
import javax.inject.Inject

class TileConverter @Inject constructor(
        val openBrowseApi: OpenBrowseApi,
        val localeApi: LocaleApi) : TileConverterApi {

    /**
     * The image id comes from image first, then from backgroundImage, then an empty string. The
     * type is lowercased with Locale.ROOT so that parsing does not depend on the device locale,
     * and the raw type is also passed on unchanged.
     */
    override fun convertTile(tilePojo: TilePojo, railId: String?): Tile = Tile(
            tilePojo.calendar?.title.orEmpty(),
            tilePojo.title.orEmpty(),
            tilePojo.description.orEmpty(),
            tilePojo.image?.imageId ?: tilePojo.backgroundImage?.imageId.orEmpty(),
            tilePojo.eventId.orEmpty(),
            tilePojo.groupId.orEmpty(),
            tilePojo.params.orEmpty(),
            TileType.fromString(tilePojo.type?.lowercase(Locale.ROOT)),
            DateParser.parseDate(tilePojo.startDate),
            DateParser.parseDate(tilePojo.expirationDate),
            !tilePojo.videos.isNullOrEmpty(),
            tilePojo.assetId.orEmpty(),
            localizedSportName(tilePojo).orEmpty(),
            tilePojo.label.orEmpty(),
            tilePojo.productValue ?: ProductValue("", "", "", ""),
            tilePojo.related?.map { convertTile(it, railId) } ?: emptyList(),
            tilePojo.isGeoRestricted ?: false,
            tilePojo.isLinear ?: false,
            railId,
            TileStatus.fromString(tilePojo.status),
            tilePojo.id.orEmpty(),
            tilePojo.promoImage?.imageId.orEmpty(),
            tilePojo.isDownloadable ?: false,
            Competition(tilePojo.competition?.id.orEmpty(), tilePojo.competition?.title.orEmpty()),
            Sport(tilePojo.sport?.id.orEmpty(), tilePojo.sport?.title.orEmpty()),
            tilePojo.verifyAge ?: false,
            isFreeToView(tilePojo),
            isNewInCatalogue(tilePojo),
            tilePojo.pinProtect ?: false,
            tilePojo.ageRating,
            tilePojo.articleNavigateTo,
            tilePojo.articleNavParams,
            tilePojo.entitlementIds ?: emptyList(),
            tilePojo.videoType,
            tilePojo.type,
            parseLinearSchedule(tilePojo.linearSchedule),
            tilePojo.logoImage?.imageId,
            tilePojo.portraitImage?.imageId
    )

    fun parseLinearSchedule(linearSchedule: LinearSchedulePojo?): LinearSchedule {
        // Both slots are always built. A null schedule or slot gives null text and image fields,
        // and dates hold whatever DateParser returns for null.
        val liveTile = LinearScheduleDetails(
                title = linearSchedule?.now?.title,
                description = linearSchedule?.now?.description,
                start = DateParser.parseDate(linearSchedule?.now?.start),
                end = DateParser.parseDate(linearSchedule?.now?.end),
                image = linearSchedule?.now?.image,
                episodeTitle = linearSchedule?.now?.episodeTitle
        )
        val nextTile = LinearScheduleDetails(
                title = linearSchedule?.next?.title,
                description = linearSchedule?.next?.description,
                start = DateParser.parseDate(linearSchedule?.next?.start),
                end = DateParser.parseDate(linearSchedule?.next?.end),
                image = linearSchedule?.next?.image,
                episodeTitle = linearSchedule?.next?.episodeTitle
        )
        return LinearSchedule(now = liveTile, next = nextTile)
    }

    fun isFreeToView(tilePojo: TilePojo): Boolean {
        val freeToView = (tilePojo.isFreeToView ?: false)
        // openBrowseApi is asked only when the tile is flagged, so a flagged tile still reports
        // false unless open browse is active with free-to-view.
        return freeToView && openBrowseApi.isActiveWithFreeToView()
    }

    fun localizedSportName(tilePojo: TilePojo): String? {
        // Only the language part of the content locale is compared. For example, a de-AT locale
        // matches a title coded "de" but not one coded "de-AT". The first match wins, and no match
        // gives null, which convertTile turns into an empty string.
        return tilePojo.sport?.localizedTitles?.firstOrNull { it.languageCode == localeApi.getContentLocale().language }?.title
    }

    fun isNewInCatalogue(tilePojo: TilePojo): Boolean {
        // A missing newLabel counts as not new.
        return tilePojo.newLabel ?: false
    }
}
