/*
 * Checks when UnauthorizedTokenRenewalUseCase renews the token and retries. Any failure other than
 * a 401 is logged and passed on without a renewal. A 401 leads to one renewal and one retry. The
 * renewal stub counts its calls and the logger stub records each error, and both are shared by the
 * use case and the Single extension.
 */
package com.beltera.session.api.token

import com.beltera.analytics.api.SilentLogger
import com.beltera.testing.answering
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class UnauthorizedTokenRenewalUseCaseTest {

    private var renewals = 0
    private val logged = mutableListOf<Throwable?>()
    private val renewal = answering<TokenRenewalApi>("renewToken" to { _: Array<Any?> -> renewals++; Single.just(LoginData("renewed")) })
    private val logger = answering<SilentLogger>("logError" to { args: Array<Any?> -> logged += args[0] as Throwable? })
    private val useCase = UnauthorizedTokenRenewalUseCase(renewal, logger)

    /**
     * Builds an HTTP error for the given status with an empty body.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun `another failure is logged and passed on without a renewal`() {
        val error = http(500)

        // The use case over a Completable and the Single extension both pass the 500 through
        // unchanged, so it is logged once by each and renewals stays at 0.
        useCase.retryWhenBadToken { Completable.error(error) }.test().assertError(error)
        Single.error<String>(error).retryWhenBadToken(renewal, logger).test().assertError(error)

        assertEquals(0, renewals)
        assertEquals(listOf<Throwable>(error, error), logged)
    }

    @Test
    fun `a second 401 reaches the subscriber and the second attempt's failure callback`() {
        val events = mutableListOf<String>()

        // The block fails with 401 every time. The first failure leads to one renewal and a retry,
        // and the retry's 401 reaches the subscriber, so the success callback never runs.
        useCase.retryWhenBadTokenSingle<String>(
            onFirstAttemptSuccess = { events += "first ok" },
            onFirstAttemptFailure = { events += "first failed" },
            onSecondAttemptFailure = { events += "second failed" }
        ) { Single.error(http(401)) }.test().assertError(HttpException::class.java)

        assertEquals(listOf("first failed", "second failed"), events)
        assertEquals(1, renewals)
    }
}
