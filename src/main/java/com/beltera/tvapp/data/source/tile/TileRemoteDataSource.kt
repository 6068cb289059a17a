/*
 * Fetches tile details over HTTP. Each call passes an Endpoint's base URL and timeout to
 * restAdapter to obtain a TileRetrofitApi. It then requests the endpoint's path, with the tile
 * parameters sent as query values.
 */
package com.beltera.tvapp.data.source.tile

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class TileRemoteDataSource @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) : DynamicUrlService<TileRetrofitApi>(client, gsonConverterFactory) {

    /**
     * Here country comes before isOpenBrowse, but the Retrofit call takes them in the opposite
     * order, so the arguments are reordered when forwarded.
     */
    suspend fun getTileDetails(endpoint: Endpoint, id: String, languageCode: String, country: String, isOpenBrowse: Boolean, platform: String): TileResponseModel =
        restAdapter(endpoint.baseUrl, endpoint.timeout)
            .getTileDetails(endpoint.path, id, languageCode, isOpenBrowse, country, platform)

    override fun getGenericParameter() = TileRetrofitApi::class.java
}
