/*
 * Builds a fully populated TileResponseModel for mapping tests. Its string fields come from the
 * public constants below, so a test can compare mapped output against those same constants.
 * tileModel is the entry point, and the private builders it calls append the numeric id to each
 * constant prefix. Tiles built with different ids therefore carry distinguishable nested values.
 * Each call builds new model objects.
 */
package com.beltera.tvapp.data.common.test.utils

import com.beltera.tvapp.data.source.model.tile.ProductValue
import com.beltera.tvapp.data.source.model.tile.RailCompetitionModel
import com.beltera.tvapp.data.source.model.tile.SportModel
import com.beltera.tvapp.data.source.model.tile.TileImageModel
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.data.source.model.tile.TileVideo
import com.beltera.tvapp.data.source.model.tile.TournamentCalendar

object TilesTestHelper {

    /**
     * The tile id is this prefix plus the numeric id, e.g. tileModel(id = 5) yields "ID5".
     */
    const val DEFAULT_ID = "ID"
    const val START_DATE = "2022-01-01T11:11:11"
    const val EXP_DATE = "2022-02-02T22:22:22"
    const val GROUP_ID = "GROUP_ID"
    const val TITLE = "TITLE_MODEL_TITLE"
    const val DESCRIPTION = "TITLE_MODEL_DESCRIPTION"

    private const val TILE_TYPE = "catchup"
    const val TILE_IMG_URL = "TILE_IMG_URL"
    const val PROMO_IMG_URL = "PROMO_IMG_URL"
    const val PORTRAIT_IMG_URL = "PORTRAIT_IMG_URL"
    const val LOGO_IMG_URL = "LOGO_IMG_URL"
    const val COMPETITION_IMG_URL = "COMPETITION_IMG_URL"
    const val BACKGROUND_IMG_URL = "BACKGROUND_IMG_URL"

    const val ASSET_ID = "ASSET_ID"
    const val EVENT_ID = "EVENT_ID"

    const val LABEL = "LABEL"
    private const val DEFAULT_STATUS = ""
    const val PARAMS = "PARAMS"
    const val TILE_LOCALIZED_TITLE = "TILE_LOCALIZED_TITLE"

    const val RAIL_ID = "RAIL_ID"

    const val IMG_ID = "IMG_ID"
    private const val IMG_TYPE = "IMG_TYPE"
    private const val MIME_TYPE = "MIME_TYPE"
    /**
     * Matches the fixed id passed for the promo image, whose imageId is therefore "IMG_ID2".
     */
    const val PROMO_IMG_ID = 2

    private const val VIDEO_ID = "VIDEO_ID"
    private const val VIDEO_FORMAT = "VIDEO_FORMAT"

    const val COMPETITION_TITLE = "COMPETITION_TITLE"
    const val COMPETITION_ID = "COMPETITION_ID"

    const val PROD_ID = "PROD_ID"
    const val PROD_KEY = "PROD_KEY"
    const val PROD_NAME = "PROD_NAME"
    const val PROD_WEIGHT = "PROD_WEIGHT"

    const val SPORT_ID = "SPORT_ID"
    const val SPORT_TITLE = "SPORT_TITLE"

    const val CALENDAR_TITLE = "CALENDAR_TITLE"
    const val FORMATTED_SUBTITLE = "FORMATTED_SUBTITLE"
    const val FORMATTED_EVENT_DATE = "TOMORROW 6:00PM"

    const val AGE_RATING = "18_grey"
    const val ARTICLE_NAV_TO = "ARTICLE_NAV_TO"
    const val ARTICLE_NAV_PARAMS = "ARTICLE_NAV_PARAMS"
    /**
     * This same list is passed to every tile built by tileModel.
     */
    val ENTITLEMENT_IDS = listOf("1", "2", "3")

