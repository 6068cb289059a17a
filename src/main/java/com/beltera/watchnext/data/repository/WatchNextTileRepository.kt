/*
 * Fetches the watch-next tiles for an article and caches them in memory by article id. Each fetch
 * reads the user's locale, the endpoint and the authorization header, then passes them to the tile
 * source. It converts every returned tile and overwrites that article's cache entry; clean swaps
 * in an empty map.
 */
package com.beltera.watchnext.data.repository

import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.tile.api.TileConverterApi
import com.beltera.tile.api.model.Tile
import com.beltera.watchnext.data.datasource.WatchNextTileSource
import javax.inject.Inject

class WatchNextTileRepository @Inject constructor(
    private val endpointDataSource: EndpointProviderApi,
    private val localeApi: LocaleApi,
    private val watchNextTileSource: WatchNextTileSource,
    private val tileConverterApi: TileConverterApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi
) {
    /**
     * This map is publicly writable; the read-only view below always returns whichever map is
     * current, so it shows the new empty map after clean.
     */
    var _tilesForArticleId: MutableMap<String, List<Tile>> = mutableMapOf()
    val tilesForArticleId: Map<String, List<Tile>>
        get() = _tilesForArticleId

    suspend fun fetchWatchNextTiles(articleId: String) {
        val userLocale = localeApi.getUserLocale()

        val country = userLocale.country
        val locale: String = userLocale.language
        val url: Endpoint = getApiUrl()
        val header: String? = getAuthToken()
        // If the source or the converter throws, the exception propagates and the cache is left
        // unchanged.
        val tiles = watchNextTileSource.getWatchNextTiles(articleId, country, locale, url, header).tiles.map { tileConverterApi.convertTile(it) }
        _tilesForArticleId[articleId] = tiles
    }

    fun clean() {
        _tilesForArticleId = mutableMapOf()
    }

    fun getAuthToken(): String? = authorizationHeaderApi.getAuthorizationHeaderSynchronously()

    fun getApiUrl(): Endpoint = endpointDataSource.get(Endpoints.WATCH_NEXT_TILES)

}
