/*
 * Signs the user out of the backend and, when a Docomo user cookie is stored, of Docomo as well.
 * sendSignOutRequest resolves the SIGN_OUT endpoint and the device GUID. backendSignOut builds the
 * authorization header from the login data and posts it through SignOutBackendApi. The Docomo
 * sign-out is chained after the backend one.
 */
package com.beltera.authorization.implementation.services

import com.beltera.authorization.api.SignOutApi
import com.beltera.authorization.api.docomo.DocomoCookieApi
import com.beltera.authorization.api.docomo.DocomoSignOutApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SignOutService @Inject constructor(
    private var environmentApi: EnvironmentApi,
    private val signOutBackendApi: SignOutBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val docomoCookieApi: DocomoCookieApi,
    private val docomoSignOutApi: DocomoSignOutApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
) : SignOutApi {

    override fun sendSignOutRequest(loginData: LoginData): Completable {
        val signOutEndpoint = endpointProviderApi.get(Endpoints.SIGN_OUT)
        val deviceGuid = environmentApi.deviceGuid

        // The cookie is read and cleared while the chain is being built, not when it is
        // subscribed. It is therefore gone even if either request later fails or the Completable
        // is never subscribed.
        return if (docomoCookieApi.isDocomoUserCookieSaved()) {
            // The `!!` relies on the saved check just above. If getDocomoUserCookie still returns
            // null, this throws a NullPointerException before any request is made.
            val docomoUserCookie = docomoCookieApi.getDocomoUserCookie()!!
            docomoCookieApi.saveDocomoUserCookie(null)
            // andThen starts the Docomo sign-out only after the backend sign-out completes. A
            // backend error skips the Docomo call, and the cookie stays cleared.
            backendSignOut(
                loginData = loginData,
                deviceId = deviceGuid,
                endpoint = signOutEndpoint
            ).andThen(docomoSignOutApi.signOutDocomoUser(docomoUserCookie))
        } else {
            backendSignOut(loginData = loginData, deviceId = deviceGuid, endpoint = signOutEndpoint)
        }
    }

    private fun backendSignOut(loginData: LoginData, deviceId: String, endpoint: Endpoint): Completable {
        return signOutBackendApi.postSignOut(authorizationHeaderApi.getAuthorizationHeader(loginData), deviceId, endpoint)
    }
}
