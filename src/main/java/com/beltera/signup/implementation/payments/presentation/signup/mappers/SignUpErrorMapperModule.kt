/*
 * Provides SignUpService to the whole application by passing seven injected collaborators,
 * including SignUpErrorMapper, into its constructor.
 */
package com.beltera.signup.implementation.payments.presentation.signup.mappers

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.featureavailability.api.features.JalvafenAvailabilityApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.signup.implementation.service.SignUpBackendApi
import com.beltera.signup.implementation.service.SignUpService
import com.beltera.startup.api.endpoint.EndpointProviderApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object SignUpErrorMapperModule {

    @Provides
    fun provideSignUpService(
        signUpBackendApi: SignUpBackendApi,
        endpointProviderApi: EndpointProviderApi,
        errorHandler: ErrorHandlerApi,
        signUpErrorMapper: SignUpErrorMapper,
        environmentApi: EnvironmentApi,
        localeApi: LocaleApi,
        jalvafenAvailabilityApi: JalvafenAvailabilityApi,
    ) = SignUpService(signUpBackendApi, endpointProviderApi, errorHandler, signUpErrorMapper, environmentApi, localeApi, jalvafenAvailabilityApi)
}
