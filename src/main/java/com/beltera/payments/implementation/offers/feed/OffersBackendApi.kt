/*
 * Hides the offers backend behind two calls that each yield one OffersResponse. The POST call
 * takes an optional authorization header and a request body; the GET call takes a country code and
 * query parameters.
 */
package com.beltera.payments.implementation.offers.feed

import com.beltera.payments.implementation.model.offer.OffersRequestBody
import com.beltera.payments.implementation.model.offer.OffersRequestQueryParameters
import com.beltera.payments.implementation.model.offer.OffersResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface OffersBackendApi {

    fun obtainOffersPost(endpoint: Endpoint, authorizationHeader: String?, offersRequestBody: OffersRequestBody): Single<OffersResponse>

    fun obtainOffersGet(endpoint: Endpoint, countryCode: String, offersRequestQueryParameters: OffersRequestQueryParameters): Single<OffersResponse>
}
