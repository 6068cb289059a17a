/*
 * Implements the backend contract over Retrofit. Each call builds an adapter from the endpoint's
 * base URL and timeout, sends one GET with the segment names joined by commas, and reduces the
 * response to a map.
 */
package com.beltera.segmentationservice.implementation.service

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

internal class SegmentationServiceFeed @Inject constructor(client: OkHttpClient) :
    DynamicUrlService<SegmentationRetrofitApi>(client),
    SegmentationBackendApi {

    override fun getGenericParameter(): Class<SegmentationRetrofitApi> = SegmentationRetrofitApi::class.java

    /**
     * Segments with a null value are dropped. For duplicate names associateBy keeps the last, so
     * [a=1, a=2, b=null] gives {a=2}.
     */
    override fun getSimplifiedSegments(
        endpoint: Endpoint,
        authorizationHeader: String?,
        origin: String,
        segments: List<String>
    ): Single<Map<String, String>> =
        restAdapter(endpoint.baseUrl, endpoint.timeout).let { api ->
            api.getSegments(
                path = endpoint.path,
                token = authorizationHeader,
                origin = origin,
                commaSeparatedSegments = segments.joinToString(",")
            ).map { segmentServiceResponse ->
                segmentServiceResponse
                    .segments
                    .filter { it.value != null }
                    .associateBy({ it.name }, { it.value!! })
            }
        }
}
