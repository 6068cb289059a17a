/*
 * Implements the backend API with Retrofit. It asks DynamicUrlService for an adapter built from
 * the endpoint's base URL and timeout, then posts to the endpoint's path.
 */
package com.beltera.privacyconsent.implementation.partnertoken

import com.beltera.network.DynamicUrlService
import com.beltera.privacyconsent.api.model.PartnerTokenResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

class PartnerTokenServiceFeed @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<PartnerTokenRetrofitApi>(client), PartnerTokenBackendApi {

    /**
     * Supplies the Retrofit interface class that matches the DynamicUrlService type parameter.
     */
    override fun getGenericParameter() = PartnerTokenRetrofitApi::class.java

    override fun obtainPartnerTokenPost(endpoint: Endpoint, authorizationHeader: String?): Single<PartnerTokenResponse> {
        // Base URL and path travel separately: the path fills the {path} placeholder of the POST.
        return restAdapter(endpoint.baseUrl, endpoint.timeout).partnerTokenPost(
            path = endpoint.path,
            authorizationHeader = authorizationHeader
        )
    }
}
