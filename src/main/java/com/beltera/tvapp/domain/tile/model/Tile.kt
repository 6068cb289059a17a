/*
 * Models one content tile and derives display and eligibility flags from its fields. The
 * time-based checks (isTeaser, getComingUpStatus) take the current time and a minute threshold
 * from the caller instead of reading a clock, so the result depends only on what is passed in.
 * tileType is the only var, so isGarbage, isTeaser and getComingUpStatus can change if it is
 * reassigned after construction. EMPTY is an all-blank instance typed EMPTY_TILE, which isGarbage
 * reports as true.
 */
package com.beltera.tvapp.domain.tile.model

import com.beltera.tvapp.domain.rails.model.Competition
import com.beltera.tvapp.domain.rails.model.ProductValue
import com.beltera.tvapp.domain.rails.model.Sport
import com.beltera.tvapp.truedomain.tile.LinearSchedule
import java.time.LocalDateTime
import java.util.Locale

@Suppress("TooManyFunctions")
data class Tile(
    val tournamentName: String,
    val title: String,
    val description: String,
    val backgroundImgId: String,
    val tileImgUrl: String,
    val competitionImgUrl: String,
    val promoImgId: String,
    val logoImgId: String,
    val portraitImgId: String,
    val eventId: String,
    val groupId: String,
    val params: String,
    var tileType: TileType,
    val startDate: LocalDateTime?,
    val expirationDate: LocalDateTime?,
    val hasVideo: Boolean,
    val videoId: String,
    val sportName: String,
    val label: String,
    val productValue: ProductValue,
    val related: List<Tile>,
    val geoRestricted: Boolean,
    val isLinear: Boolean,
    val railId: String? = null,
    val status: TileStatus,
    val id: String,
    val downloadable: Boolean,
    val competition: Competition,
    val sport: Sport,
    val isAgeRestricted: Boolean,
    val isFreeToView: Boolean,
    val isNew: Boolean,
    val isPinProtected: Boolean,
    val ageRatingImgUrl: String?,
    val articleNavigateTo: String?,
    val articleNavParams: String?,
    val entitlementIds: List<String>,
    val formattedSubtitle: String?,
    val addonData: TileAddonData? = null,
    val tileImageId: String?,
    val isContentLocked: Boolean,
    val linearSchedule: LinearSchedule?,
    val linearLogoUrl: String = "",
    val eventDateTime: String,
    val isToday: Boolean = false,
    val assertId: String = "",
    val railPosition: Int = 0,
) {

    /**
     * Recomputed on every read from the mutable tileType, so it tracks later reassignments.
     */
    val isGarbage: Boolean
        get() = tileType == TileType.EMPTY_TILE

    // True when currentDateTime is earlier than the given time shifted back by the given minutes
    fun isBeforeMinusMinutes(
        exp: LocalDateTime?,
        minutes: Long,
        currentDateTime: LocalDateTime,
    ): Boolean {
        // A null exp short-circuits to null, and "== true" turns that into false. Example: exp
        // 20:00, minutes 30 and current 19:10 give 19:10 before 19:30, so true; current 19:40
        // gives false.
        return exp?.minusMinutes(minutes)?.let { currentDateTime.isBefore(it) } == true
    }

    fun isEligibleForFreeToView(): Boolean = isFreeToView

    /**
     * Only UPCOMING tiles qualify, and a null startDate never counts as a teaser. Example: start
     * 20:00 with a 15-minute threshold is a teaser until just before 19:45.
     */
    fun isTeaser(minutesForTeaser: Long, currentDateTime: LocalDateTime) =
        tileType == TileType.UPCOMING && isBeforeMinusMinutes(startDate, minutesForTeaser, currentDateTime)

    fun isSportTile() = groupId.isNotEmpty()
    /**
     * Locale.ROOT keeps lowercasing independent of the device locale, so "Show" and "SHOW" match
     * under any locale; "competition" and "competitor" also count through isCompetition.
     */
    fun isCategory() = isCompetition() || groupId.lowercase(Locale.ROOT) == "show"
    fun isCompetition() =
        groupId.lowercase(Locale.ROOT) == "competition" || groupId.lowercase(Locale.ROOT) == "competitor"

    /**
     * Order matters: a tile that is both free-to-view and age-restricted reports "free".
     */
    val tileStatus: String?
        get() = when {
            isEligibleForFreeToView() -> "free"
            isAgeRestricted -> "restricted"
            else -> null
        }

    /**
     * Returns "teaser" only when isTeaser holds for the same arguments, otherwise "none", never
     * null.
     */
    fun getComingUpStatus(minutesForTeaser: Long, currentDateTime: LocalDateTime): String =
        when {
            isTeaser(minutesForTeaser, currentDateTime) -> "teaser"
            else -> "none"
        }

    /**
     * A related tile counts as freemium when it has no entitlement ids or all of them are blank,
     * e.g. listOf("", " "); an empty related list gives false.
     */
    fun hasFreemiumRelatedTiles() = related.any { it.entitlementIds.isEmpty() || it.entitlementIds.all { it.isBlank() } }

    fun isEmbargoed() = status == TileStatus.EMBARGOED

    companion object {

        @JvmField
        val EMPTY =
            Tile(
                tournamentName = "",
                title = "",
                description = "",
                backgroundImgId = "",
                tileImgUrl = "",
                competitionImgUrl = "",
                promoImgId = "",
                logoImgId = "",
                portraitImgId = "",
                eventId = "",
                groupId = "",
                params = "",
                tileType = TileType.EMPTY_TILE,
                startDate = null,
                expirationDate = null,
                hasVideo = false,
                videoId = "",
                sportName = "",
                label = "",
                productValue = ProductValue.fromData(null),
                related = listOf(),
                geoRestricted = false,
                isLinear = false,
                railId = null,
                status = TileStatus.DEFAULT,
                id = "",
                downloadable = false,
                competition = Competition.EMPTY,
                sport = Sport.EMPTY,
                isAgeRestricted = false,
                isFreeToView = false,
                isNew = false,
                isPinProtected = false,
                ageRatingImgUrl = "",
                articleNavigateTo = "",
                articleNavParams = "",
                entitlementIds = emptyList(),
                formattedSubtitle = "",
                addonData = TileAddonData.DEFAULT,
                tileImageId = "",
                isContentLocked = true,
                linearSchedule = null,
                eventDateTime = "24 April",
                isToday = false,
            )
    }
}