    /**
     * Prepares TileResponseModel with filled fields to test mapping by comparing each field
     * with default values of other model.
     *
     * airStatus, capiRailStatus and ottTags are left null; relations are always empty.
     */
    fun tileModel(id: Int = 0, videosSize: Int = 2, hasRelations: Boolean = false, groupId: String = GROUP_ID): TileResponseModel {
        // The calendar title gets no id suffix, so it is identical across all tiles.
        val tournamentCalendarModel = TournamentCalendar(title = CALENDAR_TITLE)

        // Common objects
        val rail = competitionModel(id)
        val sport = sportModel(id)
        // The image, background, logo and portrait fields all use the same id, so they hold equal
        // values and only the promo image differs from them.
        val image1 = tileImage(id)
        val image2 = tileImage(id)
        val image3 = tileImage(id)
        val image4 = tileImage(id)
        // The promo image always uses id 2 whatever the tile id, giving "MIME_TYPE2", "IMG_ID2"
        // and "IMG_TYPE2"; with id = 2 it equals the other four images.
        val image5 = tileImage(2)
        // All Boolean flags are true, type is "catchup" from the private TILE_TYPE, status is an
        // empty literal, and videoType, contestant and linearSchedule are null.
        return TileResponseModel(
                competition = rail,
                calendar = tournamentCalendarModel,
                image = image1,
                promoImage = image5,
                backgroundImage = image2,
                logoImage = image3,
                portraitImage = image4,
                videos = tileVideos(videosSize),
                startDate = START_DATE,
                groupId = groupId,
                id = "$DEFAULT_ID$id",
                params = PARAMS,
                expirationDate = EXP_DATE,
                title = TITLE,
                description = DESCRIPTION,
                type = TILE_TYPE,
                assetId = ASSET_ID,
                eventId = EVENT_ID,
                label = LABEL,
                sport = sport,
                videoType = null,
                isGeoRestricted = true,
                isLinear = true,
                contestant = null,
                productValue = productValue(id),
                related = emptyList(),
                status = "",
                isDownloadable = true,
                isFreeToView = true,
                verifyAge = true,
                newLabel = true,
                pinProtect = true,
                ageRating = AGE_RATING,
                articleNavigateTo = ARTICLE_NAV_TO,
                articleNavParams = ARTICLE_NAV_PARAMS,
                entitlementIds = ENTITLEMENT_IDS,
                linearSchedule = null
        )
    }

    /**
     * Both fields get the id suffix, e.g. id 1 gives title "COMPETITION_TITLE1" and id
     * "COMPETITION_ID1".
     */
    private fun competitionModel(id: Int = 0) = RailCompetitionModel(
            title = "$COMPETITION_TITLE$id",
            id = "$COMPETITION_ID$id"
    )

    /**
     * localizedTitles and images stay null, so only id and title can be checked after mapping.
     */
    private fun sportModel(id: Int = 0) = SportModel(
            id = "$SPORT_ID$id",
            title = "$SPORT_TITLE$id",
            localizedTitles = null,
            images = null
    )

    private fun tileImage(id: Int = 0) = TileImageModel(
            mimeType = "$MIME_TYPE$id",
            imageId = "$IMG_ID$id",
            imageType = "$IMG_TYPE$id"
    )

    /**
     * Builds exactly size videos with ids indexed from zero, so the default of 2 gives "VIDEO_ID0"
     * and "VIDEO_ID1"; a negative size makes List throw IllegalArgumentException.
     */
    private fun tileVideos(size: Int) = List(size) { index ->
        tileVideo(index)
    }

    /**
     * Only the id varies; every video's format is "VIDEO_FORMAT1".
     */
    private fun tileVideo(id: Int = 0) = TileVideo(
            id = "$VIDEO_ID$id",
            format = "${VIDEO_FORMAT}1",
    )

    /**
     * All four product fields get the same id suffix, so weight is a string such as
     * "PROD_WEIGHT0", not a number.
     */
    private fun productValue(id: Int = 0) = ProductValue(
            id = "$PROD_ID$id",
            key = "$PROD_KEY$id",
            name = "$PROD_NAME$id",
            weight = "$PROD_WEIGHT$id",
    )
}
