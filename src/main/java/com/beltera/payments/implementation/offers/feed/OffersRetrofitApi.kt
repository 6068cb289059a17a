/*
 * Describes the HTTP shape of the offers calls for Retrofit. The endpoint path and country code
 * are spliced into the URL without encoding, so a path that contains slashes keeps them as segment
 * separators.
 */
package com.beltera.payments.implementation.offers.feed

import com.beltera.payments.implementation.model.offer.OffersRequestBody
import com.beltera.payments.implementation.model.offer.OffersResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface OffersRetrofitApi {

    /**
     * Query map entries are passed as already encoded, so special characters must be escaped
     * before the map is built.
     */
    @GET("{path}/{countryCode}")
    fun obtainOffersGet(
        @Path(value = "path", encoded = true) path: String,
        @Path(value = "countryCode", encoded = true) countryCode: String,
        @QueryMap(encoded = true) queryParameters: Map<String, String>
    ): Single<OffersResponse>

    /**
     * When authorizationHeader is null, Retrofit leaves the Authorization header out.
     */
    @POST("{path}")
    fun obtainOffersPost(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
        @Body offersRequestBody: OffersRequestBody
    ): Single<OffersResponse>
}
