/*
 * Turns the caller's sign-up parameters into a backend request. It resolves the sign-up endpoint
 * and reads the shadowGuardian flag from feature availability. It then fills the body with the
 * user's fields plus the content locale's language, the device GUID and the platform from the
 * environment. The backend call's Single is then wrapped in the shared error handling with the
 * sign-up error mapper.
 */
package com.beltera.signup.implementation.service

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.featureavailability.api.features.JalvafenAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.api.services.signup.SignUpApi
import com.beltera.session.api.api.signup.model.SignUpParams
import com.beltera.session.api.api.signup.model.SignUpResponse
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SignUpService @Inject constructor(
    private val signUpBackendApi: SignUpBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val errorHandler: ErrorHandlerApi,
    private val signUpErrorMapper: ErrorMapper,
    private val environmentApi: EnvironmentApi,
    private val localeApi: LocaleApi,
    private val jalvafenAvailabilityApi: JalvafenAvailabilityApi
) : SignUpApi {

    override fun signUpUser(signUpParams: SignUpParams): Single<SignUpResponse> =
        signUpBackendApi.signUpUser(
            endpoint = endpointProviderApi[Endpoints.SIGN_UP],
            shadowGuardian = jalvafenAvailabilityApi.getJalvafenAvailability() is Availability.Available,
            signUpBody = SignUpBody(
                firstName = signUpParams.firstName,
                lastName = signUpParams.lastName,
                email = signUpParams.email,
                password = signUpParams.password,
                allowMarketingEmails = signUpParams.allowMarketingEmails,
                languageCode = localeApi.getContentLocale().language,
                deviceId = environmentApi.deviceGuid,
                allowNFLMarketingEmails = signUpParams.allowNFLMarketingEmails,
                profilingSessionId = signUpParams.profilingSessionId,
                platform = environmentApi.platform,
                sourceType = signUpParams.sourceType,
                allowAgeConsent = signUpParams.allowAgeConsent,
                allowThirdParty = signUpParams.allowThirdParty,
                allowBetConsent = signUpParams.allowBetConsent
            )
        )
            .withErrorHandling(errorHandler, signUpErrorMapper)
}
