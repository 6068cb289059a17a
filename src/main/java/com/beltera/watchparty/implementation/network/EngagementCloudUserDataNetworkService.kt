/*
 * Implements EngagementCloudUserDataNetworkApi, with injected collaborators for the backend API,
 * endpoint lookup, authorization headers, token renewal and context ids.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalWithTimeoutUseCase
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.watchparty.api.EngagementCloudUserDataNetworkApi
import javax.inject.Inject

internal class EngagementCloudUserDataNetworkService @Inject constructor(
    private val engagementCloudUserDataBackendApi: EngagementCloudUserDataBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val unauthorizedTokenRenewalWithTimeoutUseCase: UnauthorizedTokenRenewalWithTimeoutUseCase,
    private val contextIdGenerator: ContextIdGenerator,
) : EngagementCloudUserDataNetworkApi
