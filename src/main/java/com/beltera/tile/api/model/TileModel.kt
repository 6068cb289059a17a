/*
 * Holds the app-side tile model and a factory for a blank tile. Because related is itself a list
 * of Tile, a tile can form a tree: data-class equality compares nested tiles element by element,
 * and parcelling writes every nested tile. The four trailing properties default to null, so
 * empty() and any other caller may leave them out. Every property is a val, so callers derive
 * variants with copy() instead of changing an instance. Two results of empty() compare equal.
 */
package com.beltera.tile.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * One tile of a rail, as the app reads it after conversion from [TilePojo]. Missing texts are
 * empty strings, missing flags false and missing lists empty; only the fields typed nullable can
 * be null. Parcelable, so a tile travels in bundles and navigation arguments; its related tiles
 * are parcelled with it.
 */
@Parcelize
data class Tile(
    val tournamentName: String,
    val title: String,
    val description: String,
    val tileImageId: String,
    val eventId: String,
    val groupId: String,
    val params: String,
    val tileType: TileType,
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
    val railId: String?,
    val status: TileStatus,
    val id: String,
    val promoImageId: String,
    val downloadable: Boolean,
    val competition: Competition,
    val sport: Sport,
    val isAgeRestricted: Boolean,
    val isFreeToView: Boolean,
    val isNew: Boolean,
    val isPinProtected: Boolean,
    val ageRating: String?,
    val articleNavigateTo: String?,
    val articleNavParams: String?,
    val entitlementIds: List<String>,
    val videoType: String?,
    /**
     * The tile type as the backend sent it, before [TileType.fromString] mapped it.
     */
    val rawTileType: String?,
    val linearSchedule: LinearSchedule? = null,
    val logoImageId: String? = null,
    val portraitImageId: String? = null,
    val imageUrl: String? = null
) : Parcelable {

    /**
     * Holds only the empty() factory, so it is called as Tile.empty() without an instance. Each
     * call builds a fresh Tile. The nested values are placeholders built from empty strings: four
     * for ProductValue, and two each for Competition and Sport. That matches the empty sport a
     * tile carries when it has none. The four null-defaulted properties are not passed, so they
     * stay null.
     */
    companion object {
        /**
         * A tile with no content: empty texts and lists, no dates, no rail, not linear and not
         * free, typed CATCHUP as unknown tile types are elsewhere; callers copy it with the few
         * fields they need.
         */
        fun empty(): Tile = Tile(
            tournamentName = "",
            title = "",
            description = "",
            tileImageId = "",
            eventId = "",
            groupId = "",
            params = "",
            tileType = TileType.CATCHUP,
            startDate = null,
            expirationDate = null,
            hasVideo = false,
            videoId = "",
            sportName = "",
            label = "",
            productValue = ProductValue("", "", "", ""),
            related = emptyList(),
            geoRestricted = false,
            isLinear = false,
            railId = null,
            status = TileStatus.DEFAULT,
            id = "",
            promoImageId = "",
            downloadable = false,
            competition = Competition("", ""),
            sport = Sport("", ""),
            isAgeRestricted = false,
            isFreeToView = false,
            isNew = false,
            isPinProtected = false,
            ageRating = null,
            articleNavigateTo = null,
            articleNavParams = null,
            entitlementIds = emptyList(),
            videoType = null,
            rawTileType = null
        )
    }
}
