/*
 * Builds a ScheduleTile from a TilePojo by first running the shared tile converter, then adding
 * schedule-specific flags. Live and upcoming state come from the pojo's type string, and timing
 * comes from its parsed start date compared with the clock supplied by dateTimeApi. The age-rating
 * image, free-to-view eligibility and lock state all come from the converted tile.
 */
package com.beltera.schedule.implementation.epg.converter

import com.beltera.datetime.api.DateParser
import com.beltera.datetime.api.DateTimeApi
import com.beltera.images.api.ImagesApi
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tile.api.TileConverterApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TilePojo
import com.beltera.tile.api.model.TileType
import com.beltera.tile.api.model.isEligibleForFreeToView
import com.beltera.viewextensions.toDateTime

import java.time.LocalDateTime

import javax.inject.Inject

/**
 * Converts EPG tile pojos into schedule tiles
 */
class EPGConverter @Inject constructor(
    private val tileConverter: TileConverterApi,
    private val dateTimeApi: DateTimeApi,
    private val imagesApi: ImagesApi,
    private val tieredPricingApi: TieredPricingApi,
) {

    /**
     * A null start date makes both timing flags false, so such a tile can only be flagged as live.
     */
    fun convertTile(tilePojo: TilePojo): ScheduleTile {
        val tile = tileConverter.convertTile(tilePojo)
        val tileType = TileType.fromString(tilePojo.type)
        
        val startDate = DateParser.parseDate(tilePojo.startDate)
        val isLive = tileType == TileType.LIVE
        // For a start of 20:00, this holds from 19:45 inclusive up to but excluding 20:00; at
        // 19:40 or 20:00 it is false.
        val isStartingSoon = tileType == TileType.UPCOMING && startDate isWithinMinutes FIFTEEN_MINUTES
        // This covers now strictly before 19:45 for a 20:00 start, so it never overlaps
        // isStartingSoon; at exactly 19:45 only isStartingSoon is true.
        val isUpcomingWithVideo =
            tileType == TileType.UPCOMING && startDate isBeforeMinusMinutes FIFTEEN_MINUTES && tile.hasVideo
        val pinProtectionAgeRatingImageUrl = imagesApi.getPinProtectionAgeRatingImageUrl(tile.ageRating)
        val isEligibleForFreeToWatch = tile.isEligibleForFreeToView
        val isContentLocked = isContentLocked(tile)

        return ScheduleTile(
            tile,
            isLive,
            isStartingSoon,
            isUpcomingWithVideo,
            isEligibleForFreeToWatch,
            pinProtectionAgeRatingImageUrl,
            isContentLocked,
        )
    }

    fun isContentLocked(item: Tile): Boolean {
        return tieredPricingApi.isContentLocked(item)
    }

    /**
     * True when now is before the given time but no earlier than [minutes] before it.
     */
    infix fun LocalDateTime?.isWithinMinutes(minutes: Long): Boolean {
        // A null receiver or a null toDateTime result falls through to the elvis operator and
        // yields false.
        return if (this != null) {
            this.toDateTime()
                ?.let {
                    val now = dateTimeApi.getCurrentLocalDateTime().toDateTime()
                    now.isBefore(it) && (now.isEqual(it.minusMinutes(minutes)) || now.isAfter(it.minusMinutes(minutes)))
                }
        } else {
            null
        } ?: false
    }

    /**
     * True when now is earlier than [minutes] before the given time.
     */
    infix fun LocalDateTime?.isBeforeMinusMinutes(minutes: Long): Boolean {
        // Unlike isWithinMinutes, this compares LocalDateTime values directly, with no toDateTime
        // conversion.
        return this?.minusMinutes(minutes)
            ?.let { dateTimeApi.getCurrentLocalDateTime().isBefore(it) }
            ?: false
    }

    companion object {
        private const val FIFTEEN_MINUTES = 15L
    }
}
