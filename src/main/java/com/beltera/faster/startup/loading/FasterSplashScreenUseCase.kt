/*
 * Serves the splash-screen loading steps mostly from cached sources: the startup session,
 * translated strings and the Featurevisor datafile each come from a cache call. loadFeaturevisor
 * needs the StartupData from loadStartupData for its region country, and loadResourceStrings
 * passes that same StartupData through once strings are loaded, so callers can chain the three.
 * loadUserProfile fetches the user token and pushes user status, id and country to analytics
 * before returning the login data unchanged. ifUserHasGoogleSubs then uses the token's solved
 * action to decide whether a Google subscription check is needed.
 */
package com.beltera.faster.startup.loading

import com.beltera.analytics.api.UserProperty
import com.beltera.analytics.api.firebase.mapper.StatusMapper
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.featurevisor.FeaturevisorAnalyticsSender
import com.beltera.payments.SignInWithGoogleApi
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.model.StartupData
import com.beltera.translatedstrings.api.TranslatedStringsApi
import com.beltera.usersession.api.model.DownloadContentResult
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import com.featurevisor.types.DatafileContent

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class FasterSplashScreenUseCase @Inject constructor(
    private val startupApi: StartupApi,
    private val resourceStrings: TranslatedStringsApi,
    private val autoLoginService: AutologinApi,
    private val userStatusActionSolverApi: UserStatusActionSolverApi,
    private val featurevisorService: FeaturevisorApi,
    private val signInWithGoogle: SignInWithGoogleApi,
    private val tokenParserApi: TokenParserApi,
    private val analyticsSender: FeaturevisorAnalyticsSender,
    private val userStatusMapper: StatusMapper<AuthTokenUserStatus>
) : LoadingUseCase {

    override fun loadStartupData(): Single<StartupData> =
        startupApi.getCachedSession()

    override fun loadResourceStrings(startupData: StartupData): Single<StartupData> {
        // The loaded strings are dropped here; the map only waits for them and re-emits the given
        // startupData so the chain keeps its data.
        return resourceStrings.getCachedTranslatedStrings().map { startupData }
    }

    override fun loadFeaturevisor(startupData: StartupData): Single<DatafileContent> =
        featurevisorService.initializeFromCache(startupData.region.country)

    override fun initJsonFeatureVisor(): Single<Unit> = featurevisorService.initializeCacheJson()

    override fun loadUserProfile(): Single<LoginData> {
        return autoLoginService.getUserToken()
            .map { loginData ->
                loginData.let {
                    // When parseToken returns null, no analytics values are set, but the login
                    // data is still emitted below.
                    tokenParserApi.parseToken(it.token)?.run {
                        analyticsSender.setUserProperty(
                            UserProperty.USER_STATUS,
                            userStatusMapper.map(this.userstatus).stateName
                        )
                        // Frozen users without a content country are reported with their token country
                        val contentCountry =
                            if (this.userstatus == AuthTokenUserStatus.FROZEN && this.contentCountry.isBlank()) this.country
                            else this.contentCountry
                        analyticsSender.setUserId(this.viewerId)
                        analyticsSender.setUserProperty(UserProperty.DAZN_ID, this.user)
                        // Example: a FROZEN token with blank contentCountry and country "de"
                        // reports "de"; any other status sends contentCountry as is, even when
                        // blank.
                        analyticsSender.setUserProperty(UserProperty.COUNTRY, contentCountry)
                    }
                }
                loginData
            }
    }

    override fun ifUserHasGoogleSubs(loginData: LoginData): Single<Pair<DownloadContentResult, Boolean>> {
        // The action is solved from the raw token, separately from the profile parsing done in
        // loadUserProfile.
        val solveAction = userStatusActionSolverApi.solve(loginData.token)
        return when (solveAction) {
            // Normal and active-grace users skip the Google check and get a DownloadContentResult
            // built from false and the login data, paired with false.
            UserStatusActionSolverApi.OutputAction.PASS_FORWARD_NORMAL,
            UserStatusActionSolverApi.OutputAction.PASS_FORWARD_ACTIVE_GRACE -> Single.just(
                DownloadContentResult(
                    false,
                    loginData
                ) to false
            )

            else -> signInWithGoogle.ifUserHasGoogleSubscription(loginData)
        }
    }

}
