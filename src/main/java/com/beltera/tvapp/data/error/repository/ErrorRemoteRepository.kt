/*
 * Turns any Throwable into a displayable ErrorMessage by dispatching on its runtime type. Most
 * branches build a ResponseError, pass it through the mapper to a DaznErrorRepresentable, then
 * hand that to ErrorConverter. DAZNError goes straight to convertDAZNError, and a JWT fetch
 * failure is delegated to ErrorHandlerApi under the SignIn backend service. Network failures share
 * one connection-lost error, and anything unmatched gets a generic key and code.
 */
package com.beltera.tvapp.data.error.repository

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ErrorMessage
import com.beltera.error.api.model.ResponseError
import com.beltera.tvapp.data.error.converter.ErrorConverter
import com.beltera.tvapp.data.error.errors.LostNetworkConnectionError
import com.beltera.tvapp.data.error.errors.SignInError
import com.beltera.tvapp.data.error.errors.VideoPlaybackFailureException
import com.beltera.tvapp.data.error.mapper.ErrorMapper
import com.beltera.tvapp.data.error.mapper.OdataHttpExceptionMapper
import com.beltera.tvapp.data.source.model.signin.JWTFetchNotSuccessfulException
import com.beltera.tvapp.data.source.model.signin.SignInException
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable
import com.beltera.tvapp.truedomain.error.model.KeyErrorMessage
import com.beltera.tvapp.truedomain.error.repository.ErrorRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

@Suppress("CyclomaticComplexMethod")
class ErrorRemoteRepository @Inject constructor(
    private val errorConverter: ErrorConverter,
    private val mapper: ErrorMapper,
    private val httpExceptionMapper: OdataHttpExceptionMapper,
    private val errorHandlerApi: ErrorHandlerApi,
) : ErrorRepository {

    /**
     * The first matching branch wins, so an error that is an instance of several listed types
     * takes the earliest one. For IllegalStateException and VideoPlaybackFailureException, the
     * exception message itself becomes the code that is mapped.
     */
    override fun handle(error: Throwable): ErrorMessage =
        when (error) {
            is DAZNError -> errorConverter.convertDAZNError(error)
            is HttpException -> {
                // HTTP failures get their ResponseError from OdataHttpExceptionMapper rather than
                // from the exception message.
                val responseError = extractErrorCode(error)
                errorConverter.convert(mapper.map(responseError))
            }
            is IllegalStateException -> errorConverter.convert(mapper.map(error.getResponseError()))
            is VideoPlaybackFailureException -> errorConverter.convert(mapper.mapVideoPlaybackErrorByCode(error.getResponseError()))
            is JWTFetchNotSuccessfulException -> errorHandlerApi.handle(error.cause, BackendService.SignIn)
            is SignInException -> errorConverter.convert(SignInError.SIGN_IN_UNAVAILABLE)
            is UnknownHostException,
            is SSLHandshakeException,
            is SocketTimeoutException,
            -> errorConverter.convert(
                LostNetworkConnectionError.CONNECTION_LOST
            )
            else -> defaultErrorMessage()
        }

    /**
     * Sign-in status errors are already representable, so they skip the mapper and go straight to
     * conversion.
     */
    override fun handleUserStatus(signInError: DaznErrorRepresentable): ErrorMessage = errorConverter.convert(signInError)

    /**
     * A null message becomes an empty string, so a ResponseError is built even when the exception
     * carries no message.
     */
    private fun Throwable.getResponseError() = ResponseError(message ?: "")

    /**
     * Builds a fresh anonymous representable on each call, pairing the generic key message with
     * the generic error code.
     */
    private fun defaultErrorMessage() = errorConverter.convert(
        object : DaznErrorRepresentable {
            override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage.genericKeyErrorMessage

            override fun errorCode(): ErrorCode = ErrorCode.genericErrorCode
        }
    )

    private fun extractErrorCode(error: HttpException): ResponseError {
        return httpExceptionMapper.mapError(error)
    }
}
