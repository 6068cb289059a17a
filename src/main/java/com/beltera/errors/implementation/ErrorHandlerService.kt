/*
 * Turns throwables into user-facing ErrorMessage values. Each handle overload logs the error
 * first. It then searches error.causes() for unknown-host, SSL-handshake or socket-timeout
 * exceptions, which map to the connection-lost message. Otherwise HTTP errors go through a
 * caller's ErrorMapper, or, given a BackendService, into a dynamic code whose translation keys are
 * looked up with fallbacks. Anything unmatched gets the generic message.
 */
package com.beltera.errors.implementation

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.errors.NetworkError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.BackendService
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.DynamicErrorCode
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ErrorMessage
import com.beltera.error.api.model.KeyErrorMessage
import com.beltera.error.api.model.ResponseError
import com.beltera.errors.implementation.mapper.OdataHttpExceptionMapper
import com.beltera.extensions.causes
import com.beltera.extensions.log
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.NamedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

class ErrorHandlerService @Inject constructor(val errorConverter: ErrorConverter, val translatedStringsResourceApi: TranslatedStringsResourceApi) : ErrorHandlerApi {

    companion object {
        /**
         * The placeholder is replaced by the dynamic code with hyphens turned into underscores,
         * and the header and button keys append the suffixes below.
         */
        private const val ERROR_TEXT_KEY_TEMPLATE = "error2_%{code}"
        private const val HEADER_SUFFIX = "_header"
        private const val PRIMARY_BUTTON_SUFFIX = "_primaryButton"

        private val HEADER_DEFAULT_TEXT = TranslatedStringsKeys.error2_header_fallback
        private val BODY_DEFAULT_TEXT = TranslatedStringsKeys.error2_body_fallback
        private val PRIMARY_BUTTON_DEFAULT_TEXT = TranslatedStringsKeys.error2_ok_button

        private const val CODE_PLACEHOLDER = "%{code}"

        /**
         * Matches two, three and three digits joined by hyphens, such as "12-345-678".
         */
        private const val NEW_API_ERROR_CODE_REGEX = "^\\d{2}-\\d{3}-\\d{3}$"
    }

    /**
     * Shared by extractErrorCode and createDynamicErrorMessage to read a ResponseError out of an
     * HttpException.
     */
    val httpExceptionMapper = OdataHttpExceptionMapper()

    override fun handle(error: Throwable): ErrorMessage {
        log(error)

        val networkError = error.causes().find { it is UnknownHostException || it is SSLHandshakeException || it is SocketTimeoutException }

        return if (networkError != null) {
            errorConverter.convert(NetworkError.CONNECTION_LOST)
        } else {
            return defaultErrorMessage()
        }
    }

    override fun handle(error: Throwable, service: BackendService): ErrorMessage {
        log(error)

        val networkError = error.causes().find { it is UnknownHostException || it is SSLHandshakeException || it is SocketTimeoutException }

        // A network cause anywhere in the chain takes precedence over the HttpException branch.
        return when {
            networkError != null -> {
                errorConverter.convert(NetworkError.CONNECTION_LOST)
            }
            error is HttpException -> {
                createDynamicErrorMessage(service, error)
            }
            else -> {
                defaultErrorMessage()
            }
        }
    }

    override fun handle(error: Throwable, mapper: ErrorMapper): ErrorMessage {
        log(error)
        // HTTP errors are mapped by their response code, and an IllegalStateException's message is
        // used as the code, or an empty code when the message is null. Other errors fall through
        // to the single-argument handle and never reach the mapper.
        return when (error) {
            is HttpException -> errorConverter.convert(mapper.map(extractErrorCode(error)))
            is IllegalStateException -> {
                errorConverter.convert(mapper.map(error.message.orEmpty().asResponseErrorCode()))
            }
            else -> handle(error)
        }
    }

    override fun extractErrorCode(error: HttpException): ResponseError = httpExceptionMapper.mapError(error)

