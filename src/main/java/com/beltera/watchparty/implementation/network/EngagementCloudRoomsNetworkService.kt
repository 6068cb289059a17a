/*
 * Loads a room for an event. It picks the Engagement Cloud endpoint, reads the authorization
 * header, makes a fresh context id and passes them all to the backend API. All of this runs inside
 * the token-renewal and timeout retry wrapper.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalWithTimeoutUseCase
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.watchparty.api.EngagementCloudRoomsNetworkApi
import com.beltera.watchparty.api.model.EngagementCloudRoomResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class EngagementCloudRoomsNetworkService @Inject constructor(
    private val engagementCloudRoomsBackendApi: EngagementCloudRoomsBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val unauthorizedTokenRenewalWithTimeoutUseCase: UnauthorizedTokenRenewalWithTimeoutUseCase,
    private val contextIdGenerator: ContextIdGenerator,
    private val engagementCloudV4AvailabilityApi: FeatureAvailabilityApi
) : EngagementCloudRoomsNetworkApi {

    /**
     * The feature flag is checked again on every call. Only Availability.Available selects V4, and
     * any other availability result falls back to V3.
     */
    private fun getEngagementCloudRoomsEndpoint() = if (engagementCloudV4AvailabilityApi.getEngagementCloudV4Availability() is Availability.Available) {
        endpointProviderApi.get(Endpoints.ENGAGEMENT_CLOUD_V4)
    } else {
        endpointProviderApi.get(Endpoints.ENGAGEMENT_CLOUD_V3)
    }

    override fun getRoom(eventId: String): Single<EngagementCloudRoomResponse> {
        // The endpoint, header and context id are read inside the lambda. Each time the lambda is
        // invoked, it builds the request from the current values and a new context id, not from
        // values captured earlier.
        return unauthorizedTokenRenewalWithTimeoutUseCase.retryWhenBadTokenOrTimeoutSingle {
            engagementCloudRoomsBackendApi.getRoom(
                getEngagementCloudRoomsEndpoint(),
                authorizationHeaderApi.getAuthorizationHeaderSynchronously(),
                contextIdGenerator.generate(),
                eventId,
            )
        }
    }
}
