/*
 * Contract for reading and patching the user profile at an endpoint; the patch sends preferences
 * and completes with no result, and authorization may be null.
 */
package com.beltera.api.user.api

import com.beltera.api.user.model.PreferencesBody
import com.beltera.api.user.model.UserProfilePojo
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserProfileBackendApi {
    fun getUserProfile(endpoint: Endpoint, authorization: String?): Single<UserProfilePojo>

    fun patchUserProfile(
        endpoint: Endpoint,
        authorization: String?,
        preferences: PreferencesBody
    ): Completable
}
