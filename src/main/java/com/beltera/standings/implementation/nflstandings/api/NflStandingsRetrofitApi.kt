/*
 * Retrofit endpoint returning the NFL standings list as an Rx Single.
 */
package com.beltera.standings.implementation.nflstandings.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

internal interface NflStandingsRetrofitApi {
    /**
     * "." resolves against the service's base URL rather than adding a path.
     */
    @GET(".")
    fun getNflStandings(): Single<List<Any>>
}
