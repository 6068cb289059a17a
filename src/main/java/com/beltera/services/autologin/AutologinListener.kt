/*
 * Reacts to a user's auth token being set or removed by sending each event to many injected
 * services. onTokenSet parses the token once and pushes identity, status and country into
 * analytics and the named-user record. It then refreshes reminders, follows, segments,
 * entitlements and real-time subscriptions, and finally reports the new token to the event action
 * factory. onUserProfileUpdated copies the content locale into user and device tags and marks the
 * device signed in, while onTokenRemoved clears the token-dependent caches, subscriptions and
 * tags. Reminder, favourite and follow services are fetched through providers at call time rather
 * than held directly.
 */
package com.beltera.services.autologin

import com.beltera.MigrationHelper
import com.beltera.airship.api.AirshipProviderApi
import com.beltera.airship.api.model.DeviceSignInStatus
import com.beltera.airship.api.service.DeviceChannelApi
import com.beltera.airship.api.service.NamedUserApi
import com.beltera.analytics.api.AnalyticsApi
import com.beltera.analytics.api.events.UserStatus
import com.beltera.analytics.api.firebase.mapper.StatusMapper
import com.beltera.analytics.api.fullstory.FullStoryAnalyticsSenderApi
import com.beltera.clientsideinvisiblewatermark.ClientSideInvisibleWatermarkApi
import com.beltera.event.actions.token.UserAuthTokenEventActionFactory
import com.beltera.favourites.api.services.FavouriteApi
import com.beltera.featureviosr.api.FeaturevisorApi
import com.beltera.follow.api.FollowApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.notifications.api.NotificationCancellingApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.reminders.api.ReminderApi
import com.beltera.segmentationservice.api.SegmentLoaderServiceApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.pubbytoken.RealTimeSignOutNotifierApi
import com.beltera.session.api.token.TokenEntitlementsUnWrapperApi
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.session.api.user.UserEntitlementsNotifierApi
import com.beltera.usermessages.UserMessagesApi
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.SourceType
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject
import javax.inject.Provider

/**
 * Performs the side effects of setting and removing the user's auth token.
 */
