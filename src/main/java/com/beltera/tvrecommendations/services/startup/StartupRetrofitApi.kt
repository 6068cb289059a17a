/*
 * Declares the Retrofit POST call that fetches the startup response, sending the body as the
 * request payload to a path the caller supplies.
 */
package com.beltera.tvrecommendations.services.startup

import com.beltera.tvrecommendations.services.startup.model.StartupBody
import com.beltera.tvrecommendations.services.startup.model.StartupResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface StartupRetrofitApi {

    /**
     * encoded = true inserts the endpoint without escaping, so any slashes in it become path
     * separators.
     */
    @POST("{endpoint}")
    fun getStartup(
        @Path(value = "endpoint", encoded = true) endpoint: String,
        @Body startupBody: StartupBody
    ): Single<StartupResponse>
}
