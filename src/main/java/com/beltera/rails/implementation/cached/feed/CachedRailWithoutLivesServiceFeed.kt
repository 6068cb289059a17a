/*
 * Cached rail feed that removes live content. getContent wraps the base cached Single and maps
 * each RailDetails to a copy whose tile list omits linear tiles and tiles whose type resolves to
 * LIVE. Only getContent is overridden.
 */
package com.beltera.rails.implementation.cached.feed

import com.beltera.environment.api.EnvironmentApi
import com.beltera.network.cache.CacheApi
import com.beltera.network.cache.GetCacheUseCase
import com.beltera.rails.api.model.RailDetails
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tile.api.model.TilePojo
import com.beltera.tile.api.model.TileType

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import javax.inject.Inject

class CachedRailWithoutLivesServiceFeed @Inject constructor(
    getCacheUseCase: GetCacheUseCase,
    cacheApi: CacheApi,
    environmentApi: EnvironmentApi
) : BaseCachedRailServiceFeed(getCacheUseCase, cacheApi, environmentApi) {

    override fun getContent(endpoint: Endpoint, id: String?): Single<RailDetails> =
        filterOutLives(super.getContent(endpoint, id))

    private fun filterOutLives(railDetails: Single<RailDetails>): Single<RailDetails> {
        // A null tile list stays null instead of becoming empty.
        return railDetails.map { railDetails: RailDetails ->
            railDetails.copy(tilePojos = railDetails.tilePojos?.let { filterOutLives(it) })
        }
    }

    private fun filterOutLives(tilePojos: List<TilePojo>): List<TilePojo> {
        // Kept tiles stay in input order, and an empty input yields an empty list.
        val filteredListTiles: MutableList<TilePojo> = mutableListOf()
        tilePojos.forEach { pojo ->
            val tileType = getTileType(pojo)
            val isLinear = pojo.isLinear
            // A tile is dropped when isLinear is true, whatever its type, or when its type
            // resolves to LIVE. For example, isLinear=null with a non-LIVE type is kept.
            if (!(isLinear == true || tileType == TileType.LIVE)) {
                filteredListTiles.add(pojo)
            }
        }
        return filteredListTiles
    }

    /**
     * Lowercasing uses Locale.ROOT so the result does not depend on the device locale. A null type
     * passes null to TileType.fromString.
     */
    private fun getTileType(tilePojo: TilePojo): TileType? = TileType.fromString(tilePojo.type?.lowercase(Locale.ROOT))
}
