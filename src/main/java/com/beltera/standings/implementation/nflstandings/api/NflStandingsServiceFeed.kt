/*
 * Backend service for NFL standings built on a DynamicUrlService with the given OkHttp client. It
 * uses NflStandingsRetrofitApi as its Retrofit interface.
 */
package com.beltera.standings.implementation.nflstandings.api

import com.beltera.network.DynamicUrlService
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class NflStandingsServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<NflStandingsRetrofitApi>(client),
    NflStandingsBackendApi {

    /**
     * Hands the superclass the class object of its Retrofit interface.
     */
    override fun getGenericParameter() = NflStandingsRetrofitApi::class.java
}
