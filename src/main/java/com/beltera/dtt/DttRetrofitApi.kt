/*
 * Retrofit interface with a single GET of /dtt-events.json, typed as DttEvents.
 */
package com.beltera.dtt

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface DttRetrofitApi {
    @GET("/dtt-events.json")
    fun getEvents(): Single<DttEvents>
}
