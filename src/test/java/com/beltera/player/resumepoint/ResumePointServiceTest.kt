/*
 * Tests ResumePointService sending a resume point to a backend stub. The stub records the
 * authorization header of each call and answers from a queue of Completables. A 401 goes through
 * UnauthorizedTokenRenewalUseCase, whose token renewal drops the first header so the retry reads
 * the next one. Nothing is sent while resume points are unavailable or no header exists.
 */
package com.beltera.player.resumepoint

import com.beltera.analytics.api.SilentLogger
import com.beltera.fake
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ResumePointServiceTest {

    private val body = ResumePointBody("asset", "article", "event", 60_000, 90_000, "Live")
    private val endpoint = Endpoint("http://backend/", "resume", true)
    private val sent = mutableListOf<String?>()
    /**
     * The header stub always returns the head of this list, and renewing the token removes that
     * head. The first send therefore uses the old header and the retry uses the new one.
     */
    private var headers = mutableListOf<String?>("Bearer old", "Bearer new")
    /**
     * Queued answers for successive backend calls. Once the queue is empty, a call completes.
     */
    private var answers = mutableListOf<Completable>()

    private fun service(resumePoints: Availability) = ResumePointService(
        fake<ResumePointBackendApi>("updateResumePoint" to { sent += it[0] as String?; answers.removeFirstOrNull() ?: Completable.complete() }),
        fake<EndpointProviderApi>("get" to { endpoint }),
        fake<FeatureAvailabilityApi>("getResumePointsAvailability" to { resumePoints }),
        UnauthorizedTokenRenewalUseCase(
            fake<TokenRenewalApi>("renewToken" to { headers.removeFirst(); Single.just(LoginData("new")) }),
            fake<SilentLogger>("logError" to { }),
        ),
        fake<AuthorizationHeaderApi>("getAuthorizationHeaderSynchronously" to { headers.first() }),
    )

    @Test
    fun `a resume point is sent with the user's header and is sent again with a renewed token after a 401`() {
        // Only the first call fails with 401. The retry finds the queue empty and completes.
        answers += Completable.error(HttpException(Response.error<Any>(401, "".toResponseBody())))

        service(Availability.Available).updateResumePoint(body).test().assertComplete()

        assertEquals(listOf("Bearer old", "Bearer new"), sent)
    }

    @Test
    fun `other errors reach the caller without a retry`() {
        answers += Completable.error(HttpException(Response.error<Any>(500, "".toResponseBody())))

        service(Availability.Available).updateResumePoint(body).test().assertError(HttpException::class.java)

        assertEquals(listOf("Bearer old"), sent)
    }

    @Test
    fun `nothing is sent while resume points are off or there is no authorization header`() {
        // In both cases the Completable neither completes nor errors, so a caller waiting on it
        // gets no signal. The empty sent list shows the backend was never called.
        service(Availability.NotAvailable()).updateResumePoint(body).test().assertNotComplete().assertNoErrors()
        // A list holding one null makes the header lookup answer null.
        headers = mutableListOf(null)
        service(Availability.Available).updateResumePoint(body).test().assertNotComplete().assertNoErrors()

        assertEquals(emptyList<String?>(), sent)
    }
}
