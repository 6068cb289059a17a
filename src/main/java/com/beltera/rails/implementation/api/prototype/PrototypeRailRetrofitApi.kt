/*
 * Retrofit description of the prototype rail request.
 */
package com.beltera.rails.implementation.api.prototype

import com.beltera.rails.api.model.RailDetails
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PrototypeRailRetrofitApi {

    /**
     * encoded = true keeps slashes in path unescaped, so one argument can fill several URL
     * segments before the fixed file name.
     */
    @GET("{path}/prototypevod.json?alt=media")
    fun getPrototypeRail(@Path(value = "path", encoded = true) path: String): Single<RailDetails>
}
