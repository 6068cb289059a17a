/*
 * Keeps the episode rails of one category in memory and, given a tile, returns the next tile in
 * its rail. fetchCategoryRails gets the group's preloaded rail ids, loads each rail concurrently,
 * filters them and replaces the cached list. nextEpisodeForShowTile reads that list, and clean
 * empties it, so lookups return null until a fetch succeeds.
 */
package com.beltera.watchnext.data.repository

import com.beltera.rails.api.RailsApi
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.RailDetails
import com.beltera.tile.api.TileConverterApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TilePojo
import com.beltera.tile.api.model.equivalentTo
import com.beltera.watchnext.domin.api.RailsRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

internal class RailsRemoteRepository @Inject constructor(
    private val railsApi: RailsApi,
    private val tileConverterApi: TileConverterApi
) : RailsRepository {

    /**
     * Replaced whole on each fetch, never mutated; if the fetch throws, the previous list stays.
     */
    private var _categoryRailList = listOf<RailDetails>()

    override suspend fun fetchCategoryRails(
        groupId: String,
        params: String
    ) {
        val result = railsApi.getPreloadedCategoryRails(groupId, params).await()
        val preloadedRailsIds = result.preloadedRailIds
        _categoryRailList = getRailResponsesList(preloadedRailsIds)
    }

    private fun elementAfter(list: List<TilePojo>, tile: Tile): TilePojo? {
        // With three tiles and the match at index 2, 2 is outside 0 until 2, so the result is
        // null.
        val index = list.indexOfFirst { tile equivalentTo it }
        // null if element not found (-1) or last element
        return if (index in 0 until list.size - 1) list[index + 1] else null
    }

    private fun convertToTile(tilePojo: TilePojo): Tile {
        return tileConverterApi.convertTile(tilePojo)
    }

    override fun nextEpisodeForShowTile(tile: Tile): Tile? {
        // Only the first rail holding an equivalent tile is searched; the same tile in later rails
        // is ignored.
        return _categoryRailList.firstOrNull { it.tilePojos?.any { tp -> tile equivalentTo tp } ?: false }
            ?.tilePojos?.let {
                elementAfter(it, tile)?.let { tilePojo ->
                    convertToTile(tilePojo)
                }
            }
    }

    override fun clean() {
        _categoryRailList = emptyList()
    }

    // Loads all rails in parallel; a failure is only rethrown when no usable rail remains
    private suspend fun getRailResponsesList(preloadedRailsIds: List<PreloadedRailId>): List<RailDetails> = coroutineScope {
        var maybeException: Throwable? = null
        // A failed rail becomes null, and only the last failure seen is kept for rethrowing.
        preloadedRailsIds.map { async { runCatching { railsApi.getSingleRail(it).await() }.getOrElse { t -> maybeException = t; null } } }.awaitAll()
            .filterNotNull()
            .filter { isRailValid(it) }
            .filter { isEpisode(it) }.also {
                // With 3 rails, 1 failing and 2 valid, the 2 are returned and the error is
                // dropped.
                if (it.isEmpty() && maybeException != null) throw maybeException as Throwable
            }
    }

    private fun isRailValid(rail: RailDetails) = !rail.id.isNullOrBlank() && !rail.tilePojos.isNullOrEmpty()

    /**
     * Matching ignores case, and a null id or type passes.
     */
    private fun isEpisode(rail: RailDetails) =
        rail.id?.lowercase() != "allshows" && rail.railType?.lowercase() != "navigation"

    companion object
}
