/*
 * Converts tile DTOs into domain tiles, doing the conversion work and the related-tile lookup on
 * the injected default dispatcher. It also provides helpers that derive individual tile fields:
 * addon and purchase state from entitlement IDs, the event date badge, the channel logo URL, the
 * tile type from rail and grouping data, and content lock state through tiered pricing.
 */
package com.beltera.tvapp.domain.tile.converter

import com.beltera.datetime.api.DateTimeApi
import com.beltera.images.api.ImageBucket
import com.beltera.images.api.ImageEffect
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.common.tile.converter.LinearScheduleConverter
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileAddonData
import com.beltera.tvapp.domain.tile.model.TileType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named

@Suppress("LargeClass", "TooGenericExceptionCaught")
class TileConverter @Inject constructor(
    private val addonApi: AddonApi,
    private val addonEntitlementApi: AddonEntitlementApi,
    val tileMobileConverter: TileMobileConverter,
    private val tieredPricingApi: TieredPricingApi,
    val linearScheduleConverter: LinearScheduleConverter,
    private val imagesApi: ImagesApi,
    val dateTimeApi: DateTimeApi,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * Builds a Tile from the DTO using the rail context and the feature flags; the closure object
     * below receives every argument and this converter.
     */
    suspend fun convertTile(
        railId: String?,
        railType: RailType = RailType.UNKNOWN,
        tileDto: TileModelDto,
        isAddonsFeatureAvailable: Boolean,
        isTileBadgeTimeAvailable: Boolean,
        isAllShowsRail: Boolean = false
    ): Tile {
        // Passes the closure as the block of withContext, so that work runs on the default
        // dispatcher rather than the caller's.
        return withContext(
            defaultDispatcher,
            TileConverterConvertTileClosure2(
                tileDto,
                this,
                railType,
                isAllShowsRail,
                railId,
                isAddonsFeatureAvailable,
                isTileBadgeTimeAvailable
            )
        )
    }

    /**
     * Runs the related-tile closure on the default dispatcher and returns its list.
     */
    suspend fun fetchRelatedTiles(tileDto: TileModelDto): List<Tile> {
        return withContext(defaultDispatcher, TileConverterFetchRelatedTilesClosure2(tileDto, this))
    }

    /**
     * With the feature off, returns TileAddonData.DEFAULT without calling either addon API. A null
     * entitlementIds list is treated as empty, which gives isAddon and isPurchased both false.
     */
    fun getTileAddonData(
        tileDto: TileModelDto,
        isAddonsFeatureAvailability: Boolean
    ): TileAddonData {
        return if (!isAddonsFeatureAvailability) {
            TileAddonData.DEFAULT
        } else {
            val entitlementIds = tileDto.tileResponseModel.entitlementIds ?: emptyList()
            val areEntitlementsPurchased = if (entitlementIds.isNotEmpty()) {
                addonEntitlementApi.areEntitlementsPurchased(entitlementIds)
            } else {
                false
            }
            TileAddonData(
                isAddon = if (entitlementIds.isNotEmpty()) {
                    // A tile is an addon if the addon API flags it as PPV or if its entitlements
                    // are already purchased.
                    addonApi.isPpvAddonForTileConverter(entitlementIds) || areEntitlementsPurchased
                } else {
                    false
                },
                isPurchased = areEntitlementsPurchased,
                entitlementIds = entitlementIds
            )
        }
    }

    /**
     * Returns the formatted event date only when the badge flag is on, the tile type supports date
     * metadata and the rail is not PROMO; otherwise it returns an empty string.
     */
    fun getEventDate(
        tileDto: TileModelDto,
        isTileBadgeTimeAvailable: Boolean,
        railType: RailType
    ): String =
        TileType.fromString(tileDto.tileResponseModel.type).isDateMetadataSupportedTileTypes
            .takeIf { isTileBadgeTimeAvailable && it && railType != RailType.PROMO }
            ?.let {
                tileDto.formattedEventDate
            }
            .orEmpty()

    /**
     * A null image ID yields null. Otherwise the URL is for a 200x50 image fitted with contain and
     * aligned right, from the linear channel bucket.
     */
    fun getLogoImageUrl(
        logoImageId: String?
    ) = logoImageId?.let { imageId ->
        imagesApi.getImageUrl(
            specification = ImageUrlSpecification(
                imageId,
                ImageSpecification(
                    width = 200,
                    height = 50
                ),
                resizeAction = "contain",
                horizontalAlignment = "right",
                imageEffect = ImageEffect.NONE,
                bucket = ImageBucket.LINEAR_CHANNEL
            )
        )
    }

    /**
     * A missing flag counts as false.
     */
    fun TileResponseModel.isFreeToView() = isFreeToView ?: false
    fun TileResponseModel.isNewInCatalogue() = newLabel ?: false

    /**
     * The checks are tried in order. For example, a PROMO rail tile whose groupId is "Show"
     * becomes PROMO, because the rail check comes first.
     */
    fun convertTileType(
        tileType: String?,
        railType: RailType,
        groupId: String?,
        isLinear: Boolean?
    ): TileType =
        when {
            railType == RailType.PROMO -> TileType.PROMO

            groupId?.lowercase() == "show" -> TileType.SHOW

            // Only linear tiles whose lowercased type equals LIVE.tag become LINEAR_CHANNEL.
            isLinear == true -> {
                when (tileType?.lowercase()) {
                    TileType.LIVE.tag -> TileType.LINEAR_CHANNEL
                    else -> TileType.fromString(tileType)
                }
            }

            else -> TileType.fromString(tileType)
        }

    fun TileModelDto.isContentLocked(): Boolean =
        tileResponseModel.run {
            // This is true when related is null or when any related item has null or empty
            // entitlementIds. For example, items with [x] and null give true, and an empty related
            // list gives false.
            val relatedContentLocked =
                related?.all { it.entitlementIds.isNullOrEmpty().not() }?.not() ?: true // contentLockedForAny
            val entitlements = entitlementIds ?: emptyList()
            tieredPricingApi.isTvContentLocked(entitlements, relatedContentLocked)
        }
}
