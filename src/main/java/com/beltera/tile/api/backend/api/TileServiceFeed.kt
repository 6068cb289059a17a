/*
 * Implements the tile backend over Retrofit by building a TileRetrofitApi for each endpoint's base
 * URL and timeout, then issuing the details request on the endpoint's path.
 */
package com.beltera.tile.api.backend.api

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tile.api.model.TilePojo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class TileServiceFeed @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<TileRetrofitApi>(client, gsonConverterFactory), TileBackendApi {

    /**
     * Tells the DynamicUrlService base which Retrofit interface to create.
     */
    override fun getGenericParameter(): Class<TileRetrofitApi> = TileRetrofitApi::class.java

    override fun getTileDetails(endpoint: Endpoint, tileId: String, languageCode: String, country: String, isOpenBrowse: Boolean, platform: String): Single<TilePojo> {
        // The backend signature takes country before the open-browse flag, while the Retrofit
        // method takes openBrowse first, so the arguments are reordered here.
        return restAdapter(endpoint.baseUrl, endpoint.timeout).getTileDetails(endpoint.path, tileId, languageCode, isOpenBrowse, country, platform)
    }

}
