/*
 * Describes the precision request as a Retrofit GET that returns a single-value Rx stream.
 */
package com.beltera.playback.implementation

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaybackPrecisionRetrofitApi {

    /**
     * The relative path fills {path} without being encoded again, so its slashes stay. Retrofit
     * leaves out the Authorization header when the token is null, and each request field becomes a
     * query parameter of the same name.
     */
    @GET("{path}")
    fun getPlaybackPrecision(@Path(value = "path", encoded = true) path: String,
                             @Header("Authorization") token: String?,
                             @Query("analyticsSessionId") analyticsSessionId: String,
                             @Query("assetTypeId") assetTypeId: String ,
                             @Query("videoFormat") videoFormat: String ,
                             @Query("videoType") videoType: String ,
                             @Query("manufacturer") manufacturer: String ,
                             @Query("platform") platform: String): Single<PlaybackPrecisionResponse>

}
