/*
 * Implements YouthProtectionApi on top of the backend by checking the user's ID status and
 * verifying a PIN. Each request is built inside a lambda passed to the token renewal use case,
 * which handles bad-token failures, and the endpoint and authorization header are read through
 * getters when that lambda runs. Errors left over after that step are mapped to status values
 * rather than failures: HTTP 404 means no ID is set, and for PIN checks HTTP 403 means the PIN is
 * wrong. Any other error reaches the subscriber unchanged.
 */
package com.beltera.youthprotection.implementation.services

import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.youthprotection.api.YouthProtectionApi
import com.beltera.youthprotection.api.model.YouthProtectionConfig
import com.beltera.youthprotection.api.model.YouthProtectionIdStatusCode
import com.beltera.youthprotection.api.model.YouthProtectionPinStatusCode
import com.beltera.youthprotection.api.model.YouthProtectionType
import com.beltera.youthprotection.implementation.api.YouthProtectionBackendApi
import com.beltera.youthprotection.implementation.api.YouthProtectionEndpointProviderApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.HttpException

internal class YouthProtectionService @Inject constructor(
    private val youthProtectionBackendApi: YouthProtectionBackendApi,
    private val unauthorizedTokenRenewalUseCase: UnauthorizedTokenRenewalUseCase,
    private val youthProtectionConverter: YouthProtectionConverter,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val endpointProvider: YouthProtectionEndpointProviderApi
) : YouthProtectionApi {

    /**
     * The error mapping is chained outside the retry wrapper, so it only sees errors the token
     * renewal step passed on, and the converter runs only on a successful response.
     */
    override fun verifyId(): Single<YouthProtectionConfig> =
        unauthorizedTokenRenewalUseCase.retryWhenBadTokenSingle {
        youthProtectionBackendApi.verifyId(serviceUrl, authorizationToken)
            .map { youthProtectionConverter.convert(it) }
    }.onErrorResumeNext { handleBackendIdErrorResponse(it) }

    /**
     * The PIN request carries no result body, so its completion is turned into OK by toSingle
     * before the error mapping runs.
     */
    override fun verifyPin(pin: String): Single<YouthProtectionPinStatusCode> =
        unauthorizedTokenRenewalUseCase.retryWhenBadToken {
        youthProtectionBackendApi.verifyPin(serviceUrl, authorizationToken, pin)
    }.toSingle { YouthProtectionPinStatusCode.OK }.onErrorResumeNext {
        handleBackendPinErrorResponse(it)
    }

    /**
     * Example: a 404 yields (ID_NOT_SET, STRICT), so a user without an ID on file gets the strict
     * protection type; a 500 is re-emitted as an error.
     */
    private fun handleBackendIdErrorResponse(throwable: Throwable): Single<YouthProtectionConfig> {
        return if (isUserNotFound(throwable)) {
            Single.just(YouthProtectionConfig(YouthProtectionIdStatusCode.ID_NOT_SET, YouthProtectionType.STRICT))
        } else Single.error(throwable)
    }

    /**
     * The 404 check comes before the 403 check, and any other HTTP status or non-HTTP throwable is
     * passed on as an error.
     */
    private fun handleBackendPinErrorResponse(throwable: Throwable): Single<YouthProtectionPinStatusCode> =
        when {
            isUserNotFound(throwable) ->
                Single.just(YouthProtectionPinStatusCode.ID_NOT_SET)
            isPinNotValid(throwable) ->
                Single.just(YouthProtectionPinStatusCode.PIN_NOT_VALID)
            else -> Single.error(throwable)
        }

    /**
     * A getter, not a stored value, so every request asks the provider for the endpoint again.
     */
    private val serviceUrl: Endpoint
        get() = endpointProvider.getEndpoint()

    /**
     * Evaluated on each access inside the request lambda, not when the service is constructed.
     */
    private val authorizationToken
        get() = authorizationHeaderApi.getAuthorizationHeaderSynchronously()

    private fun isUserNotFound(throwable: Throwable) = throwable is HttpException && throwable.code() == 404

    private fun isPinNotValid(throwable: Throwable) = throwable is HttpException && throwable.code() == 403
}
