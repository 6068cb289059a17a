/*
 * Builds the on-screen TileData for a domain Tile, choosing its preview image, badge labels,
 * captions and buttons from the tile's fields, the rail it sits in and optional competitor data.
 * toPresentation is the single entry point, and each part comes from a private helper that mostly
 * branches on the rail type. Tile clicks and primary-button clicks both go through onClick, which
 * runs OnTileClickUseCase inside the coroutine launcher supplied by the caller's Context. The live
 * text, formatted dates and purchase state are read from use cases when the tile is mapped, not
 * when it is shown.
 */
package com.beltera.tvapp.presentation.tiles.mapper

import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.beltera.common.domain.CatalogueCompetitorBannerModel
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tile.api.eventdate.GetTileDateFormatUseCase
import com.beltera.tile.api.eventdate.GetUpcomingEventDateUseCase
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.HomeOfSportTranslatedStringsKeys
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.rails.usecase.GetBadgeLiveTextUseCase
import com.beltera.tvapp.domain.rails.usecase.GetIsTilePurchasedUseCase
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.tiles.usecase.VerboseDateUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class TileMapper @Inject constructor(
    private val getLabelLiveText: GetBadgeLiveTextUseCase,
    private val onTileClick: OnTileClickUseCase,
    private val getFormattedEventStartDate: GetTileDateFormatUseCase,
    private val getUpcomingEventDate: GetUpcomingEventDateUseCase,
    private val getVerboseDate: VerboseDateUseCase,
    private val isTilePurchased: GetIsTilePurchasedUseCase,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
) {
    /**
     * Identifies the rail a tile is shown in; only type is read in this class.
     */
    data class RailOfTile(val id: String, val type: RailType)

    /**
     * Screen-side hooks handed to OnTileClickUseCase; the caller decides which scope
     * launchCoroutineOnTileClick runs in.
     */
    interface Context {
        fun showPortabilityPopUp()
        fun launchCoroutineOnTileClick(onTileClick: suspend CoroutineScope.() -> Unit)
        val appNavController: NavController
        val homeNavController: NavHostController
        fun navigateToErrorScreen(error: ErrorMessage)
    }

    /**
     * With no rail, the preview is a Standard image from tileImgUrl, the title is not overridden
     * and there are no actions; each list keeps the order its helper adds items in.
     */
    fun toPresentation(
        tile: Tile,
        context: Context,
        extra: TileMapperExtraData? = null,
        rail: RailOfTile? = null
    ) = TileData(
        id = tile.id,
        preview = preview(tile, rail),
        labels = labels(tile, extra, rail),
        captions = captions(tile, rail),
        actions = buttons(tile, rail, context),
        onClick = { onClick(tile, context) },
    )

    /**
     * Picks the rail-specific preview when a rail is given, else the plain standard image.
     */
    private fun preview(tile: Tile, rail: RailOfTile?) = rail?.let { imagePreviewWhenInRail(tile, it) } ?: imagePreviewWhenNotInRail(tile)

    /**
     * REPLAY rails wrap the image in a Replay preview with a translated title and the last two
     * characters of the tile title as description, e.g. "Round 12" gives "12"; every other rail
     * gets a bare Image.
     */
    private fun imagePreviewWhenInRail(
        tile: Tile,
        rail: RailOfTile
    ) = (if (rail.type == RailType.REPLAY) {
        // Inside this branch rail.type is REPLAY, so the URL comes from portraitImgId, or
        // tileImgUrl when that is empty.
        TileData.Preview.Replay(
            title = translate(HomeOfSportTranslatedStringsKeys.catalog_replay_tile_title),
            description = tile.title.takeLast(2),
            image = TileData.Preview.Image(
                url = when (rail.type) {
                    // Secondary navigation rails use the competition image with no fallback.
                    RailType.SECONDARY_NAV_RAIL -> tile.competitionImgUrl
                    RailType.NAVIGATION -> tile.tileImgUrl
                    // ifEmpty falls back to tileImgUrl only for an empty id, e.g. "" gives the
                    // tile image.
                    RailType.LINEAR -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                    RailType.PROMO -> tile.promoImgId.ifEmpty { tile.tileImgUrl }
                    RailType.SHOW -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                    RailType.COMPETITORS -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                    RailType.REPLAY -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                    RailType.BEST_OF -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                    RailType.UPCOMING -> tile.tileImgUrl
                    RailType.COMING_UP -> tile.tileImgUrl
                    RailType.STANDARD -> tile.tileImgUrl
                    RailType.SPOTLIGHT -> tile.tileImgUrl
                    RailType.FIXTURE -> tile.tileImgUrl
                    RailType.UNKNOWN -> tile.tileImgUrl
                    RailType.FAILED -> tile.tileImgUrl
                },
                type = rail.type.toPreviewImageType()
            )
        )
    } else {
        TileData.Preview.Image(
            url = when (rail.type) {
                RailType.SECONDARY_NAV_RAIL -> tile.competitionImgUrl
                RailType.NAVIGATION -> tile.tileImgUrl
                RailType.LINEAR -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                RailType.PROMO -> tile.promoImgId.ifEmpty { tile.tileImgUrl }
                RailType.SHOW -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                RailType.COMPETITORS -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                RailType.REPLAY -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                RailType.BEST_OF -> tile.portraitImgId.ifEmpty { tile.tileImgUrl }
                RailType.UPCOMING -> tile.tileImgUrl
                RailType.COMING_UP -> tile.tileImgUrl
                RailType.STANDARD -> tile.tileImgUrl
                RailType.SPOTLIGHT -> tile.tileImgUrl
                RailType.FIXTURE -> tile.tileImgUrl
                RailType.UNKNOWN -> tile.tileImgUrl
                RailType.FAILED -> tile.tileImgUrl
            },
            type = rail.type.toPreviewImageType()
        )
    })

    /**
     * Used when the tile is not in a rail.
     */
    private fun imagePreviewWhenNotInRail(
        tile: Tile
    ) = TileData.Preview.Image(
        url = tile.tileImgUrl,
        type = TileData.Preview.Image.Type.Standard
    )

    /**
     * Only SHOW, COMPETITORS, REPLAY and BEST_OF get their own image type; because this when lists
     * every value with no else, adding a RailType value stops it compiling until one is chosen
     * here.
     */
    private fun RailType.toPreviewImageType(): TileData.Preview.Image.Type = when (this) {
        RailType.SHOW -> TileData.Preview.Image.Type.Show
        RailType.COMPETITORS -> TileData.Preview.Image.Type.Competitors
        RailType.REPLAY -> TileData.Preview.Image.Type.Replay
        RailType.BEST_OF -> TileData.Preview.Image.Type.BestOf
        RailType.SECONDARY_NAV_RAIL -> TileData.Preview.Image.Type.Standard
        RailType.PROMO -> TileData.Preview.Image.Type.Standard
        RailType.NAVIGATION -> TileData.Preview.Image.Type.Standard
        RailType.UPCOMING -> TileData.Preview.Image.Type.Standard
        RailType.COMING_UP -> TileData.Preview.Image.Type.Standard
        RailType.STANDARD -> TileData.Preview.Image.Type.Standard
        RailType.LINEAR -> TileData.Preview.Image.Type.Standard
        RailType.SPOTLIGHT -> TileData.Preview.Image.Type.Standard
        RailType.FIXTURE -> TileData.Preview.Image.Type.Standard
        RailType.UNKNOWN -> TileData.Preview.Image.Type.Standard
        RailType.FAILED -> TileData.Preview.Image.Type.Standard
    }

    private fun labels(
        tile: Tile,
        extra: TileMapperExtraData?,
        railOfTile: RailOfTile?
    ) = buildList<TileData.Label> {
        // Content-locked tiles always get a Lock badge first.
        if (tile.isContentLocked) {
            add(TileData.Label.Lock)
        }
        if (tile.tileType.isLiveOrLinearChannel) {
            // The live badge text is fetched anew on every mapping.
            add(TileData.Label.Live(getLabelLiveText()))
        }

        // A null or empty age-rating URL adds no label.
        tile.ageRatingImgUrl?.let { image ->
            if (image.isNotEmpty()) {
                add(TileData.Label.AgeRating(image))
            }
        }

        // The weight-class label needs both extra data and a competitor with a weight class.
        extra?.competitor?.competitorWeightClass?.let { weightClass ->
            add(TileData.Label.CompetitorWeightClass(weightClass))
        }

        tile.startDate?.let { startDate ->
            if (railOfTile?.type != RailType.UPCOMING && !tile.tileType.isLiveOrLinearChannel) {
                add(TileData.Label.DateTime(getFormattedEventStartDate(startDate)))
            }
            // In UPCOMING rails both a DateTime (taking the embargo flag into account) and a
            // VerboseDate are added, even for live tiles, because the live check above does not
            // apply here.
            if (railOfTile?.type == RailType.UPCOMING) {
                add(TileData.Label.DateTime(getUpcomingEventDate(tile.startDate, tile.isEmbargoed())))
                getVerboseDate(startDate).also {
                    add(TileData.Label.VerboseDate(it.dayOfMonth, it.dayOfWeek, it.month))
                }
            }
        }

        // Adds a Country label only when the competitor has both a country code and a flag URL.
        extra?.competitor?.getCountry()?.let { add(TileData.Label.Country(it.code, it.flagImageUrl)) }

        // Every tile in an UPCOMING rail gets the subscribed text, whatever its purchase state.
        if (railOfTile?.type == RailType.UPCOMING) {
            add(TileData.Label.Subscribed(translate(HomeOfSportTranslatedStringsKeys.already_included_subscribed_text)))
        }
    }

    /**
     * Returns null if either the code or the flag URL is missing.
     */
    private fun CatalogueCompetitorBannerModel.getCountry(): TileData.Label.Country? =
        countryCode?.let { code ->
            countryFlagImageUrl?.let { flagUrl ->
                TileData.Label.Country(code, flagUrl)
            }
        }

    private fun captions(tile: Tile, rail: RailOfTile?) = buildList<TileData.Caption> {
        // An empty title adds no caption, and tiles in REPLAY rails never get a title caption.
        if (tile.title.isNotEmpty() && rail?.type != RailType.REPLAY) {
            add(TileData.Caption.Title(rail?.let { overrideTitle(rail.type, tile.title) } ?: tile.title))
        }

        // The tile's label becomes the subtitle whenever it is not empty.
        if (tile.label.isNotEmpty()) {
            add(TileData.Caption.Subtitle(tile.label))
        }
    }

    private fun overrideTitle(railType: RailType, title: String) = when (railType) {
        RailType.BEST_OF -> {
            // Best-of rails keep the first space-separated word, e.g. "Knockout of the Year" gives
            // "Knockout".
            title.split(" ").firstOrNull() ?: title
        }

        RailType.SECONDARY_NAV_RAIL -> title
        RailType.NAVIGATION -> title
        RailType.LINEAR -> title
        RailType.PROMO -> title
        RailType.SHOW -> title
        RailType.COMPETITORS -> title
        RailType.REPLAY -> title
        RailType.UPCOMING -> title
        RailType.COMING_UP -> title
        RailType.STANDARD -> title
        RailType.SPOTLIGHT -> title
        RailType.FIXTURE -> title
        RailType.UNKNOWN -> title
        RailType.FAILED -> title
    }

    /**
     * Runs the click use case in the caller's coroutine scope.
     */
    private fun onClick(tile: Tile, context: Context) {
        context.launchCoroutineOnTileClick {
            // Calls OnTileClickUseCase's member extension Tile.onClick with the same Context.
            with(onTileClick) { tile.onClick(context) }
        }
    }

    /**
     * Both buttons reuse onClick, so pressing them does the same as clicking the tile.
     */
    private fun buttons(tile: Tile, rail: RailOfTile?, context: Context) = buildList<TileData.Action> {
        when (rail?.type) {
            // The buy-now button appears only while the tile is not purchased.
            RailType.UPCOMING -> {
                val isPurchased = isTilePurchased(tile, false)
                if (!isPurchased) {
                    add(TileData.Action.Primary(translate(HomeOfSportTranslatedStringsKeys.buy_now_boxing_appletv)) { onClick(tile, context) })
                }
            }

            // Fixture tiles always get a watch-now button.
            RailType.FIXTURE -> {
                add(TileData.Action.Primary(translate(HomeOfSportTranslatedStringsKeys.fixture_tile_watch_now_cta_appletv)) { onClick(tile, context) })
            }

            // The remaining cases are listed rather than using else, so a new rail type must be
            // placed here explicitly.
            RailType.SHOW,
            RailType.BEST_OF,
            RailType.REPLAY,
            RailType.LINEAR,
            RailType.COMPETITORS,
            RailType.SECONDARY_NAV_RAIL,
            RailType.PROMO,
            RailType.NAVIGATION,
            RailType.COMING_UP,
            RailType.STANDARD,
            RailType.SPOTLIGHT,
            RailType.UNKNOWN,
            RailType.FAILED,
            null -> {
                // no-op
            }
        }
    }

    /**
     * Looks up the translated string by the key's tag.
     */
    private fun translate(key: HomeOfSportTranslatedStringsKeys) = translatedStringsResourceApi.getString(key.tag)
}
