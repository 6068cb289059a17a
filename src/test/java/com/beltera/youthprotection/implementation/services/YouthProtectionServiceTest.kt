/*
 * Runs YouthProtectionService on stubbed backend, token renewal, logger and header collaborators,
 * recording the header of each verifyPin call and every logged error. service() queues one
 * Completable per expected verifyPin call, consumed in order, while verifyId always gets one
 * answer, a 404 by default. The header stub reads token at each call, so a renewal, which sets it
 * to new, changes the header of the next request.
 */
package com.beltera.youthprotection.implementation.services

import com.beltera.analytics.api.SilentLogger
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.testing.answering
import com.beltera.usersession.api.model.LoginData
import com.beltera.youthprotection.api.model.YouthProtectionConfig
import com.beltera.youthprotection.api.model.YouthProtectionIdStatusCode
import com.beltera.youthprotection.api.model.YouthProtectionPinStatusCode
import com.beltera.youthprotection.api.model.YouthProtectionType
import com.beltera.youthprotection.implementation.api.YouthProtectionBackendApi
import com.beltera.youthprotection.implementation.api.YouthProtectionEndpointProviderApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class YouthProtectionServiceTest {

    private val headers = mutableListOf<String?>()
    private val logged = mutableListOf<Throwable?>()
    private var token = "old"

    /**
     * An HTTP error with an empty body; only its status code varies between cases.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    private fun service(vararg pinAnswers: Completable, idAnswer: Single<*> = Single.error<Any>(http(404))): YouthProtectionService {
        // Each verifyPin call removes the next answer, so a call beyond the queued ones throws
        // IndexOutOfBoundsException.
        val answers = pinAnswers.toMutableList()
        return YouthProtectionService(
            answering<YouthProtectionBackendApi>(
                "verifyPin" to { args: Array<Any?> -> headers += args[1] as String?; answers.removeAt(0) },
                "verifyId" to idAnswer
            ),
            UnauthorizedTokenRenewalUseCase(
                answering<TokenRenewalApi>("renewToken" to { _: Array<Any?> -> token = "new"; Single.just(LoginData("new")) }),
                answering<SilentLogger>("logError" to { args: Array<Any?> -> logged += args[0] as Throwable? })
            ),
            YouthProtectionConverter(),
            answering<AuthorizationHeaderApi>("getAuthorizationHeaderSynchronously" to { _: Array<Any?> -> "Bearer $token" }),
            answering<YouthProtectionEndpointProviderApi>("getEndpoint" to EndpointProviderApi.INVALID_ENDPOINT)
        )
    }

    @Test
    fun `the backend's answer to a PIN is its status`() {
        // Expected mapping: success gives OK, 403 gives PIN_NOT_VALID and 404 gives ID_NOT_SET,
        // while 500 reaches the subscriber as the HttpException itself.
        service(Completable.complete()).verifyPin("1234").test().assertValue(YouthProtectionPinStatusCode.OK)
        service(Completable.error(http(403))).verifyPin("1234").test().assertValue(YouthProtectionPinStatusCode.PIN_NOT_VALID)
        service(Completable.error(http(404))).verifyPin("1234").test().assertValue(YouthProtectionPinStatusCode.ID_NOT_SET)
        service(Completable.error(http(500))).verifyPin("1234").test().assertError(HttpException::class.java)
    }

    @Test
    fun `a stale token is renewed and the PIN sent again with the new one`() {
        // A 401 first answer must trigger renewToken, after which the second queued answer,
        // success, gives OK.
        service(Completable.error(http(401)), Completable.complete()).verifyPin("1234").test().assertValue(YouthProtectionPinStatusCode.OK)

        // Exactly two calls, the retry carrying the renewed token; a successful renewal logs
        // nothing.
        assertEquals(listOf("Bearer old", "Bearer new"), headers)
        assertEquals(emptyList<Throwable>(), logged)
    }

    @Test
    fun `a user without an ID on file is fully restricted`() {
        // The default 404 becomes ID_NOT_SET with STRICT, while a 500 is passed on as an error.
        service().verifyId().test().assertValue(YouthProtectionConfig(YouthProtectionIdStatusCode.ID_NOT_SET, YouthProtectionType.STRICT))
        service(idAnswer = Single.error<Any>(http(500))).verifyId().test().assertError(HttpException::class.java)
    }
}
