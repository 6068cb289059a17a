/*
 * Answers whether an email requires a reset. It wraps the email in an EmailPojo and resolves the
 * VALIDATE_EMAIL endpoint. It then delegates to ValidateEmailBackendApi and passes failures
 * through withErrorHandling, using the injected ErrorHandlerApi and ErrorMapper.
 */
package com.beltera.authorization.implementation.services

import com.beltera.authorization.api.ValidateEmailApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.scheduler.withErrorHandling
import com.beltera.standings.implementation.nflstandings.api.model.EmailPojo
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ValidateEmailService @Inject constructor(
    private val verifyEmailBackendApi: ValidateEmailBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val errorHandlerApi: ErrorHandlerApi,
    @DefaultMapper private val errorMapper: ErrorMapper
) : ValidateEmailApi {

    /**
     * The endpoint is resolved as soon as isResetRequired is called, because it is an argument
     * evaluated before the Single exists, not on subscription.
     */
    override fun isResetRequired(email: String): Single<Boolean> = verifyEmailBackendApi.isResetRequired(
        endpointProviderApi.get(Endpoints.VALIDATE_EMAIL),
        EmailPojo(email)
    )
        .withErrorHandling(errorHandlerApi, errorMapper)
}
