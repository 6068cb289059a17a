/*
 * Singleton data source that calls the Watch Next endpoint, taking the base URL, timeout and path
 * from the given Endpoint on every call.
 */
package com.beltera.watchnext.data.datasource

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.watchnext.data.api.WatchNextRetrofitApi
import com.beltera.watchnext.domin.model.TilesPojo
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class WatchNextTileSource @Inject constructor(client: OkHttpClient) :
    DynamicUrlService<WatchNextRetrofitApi>(client) {

    /**
     * Tells the base service which Retrofit interface to build.
     */
    override fun getGenericParameter(): Class<WatchNextRetrofitApi> =
        WatchNextRetrofitApi::class.java

    suspend fun getWatchNextTiles(
        articleId: String,
        country: String,
        languageCode: String,
        endPoint: Endpoint,
        authToken: String?
    ): TilesPojo {
        // Arguments follow the interface order: path, token, article ID, language, country.
        return restAdapter(endPoint.baseUrl, endPoint.timeout).getTileDetails(
            endPoint.path, authToken, articleId, languageCode, country
        )
    }
}
