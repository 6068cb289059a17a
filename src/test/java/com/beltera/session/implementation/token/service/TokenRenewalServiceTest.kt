/*
 * Checks TokenRenewalService. It reads the current authorization header, sends it with the renewal
 * request and stores the new login data. It then schedules the next auto refresh. Each stub
 * records what it receives, so the tests check what was sent, stored, reported and scheduled, on
 * success and on failure.
 */
package com.beltera.session.implementation.token.service

import com.beltera.core.Optional
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.AutoTokenRenewalApi
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.session.api.token.model.AuthToken
import com.beltera.session.implementation.token.api.TokenRenewalBackendApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.testing.answering
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenRenewalServiceTest {

    /**
     * What the stubs received: stored login data, sent headers, error services reported and the
     * number of refreshes scheduled.
     */
    private val stored = mutableListOf<LoginData>()
    private val headers = mutableListOf<String?>()
    private val handled = mutableListOf<BackendService>()
    private var scheduled = 0

    private fun service(answer: Single<SignInPojo>, header: String? = "Bearer old") = TokenRenewalService(
        answering<TokenRenewalBackendApi>("renewToken" to { args: Array<Any?> -> headers += args[2] as String?; answer }),
        answering<EndpointProviderApi>("get" to EndpointProviderApi.INVALID_ENDPOINT),
        answering<ErrorHandlerApi>("handle" to { args: Array<Any?> -> handled += args[1] as BackendService; ErrorMessage.EMPTY }),
        answering<AutologinApi>("setUserToken" to { args: Array<Any?> -> stored += args[0] as LoginData }),
        answering<EnvironmentApi>("getDeviceGuid" to "device-1"),
        answering<AuthorizationHeaderApi>("getAuthorizationHeader" to Single.just(Optional.of(header))),
        answering<AutoTokenRenewalApi>("scheduleAutoTokenRefresh" to { _: Array<Any?> -> scheduled++ })
    )

    @Test
    fun `a renewed token is stored as read from disk and the next refresh scheduled`() {
        val service = service(Single.just(SignInPojo("SignedIn", AuthToken("new-token"))))
        val renewed = service.renewToken().blockingGet()

        assertEquals("new-token", renewed.token)
        assertTrue(renewed.result is AuthResult.SignedIn)
        assertEquals(listOf(renewed), stored)
        // The stored login is marked as valid and read from disk, the same flag as data loaded at
        // start-up.
        assertTrue(stored.single().validLoginDataReadFromDisk)
        assertEquals(listOf<String?>("Bearer old"), headers)
        assertEquals(1, scheduled)

        // Renewing from the TV path does not schedule another refresh.
        service.renewTokenFromTV().blockingGet()
        assertEquals(1, scheduled)
    }

    @Test
    fun `a failed renewal keeps the stored token, reports the refresh service and still schedules`() {
        // A failed request reaches the subscriber as the handled error type, and here the header
        // is null.
        service(Single.error(IllegalStateException("down")), header = null).renewToken().test().assertError(DAZNError::class.java)

        assertEquals(emptyList<LoginData>(), stored)
        assertEquals(listOf<String?>(null), headers)
        // The failure is reported once, under the refresh access token service.
        assertEquals(listOf<BackendService>(BackendService.RefreshAccessTokenService), handled)
        // A refresh is still scheduled after the failure.
        assertEquals(1, scheduled)
    }
}
