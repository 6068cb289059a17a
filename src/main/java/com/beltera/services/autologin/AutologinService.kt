/*
 * Keeps the user's login data and profile in local preferences and tells a listener whenever they
 * change. getUserToken first moves any token left by the older storage into the current store
 * through setUserToken, then reads the login data from preferences. setUserToken saves the data,
 * updates the stored profile's viewer id and content country from the parsed token, and pushes the
 * data to an in-memory subject. It also clears the manual sign-out flag. signOutUser records
 * analytics and schedules a server sign-out after forcing a concurrency unlock. It then wipes
 * local user data but keeps the profile, with its language and country blanked.
 */
package com.beltera.services.autologin

import com.beltera.authorization.api.SignOutApi
import com.beltera.concurrency.api.ConcurrencyApi
import com.beltera.error.api.model.Code
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.SignOutCauseCategory
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.autologin.SignOutReason
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class AutologinService @Inject constructor(
    private val localPreferences: LocalPreferencesApi,
    private val olderTokenApi: OlderTokenApi,
    private val signOutApi: SignOutApi,
    private val autologinListenerApi: AutologinListenerApi,
    private val applicationScheduler: ApplicationScheduler,
    private val tokenParserApi: TokenParserApi,
    private val concurrencyApi: ConcurrencyApi,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val mobileAnalytics: MobileAnalyticsSender
) : AutologinApi {

    /**
     * Receives each login data passed to setUserToken; being a BehaviorSubject, it keeps the
     * latest value for late subscribers.
     */
    private val tokenRenewalBehaviourSubject = BehaviorSubject.create<LoginData>()

    override fun getUserToken(): Single<LoginData> {
        val oldToken = olderTokenApi.restoreTokenFromOldVersion()
        // A null or empty result means there is no older token. Otherwise it is stored before
        // getLoginData runs below, so that read already sees it, and the old copy is then deleted.
        if (!oldToken.isNullOrEmpty()) {
            setUserToken(LoginData(oldToken, AuthResult.Unknown(AuthOrigin.OLD_VERSION)))
            olderTokenApi.removeOldToken()
        }
        return localPreferences.getLoginData()
    }

    override fun setUserToken(loginData: LoginData) {
        localPreferences.saveLoginData(loginData)
        autologinListenerApi.onTokenSet(loginData)
        updateUserProfile(loginData)
        tokenRenewalBehaviourSubject.onNext(loginData)
        // Setting any token means the user is signed in, so the manual sign-out flag is reset on
        // every call.
        saveUserSignedOutManually(false)
    }

    override fun signOutUser(reason: SignOutReason, code: Code?) {
        mobileAnalytics.onSignOutResult(reason.convertReasonToCause(), code?.rawServiceCode(), code?.rawResponseCode(), code?.rawResponseStatusCode())
        // This is read before local data is cleared, so the sign-out request still carries the
        // token being ended.
        val currentLoginData = localPreferences.getLoginDataSynchronously()
        // Errors from forceUnlock are turned into completion, so the sign-out request is still
        // sent; the chain is handed to the application scheduler instead of being awaited here.
        applicationScheduler.scheduleWithoutDispose(concurrencyApi.forceUnlock().onErrorComplete().andThen(signOutApi.sendSignOutRequest(currentLoginData)))
        clearUserProfileLanguageAndCountry()
        with(localPreferences) {
            clearAllLocalUserDataExceptForUserProfile()
        }
        userSubscriptionApi.clear()
        autologinListenerApi.onTokenRemoved()
    }

    override fun saveUserSignedOutManually(status: Boolean) {
        localPreferences.saveUserSignedOutManually(status)
    }

    override fun isUserSignedOutManually(): Boolean {
        return localPreferences.isUserSignedOutManually()
    }

    private fun SignOutReason.convertReasonToCause(): SignOutCauseCategory {
        return when (this) {
            SignOutReason.USER_ACTION -> SignOutCauseCategory.USER_ACTION
            SignOutReason.BACKEND_ERROR -> SignOutCauseCategory.BACKEND_ERROR
            SignOutReason.AUTO_ACTION -> SignOutCauseCategory.AUTO_SIGNOUT
        }
    }

    private fun updateUserProfile(loginData: LoginData) {
        // A null parse result still updates the profile, with a null viewer id and an empty
        // content country.
        tokenParserApi.parseToken(loginData.token).run {
            val country = this?.contentCountry ?: ""
            val viewerId = this?.viewerId
            val userProfileOrNull = localPreferences.getUserProfile()
            // Nothing is saved or reported when no profile is stored yet.
            userProfileOrNull?.apply {
                copy(viewerId = viewerId, contentCountry = country)
                    .apply {
                        localPreferences.saveUserProfile(this)
                        autologinListenerApi.onUserProfileUpdated(this)
                    }
            }
        }
    }

    private fun clearUserProfileLanguageAndCountry() {
        val userProfileOrNull = localPreferences.getUserProfile()
        userProfileOrNull?.apply {
            // Only language, country code and content country are blanked; the other profile
            // fields are kept.
            copy(userLanguageLocaleKey = "", userCountryCode = "", contentCountry = "").apply {
                localPreferences.saveUserProfile(this)
            }
        }
    }

}
