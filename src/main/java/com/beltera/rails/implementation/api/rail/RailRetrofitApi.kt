/*
 * Retrofit description of the rail request, shared by the regular and personalised feeds.
 */
package com.beltera.rails.implementation.api.rail

import com.beltera.core.Cacheable
import com.beltera.rails.api.model.RailDetails
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface RailRetrofitApi {

    /**
     * The path is encoded, so its slashes pass through unescaped. A null params, userType or token
     * is omitted, and the token goes in the Authorization header rather than the query.
     */
    @Cacheable(uniqueQueryParameterName = "id")
    @GET("{path}")
    fun getRail(@Path(value = "path", encoded = true) path: String,
                @Query("id") id: String,
                @Query("params") params: String?,
                @Query("languageCode") languageCode: String,
                @Query("country") country: String,
                @Header("Authorization") token: String?,
                @Query("platform") platform: String,
                @Query("userType") userType: String?): Single<RailDetails>
}
