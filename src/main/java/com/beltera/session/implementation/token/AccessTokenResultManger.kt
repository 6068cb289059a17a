/*
 * Turns token renewal outcomes into string events on a shared flow. A renewed login goes through
 * updateResult, which parses the token and classifies the user status. A failure goes through
 * updateError, which classifies the throwable. Both feed handleResult, which emits only for
 * UNAUTHORIZED. So in practice only a failed renewal with an HTTP 401 or 403 cause produces an
 * event.
 */
package com.beltera.session.implementation.token

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing
import com.beltera.session.api.token.AccessTokenResultApi
import com.beltera.session.api.token.AutoTokenRefreshResult
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import retrofit2.HttpException

@Singleton
class AccessTokenResultManger @Inject constructor(
    private val tokenParserApi: TokenParserApi,
    private val errorHandlerApi: ErrorHandlerApi
) : AccessTokenResultApi {

    /**
     * No replay and no buffer: with no collector the emit is dropped, and with collectors emit
     * suspends until each has received it.
     */
    private val _workResult = MutableSharedFlow<String>()

    override val workResult: SharedFlow<String> = _workResult

    override suspend fun updateResult(result: LoginData) {
        val tokenValidation = validateUserToken(result.token)
        handleResult(tokenValidation)
    }

    override suspend fun updateError(throwable: Throwable) {
        val errorResult = mapToTokenRefreshResult(throwable)
        handleResult(errorResult)
    }

    private fun validateUserToken(token: String): AutoTokenRefreshResult {
        val parsedToken = tokenParserApi.parseToken(token)

        // A token that fails to parse counts as INVALID_ACCOUNT_STATUS. Any parsed status other
        // than ACTIVEGRACE counts as VALID.
        return if (parsedToken != null) {
            when (parsedToken.userstatus) {
                AuthTokenUserStatus.ACTIVEGRACE -> AutoTokenRefreshResult.USER_IN_ACTIVE_GRACE
                else -> AutoTokenRefreshResult.VALID
            }
        } else {
            AutoTokenRefreshResult.INVALID_ACCOUNT_STATUS
        }
    }

    private suspend fun handleResult(result: AutoTokenRefreshResult) {
        when (result) {
            AutoTokenRefreshResult.UNAUTHORIZED -> {
                _workResult.emit("autoTokeRenewalReason.error")
            }
            else -> doNothing()
        }
    }

    /**
     * The HTTP code is read from error.cause, not from error itself. A wrapper whose cause is an
     * HttpException with code 403 gives UNAUTHORIZED, but a top-level HttpException falls to the
     * else branch.
     */
    private fun mapToTokenRefreshResult(error: Throwable) = when ((error.cause as? HttpException)?.code()) {
        401, 403 -> AutoTokenRefreshResult.UNAUTHORIZED
        else -> {
            when {
                // The network check comes first, so a network failure is CONNECTION_LOST even if
                // it is also of the error-model type tested next.
                errorHandlerApi.isNetworkError(error) -> AutoTokenRefreshResult.CONNECTION_LOST
                error is DAZNError -> AutoTokenRefreshResult.INVALID_ACCOUNT_STATUS
                else -> AutoTokenRefreshResult.UNKNOWN
            }
        }
    }

}
