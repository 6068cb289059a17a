/*
 * Declares the Retrofit GET request for circular logos per country.
 */
package com.beltera.tppexit.circularlogos

import com.beltera.tppexit.model.ThreePPExitCircleLogoPojo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ThreePPExitLandingPageRetrofitApi {

    /**
     * encoded = true inserts path as given, so slashes in it stay path separators.
     */
    @GET("{path}/getCircularSpoloLogo")
    fun getRegionLogo(
        @Path(value = "path", encoded = true) path: String,
        @Query("country") country: String
    ): Single<List<ThreePPExitCircleLogoPojo>>
}
