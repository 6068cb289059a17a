/*
 * Checks which refresh errors AccessTokenResultManger sends to workResult collectors. Only an
 * error wrapping an HTTP 401 or 403 is sent, as a fixed reason string. Other HTTP codes, non-HTTP
 * exceptions and this updateResult call send nothing.
 */
package com.beltera.session.implementation.token

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.testing.answering
import com.beltera.usersession.api.model.LoginData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class AccessTokenResultMangerTest {

    /**
     * Wraps an HTTP error with the given status in the app's error type and an empty message.
     */
    private fun refused(code: Int) = DAZNError(ErrorMessage.EMPTY, HttpException(Response.error<Any>(code, "".toResponseBody())))

    @Test
    fun `only a 401 or 403 behind the refresh's error reaches the listeners`() = runBlocking {
        val manager = AccessTokenResultManger(answering<TokenParserApi>(), answering<ErrorHandlerApi>())
        val received = mutableListOf<String>()
        // UNDISPATCHED runs the collector at once up to its first suspension, so it is already
        // collecting before the first update is sent.
        val listener = launch(start = CoroutineStart.UNDISPATCHED) { manager.workResult.collect { received += it } }

        manager.updateError(refused(401))
        manager.updateError(refused(403))
        manager.updateError(refused(500))
        manager.updateError(IllegalStateException("offline"))
        manager.updateResult(LoginData("unreadable"))
        // Gives the collector a turn to take any pending values before it is cancelled.
        yield()
        listener.cancel()

        // Both the 401 and the 403 send the same reason string, and the 500, the plain exception
        // and the result send nothing.
        assertEquals(listOf("autoTokeRenewalReason.error", "autoTokeRenewalReason.error"), received)
    }
}
