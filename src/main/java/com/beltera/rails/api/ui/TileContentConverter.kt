/*
 * Turns tile models into the TileContent values that rails render. The main path,
 * convertTileToTileContent, works out the upcoming and live-soon state, the image URL, the add-on
 * data and the formatted linear schedule, then calls itself for each related tile to build the
 * highlights. The sport, portrait and watch-next variants share one plain builder that fills fixed
 * defaults, and the last two copy its result with a few fields changed. Feature availability and
 * two label translations are read once, when the converter is built, so later changes to them are
 * not seen by an existing instance.
 */
package com.beltera.rails.api.ui

import com.beltera.datetime.api.DateTimeApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.flagpole.api.FlagpoleApi
import com.beltera.images.api.ImageBucket
import com.beltera.images.api.ImageEffect
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.rails.api.TilesUiDecoratorApi
import com.beltera.rails.api.model.TilesCornerRadius
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tile.api.model.LinearSchedule
import com.beltera.tile.api.model.LinearScheduleDetails
import com.beltera.tile.api.model.NewLabel
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileAddonData
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.api.model.TileFeature
import com.beltera.tile.api.model.TileType
import com.beltera.tile.api.model.TileType.LIVE
import com.beltera.tile.api.model.TileType.UPCOMING
import com.beltera.tile.api.model.hasOnlyOneRelatedWithVideoOfTypeHighlightOrCatchup
import com.beltera.tile.api.model.isEligibleForFreeToView
import com.beltera.tile.api.model.isHighlightOrCatchup
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_livesoonlabel
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileComingUpTeaser
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_tileLabelNext
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.browseui_watchingTitle
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.ftv_tile_label
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_addon_purchase_image_title
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_purchased_tile_label
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.player_live
import com.beltera.viewextensions.toDateTime

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import javax.inject.Inject

private const val NEW_TILE_IMAGE_PREFIX = "prototypevod:"
private const val EMPTY = ""

/**
 * availabilityApi is not kept as a property; it is read only while the flag fields below are set
 * up.
 */
