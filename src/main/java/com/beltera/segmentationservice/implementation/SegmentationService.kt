/*
 * Builds the segment request: reads a comma-separated key list from a feature variable, then asks
 * the backend for those segments using the segmentation endpoint, the authorization header and the
 * platform.
 */
package com.beltera.segmentationservice.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.segmentationservice.api.SegmentationServiceApi
import com.beltera.segmentationservice.implementation.service.SegmentationBackendApi
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.variables.SegmentationFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SegmentationService @Inject constructor(
    private val segmentationBackendApi: SegmentationBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val environmentApi: EnvironmentApi,
    private val commonVariableApi: CommonVariableApi
) : SegmentationServiceApi {

    private fun getSegmentKeys(): Single<List<String>> {
        val maybeSegments: String? = commonVariableApi.getString(
            FeaturevisorToggle.SEGMENTATION_SERVICE,
            SegmentationFeatureVariables.SEGMENTS
        )

        // Only the whole string is trimmed, so " a, b " yields ["a", " b"]; a missing value yields
        // no keys, while a blank one yields a single empty key.
        val segments: List<String> = maybeSegments?.trim()?.split(",") ?: emptyList()

        return Single.just(segments)
    }

    override fun getSegments(): Single<Map<String, String>> {
        // serviceEndpoint and token are evaluated inside flatMap, so at subscription time rather
        // than when getSegments is called.
        return getSegmentKeys().flatMap {
            segmentationBackendApi.getSimplifiedSegments(
                serviceEndpoint,
                token,
                environmentApi.platform,
                it
            )
        }
    }

    private val serviceEndpoint: Endpoint
        get() = endpointProviderApi.get(Endpoints.SEGMENTATION)

    /**
     * May be null; it is fetched synchronously on the subscribing thread.
     */
    private val token: String?
        get() = authorizationHeaderApi.getAuthorizationHeaderSynchronously()
}
