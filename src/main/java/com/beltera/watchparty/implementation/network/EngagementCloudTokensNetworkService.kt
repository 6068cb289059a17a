/*
 * Holds the backend, endpoint provider, authorization header, token-renewal and context-id
 * dependencies. It implements EngagementCloudTokensNetworkApi, which declares no members.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalWithTimeoutUseCase
import com.beltera.startup.api.endpoint.EndpointProviderApi
import javax.inject.Inject

class EngagementCloudTokensNetworkService @Inject constructor(
    private val engagementCloudTokensBackendApi: EngagementCloudTokensBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val unauthorizedTokenRenewalWithTimeoutUseCase: UnauthorizedTokenRenewalWithTimeoutUseCase,
    private val contextIdGenerator: ContextIdGenerator,
) : EngagementCloudTokensNetworkApi
