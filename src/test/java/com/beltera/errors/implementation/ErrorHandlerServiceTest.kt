/*
 * Runs ErrorHandlerService with its real converter over a translated-strings fake, feeding it
 * network exceptions, Retrofit HttpExceptions and plain exceptions. getString echoes the key's
 * tag. getStringOrDefault looks up the first key in translations, then the second, then gives an
 * empty string. A call with a BackendService derives a dynamic code from the HTTP status and the
 * response body. A call with an ErrorMapper hands the backend's code to the mapper and uses the
 * mapper's result.
 */
package com.beltera.errors.implementation

import com.beltera.error.api.errors.NetworkError
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.BackendService
import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ResponseError
import com.beltera.errors.implementation.converters.DAZNErrorConverter
import com.beltera.testing.answering
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/** Failures of backend calls become the error screen's texts and codes here. */
@RunWith(RobolectricTestRunner::class)
class ErrorHandlerServiceTest {

    /**
     * Only these two tags have texts: the dynamic 50-049-404 header and the generic fallback
     * header.
     */
    private val translations = mapOf("error2_50_049_404_header" to "No such account", "error2_header_fallback" to "Something went wrong")

    /**
     * loaded feeds hasResourceStrings; with false, the connection-lost header below is plain text
     * that is not in the fake's translations.
     */
    private fun handler(loaded: Boolean = true): ErrorHandlerService {
        val strings = answering<TranslatedStringsResourceApi>(
            "hasResourceStrings" to loaded,
            "getString" to { args: Array<Any?> -> (args[0] as TranslatedStringKey).tag },
            "getStringOrDefault" to { args: Array<Any?> ->
                translations[(args[0] as TranslatedStringKey).tag] ?: translations[(args[1] as TranslatedStringKey).tag].orEmpty()
            }
        )
        return ErrorHandlerService(DAZNErrorConverter(strings, RuntimeEnvironment.getApplication()), strings)
    }

    /**
     * Wraps a Retrofit error response with the given status and raw body as an HttpException.
     */
    private fun http(code: Int, body: String) = HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun `a lost connection anywhere in the cause chain is the connection lost message`() {
        // The UnknownHostException is only the cause of the thrown exception, so the handler has
        // to look down the cause chain.
        val message = handler(loaded = false).handle(RuntimeException(UnknownHostException("no network")), BackendService.SignIn)

        assertEquals(NetworkError.CONNECTION_LOST.errorCode().humanReadableErrorCode(), message.codeMessage)
        assertEquals("No internet connection", message.header)
        // A second handler instance still recognises the message as a network error.
        assertTrue(handler().isMessageNetworkError(message))
    }

    @Test
    fun `an HTTP error of a service gets its dynamic code and that code's texts, else the fallback texts`() {
        // Body code 10049 with status 404 gives 50-049-404: the body code's last three digits and
        // the status, after the 50 this SignIn call yields in every case here. That code's header
        // tag has a translation.
        val message = handler().handle(http(404, """{"odata.error":{"code":"10049","field.errors":[]}}"""), BackendService.SignIn)

        assertEquals("50-049-404", message.codeMessage)
        assertEquals("No such account", message.header)
        // The dashed body code 12-345-678 keeps its middle part, 345. A body that is not JSON
        // gives 000 and the generic fallback header.
        assertEquals("50-345-500", handler().handle(http(500, """{"error":{"code":"12-345-678"}}"""), BackendService.SignIn).codeMessage)
        assertEquals("Something went wrong", handler().handle(http(502, "<html>"), BackendService.SignIn).header)
        assertEquals("50-000-502", handler().handle(http(502, "<html>"), BackendService.SignIn).codeMessage)
    }

    @Test
    fun `without a service an HTTP error is generic, with a mapper the backend's code is mapped`() {
        // With neither a BackendService nor a mapper, a 404 gets only the generic code.
        assertEquals(ErrorCode.genericErrorCode.humanReadableErrorCode(), handler().handle(http(404, "")).codeMessage)

        val mapped = mutableListOf<ResponseError>()
        // The mapper fake records each ResponseError it receives and always answers
        // CONNECTION_LOST.
        val mapper = answering<ErrorMapper>("map" to { args: Array<Any?> -> mapped += args[0] as ResponseError; NetworkError.CONNECTION_LOST })
        val message = handler().handle(http(403, """{"odata.error":{"code":"10033","field.errors":[]}}"""), mapper)
        // A non-HTTP exception still reaches the mapper, with its message 10049 as the code.
        handler().handle(IllegalStateException("10049"), mapper)

        assertEquals(listOf("10033", "10049"), mapped.map { it.code })
        assertEquals(NetworkError.CONNECTION_LOST.errorCode().humanReadableErrorCode(), message.codeMessage)
    }
}
