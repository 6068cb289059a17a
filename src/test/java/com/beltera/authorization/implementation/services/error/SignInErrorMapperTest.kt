package com.beltera.authorization.implementation.services.error

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.model.ResponseError
import com.beltera.errors.implementation.ErrorHandlerService
import com.beltera.errors.implementation.converters.DAZNErrorConverter
import com.beltera.session.api.api.error.errors.SignInError
import com.beltera.testing.answering
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/** A refused sign-in: the service's error code becomes the sign-in error and the texts the sign-in screen shows. */
@RunWith(RobolectricTestRunner::class)
class SignInErrorMapperTest {

    @Test
    fun `each known code is its sign-in error, any other code the generic error`() {
        val mapper = SignInErrorMapper()

        assertEquals(
            listOf(SignInError.INVALID_PASSWORD, SignInError.INVALID_EMAIL_FORMAT, SignInError.ACCOUNT_BLOCKED, SignInError.REQUEST_LIMITING_POLICY, GenericDAZNError),
            listOf("10049", "10047", "10050", "10098", "10191").map { mapper.map(ResponseError(it)) }
        )
    }

    @Test
    fun `a wrong password answer shows the wrong password texts with the sign-in service's code`() {
        val strings = answering<TranslatedStringsResourceApi>("hasResourceStrings" to true, "getString" to { args: Array<Any?> -> (args[0] as TranslatedStringKey).tag })
        val handler = ErrorHandlerService(DAZNErrorConverter(strings, RuntimeEnvironment.getApplication()), strings)
        val refused = HttpException(Response.error<Any>(401, """{"odata.error":{"code":"10049","field.errors":[]}}""".toResponseBody()))

        val message = handler.handle(refused, SignInErrorMapper())

        assertEquals(listOf("error2_50_049_401", "error2_50_049_401", "error_10015_primaryButton"), listOf(message.header, message.message, message.primaryButtonLabel))
        assertEquals(SignInError.INVALID_PASSWORD.errorCode().humanReadableErrorCode(), message.codeMessage)
    }
}
