/*
 * Turns a tile's type into translated label text for switch-event entries. Each method picks a
 * translation key, either a fixed TranslatedStringsKeys entry chosen by TileType or a key built
 * from the type's tag. It then resolves that key through TranslatedStringsResourceApi. No state is
 * kept between calls.
 */
package com.beltera.eventswitch.service

import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

class SwitchEventNameProviderService @Inject constructor(
        private val translatedStringsResourceApi: TranslatedStringsResourceApi
) : SwitchEventNameProviderApi {

    override fun getFormattedNameFor(tile: Tile): String? {
        // Only six tile types map to a key. Any other type leaves the key null, so no lookup is
        // made and null is returned. AMERICAN_FOOTBALL_GAME_IN_40 uses the mobile condensed-film
        // key rather than a player video-type key.
        val translatedStringsKey = when (tile.tileType) {
            TileType.CONDENSED -> TranslatedStringsKeys.player_videotypes_condensed
            TileType.CATCHUP -> TranslatedStringsKeys.player_videotypes_fullevent
            TileType.HIGHLIGHTS -> TranslatedStringsKeys.player_videotypes_highlights
            TileType.COACHES -> TranslatedStringsKeys.player_videotypes_coaches
            TileType.UPCOMING -> TranslatedStringsKeys.playerMetadata_preview
            TileType.AMERICAN_FOOTBALL_GAME_IN_40 -> TranslatedStringsKeys.mobile_playerMetadata_WatchCondensedFilm_capitalized
            else -> null
        }
        return translatedStringsKey?.let { translatedStringsResourceApi.getString(it) }
    }

    /**
     * Unlike getFormattedNameFor, this never returns null, because unlisted types fall back to the
     * generic switch-related-items key. CONDENSED and AMERICAN_FOOTBALL_GAME_IN_40 resolve to the
     * same condensed-film text.
     */
    override fun getFormattedNameForSingleRelated(tile: Tile): String {
        return when (tile.tileType) {
            TileType.CONDENSED -> toText(TranslatedStringsKeys.mobile_playerMetadata_WatchCondensedFilm_capitalized)
            TileType.CATCHUP -> toText(TranslatedStringsKeys.mobile_playerMetadata_WatchFullGame_capitalized)
            TileType.HIGHLIGHTS -> toText(TranslatedStringsKeys.mobile_playerMetadata_WatchHighlights_capitalized)
            TileType.COACHES -> toText(TranslatedStringsKeys.mobile_playerMetadata_WatchCoachesFilm_capitalized)
            TileType.AMERICAN_FOOTBALL_GAME_IN_40 -> toText(TranslatedStringsKeys.mobile_playerMetadata_WatchCondensedFilm_capitalized)
            else -> toText(TranslatedStringsKeys.mobile_relatedView_swithRelatedItems_capitalized)
        }
    }

    override fun getFormattedNameForSingleRelatedForTv(tile: Tile): String {
        // The key is built at runtime from the type's tag, so a tag x gives
        // "browseui_xTitle_capitalized". The result is lowercased before it is inserted into the
        // TV label.
        val contentTypeName = translatedStringsResourceApi.getString("browseui_${tile.tileType.tag}Title_capitalized")
        // Fills the content type placeholder of the dynamic TV label
        return translatedStringsResourceApi.getString(TranslatedStringsKeys.tv_switch_video_dynamic, false,
                "contenttype.toLowerCase" to contentTypeName.lowercase()
        )
    }

    /**
     * Takes no tile because the multi-item TV label is one fixed string.
     */
    override fun getFormattedNameForMultipleRelatedForTv(): String {
        return translatedStringsResourceApi.getString(TranslatedStringsKeys.tv_switch_video_type)
    }

    /**
     * Condensed and game-in-40 tiles share one fixed key. All other types use the same tag-built
     * title key as the TV single label.
     */
    override fun getFormattedNameForMultipleRelated(tile: Tile): String {
        return when (tile.tileType) {
            TileType.CONDENSED, TileType.AMERICAN_FOOTBALL_GAME_IN_40 ->
                toText(TranslatedStringsKeys.browseui_AmericanFootballCondensed)
            else -> translatedStringsResourceApi.getString("browseui_${tile.tileType.tag}Title_capitalized")
        }
    }

    /**
     * Resolves a fixed key with the one-argument getString. Tag-built keys bypass it and call the
     * API directly.
     */
    fun toText(key: TranslatedStringsKeys): String {
        return translatedStringsResourceApi.getString(key)
    }
}
