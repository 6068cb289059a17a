/*
 * Builds the URLs and platform sets that safe mode needs, choosing hosts by build type and device
 * origin. The web-view URL starts from the build-type base host. It gains a version path segment
 * when the remote version variable is 4 or more, then a query string with device, platform, user
 * and viewer ids and an optional test group. The status URL applies the same version rule and then
 * adds a "status" segment. The version is reread from the toggle on every call, so two URLs built
 * at different times can disagree.
 */
package com.beltera.safemode.service

import android.net.Uri
import com.beltera.environment.api.BuildType
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.environment.api.SafeModeNewUrl
import com.beltera.environment.api.SafeModeStatusNewUrl
import com.beltera.featureavailability.api.features.SafeModeAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.safemode.api.SafeModeResourcesProviderApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.variables.SafeModeGcpVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject
import javax.inject.Provider

class SafeModeResourcesProviderService @Inject constructor(
    private val tokenExtractorApi: TokenExtractorApi,
    private val environmentApi: EnvironmentApi,
    private val buildTypeResolver: BuildTypeResolverApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val safeModeAvailabilityApiProvider: Provider<SafeModeAvailabilityApi>,
    private val commonVariableApi: CommonVariableApi,
) : SafeModeResourcesProviderApi {
    /**
     * SafeModeService intersects these tags with a status entry's platforms, so an entry tagged
     * "all" matches both this set and the TV set.
     */
    val mobilePlatforms: Set<String> by lazy {
        setOf("all", "android")
    }
    val androidTvPlatforms: Set<String> by lazy {
        setOf("all", "androidtv")
    }
    /**
     * Resolved through the Provider on first access rather than at injection, then reused for the
     * life of this service.
     */
    val safeModeAvailabilityApi: SafeModeAvailabilityApi by lazy {
        safeModeAvailabilityApiProvider.get()
    }

    override fun getSafeModeWebViewUrl(): String {
        val tokenInformation = tokenExtractorApi.extractToken()
        val userId = tokenInformation?.user
        val viewerId = tokenInformation?.viewerId
        val uri =
            Uri
                .parse(getBaseUrl())
                .buildUpon()
                .appendUrlVersionPathIfNeeded()
                .build()
                .toString()
                .plus("/")
        val queryParameters =
            StringBuilder(uri)
                .apply {
                    append("?")
                    append("deviceId=${environmentApi.deviceGuid}")
                    append("&source=android")
                    append("&platform=${getPlatformValue()}")
                    // The user and viewer ids are added only when a token was extracted and
                    // carries them; otherwise those parameters are left out entirely.
                    userId?.let {
                        append("&daznId=$userId")
                    }
                    viewerId?.let {
                        append("&viewerId=$viewerId")
                    }
                    // The test group is requested only when the fire-drill toggle is both visible
                    // and has its logic enabled; either one alone adds nothing.
                    if (safeModeAvailabilityApi.safeModeFireDrillAvailability.isFeatureVisible() &&
                        safeModeAvailabilityApi.safeModeFireDrillAvailability.isLogicEnabled()
                    ) {
                        append("&group=TEST")
                    }
                }.toString()

        return queryParameters
    }

    override fun getSafeModePlatforms(): Set<String> {
        val origin = environmentApi.origin

        // The when is exhaustive over Origin, so adding an Origin value forces a choice of
        // platform set here.
        return when (origin) {
            Origin.AMAZON_MOBILE,
            Origin.HUAWEI_MOBILE,
            Origin.GOOGLE_MOBILE,
            ->
                mobilePlatforms

            // Amazon TV gets the TV set here, although getPlatformValue reports it to the web view
            // as "firetv".
            Origin.GOOGLE_TV,
            Origin.AMAZON_TV,
            Origin.PARTNER,
            ->
                androidTvPlatforms
        }
    }

    override fun getSafeModeStatusUrl(): String {
        val url = SafeModeStatusNewUrl
        val baseUrl =
            when (buildTypeResolver.buildType) {
                BuildType.RELEASE,
                BuildType.PROD_DEBUG,
                BuildType.BETA,
                BuildType.LOCAL_RELEASE,
                BuildType.AUTOMATION_RELEASE,
                BuildType.MANUAL_RELEASE,
                ->
                    url.productionUrl
                // DEV shares the staging status host here, while getBaseUrl gives DEV its own dev
                // host.
                BuildType.DEV,
                BuildType.DEBUG,
                BuildType.NIGHTLY,
                ->
                    url.stagingUrl
                BuildType.MOCK -> url.mockUrl
            }

        return baseUrl.appendUrlPath()
    }

    /**
     * True only when the toggle-driven version is at least 4; SafeModeService uses this to pick
     * the newer status parsing.
     */
    override fun isSafeModeV4OrAboveActive(): Boolean = getSafeModeVersion() >= 4

    /**
     * Falls back to 3 when the GCP toggle is hidden, its logic is off, or the variable is absent.
     * Example: toggle on with VERSION 4 gives 4; toggle visible but logic off gives 3.
     */
    private fun getSafeModeVersion(): Int =
        if (safeModeAvailabilityApi.safeModeGcpAvailability.isFeatureVisible() &&
            safeModeAvailabilityApi.safeModeGcpAvailability.isLogicEnabled()
        ) {
            commonVariableApi
                .getInteger(
                    FeaturevisorToggle.SAFE_MODE_GCP,
                    SafeModeGcpVariables.VERSION,
                ) ?: 3
        } else {
            3
        }

    private fun getBaseUrl(): String {
        val url = SafeModeNewUrl
        val baseUrl =
            when (buildTypeResolver.buildType) {
                BuildType.RELEASE,
                BuildType.PROD_DEBUG,
                BuildType.BETA,
                BuildType.LOCAL_RELEASE,
                BuildType.AUTOMATION_RELEASE,
                BuildType.MANUAL_RELEASE,
                ->
                    url.productionUrl
                BuildType.DEV -> url.devUrl
                BuildType.DEBUG,
                BuildType.NIGHTLY,
                ->
                    url.stagingUrl
                BuildType.MOCK -> url.mockUrl
            }

        return baseUrl
    }

    private fun getPlatformValue(): String {
        val origin = environmentApi.origin

        return when (origin) {
            Origin.AMAZON_MOBILE,
            Origin.HUAWEI_MOBILE,
            Origin.GOOGLE_MOBILE,
            ->
                "android"

            Origin.GOOGLE_TV,
            Origin.PARTNER,
            ->
                "androidtv2"

            Origin.AMAZON_TV -> "firetv"
        }
    }

    /**
     * Example: a staging status base at version 4 becomes base/v4/status/, and at version 3 it
     * becomes base/status/.
     */
    private fun String.appendUrlPath(): String =
        Uri
            .parse(this)
            .buildUpon()
            .appendUrlVersionPathIfNeeded()
            .appendPath("status")
            .build()
            .toString()
            .plus("/")

    /**
     * Appends to the same builder and returns it so it fits inside a builder chain; versions below
     * 4 leave the path unchanged.
     */
    private fun Uri.Builder.appendUrlVersionPathIfNeeded(): Uri.Builder {
        val versionNumber = getSafeModeVersion()

        if (versionNumber >= 4) {
            appendPath("v$versionNumber")
        }

        return this
    }

    companion object
}
