/*
 * Implements the watermark image fetch with Retrofit. The endpoint is looked up on every call, so
 * the base URL, path and timeout follow the current configuration. The option number and the
 * Authorization header are passed through unchanged.
 */
package com.beltera.clientsideinvisiblewatermark.remote

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.converter.gson.GsonConverterFactory

class ClientSideInvisibleWatermarkBackendService @Inject constructor(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory,
    private val endpointProviderApi: EndpointProviderApi
) : DynamicUrlService<ClientSideInvisibleWatermarkRetrofitApi>(client, gsonConverterFactory), ClientSideInvisibleWatermarkBackendApi {

    override fun getWatermarkImage(option: Int, authorizationHeader: String): Single<ResponseBody> {
        val endpoint = endpointProviderApi[Endpoints.CLIENT_SIDE_INVISIBLE_WATERMARK]
        // The endpoint path goes into the request URL unescaped, so it may contain slashes.
        return restAdapter(endpoint.baseUrl, endpoint.timeout).getWatermarkImage(endpoint.path, option, authorizationHeader)
    }

    /**
     * Tells the base class which Retrofit interface to create for restAdapter.
     */
    override fun getGenericParameter() = ClientSideInvisibleWatermarkRetrofitApi::class.java
}
