/*
 * Fetches the user's profile from the backend, pairs it with the previously stored profile as a
 * diff, saves it, notifies diff observers, optionally loads a sub-profile, and then keeps the
 * result in memory and sets the analytics user id. refreshUserProfile runs these steps in a fixed
 * order, and the mapping helpers convert between wire pojos and local models in both directions.
 * updateUserProfile performs the reverse mapping and patches preferences. getCachedUserProfile
 * prefers the in-memory copy and falls back to local storage.
 */
package com.beltera.services.user

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.analytics.api.SilentLogger
import com.beltera.api.user.api.UserProfileBackendApi
import com.beltera.api.user.model.CaptionPresetPojo
import com.beltera.api.user.model.PreferencesBody
import com.beltera.api.user.model.PreferencesPojo
import com.beltera.api.user.model.ProfilePojo
import com.beltera.api.user.model.UserProfilePojo
import com.beltera.api.user.model.UserSyncStatus
import com.beltera.api.user.model.toProfile
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.features.UserProfileAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.profile.CaptionPreset
import com.beltera.localpreferences.api.model.profile.Preferences
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.api.services.profile.ProfileApi
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import com.beltera.session.api.api.services.userprofile.UserProfileEndpointProviderApi
import com.beltera.session.api.api.services.userprofile.model.UserProfileDiff
import com.beltera.session.api.api.services.userprofile.model.UserProfileRequest
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toObservable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class UserProfileService @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val userProfileServiceFeed: UserProfileBackendApi,
    private val apiErrorHandler: ErrorHandlerApi,
    @DefaultMapper private val errorMapper: ErrorMapper,
    private val analyticsApi: AnalyticsApi,
    private val userProfileDiffObservers: Set<@JvmSuppressWildcards UserProfileDiffObserver>,
    private val silentLogger: SilentLogger,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val userProfileEndpointProviderApi: UserProfileEndpointProviderApi,
    private val profileApi: ProfileApi,
    private val userProfileAvailabilityApi: UserProfileAvailabilityApi,
    private val environmentApi: EnvironmentApi,
) : UserProfileApi {

    /**
     * Set only at the end of a successful refresh, so it stays null until then and
     * getCachedUserProfile reads storage instead.
     */
    private var currentUserProfile: UserProfile? = null

    override fun refreshUserProfile(loginData: LoginData, isFromAuth: Boolean): Single<UserProfile> {
        return userProfileServiceFeed.getUserProfile(getEndpoint(UserProfileRequest.GET), authorizationHeaderApi.getAuthorizationHeader(loginData))
            .withErrorHandling(
                apiErrorHandler = apiErrorHandler,
                errorMapper = errorMapper,
            )
            .map {
                // The diff is built before saveUserProfile runs, so its old side is the previously
                // stored profile rather than the one just fetched.
                createUserProfileDiff(userProfilePojo = it)
            }
            .doOnSuccess {
                // Saving happens before observers are notified, so an observer reading local
                // preferences already sees the new profile.
                saveUserProfile(it.newUserProfile)
            }
            .flatMap { userProfileDiff ->
                notifyUserProfileDiffObservers(userProfileDiff, isFromAuth = isFromAuth)
            }
            .map { userProfileDiff ->
                userProfileDiff.newUserProfile
            }
            .flatMap { userProfile ->
                loadProfile(userProfile, loginData)
            }.doOnSuccess { userProfile ->
                currentUserProfile = userProfile
                // A missing viewerId is only logged silently and does not fail the Single.
                userProfile.viewerId?.let {
                    analyticsApi.setUserId(it)
                } ?: silentLogger.logError(IllegalStateException("Analytics api not set user id because viewerId is null"))
            }
    }

    /**
     * Takes the authorization header synchronously instead of deriving it from LoginData as the
     * refresh does.
     */
    override fun updateUserProfile(preferences: Preferences) =
        userProfileServiceFeed.patchUserProfile(getEndpoint(UserProfileRequest.PATCH), authorizationHeaderApi.getAuthorizationHeaderSynchronously(), PreferencesBody(mapToPreferencesPojo(preferences)))

    /**
     * Returns null only when neither memory nor local storage holds a profile.
     */
    override fun getCachedUserProfile(): UserProfile? = currentUserProfile ?: localPreferencesApi.getUserProfile()

    /**
     * All four checks must pass: profile logic enabled, a non-blank token, a login result other
     * than "Unknown", and at least one profile. Otherwise the user profile passes through
     * unchanged.
     */
    private fun loadProfile(userProfile: UserProfile, loginData: LoginData) =
        if (userProfileAvailabilityApi.getUserProfileAvailability().isLogicEnabled() &&
            loginData.token.isNotBlank() &&
            loginData.result.rawName() != "Unknown" &&
            !userProfile.profiles.isNullOrEmpty()
        ) {
            // The loaded value is discarded and any error is swallowed, so the refresh still emits
            // the same userProfile.
            profileApi.loadProfile(userProfile, loginData)
                .ignoreElement()
                .andThen(Single.just(userProfile))
                .onErrorReturnItem(userProfile)
        } else {
            Single.just(userProfile)
        }

    /**
     * contentCountry is not taken from the response but copied from the stored profile, and it
     * becomes an empty string when nothing is stored.
     */
    private fun createUserProfileDiff(userProfilePojo: UserProfilePojo): UserProfileDiff {
        val newUserProfile = UserProfile(
            userProfilePojo.firstName,
            userProfilePojo.lastName,
            userProfilePojo.userLanguageLocaleKey,
            userProfilePojo.userCountryCode,
            userProfilePojo.viewerId,
            localPreferencesApi.getUserProfile()?.contentCountry.orEmpty(),
            mapToPreferences(userProfilePojo.preferences),
            resolveIfSynced(userProfilePojo.syncStatus),
            userProfilePojo.supportedLanguages,
            userProfilePojo.email,
            userProfilePojo.priceRiseNotificationModal,
            userProfilePojo.hasSetPaymentMethod,
            userProfilePojo.sourceSystem,
            userProfilePojo.firstSubscriptionDate,
            userProfilePojo.customerType,
            mapToProfileList(userProfilePojo.profiles),
        )
        // Storage is read again for the old side, which is null on the first refresh.
        return UserProfileDiff(localPreferencesApi.getUserProfile(), newUserProfile)
    }

    /**
     * A null status or any status other than SYNCED yields false.
     */
    private fun resolveIfSynced(syncStatus: UserSyncStatus?) =
        syncStatus == UserSyncStatus.SYNCED

    /**
     * Null preferences map to null. personalisedRails feeds optedOutFromPersonalisation and
     * keyMomentsDisabled feeds spoilersDisabled.
     */
    private fun mapToPreferences(preferencesPojo: PreferencesPojo?) = preferencesPojo?.run {
        Preferences(
            mapToCaptionsPresets(captionsPresets),
            multiTrackAudioLanguage,
            optedOutFromPersonalisation = personalisedRails,
            spoilersDisabled = keyMomentsDisabled,
            daznEmailMarketing = daznEmailMarketing,
            nflEmailMarketing = nflEmailMarketing,
        )
    }

    /**
     * A null list stays null, and an empty list stays empty.
     */
    private fun mapToProfileList(list: List<ProfilePojo>?) =
        list?.map(ProfilePojo::toProfile)

    /**
     * Presets without a presetId are dropped, so a list with ids a, null and b yields two presets.
     * The !! is reached only after this filter.
     */
    private fun mapToCaptionsPresets(captionsPojo: List<CaptionPresetPojo>?) =
        captionsPojo?.filter { it.presetId != null }?.map { CaptionPreset(it.presetId!!) }

    private fun mapToPreferencesPojo(preferences: Preferences) =
        with(preferences) {
            // Inverse of mapToPreferences: each preset's profileId goes into CaptionPresetPojo,
            // and renamed fields return to their wire names.
            PreferencesPojo(
                captionsPresets?.map { CaptionPresetPojo(it.profileId) },
                multiTrackAudioLanguage,
                personalisedRails = optedOutFromPersonalisation,
                keyMomentsDisabled = spoilersDisabled,
                daznEmailMarketing = daznEmailMarketing,
                nflEmailMarketing = nflEmailMarketing,
            )
        }

    /**
     * Observers run concurrently through flatMapCompletable. In the waiting branch, the diff is
     * emitted only after every observer completes, and any observer error fails the refresh.
     */
    private fun notifyUserProfileDiffObservers(userProfileDiff: UserProfileDiff, isFromAuth: Boolean): Single<UserProfileDiff> =
        // After auth on TV, observers are notified on io without waiting for them.
        if (isFromAuth && environmentApi.isTv()) {
            // The subscription is not kept, observer errors are only logged, and the diff is
            // returned at once without waiting.
            userProfileDiffObservers.toObservable().subscribeOn(Schedulers.io())
                .flatMapCompletable { listener ->
                    listener.onUserProfileChanged(userProfileDiff)
                }.subscribe({ doNothing() }, { silentLogger.logError(it) })
            Single.just(userProfileDiff)
        } else {
            userProfileDiffObservers.toObservable()
                .flatMapCompletable { listener ->
                    listener.onUserProfileChanged(userProfileDiff)
                }.andThen(Single.just(userProfileDiff))
        }

    /**
     * Runs inside doOnSuccess, so an exception thrown here fails the refresh Single.
     */
    private fun saveUserProfile(userProfile: UserProfile) {
        localPreferencesApi.saveUserProfile(userProfile)

        // A first profile is picked only when none is stored yet, so an existing selection
        // survives later refreshes. A null or empty profile list saves nothing.
        if (localPreferencesApi.getProfile() == null) {
            userProfile.profiles?.firstOrNull()?.let { profile ->
                localPreferencesApi.saveProfile(profile)
            }
        }
    }

    /**
     * The endpoint is resolved on every call rather than cached here.
     */
    private fun getEndpoint(userProfileRequest: UserProfileRequest) = userProfileEndpointProviderApi.getEndpoint(userProfileRequest)
}
