/*
 * Fetches the DTT events feed over HTTP. Each getDttEvents call looks up the base URL of the DTT
 * endpoint, passes it to restAdapter for the DttRetrofitApi interface that getGenericParameter
 * names, and calls getEvents on the result.
 */
package com.beltera.dtt

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

class DttEventsServiceFeed @Inject constructor(
    client: OkHttpClient,
    private val endpointProviderApi: EndpointProviderApi
) : DynamicUrlService<DttRetrofitApi>(client), DttBackendApi {

    override fun getGenericParameter() = DttRetrofitApi::class.java

    override fun getDttEvents(): Single<DttEvents> =
        restAdapter(endpointProviderApi.get(Endpoints.DTT).baseUrl).getEvents()
}
