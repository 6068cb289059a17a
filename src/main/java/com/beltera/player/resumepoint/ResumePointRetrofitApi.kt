/*
 * Retrofit definition of the resume point POST. The path is inserted without URL encoding, so any
 * slashes in it stay as path separators.
 */
package com.beltera.player.resumepoint

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ResumePointRetrofitApi {

    @POST("{path}")
    fun postResumePoint(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Body resumePointBody: ResumePointBody
    ): Completable
}