class TileContentConverter @Inject constructor(
    private val tileContentFormatter: TileContentFormatter,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val openBrowseApi: OpenBrowseApi,
    private val imagesApi: ImagesApi,
    availabilityApi: FeatureAvailabilityApi,
    private val addonEntitlementApi: AddonEntitlementApi,
    private val flagpoleApi: FlagpoleApi,
    private val tieredPricingApi: TieredPricingApi,
    private val addonApi: AddonApi,
    private val dateTimeApi: DateTimeApi,
    private val tilesUiDecoratorApi: TilesUiDecoratorApi
) {

    /**
     * These flags are fixed at construction; every conversion by this instance uses the same
     * values.
     */
    private val isBottomDrawerOn =
        availabilityApi.bottomDrawerAvailability is Availability.Available
    private val isDateTimeFlagEnabled =
        availabilityApi.tileBadgeTimeAvailability is Availability.Available
    private val isLinearAvailable = availabilityApi.linearChannelsAvailability.isLogicEnabled()
    private val isNewLabelAvailable =
        availabilityApi.newLabelAvailability is Availability.Available
    private val keyMomentEnabled = availabilityApi.keyMomentsPushAvailability.isLogicEnabled()
    private val addOnNotAvailable = availabilityApi.addonsAvailability is Availability.NotAvailable
    /**
     * These translations are looked up once and then shared by every TileAddonData this converter
     * builds.
     */
    private val addonLabelTranslation = translatedStringsResourceApi.getString(mobile_addon_purchase_image_title)
    private val purchasedLabelTranslation = translatedStringsResourceApi.getString(mobile_ppv_purchased_tile_label)

    /**
     * Builds the full content for a rail tile, including its highlights. The highlights come from
     * recursive calls on related, so the depth of the result follows how deeply related tiles are
     * nested.
     */
    fun convertTileToTileContent(
        railId: String,
        tile: Tile,
        now: LocalDateTime,
        tileIsFeatured: Boolean,
        tileDimension: TileDimension,
        isPromo: Boolean,
        isLinearRail: Boolean,
        tileFeature: TileFeature,
        tileLogoDimension: TileDimension,
        addOnAvailabilityLogicEnabled: Boolean,
    ): TileContent =
        with(tile) {
            // dateTime is the converted form of now that the subtitle and metadata formatters
            // take; now itself is still used for the live-soon check.
            val dateTime = now.toDateTime()
            // A tile image id holding the prototype prefix sends getImageUrl down the prototype
            // path and skips the sizing and effect logic.
            val isNewTileImageId = tileImageId.contains(NEW_TILE_IMAGE_PREFIX)
            val isUpcoming = tileType == TileType.UPCOMING
            // upcoming events starting within 15 minutes are shown as live soon
            val hasLiveSoonLabel = startDate?.isBefore(now.plusMinutes(15))
                ?: false

            // Example: with now at 10:00, an UPCOMING tile starting at 10:10 falls before 10:15,
            // so it is live soon. A start already in the past also counts, while a null start
            // never does.
            val liveUpcoming = isUpcoming && hasLiveSoonLabel
            // The teaser state needs an upcoming tile that is not live soon and has a video, so it
            // never overlaps liveUpcoming.
            val upcoming = isUpcoming && !hasLiveSoonLabel && hasVideo
            // The event date is shown only when the time-badge flag is on, the tile type supports
            // date metadata and is not LIVE, and the tile is not a promo; otherwise it is EMPTY.
            val canDisplayDateMetadata = tileType != LIVE && tileType.isDateMetadataSupportedTileTypes
            val formattedEventDate =
                if (isDateTimeFlagEnabled && canDisplayDateMetadata && !isPromo) tileContentFormatter.getFormattedEventDate(tile) else EMPTY

            TileContent(
                title = this.title,
                subtitle = tileContentFormatter.getNewSubtitleByTileType(
                    tileType,
                    translatedStringsResourceApi,
                    tileContentFormatter.generateSubtitle(dateTime, tile, isUpcoming, isDateTimeFlagEnabled),
                    label,
                    hasOnlyOneRelatedWithVideoOfTypeHighlightOrCatchup() && isHighlightOrCatchup()
                ),
                metadata = if (isUpcoming) tileContentFormatter.generateMetadata(dateTime, tile) else EMPTY,
                imageUrl = getImageUrl(
                    tile = this,
                    isPromo = isPromo,
                    tileWidth = tileDimension.width,
                    tileHeight = tileDimension.height,
                    isNewTileImageId,
                    isLinearRail = isLinearRail && isLinearAvailable
                ),
                eventId = eventId,
                railId = railId,
                width = tileDimension.width,
                height = tileDimension.height,
                cornerRadiusInDp = tileDimension.cornerRadius,
                selected = tileIsFeatured,
                tileType = tileType,
                highlights = related.map {
                    // Inside this lambda, this is still the parent tile. Each child therefore gets
                    // a feature already resolved against the parent's linearity, and the recursive
                    // call resolves it again against the child's own isLinear. The raw
                    // isLinearRail is passed on, because the inner call ANDs it with
                    // isLinearAvailable again. Children are never marked as featured.
                    convertTileToTileContent(
                        railId,
                        it,
                        now,
                        tileIsFeatured = false,
                        isPromo = isPromo,
                        tileDimension = tileDimension,
                        isLinearRail = isLinearRail,
                        tileFeature = chooseTileFeature(tileFeature, this.isLinear),
                        tileLogoDimension = tileLogoDimension,
                        addOnAvailabilityLogicEnabled = addOnAvailabilityLogicEnabled
                    )
                },
                equaliserTextTranslation = getEqualiserTextTranslation(this, liveUpcoming),
                isEqualiserVisible = isUpcoming.not(),
                isLiveSoon = liveUpcoming,
                isTeaser = upcoming,
                liveEqualiserView = tileType == LIVE,
                normalEqualiserView = tileType != LIVE,
                isMetadataAvailable = isUpcoming,
                isVideoAvailable = hasVideo,
                isCategoryTile = false,
                isPromoTile = isPromo,
                isOpenBrowse = openBrowseApi.isActive(),
                startDate = startDate,
                imageId = tileImageId,
                competitionId = competition.id,
                competitionTitle = tournamentName,
                expirationDate = expirationDate,
                videoId = videoId,
                groupId = groupId,
                id = id,
                decluttered = true,
                freeToViewLabelTranslation = translatedStringsResourceApi.getString(ftv_tile_label),
                addonData = getTileAddonData(this, addOnAvailabilityLogicEnabled),
                isFreeToView = isEligibleForFreeToView,
                tileFeature = chooseTileFeature(tileFeature, this.isLinear),
                ageRatingImageUrl = imagesApi.getPinProtectionAgeRatingImageUrl(ageRating),
                newLabel = NewLabel(
                    visible = (isNew && isNewLabelAvailable),
                    text = if (isNew && isNewLabelAvailable) translatedStringsResourceApi.getString(TranslatedStringsKeys.NewLabel) else null,
                ),
                showMoreMenuIcon = this@TileContentConverter.isBottomDrawerOn,
                freeToViewLabelEnabled = flagpoleApi.isFreeToViewPlaybackAllowed(),
                isContentLocked = shouldLockOutContent(this),
                sportId = sport.id,
                isLinear = this.isLinear,
                linearSchedule = getLinearSchedule(this.linearSchedule),
                logoImageUrl = getLogoImageUrl(this.logoImageId, tileLogoDimension),
                eventDateTime = formattedEventDate,
                isToday = startDate?.toLocalDate() == dateTimeApi.getCurrentLocalDate()
            )
        }

    /**
     * Upgrades ALL_FEATURES to ALL_FEATURES_ALERTS only when key moments are enabled and the tile
     * is not linear. Any other feature, or a linear tile, keeps the value it was given.
     */
    private fun chooseTileFeature(
        tileFeature: TileFeature,
        linear: Boolean,
    ) = if (tileFeature == TileFeature.ALL_FEATURES && keyMomentEnabled && !linear) {
        TileFeature.ALL_FEATURES_ALERTS
    } else {
        tileFeature
    }

    /**
     * Builds a category-style tile with no equaliser, metadata, add-on or feature state. The
     * corner radius comes from mapCornerRadius rather than from the dimension's own cornerRadius,
     * and the image URL uses the caller's specification as it is.
     */
    fun convertTileToSportTileContent(
        tile: Tile,
        imageSpecification: ImageSpecification,
        sportTileDimension: TileDimension
    ): TileContent =
        with(tile) {
            TileContent(
                title = this.title,
                subtitle = EMPTY,
                metadata = EMPTY,
                imageUrl = imagesApi.getImageUrl(
                    specification = ImageUrlSpecification(
                        id = this@with.tileImageId,
                        imageSpecification = imageSpecification
                    )
                ),
                eventId = EMPTY,
                railId = EMPTY,
                width = sportTileDimension.width,
                height = sportTileDimension.height,
                cornerRadiusInDp = mapCornerRadius(sportTileDimension.width, sportTileDimension.height),
                tileType = tileType,
                highlights = emptyList(),
                equaliserTextTranslation = EMPTY,
                isEqualiserVisible = false,
                isLiveSoon = false,
                isTeaser = false,
                liveEqualiserView = false,
                normalEqualiserView = false,
                isMetadataAvailable = false,
                isVideoAvailable = false,
                isCategoryTile = true,
                startDate = startDate,
                imageId = tileImageId,
                competitionId = competition.id,
                competitionTitle = tournamentName,
                expirationDate = expirationDate,
                videoId = videoId,
                groupId = groupId,
                id = id,
                decluttered = true,
                freeToViewLabelTranslation = EMPTY,
                addonData = TileAddonData.default,
                isFreeToView = false,
                tileFeature = TileFeature.NO_FEATURES,
                ageRatingImageUrl = null,
                newLabel = NewLabel(false, null),
                showMoreMenuIcon = false,
                sportId = sport.id,
                eventDateTime = EMPTY,
                isToday = false,
                isPortraitShow = false,
            )
        }

    /**
     * Starts from the sport tile content. portraitImageId receives a full image URL built from the
     * tile's portrait id, or null when the tile has none.
     */
    fun convertTileToPortraitTileContent(
        tile: Tile,
        imageSpecification: ImageSpecification,
        portraitTileDimension: TileDimension,
        isPortrait: Boolean
    ): TileContent =
        convertTileToSportTileContent(tile, imageSpecification, portraitTileDimension).copy(
            portraitImageId = tile.portraitImageId?.let { imageId ->
                imagesApi.getImageUrl(
                    specification = ImageUrlSpecification(
                        id = imageId,
                        imageSpecification = imageSpecification
                    )
                )
            },
            isPortraitShow = isPortrait
        )

    /**
     * Starts from the sport tile content and puts back the description as subtitle and the
     * age-rating image, which the base builder leaves empty or null.
     */
    fun convertToWatchNextTileContent(
        tile: Tile,
        imageSpecification: ImageSpecification,
        sportTileDimension: TileDimension
    ): TileContent =
        convertTileToSportTileContent(tile, imageSpecification, sportTileDimension).copy(
            subtitle = tile.description,
            ageRatingImageUrl = imagesApi.getPinProtectionAgeRatingImageUrl(tile.ageRating)
        )

    /**
     * Returns the prototype image URL when isPrototype is set. Otherwise it picks the source id in
     * this order: promo image first, then the current linear programme's image on a linear rail,
     * then the tile image.
     */
    private fun getImageUrl(
        tile: Tile,
        isPromo: Boolean,
        tileWidth: Int,
        tileHeight: Int,
        isPrototype: Boolean,
        isLinearRail: Boolean,
    ): String {
        return if (isPrototype) {
            imagesApi.getPrototypeRailImageUrl(tile.tileImageId)
        } else {
            // The now-showing programme image may be missing at any level of the chain; a null id
            // makes the linear-rail branch fall back to EMPTY.
            val id: String? = tile.linearSchedule?.now?.image?.imageId
            val url = when {
                isPromo -> tile.promoImageId
                isLinearRail -> id ?: EMPTY
                else -> tile.tileImageId
            }
            // Promo images are requested with no effect, and all others get the gradient effect.
            val imageEffect: ImageEffect = if (isPromo) ImageEffect.NONE else ImageEffect.GRADIENT
            val imageSpecification = ImageSpecification(tileWidth, tileHeight, 70)

            // The linear-channel bucket is used only when the rail is linear and the schedule gave
            // a non-blank id; an EMPTY fallback id goes to the default bucket.
            imagesApi.getImageUrl(
                specification = ImageUrlSpecification(
                    id = url,
                    imageSpecification = imageSpecification,
                    imageEffect = imageEffect,
                    bucket = if (isLinearRail && !id.isNullOrBlank()) ImageBucket.LINEAR_CHANNEL else ImageBucket.DEFAULT
                )
            )
        }
    }

    /**
     * Picks the equaliser label key: live for LIVE, live-soon or coming-up for UPCOMING depending
     * on the flag, and the watching title for every other type.
     */
    private fun getEqualiserTextTranslation(tile: Tile, isLiveSoon: Boolean) = when {
        tile.tileType == LIVE -> player_live
        tile.tileType == UPCOMING -> if (isLiveSoon) browseui_livesoonlabel else browseui_tileComingUpTeaser
        else -> browseui_watchingTitle
    }.toText()

    /**
     * Resolves a translation key through the injected strings API, so the equaliser text, the next
     * label and similar labels all come from one source.
     */
    private fun TranslatedStringsKeys.toText(): String = translatedStringsResourceApi.getString(this)

    /**
     * When add-ons are not available, the default data is returned and no entitlement lookups are
     * made.
     */
    private fun getTileAddonData(tile: Tile, addOnAvailabilityLogicEnabled: Boolean): TileAddonData =
        if (addOnNotAvailable) {
            TileAddonData.default
        } else {
            // Purchase state is checked whether or not the add-on logic flag is on, so isPurchased
            // can be true while isAddon is false.
            val hasCurrentUserTileEntitlements = hasCurrentUserTileEntitlements(tile.entitlementIds)
            // Example: with the flag on, a tile whose entitlements are already purchased is an
            // add-on even if the PPV check fails. With the flag off, isAddon is always false.
            val isAddonTile = addOnAvailabilityLogicEnabled &&
                (addonApi.isPpvAddonForTileConverter(tile.entitlementIds) || hasCurrentUserTileEntitlements)
            TileAddonData(
                addonLabelTranslation = addonLabelTranslation,
                purchasedLabelTranslation = purchasedLabelTranslation,
                isAddon = isAddonTile,
                isPurchased = hasCurrentUserTileEntitlements,
                entitlementIds = tile.entitlementIds
            )
        }

    private fun hasCurrentUserTileEntitlements(
        tileEntitlements: List<String>,
    ) = addonEntitlementApi.areEntitlementsPurchased(tileEntitlements)

    private fun shouldLockOutContent(tile: Tile) = tieredPricingApi.isContentLocked(tile)

    /**
     * Returns null for a null schedule. Otherwise it copies the schedule, fills each present
     * slot's duration text and sets the next label.
     */
    private fun getLinearSchedule(linearSchedule: LinearSchedule?) = linearSchedule?.copy(
        now = linearSchedule.now?.copy(
            duration = getDurationTime(linearSchedule.now)
        ),
        next = linearSchedule.next?.copy(
            duration = getDurationTime(linearSchedule.next)
        ),
        nextLabel = getNextLabel()
    )

    /**
     * Formats the slot's start and end as 24-hour times joined by a dash, for example 14:00 and
     * 15:30 give "14:00-15:30". If the slot, its start or its end is null, it returns EMPTY.
     */
    private fun getDurationTime(next: LinearScheduleDetails?): String {

        val start = next?.start?.format(DateTimeFormatter.ofPattern("HH:mm"))
        val end = next?.end?.format(DateTimeFormatter.ofPattern("HH:mm"))

        return if (start != null && end != null) "$start-$end" else EMPTY
    }

    /**
     * Locale.ROOT keeps the uppercasing free of locale-specific rules, so the result does not
     * change with the device language.
     */
    private fun getNextLabel() = browseui_tileLabelNext.toText().uppercase(Locale.ROOT)

    /**
     * Returns null when there is no logo id. Otherwise the logo is requested from the
     * linear-channel bucket, with no effect, aligned right and resized with the contain action, at
     * the logo dimension's size.
     */
    private fun getLogoImageUrl(logoImageId: String?, tileLogoDimension: TileDimension) =
        logoImageId?.let {
            val imageSpecification = ImageSpecification(
                width = tileLogoDimension.width,
                height = tileLogoDimension.height
            )
            imagesApi.getImageUrl(
                specification = ImageUrlSpecification(
                    id = it,
                    imageSpecification = imageSpecification,
                    imageEffect = ImageEffect.NONE,
                    bucket = ImageBucket.LINEAR_CHANNEL,
                    horizontalAlignment = "right",
                    resizeAction = "contain"
                )
            )
        }

    /**
     * Maps the tile's width and height to a corner-radius category, then asks the decorator API
     * for that category's size in dp.
     */
    private fun mapCornerRadius(width: Int, height: Int): Int {
        val cornerRadius = TilesCornerRadius.mapToCornerRadius(width, height)
        return tilesUiDecoratorApi.getCornerRadiusInDp(cornerRadius)
    }

    companion object
}
