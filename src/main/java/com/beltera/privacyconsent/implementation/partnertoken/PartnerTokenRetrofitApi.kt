/*
 * Retrofit declaration of the partner-token POST; the caller supplies the whole relative path and
 * the Authorization header.
 */
package com.beltera.privacyconsent.implementation.partnertoken

import com.beltera.privacyconsent.api.model.PartnerTokenResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PartnerTokenRetrofitApi {

    /**
     * With encoded = true, slashes in the path are not escaped, so a path such as a/b stays
     * multi-segment.
     */
    @POST("{path}")
    fun partnerTokenPost(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?
    ): Single<PartnerTokenResponse>
}
