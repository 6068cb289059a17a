/*
 * Forwards analytics calls to FullStoryAnalyticsClientApi, but only when the FullStory feature is
 * available. Events must also appear in a remotely configured name list. User identity is sent
 * only through logUserDetails. It combines the extracted auth token with the locally stored
 * profile. The generic user-property, user-id and screen calls from FullStoryAnalyticsSenderApi
 * are accepted and ignored.
 */
package com.beltera.analytics.implementation.fullstory

import com.beltera.analytics.api.UserProperty
import com.beltera.analytics.api.fullstory.FullStoryAnalyticsSenderApi
import com.beltera.analytics.api.fullstory.FullStoryUserIdentifyProperty
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.variables.FullStoryEventNameVariables
import com.beltera.variables.api.CommonVariableApi
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FullStoryAnalyticsSender @Inject constructor(
        private val fullStoryAnalyticsClientApi: FullStoryAnalyticsClientApi,
        private val featureAvailabilityApi: Lazy<FeatureAvailabilityApi>,
        private val tokenExtractorApi: TokenExtractorApi,
        private val localPreferencesApi: LocalPreferencesApi,
        private val commonVariableApi: CommonVariableApi) : FullStoryAnalyticsSenderApi {

    /**
     * Nothing is sent when the feature is off or no token can be extracted. Otherwise the token's
     * user becomes the identify name, and getUserData supplies the properties.
     */
    override fun logUserDetails() {
        if (isFullStoryEnabled()) {
            tokenExtractorApi.extractToken()?.let { extractedToken ->
                fullStoryAnalyticsClientApi.logUserIdentify(extractedToken.user, getUserData(extractedToken))
            }
        }
    }

    override fun startFullStorySession() {
        if (isFullStoryEnabled()) {
            fullStoryAnalyticsClientApi.startFullStorySession()
        }
    }

    /**
     * An event is forwarded only if both the feature gate and the configured-name check pass.
     * params are passed on unchanged, null values included.
     */
    override fun logEvent(event: String, params: Map<String, Any?>) {
        if (isFullStoryEnabled() && isEventNameConfigured(event)) {
            fullStoryAnalyticsClientApi.logEvent(event, params)
        }
    }

    /**
     * The following overrides are deliberate no-ops, so user properties set through the shared
     * sender API never reach FullStory.
     */
    override fun setUserId(userId: String?) = doNothing()

    override fun setUserProperty(property: UserProperty, value: String) = doNothing()

    override fun setUserProperty(property: UserProperty, value: Boolean) = doNothing()

    override fun clearUserProperty(property: UserProperty) = doNothing()

    override fun setUserProperty(property: UserProperty, value: Int) = doNothing()

    override fun setCurrentScreen(event: String, params: Map<String, Any?>, screenName: String) = doNothing()

    /**
     * The configured value is a single string, and the test is String.contains. So with
     * "video_start,video_end" configured, "video_end" passes, and so does any substring such as
     * "video". The empty-name check comes first because "".contains("") is always true. A missing
     * variable becomes "", which matches no non-empty name.
     */
    fun isEventNameConfigured(eventName: String): Boolean {
        return eventName.isNotEmpty() &&
                commonVariableApi.getString(FeaturevisorToggle.FULL_STORY, FullStoryEventNameVariables.EVENT_NAME_LIST)
                        .orEmpty()
                        .contains(eventName)
    }


    /**
     * Lazy.get() is called on every check, so FeatureAvailabilityApi is only created on first use.
     * The result reflects the availability at the time of each call.
     */
    fun isFullStoryEnabled(): Boolean {
        return featureAvailabilityApi.get().fullStoryAvailability.isFeatureVisible()
    }

    /**
     * With no stored profile the result is an empty map. Otherwise the viewer id is added only
     * when non-null. Language, country and the token's user status are always added. The inner
     * return exits getUserData directly with a read-only copy of the map.
     */
    fun getUserData(extractedTokenObj: ExtractedToken): Map<String, Any> {
        return localPreferencesApi.getUserProfile()?.let { userProfile ->
            return mutableMapOf<String, Any>().apply {
                userProfile.viewerId?.let {
                    this[FullStoryUserIdentifyProperty.VIEWER_ID.value] = it
                }
                this[FullStoryUserIdentifyProperty.LANGUAGE_CODE.value] = userProfile.userLanguageLocaleKey
                this[FullStoryUserIdentifyProperty.COUNTRY_CODE.value] = userProfile.userCountryCode
                this[FullStoryUserIdentifyProperty.USER_STATUS.value] = extractedTokenObj.userstatus.value
            }.toMap()
        } ?: emptyMap()
    }
}
