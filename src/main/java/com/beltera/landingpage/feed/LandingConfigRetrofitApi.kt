/*
 * Retrofit contract for the landing config POST; the path is inserted unescaped, so a
 * multi-segment path keeps its slashes.
 */
package com.beltera.landingpage.feed

import com.beltera.landingpage.api.model.LandingPageResponsePojo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LandingConfigRetrofitApi {

    @POST("{path}")
    fun getConfig(
        @Path("path", encoded = true) path: String,
        @Body landingPageRequestBody: LandingPageRequestBody
    ): Single<LandingPageResponsePojo>
}