class AutologinListener @Inject constructor(private val tokenParserApi: TokenParserApi,
                                            private val airshipProviderApi: AirshipProviderApi,
                                            private val localPreferences: LocalPreferencesApi,
                                            private val reminderApiProvider: Provider<ReminderApi>,
                                            private val favouriteApiProvider: Provider<FavouriteApi>,
                                            private val followApiProvider: Provider<FollowApi>,
                                            private val analyticsApi: AnalyticsApi,
                                            private val notificationCancellingApi: NotificationCancellingApi,
                                            private val namedUserApi: NamedUserApi,
                                            private val openBrowseApi: OpenBrowseApi,
                                            private val deviceChannelApi: DeviceChannelApi,
                                            private val userStatusMapper: StatusMapper<AuthTokenUserStatus>,
                                            private val featurevisorApi: FeaturevisorApi,
                                            private val localeApi: LocaleApi,
                                            private val segmentLoaderServiceApi: SegmentLoaderServiceApi,
                                            private val clientSideInvisibleWatermarkApi: ClientSideInvisibleWatermarkApi,
                                            private val tokenEntitlementsUnWrapperApi: TokenEntitlementsUnWrapperApi,
                                            private val userEntitlementsNotifierApi: UserEntitlementsNotifierApi,
                                            private val userMessagesApi: UserMessagesApi,
                                            private val migrationHelper: MigrationHelper,
                                            private val fullStoryAnalyticsSenderApi: FullStoryAnalyticsSenderApi,
                                            private val realTimeSignOutNotifierApi: RealTimeSignOutNotifierApi,
                                            private val userAuthTokenEventActionFactory: UserAuthTokenEventActionFactory) : AutologinListenerApi {

    companion object {}

    // Most steps here run whether or not the token parses: the signed-in flag, provider
    // initialisation, reminder and follow refreshes, entitlement and subscription calls. Only the
    // identity block below depends on a non-null parse result.
    override fun onTokenSet(loginData: LoginData) {
        localPreferences.setAnyoneEverSignedIn()
        airshipProviderApi.initialize(AirshipProviderApi.InitializationContext.TOKEN)

        // Parsed once and reused by both the identity block and setTokenBasedUserProperties. A
        // null result leaves identity unset and makes every token-based property fall back to its
        // default.
        val extractedToken = getExtractedToken(loginData)
        extractedToken?.let { extractedTokenLet ->
            analyticsApi.setUserId(extractedTokenLet.viewerId)
            analyticsApi.setDaznId(extractedTokenLet.user)
            analyticsApi.setUserStatus(userStatusMapper.map(extractedTokenLet.userstatus))
            openBrowseApi.handleUserTokenStatus(extractedTokenLet.userstatus)
            namedUserApi.setNamedUser(extractedTokenLet.viewerId)

            // Frozen users without a content country fall back to the token's country
            val countryProperty = if (extractedTokenLet.userstatus == AuthTokenUserStatus.FROZEN && extractedTokenLet.contentCountry.isBlank()) extractedTokenLet.country
            else extractedTokenLet.contentCountry
            // Example: a FROZEN user with a blank contentCountry and country "GB" is reported as
            // "GB". Any other status, or a non-blank contentCountry, reports contentCountry, even
            // when it is blank.
            analyticsApi.setCountryProperty(countryProperty)

            // The feature cache is dropped only for a fresh login, not when the origin is
            // REFRESH_ACCESS_TOKEN, so routine refreshes keep cached flags. This check sits inside
            // the parse block, so an unparseable token skips it.
            if (!isTokenRefreshed(loginData)) {
                featurevisorApi.invalidateLocalFeatureCache()
            }
        }

        // Called with false on every token set, including refreshes.
        reminderApiProvider.get().updateReminders(false)
        followApiProvider.get().fetchFollowables()
        // Uses the same refresh test as above, but outside the parse block, so segments reload on
        // any non-refresh login even if parsing failed.
        if (isTokenRefreshed(loginData).not()) segmentLoaderServiceApi.refreshSegments()

        setTokenBasedUserProperties(extractedToken)

        // Takes the raw token string rather than the parsed result, so entitlements are requested
        // even when getExtractedToken returned null.
        tokenEntitlementsUnWrapperApi.refreshUserEntitlements(loginData.token)
        userEntitlementsNotifierApi.subscribeToEntitlementsChanges(loginData)
        realTimeSignOutNotifierApi.subscribeToRealTimeSignOut(loginData)

        migrationHelper.updateStatus()

        // Runs last, after local state and subscriptions have been updated for the new token.
        userAuthTokenEventActionFactory.onAuthTokenUpdated(loginData.token)
    }

    // The profile argument is not read. The tags come from localeApi's current content locale, and
    // the same country and language go to both the named user and the device channel.
    override fun onUserProfileUpdated(profile: UserProfile) {
        localeApi.getContentLocale().also {
            namedUserApi.updateUserTags(contentCountry = it.country, deviceLanguage = it.language)
            deviceChannelApi.updateDeviceTags(contentCountry = it.country, deviceLanguage = it.language)
        }
        deviceChannelApi.updateSignInStatus(DeviceSignInStatus.SIGNED_IN)
        fullStoryAnalyticsSenderApi.logUserDetails()
    }

    // Runs each teardown call in sequence with no checks, so an exception from one call stops the
    // ones after it.
    override fun onTokenRemoved() {
        clientSideInvisibleWatermarkApi.deleteWatermark()
        namedUserApi.clearNamedUser()
        deviceChannelApi.updateSignInStatus(DeviceSignInStatus.SIGNED_OUT)
        reminderApiProvider.get().clearReminders()
        favouriteApiProvider.get().clearFavourites()
        followApiProvider.get().clearFollowables()
        notificationCancellingApi.cancelAll()
        analyticsApi.setUserStatus(UserStatus.NOT_SET)
        analyticsApi.clearUserEntitlementSetId()
        featurevisorApi.invalidateLocalFeatureCache()
        segmentLoaderServiceApi.unloadSegments()
        tokenEntitlementsUnWrapperApi.clearUserEntitlements()
        userEntitlementsNotifierApi.unsubscribe()
        userMessagesApi.clearCache()
        userMessagesApi.resetDataFetchLimit()
        realTimeSignOutNotifierApi.unsubscribe()
    }

    // Derives analytics properties from the parsed token. Fixed defaults apply when the token or a
    // field is null, so every property is written on each call.
    private fun setTokenBasedUserProperties(tokenParsed: ExtractedToken?) {
        // Takes the id of the first content entitlement whose productType is TIER. With no such
        // entitlement, or a null token, the id is cleared rather than left over from a previous
        // user.
        val entitlementSetId = tokenParsed?.entitlements?.contentEntitlements?.firstOrNull { it.productType == ProductType.TIER }?.id

        if (entitlementSetId != null) {
            analyticsApi.setUserEntitlementSetId(entitlementSetId)
        } else {
            analyticsApi.clearUserEntitlementSetId()
        }

        // UNKNOWN is treated like null: takeIf turns it into null, so the fallback label applies.
        // Any other source type reports its own value.
        val sourceType = tokenParsed?.sourceType.takeIf { it != SourceType.UNKNOWN }?.value ?: "DAZN"
        analyticsApi.setSourceType(sourceType)

        // Example: a dazn status value "ACTIVE" becomes "active". A missing token, product status
        // or dazn entry gives "anonymous". The nfl status below follows the same rule.
        val daznProductStatus = tokenParsed?.productStatus?.dazn?.value?.lowercase() ?: "anonymous"
        analyticsApi.setDaznProductStatus(daznProductStatus)

        val nflProductStatus = tokenParsed?.productStatus?.nfl?.value?.lowercase() ?: "anonymous"
        analyticsApi.setNflProductStatus(nflProductStatus)

        // -1 is sent when the token or its user type is missing.
        analyticsApi.setUserType(tokenParsed?.userType ?: -1)
    }

    // May return null, which every caller handles with safe calls.
    private fun getExtractedToken(loginData: LoginData) = tokenParserApi.parseToken(loginData.token)

    // True only when the login result's origin is REFRESH_ACCESS_TOKEN. Every other origin counts
    // as a fresh sign-in.
    private fun isTokenRefreshed(loginData: LoginData) = loginData.result.origin == AuthOrigin.REFRESH_ACCESS_TOKEN
}
