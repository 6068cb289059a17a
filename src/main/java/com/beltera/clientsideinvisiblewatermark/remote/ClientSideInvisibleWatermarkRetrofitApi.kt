/*
 * Retrofit definition of the watermark image request.
 */
package com.beltera.clientsideinvisiblewatermark.remote

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ClientSideInvisibleWatermarkRetrofitApi {
    @Streaming
    @GET("{path}")
    fun getWatermarkImage(
        @Path("path", encoded = true) path: String,
        @Query("option") option: Int,
        @Header("Authorization") authorizationHeader: String
    ): Single<ResponseBody>
}
