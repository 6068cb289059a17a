/*
 * Declares the Retrofit calls for PIN pairing. Paths are inserted encoded, so slashes inside a
 * path string stay as segment separators.
 */
package com.beltera.tvapp.data.source.docomosignin

import com.beltera.tvapp.data.source.model.docomosignin.DocomoGetPinResponse
import com.beltera.tvapp.data.source.model.docomosignin.DocomoGetTokenResponse
import com.beltera.tvapp.data.source.model.docomosignin.DocomoPinPairBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DocomoPinPairRetrofitApi {

    @POST("{path}")
    suspend fun getPin(
            @Path(value = "path", encoded = true) path: String,
            @Body pin: DocomoPinPairBody
    ): DocomoGetPinResponse

    /**
     * Returns the raw Response so the caller can check the status code. getPin returns the parsed
     * body directly, so Retrofit throws on error statuses there.
     */
    @GET("{path}/{pin}")
    suspend fun getToken(
            @Path(value = "path", encoded = true) path: String,
            @Path(value = "pin", encoded = true) pin: String,
            @Query("deviceId") deviceId: String
    ): Response<DocomoGetTokenResponse>
}
