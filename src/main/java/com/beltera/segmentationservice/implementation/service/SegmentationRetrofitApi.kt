/*
 * Retrofit description of the segments GET request, which returns the raw Gson-parsed response as
 * an RxJava Single.
 */
package com.beltera.segmentationservice.implementation.service

import com.beltera.segmentationservice.implementation.pojo.SegmentServiceResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SegmentationRetrofitApi {

    /**
     * Path and segment list are marked encoded, so slashes in the path and commas in the list go
     * out literally.
     */
    @GET("{path}/segments")
    fun getSegments(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") token: String?,
        @Header("Origin") origin: String,
        @Query("segmentsNames", encoded = true) commaSeparatedSegments: String
    ): Single<SegmentServiceResponse>
}
