/*
 * Supplies the splash screen's loading steps as RxJava Singles: startup data, resource strings,
 * the Featurevisor datafile, and the signed-in user. The user path runs four stages in order. It
 * reads the stored token, renews it, parses it to report the user status, then refreshes the
 * profile. Each stage reads the LoginData that the stage before it emitted. Several stages are
 * wrapped by profile with a TraceEvent tag.
 */
package com.beltera.faster.startup.loading

import com.beltera.analytics.api.PerformanceMonitorApi
import com.beltera.analytics.api.RequestProfiler
import com.beltera.analytics.api.UserProperty
import com.beltera.analytics.api.events.TraceEvent
import com.beltera.analytics.api.firebase.mapper.StatusMapper
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.featureviosr.api.cached.FeaturevisorOfflineCacheApi
import com.beltera.featurevisor.FeaturevisorAnalyticsSender
import com.beltera.payments.SignInWithGoogleApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.autologin.SignOutReason
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.model.StartupData
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import com.featurevisor.types.DatafileContent
import io.reactivex.rxjava3.core.Single
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException

/**
 * performanceMonitorApi is exposed as an override, not kept private, because RequestProfiler
 * declares it.
 */
internal class OnlineSplashScreenUseCase @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val startupService: StartupApi,
    private val userProfileApi: UserProfileApi,
    private val autoLoginService: AutologinApi,
    private val tokenRenewalApi: TokenRenewalApi,
    private val environmentApi: EnvironmentApi,
    override val performanceMonitorApi: PerformanceMonitorApi,
    private val featurevisorApi: FeaturevisorApi,
    private val featurevisorOfflineCache: FeaturevisorOfflineCacheApi,
    private val tokenParserApi: TokenParserApi,
    private val analyticsSender: FeaturevisorAnalyticsSender,
    private val userStatusMapper: StatusMapper<AuthTokenUserStatus>,
    private val signInWithGoogle: SignInWithGoogleApi
) : LoadingUseCase, RequestProfiler {

    override fun loadStartupData(): Single<StartupData> {
        // There is no fallback here, so a failed session request fails the startup Single.
        return startupService.getNewSession(environmentApi.versionName, false)
            .profile(traceEvent = TraceEvent.GET_STARTUP)
    }

    override fun loadResourceStrings(startupData: StartupData): Single<StartupData> {
        return startupService.getResourceStrings(startupData)
    }

    override fun loadFeaturevisor(startupData: StartupData): Single<DatafileContent> {
        // Initialization subscribes on the scheduler's subscribe-on scheduler, and its result
        // destructures into the raw file and the parsed DatafileContent.
        return featurevisorApi.initialize(startupData.region.country)
            .subscribeOn(scheduler.subscribeOnScheduler())
            .profile(TraceEvent.INIT_FEATUREVISOR)
            .flatMap { (fileRaw, fileContent) ->
                featurevisorApi.invalidateLocalFeatureCache()
                // This runs only after initialize succeeds. The local feature cache is invalidated
                // first, then the raw file is stored offline. The parsed content is emitted only
                // once caching completes, and a caching error fails the whole Single.
                featurevisorOfflineCache.cacheFeaturevisorFile(fileRaw)
                    .map { fileContent }
            }
    }

    /**
     * Emits Unit at once and does no work, so anything waiting on this step proceeds immediately.
     */
    override fun initJsonFeatureVisor(): Single<Unit> = Single.just(Unit)

    override fun loadUserProfile(): Single<LoginData> {
        // An error in any stage ends the chain, except renewal errors, which renewToken turns into
        // values.
        return autoLoginService.getUserToken()
            .profile(TraceEvent.GET_USER_TOKEN)
            .flatMap { tokenData -> renewToken(tokenData).profile(TraceEvent.RENEW_USER_TOKEN_IF_NEEDED) }
            .flatMap { tokenData -> handleTokenParsingAndAnalytics(tokenData) }
            .flatMap { tokenData -> handleRefreshingUserData(tokenData).profile(TraceEvent.HANDLE_REFRESHING_USER_TOKEN) }
    }

    /**
     * Parses the JWT token and reports the user status
     * @param tokenData logged in user's data
     * @return logged in user's data as single type
     */
    private fun handleTokenParsingAndAnalytics(tokenData: LoginData): Single<LoginData> {
        // A blank token skips parsing, and a null parse result leaves the user-status property
        // unset. The same tokenData is emitted either way.
        if (tokenData.token.isNotBlank()) {
            tokenParserApi.parseToken(tokenData.token)?.let {
                analyticsSender.setUserProperty(
                    UserProperty.USER_STATUS,
                    userStatusMapper.map(it.userstatus).stateName
                )
            }
        }
        return Single.just(tokenData)
    }

    override fun ifUserHasGoogleSubs(loginData: LoginData) =
        signInWithGoogle.ifUserHasGoogleSubscription(loginData)

    /**
     * Check the validity of existing access token and renew it if required.
     * @param loginData user data which contains the token
     * @return logged in user's data (after token refresh) as single type
     */
    private fun renewToken(loginData: LoginData): Single<LoginData> {
        // Only a non-empty token is renewed. A whitespace-only token still goes to renewal here,
        // although parsing and refresh treat it as blank.
        return if (loginData.token.isNotEmpty()) {
            tokenRenewalApi.renewToken().onErrorReturn {
                var result = loginData
                // Host lookup, TLS handshake and timeout failures keep the original loginData, so
                // the existing token stays in use. Any other error signs the user out.
                if (it !is UnknownHostException
                    && it !is SSLHandshakeException
                    && it !is SocketTimeoutException
                ) {
                    autoLoginService.signOutUser(SignOutReason.BACKEND_ERROR)
                    // handleRefreshingUserData skips the profile refresh when the result's raw
                    // name is Unknown.
                    result = LoginData(result = AuthResult.Unknown(AuthOrigin.REFRESH_ACCESS_TOKEN))
                }
                result
            }
        } else {
            Single.just(loginData)
        }
    }

    /**
     * Handles refreshing user's data from backend
     * @param loginData logged in user's data
     * @return logged in user's data as single type
     */
    private fun handleRefreshingUserData(loginData: LoginData): Single<LoginData> {
        // Example: token "abc" with an ordinary result triggers a refresh. Token "", or a result
        // whose rawName() is exactly "Unknown", returns loginData unchanged.
        return if (loginData.token.isBlank() || loginData.result.rawName() == "Unknown") {
            Single.just(loginData)
        } else {
            // The refreshed value is dropped and the incoming loginData is emitted after
            // completion. A refresh error propagates and fails loadUserProfile.
            userProfileApi.refreshUserProfile(loginData)
                .ignoreElement()
                .andThen(Single.just(loginData))
        }
    }

}
