/*
 * Checks how ResolveUserStatusUseCase turns a solved status into a response. The use case is built
 * from a stubbed solver, a stubbed token renewal and a stubbed open-browse flag, plus the real
 * success and analytics use cases. The renewal stub and the sign-up event stub both append to
 * calls, so the tests read the order of side effects from that one list.
 */
package com.beltera.tvapp.domain.authcommon.usecase

import com.beltera.fake
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction
import com.beltera.signup.implementation.payments.analytics.SignUpAnalyticsSenderApi
import com.beltera.tvapp.domain.authcommon.model.ResolvedUserStatusResponse
import com.beltera.tvapp.domain.token.usecase.ForceRefreshAccessTokenUseCase
import com.beltera.tvapp.truedomain.openbrowse.repository.OpenBrowseRepository
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseAvailabilityUseCase
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResolveUserStatusUseCaseTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty in each test.
     */
    private val calls = mutableListOf<String>()

    /**
     * Builds a fresh use case on every call and invokes it with "token" inside runBlocking;
     * openBrowse only sets what the open-browse stub returns.
     */
    private fun resolve(status: OutputAction, openBrowse: Boolean = false) = runBlocking {
        ResolveUserStatusUseCase(
            fake<UserStatusActionSolverApi>("solve" to { status }),
            ForceRefreshAccessTokenUseCase(fake<TokenRenewalApi>("renewToken" to { calls += "refresh"; Single.just(LoginData()) })),
            GetOpenBrowseAvailabilityUseCase(fake<OpenBrowseRepository>("isOpenBrowseAvaialble" to { openBrowse })),
            UserStatusConsideredAsSuccessUseCase(),
            SendQrAuthEventsUseCase(fake<SignUpAnalyticsSenderApi>("onSuccessfulSignUp" to { calls += "signed up" })),
        )("token")
    }

    @Test
    fun `a signed-up user's token is refreshed before success`() {
        assertEquals(ResolvedUserStatusResponse.Success, resolve(OutputAction.PASS_FORWARD_NORMAL))
        assertEquals(ResolvedUserStatusResponse.Success, resolve(OutputAction.FROZEN))
        // Each passing status sends the sign-up event before the refresh, so the pair appears
        // twice in that order.
        assertEquals(listOf("signed up", "refresh", "signed up", "refresh"), calls)
    }

    @Test
    fun `a paused user passes only with open browse, other statuses resolve to none`() {
        assertEquals(ResolvedUserStatusResponse.SuccessUserPaused, resolve(OutputAction.PAUSED))
        assertEquals(listOf("signed up"), calls)
        assertEquals(ResolvedUserStatusResponse.Success, resolve(OutputAction.PAUSED, openBrowse = true))
        assertEquals(ResolvedUserStatusResponse.NoStatus, resolve(OutputAction.ERROR_SIGNUP_DISABLED))
        // The next two calls add only one event and one refresh between them, so the status that
        // resolves to NoStatus triggers neither.
        assertEquals(listOf("signed up", "signed up", "refresh"), calls)
    }
}