    override fun isNetworkError(throwable: Throwable): Boolean = throwable is DAZNError && isMessageNetworkError(throwable.errorMessage)

    override fun isMessageNetworkError(errorMessage: ErrorMessage): Boolean {
        // Compares only the code string, so any message carrying the connection-lost code counts
        // as a network error, whatever its text.
        return errorMessage.codeMessage == NetworkError.CONNECTION_LOST.errorCode().humanReadableErrorCode()
    }

    override fun mapToDaznError(throwable: Throwable, mapper: ErrorMapper?): DAZNError {
        // An existing DAZNError is returned unchanged, so wrapping does not nest; otherwise the
        // original throwable is kept alongside the built message.
        return when (throwable) {
            is DAZNError -> throwable
            else -> {
                if (mapper != null) {
                    DAZNError(handle(throwable, mapper), throwable)
                } else {
                    DAZNError(handle(throwable), throwable)
                }
            }
        }
    }

    fun defaultErrorMessage(): ErrorMessage {
        // An anonymous representable supplies the generic keys and code, so the converter builds
        // the same fallback message every path uses.
        return object : DAZNErrorRepresentable {
            override fun keyErrorMessage(): KeyErrorMessage = KeyErrorMessage.genericKeyErrorMessage

            override fun errorCode(): ErrorCode = ErrorCode.genericErrorCode
        }.let { errorConverter.convert(it) }
    }

    fun createDynamicErrorMessage(service: BackendService, error: HttpException): ErrorMessage {
        val responseErrorCode = httpExceptionMapper.mapError(error)
        val httpCode = error.code()
        // If the response code cannot be parsed as a number, the whole result falls back to the
        // generic message.
        val responseCode = try {
            responseErrorCode.getResponseErrorCode()
        } catch (e: NumberFormatException) {
            return defaultErrorMessage()
        }
        val dynamicErrorCode = DynamicErrorCode(
            serviceCode = service.code,
            responseCode = responseCode,
            responseStatusCode = httpCode
        )

        val errorCode = dynamicErrorCode.humanReadableErrorCode()
        // For a human-readable code "01-002-003", the key becomes "error2_01_002_003" and the
        // header key becomes "error2_01_002_003_header".
        val textKey = ERROR_TEXT_KEY_TEMPLATE.replace(CODE_PLACEHOLDER, errorCode.replace("-", "_"))

        return ErrorMessage(
            header = textKey.plus(HEADER_SUFFIX).getTextOrDefault(HEADER_DEFAULT_TEXT),
            message = textKey.getTextOrDefault(BODY_DEFAULT_TEXT),
            codeMessage = dynamicErrorCode.humanReadableErrorCode(),
            primaryButtonLabel = textKey.plus(PRIMARY_BUTTON_SUFFIX).getTextOrDefault(PRIMARY_BUTTON_DEFAULT_TEXT),
            errorCode = dynamicErrorCode
        )
    }

    /**
     * Both branches yield three characters parsed as an Int, so "12-345-678" gives 345 and
     * "ABC404" goes through takeLast and gives 404. A non-numeric tail throws
     * NumberFormatException, which createDynamicErrorMessage catches.
     */
    fun ResponseError.getResponseErrorCode(): Int =
        (
            if (Regex(NEW_API_ERROR_CODE_REGEX).matches(code)) {
                // take the middle three digits of a code like "12-345-678"
                code.slice(3..5)
            } else {
                code.takeLast(3)
            }
            ).toInt()

    private fun String.asResponseErrorCode(): ResponseError {
        return ResponseError(code = this)
    }

    /**
     * Wraps the receiver as a NamedStringKey and asks translatedStringsResourceApi for its text,
     * passing the given key as the default.
     */
    fun String.getTextOrDefault(textOfDefault: TranslatedStringsKeys): String {
        return NamedStringKey(this).let { key -> translatedStringsResourceApi.getStringOrDefault(key, textOfDefault) }
    }
}
