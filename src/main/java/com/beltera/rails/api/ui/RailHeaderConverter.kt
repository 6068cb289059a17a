/*
 * Picks the header view type for a rail of tiles on the home list. A free-to-view rail gets a
 * free-to-watch header with a translated label, but only when the user is a guest or has a
 * partial, frozen or paused open-browse status and the freemium feature reports Available.
 * Otherwise, a rail whose navigation tile is a sport tile gets a clickable navigation header.
 * Every other rail gets a plain header holding only its title.
 */
package com.beltera.rails.api.ui

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.ui.converter.HomeViewType
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.isSportTile
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

class RailHeaderConverter @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val openBrowseApi: OpenBrowseApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) {
    fun mapToHeader(
        rail: RailOfTiles,
        onHeaderNavigationClick: (tile: Tile) -> Unit
    ): HomeViewType {
        return if (rail.isFreeToView && shouldShowFreeToWatchHeader()) {
            FreeToWatchHeader(
                header = rail.title,
                freeToWatchText = toText(TranslatedStringsKeys.mob_dazn_freemium_free_to_watch_rail_title)
            )
        } else {
            // A null navigation and a non-sport navigation tile both fall back to the same plain
            // title header.
            rail.navigation?.let {
                if (it.isSportTile) {
                    mapToHeaderNavigationViewType(
                        text = rail.title,
                        tile = it,
                        onHeaderNavigationClick = onHeaderNavigationClick
                    )
                } else {
                    Header(rail.title)
                }
            } ?: Header(rail.title)
        }
    }

    private fun mapToHeaderNavigationViewType(
        text: String,
        tile: Tile,
        onHeaderNavigationClick: (tile: Tile) -> Unit
    ) = HeaderNavigation(text).apply {
        // The click lambda captures the rail's navigation tile, so a tap always reports that tile
        // to the caller's callback.
        onHeaderClick = {
            onHeaderNavigationClick(tile)
        }
    }

    private fun shouldShowFreeToWatchHeader() =
        (openBrowseApi.isGuest() || openBrowseApi.isOpenBrowseStatusPartialOrFrozenOrPaused()) &&
            isDaznFreemiumAvailable()

    private fun toText(key: TranslatedStringsKeys): String =
        translatedStringsResourceApi.getString(key)

    private fun isDaznFreemiumAvailable() =
        featureAvailabilityApi.getDaznFreemiumAvailability() is Availability.Available
}
