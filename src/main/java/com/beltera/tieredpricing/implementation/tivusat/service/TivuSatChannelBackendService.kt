/*
 * Fetches and updates the TivuSat channel status over HTTP, with the base URL chosen on each call
 * instead of fixed at construction. Each method gets a TivusatChannelRetrofitApi from restAdapter
 * for the endpoint's base URL, then calls it with the endpoint's path and the authorization
 * header.
 */
package com.beltera.tieredpricing.implementation.tivusat.service

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tieredpricing.implementation.tivusat.api.TivuSatChannelBackendApi
import com.beltera.tieredpricing.implementation.tivusat.api.TivusatChannelRetrofitApi
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivuSatChannelPojo
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivusatChannelRequestPojo
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivusatChannelStatusPojo
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * Inherits restAdapter from DynamicUrlService and implements TivuSatChannelBackendApi by
 * forwarding each call to the Retrofit interface.
 */
internal class TivuSatChannelBackendService @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<TivusatChannelRetrofitApi> (client),
    TivuSatChannelBackendApi {
    /**
     * Returns the raw status pojo with no mapping, which callers such as TivuSatChannelService
     * then convert.
     */
    override fun getTivusatChannelStatus(
        endPoint: Endpoint,
        authorizationHeader: String
    ): Single<TivusatChannelStatusPojo> =
        restAdapter(endPoint.baseUrl)
            .getTivuSatChannelStatus(endPoint.path, authorizationHeader)

    /**
     * Sends the request pojo as given and returns the backend's TivuSatChannelPojo unchanged.
     */
    override fun updateTivuChannelStatus(
        endPoint: Endpoint,
        authorizationHeader: String,
        tivusatChannelRequestPojo: TivusatChannelRequestPojo
    ): Single<TivuSatChannelPojo> =
        restAdapter(endPoint.baseUrl).updateTivuSatChannelStatus(
            endPoint.path,
            authorizationHeader,
            tivusatChannelRequestPojo
        )

    /**
     * Gives the generic base the interface class it works with, which the typed restAdapter calls
     * above depend on.
     */
    override fun getGenericParameter(): Class<TivusatChannelRetrofitApi> {
        return TivusatChannelRetrofitApi::class.java
    }
}
