/*
 * Supplies device, build, locale, session and token details to the analytics layer. Values are
 * read from injected environment, locale, session, preference and token-parser APIs on every call,
 * with nothing cached. Missing sessions, profiles or tokens mostly turn into empty strings or
 * default enum values. The two private getters at the end are shared by many of the methods.
 */
package com.beltera.fe_analytics

import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.fe_native.generated.ApplicationEnviroment
import com.beltera.fe_native.generated.UserLoginStatus
import com.beltera.fe_native.generated.UserStatus
import com.beltera.fe_native.generated.UserType
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.model.UserType as LocalUserType
import com.beltera.session.api.token.parser.TokenParserApi
import javax.inject.Inject

class FeUserAndDeviceDetailsService @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val localeApi: LocaleApi,
    private val tokenParserApi: TokenParserApi,
    private val sessionApi: SessionApi,
    private val getUserTypeUseCase: GetUserTypeUseCase,
    private val buildTypeResolverApi: BuildTypeResolverApi,
    private val localPreferencesApi: LocalPreferencesApi
) : FeUserAndDeviceDetailsApi {

    override fun getApplicationDeviceModel(): String = environmentApi.model

    override fun getApplicationDevicePlatform(): String = environmentApi.platform

    /**
     * RELEASE maps to PRODUCTION, both debug build types map to DEVELOPMENT, and any other build
     * type maps to STAGING.
     */
    override fun getApplicationEnvironment(): ApplicationEnviroment = buildTypeResolverApi.buildType.let {
        when (it) {
            BuildType.RELEASE -> ApplicationEnviroment.PRODUCTION
            BuildType.PROD_DEBUG, BuildType.DEBUG -> ApplicationEnviroment.DEVELOPMENT
            else -> ApplicationEnviroment.STAGING
        }
    }

    override fun geApplicationType(): String = environmentApi.deviceTypeForAds

    override fun getApplicationVersion(): String = environmentApi.versionName

    override fun getDaznDeviceId(): String = environmentApi.deviceUuid

    /**
     * With no session, both the geo country here and the page language below become an empty
     * string.
     */
    override fun getGeoCountry(): String = session?.region?.country ?: ""

    /**
     * A null or blank profile code falls back to the locale's country. For example, a code of "DE"
     * is returned, while "  " gives the locale country. The profile is read a second time in the
     * else branch, which is why that branch ends in ?: "".
     */
    override fun getBillingCountry(): String = if (localPreferencesApi.getUserProfile()?.userCountryCode.isNullOrBlank()) {
        localeApi.getUserLocale().country
    } else {
        localPreferencesApi.getUserProfile()?.userCountryCode ?: ""
    }

    override fun getContentCountry(): String = if (localPreferencesApi.getUserProfile()?.contentCountry.isNullOrBlank()) {
        localeApi.getUserLocale().country
    } else {
        localPreferencesApi.getUserProfile()?.contentCountry ?: ""
    }

    override fun getPageLanguage(): String = session?.regionLanguage ?: ""

    /**
     * Without a token, the client id is the same value as getDaznDeviceId.
     */
    override fun getClientId(): String = userToken?.deviceId ?: getDaznDeviceId()

    /**
     * Takes the first entitlement of the first content entitlement; any missing level gives "".
     */
    override fun getTierId(): String = userToken?.entitlements?.contentEntitlements?.getOrNull(0)?.entitlements?.getOrNull(0) ?: ""

    override fun getUserAgent(): String = "Android ${environmentApi.androidVersion}"

    override fun getUserLoginStatus(): UserLoginStatus = if (isUserLoggedIn()) UserLoginStatus.LOGGEDIN else UserLoginStatus.NOTLOGGEDIN

    /**
     * A null token or null status is looked up by the ANONYMOUS name; otherwise the token's status
     * name must exactly match a generated constant.
     */
    override fun getUserStatus(): UserStatus = userToken?.userstatus?.name.let { UserStatus.valueOf(it ?: UserStatus.ANONYMOUS.name) }
        .let { if (UserStatus.values().contains(it)) it else null } ?: UserStatus.ANONYMOUS

    override fun getViewerId(): String = userToken?.viewerId ?: ""

    /**
     * Only one local user type maps to a distinct generated type; every other local value maps to
     * the default.
     */
    override fun getUserType(): UserType = when (getUserTypeUseCase.execute()) {
        LocalUserType.DOCOMO -> UserType.DOCOMO
        else -> UserType.DAZN
    }

    override fun isUserLoggedIn(): Boolean = userToken != null

    override fun getPageCountry(): String = getContentCountry()

    /**
     * isSessionNull is checked first so getSession is called only when a session exists.
     */
    private val session
        get() = if (!sessionApi.isSessionNull()) sessionApi.getSession() else null

    /**
     * Each access blocks on reading stored login data and parses its token again, so every method
     * using it repeats that work.
     */
    private val userToken
        get() = localPreferencesApi.getLoginData().blockingGet().token.let { tokenParserApi.parseToken(it) }

    companion object
}
