package com.beltera.tieredpricing.implementation.tivusat.api

import com.beltera.tieredpricing.implementation.tivusat.pojo.TivuSatChannelPojo
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivusatChannelRequestPojo
import com.beltera.tieredpricing.implementation.tivusat.pojo.TivusatChannelStatusPojo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for the channel endpoints. The path prefix and the authorization header are
 * passed on each call, and responses arrive as RxJava Singles.
 */
internal interface TivusatChannelRetrofitApi {
    /**
     * The path is marked as encoded, so Retrofit inserts a prefix containing slashes as it is
     * rather than escaping it.
     */
    @GET("{path}/tivu/channel/status")
    fun getTivuSatChannelStatus(@Path(value = "path", encoded = true) path: String,
                                @Header("Authorization") authorizationHeader: String): Single<TivusatChannelStatusPojo>

    /**
     * The JSON content type header is fixed here because the request pojo is sent as the body.
     */
    @Headers("Content-Type: application/json")
    @POST("{path}/tivu/channel")
    fun updateTivuSatChannelStatus(@Path(value = "path", encoded = true) path: String,
                                   @Header("Authorization") authorizationHeader: String,
                                   @Body tivusatChannelRequestPojo: TivusatChannelRequestPojo): Single<TivuSatChannelPojo>
}
