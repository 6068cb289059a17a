/*
 * Declares one POST call that sends a LandingPageRequestBody and returns a LandingPageResponse.
 */
package com.beltera.tvapp.data.source.landing

import com.beltera.tvapp.data.source.model.landing.LandingPageResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface LandingConfigRetrofitApi {

    /**
     * The path is inserted unescaped, so its slashes stay segment separators.
     */
    @POST("{path}")
    suspend fun getConfig(
        @Path("path", encoded = true) path: String,
        @Body landingPageRequestBody: LandingPageRequestBody,
    ): LandingPageResponse
}
