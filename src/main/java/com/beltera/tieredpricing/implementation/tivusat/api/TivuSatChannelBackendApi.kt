package com.beltera.tieredpricing.implementation.tivusat.api

import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivuSatChannelPojo
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivusatChannelRequestPojo
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivusatChannelStatusPojo
import io.reactivex.rxjava3.core.Single

/**
 * Internal backend contract in which each call takes an endpoint and an authorization header. One
 * call reads the status pojo, and the other sends a request pojo and returns the channel pojo.
 */
internal interface TivuSatChannelBackendApi {
    fun getTivusatChannelStatus(endPoint: Endpoint, authorizationHeader: String): Single<TivusatChannelStatusPojo>
    fun updateTivuChannelStatus(endPoint: Endpoint, authorizationHeader: String, tivusatChannelRequestPojo: TivusatChannelRequestPojo): Single<TivuSatChannelPojo>
}
