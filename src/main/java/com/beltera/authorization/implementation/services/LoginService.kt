/*
 * Runs the sign-in, token update and password reminder flows on top of the backend feed. Sign-in
 * builds the request body from device and profiling data, posts it to the SIGN_IN endpoint, maps
 * errors, and passes the returned token to handleTokenUpdate. That method can also be called on
 * its own: it refreshes the user profile and fetches a new startup session, saves the token once
 * the profile arrives, and emits LoginData only when both succeed. Password reminders post the
 * email to the PASSWORD_RESET endpoint and emit an empty PasswordResetData.
 */
package com.beltera.authorization.implementation.services

import com.beltera.authorization.api.LoginApi
import com.beltera.authorization.implementation.feed.LoginBackendApi
import com.beltera.authorization.implementation.feed.model.PasswordResetBody
import com.beltera.authorization.implementation.feed.model.SignInBody
import com.beltera.authorization.implementation.services.error.SignInErrorMapper
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.features.DalsalioTrackingAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.fraud.DalsaLioApi
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.api.login.model.PasswordResetData
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.startup.api.model.StartupData
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LoginService @Inject constructor(
    private val loginBackendApi: LoginBackendApi,
    private val autologinApi: AutologinApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val userProfileApi: UserProfileApi,
    private val startupApi: StartupApi,
    private val environmentApi: EnvironmentApi,
    private val apiErrorHandler: ErrorHandlerApi,
    private val errorMapper: SignInErrorMapper,
    private val privacyConsentApi: PrivacyConsentApi,
    private val dalsaLioApi: DalsaLioApi,
    private val dalsaLioTrackingAvailabilityApi: DalsalioTrackingAvailabilityApi,
    private val scheduler: ApplicationScheduler
) : LoginApi {

    /**
     * Backend failures pass through errorMapper before the token step, so subscribers receive
     * sign-in errors in mapped form.
     */
    override fun loginUser(email: String, password: String): Single<LoginData> {
        return loginBackendApi.loginUser(endpointProviderApi.get(Endpoints.SIGN_IN), getSignInBody(email, password))
                .withErrorHandling(apiErrorHandler, errorMapper)
                .flatMap {
                    // The backend result becomes an AuthResult tagged with origin SIGN_IN, which
                    // makes handleTokenUpdate treat it as a sign-in flow.
                    handleTokenUpdate(it.authToken.token, AuthResult.mapResult(it.result, AuthOrigin.SIGN_IN))
                }
    }

    override fun handleTokenUpdate(token: String, result: AuthResult): Single<LoginData> {
        val loginData = LoginData(token, result, true)
        // True only for the SIGN_IN, SIGN_UP and DOCOMO_SIGN_IN origins; any other origin
        // refreshes the profile with false.
        val isSignInFlow = result.origin == AuthOrigin.SIGN_IN || result.origin == AuthOrigin.SIGN_UP || result.origin == AuthOrigin.DOCOMO_SIGN_IN

        // The token is stored only after the profile refresh succeeds, and a later failure of the
        // session request does not undo it.
        val userProfile = userProfileApi.refreshUserProfile(loginData, isSignInFlow)
            .subscribeOn(scheduler.subscribeOnScheduler())
            .doOnSuccess { autologinApi.setUserToken(loginData) }

        val newSession = startupApi.getNewSession(environmentApi.versionName)
            .subscribeOn(scheduler.subscribeOnScheduler())

        // Refresh privacy consent in the background; outcome and errors are ignored
        privacyConsentApi.forceGetPrivacyConsentDataIgnoringError(true)
            .subscribeOn(Schedulers.io())
            .subscribe({ doNothing() }, { doNothing() })

        // Both sources start on subscription, and the zip emits loginData once each has succeeded.
        // If either fails, the zip fails and the error is handled as RefreshAccessTokenService.
        // The privacy consent request above, by contrast, starts at call time.
        return Single.zip(userProfile, newSession, BiFunction<UserProfile, StartupData, LoginData> { _, _ -> loginData })
            .subscribeOn(scheduler.subscribeOnScheduler())
            .withErrorHandling(apiErrorHandler, BackendService.RefreshAccessTokenService)
    }

    /**
     * Any reset failure, including the HttpException for a non-2xx status, is handled as
     * BackendService.ResetPassword; success maps to an empty PasswordResetData.
     */
    override fun remindPassword(email: String): Single<PasswordResetData> = loginBackendApi
            .passwordReset(endpointProviderApi.get(Endpoints.PASSWORD_RESET), PasswordResetBody(email))
            .withErrorHandling(apiErrorHandler, BackendService.ResetPassword)
            .map { PasswordResetData() }

    private fun getSignInBody(email: String, password: String): SignInBody {
        // The profiling session id is sent only when sign-in tracking reports
        // Availability.Available; any other availability sends null.
        val profilingSessionId = if (dalsaLioTrackingAvailabilityApi.getSignInAvailability() is Availability.Available) {
            dalsaLioApi.sessionId
        } else {
            null
        }
        return SignInBody(environmentApi.deviceGuid, email, password, environmentApi.platform, profilingSessionId)
    }
}
