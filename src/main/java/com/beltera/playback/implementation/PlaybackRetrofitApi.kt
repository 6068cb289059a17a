/*
 * Declares the Retrofit GET request that returns a PlaybackResponse. Callers supply the endpoint
 * path, which is not URL-encoded, plus headers and query parameters. Retrofit leaves out null
 * headers and null query values, so an absent pin, location or platform is simply not sent.
 */
package com.beltera.playback.implementation

import com.beltera.playback.api.model.PlaybackResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaybackRetrofitApi {

    @GET("{path}")
    fun getPlayback(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Header("X-DAZN-DEVICE") deviceGuid: String,
        @Header("x-age-verification-pin") pinHeader: String? = null,
        @Query("assetId") assetId: String,
        @Query("eventId") eventId: String,
        @Query("format") format: String = "MPEG-DASH",
        @Query("playerId") playerId: String,
        @Query("languageCode") languageCode: String,
        @Query("playReadyInitiator") playReadyInitiator: Boolean = false,
        @Query("secure") secure: Boolean = true,
        @Query("latitude") latitude: String? = null,
        @Query("longitude") longitude: String? = null,
        @Query("platform") platform: String?,
        @Query("manufacturer") manufacturer: String,
        @Query("model") model: String,
        @Query("appVersion") appVersion: String,
        @Query("drmType") drmType: String,
        @Query("capabilities") capabilities: String? = "mta"
    ): Single<PlaybackResponse>
}
