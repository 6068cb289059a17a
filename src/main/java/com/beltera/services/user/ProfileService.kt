/*
 * Loads the user's profile from the backend and caches it locally. loadProfile builds the request
 * from the session's USER_PROFILE_V2 endpoint, an authorization header for the login data and the
 * first profile id. It maps backend errors through the error handler, converts the response, then
 * saves it. The save runs only when the Single succeeds, so a failed call leaves stored
 * preferences untouched.
 */
package com.beltera.services.user

import com.beltera.api.user.api.ProfileBackendApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.profile.Profile
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.api.user.model.toProfile
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.api.services.profile.ProfileApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ProfileService @Inject constructor(
    private val profileServiceFeed: ProfileBackendApi,
    private val apiErrorHandler: ErrorHandlerApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val sessionApi: SessionApi
) : ProfileApi {

    override fun loadProfile(userProfile: UserProfile?, loginData: LoginData): Single<Profile> {
        // With no user profile or an empty profiles list, the id falls back to an empty string.
        return profileServiceFeed.getProfile(endpoint, authorizationHeaderApi.getAuthorizationHeader(loginData), getProfileId(userProfile) ?: "")
            .withErrorHandling(apiErrorHandler, BackendService.PersonalInformationService)
            .map { it.toProfile() }
            .doOnSuccess(::saveProfile)
    }

    fun saveProfile(profile: Profile) {
        localPreferencesApi.saveProfile(profile)
        // Onboarding preferences are set after saving, keyed by the new profile's id.
        localPreferencesApi.setOnboardingProfilePreferences(profile.profileId)
    }

    fun getProfileId(userProfile: UserProfile?): String? = userProfile?.profiles?.firstOrNull()?.profileId

    val endpoint: Endpoint
        get() = sessionApi.getSession().endpoints[Endpoints.USER_PROFILE_V2]
}
