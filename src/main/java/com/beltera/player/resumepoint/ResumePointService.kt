/*
 * Sends resume point updates only when the feature is available. It reads the authorization header
 * synchronously, looks up the resume point endpoint, and posts the body through the backend API.
 * The whole call is wrapped in the token renewal use case's bad-token retry. When the feature is
 * unavailable, or no header exists, it returns a Completable that never completes.
 */
package com.beltera.player.resumepoint

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ResumePointService @Inject constructor(
    private val resumePointBackendApi: ResumePointBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val unauthorizedTokenRenewalUseCase: UnauthorizedTokenRenewalUseCase,
    private val authorizationHeaderApi: AuthorizationHeaderApi
) : ResumePointApi {

    override fun updateResumePoint(resumePointBody: ResumePointBody): Completable {
        return if (featureAvailabilityApi.getResumePointsAvailability() is Availability.NotAvailable) {
            // never() neither completes nor errors, so subscribers get no signal at all.
            Completable.never()
        } else {
            unauthorizedTokenRenewalUseCase.retryWhenBadToken { updateResumePointWithToken(resumePointBody) }
        }
    }

    /**
     * A null header yields never() rather than an error, so the update is silently skipped.
     */
    fun updateResumePointWithToken(resumePointBody: ResumePointBody) =
        getAuthorizationToken()
            ?.let { resumePointBackendApi.updateResumePoint(it, getApiUrl(), resumePointBody) }
            ?: Completable.never()

    fun getAuthorizationToken() = authorizationHeaderApi.getAuthorizationHeaderSynchronously()

    fun getApiUrl() = endpointProviderApi.get(Endpoints.RESUME_POINT)
}
