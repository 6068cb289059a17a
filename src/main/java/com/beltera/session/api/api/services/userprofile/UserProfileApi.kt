/*
 * Declares profile operations: pushing Preferences as a Completable, fetching a fresh UserProfile
 * for given LoginData as a Single, and reading a cached profile synchronously.
 */
package com.beltera.session.api.api.services.userprofile

import com.beltera.localpreferences.api.model.profile.Preferences
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserProfileApi {
    fun updateUserProfile(preferences: Preferences): Completable

    /**
     * isFromAuth is false when callers omit it.
     */
    fun refreshUserProfile(loginData: LoginData, isFromAuth: Boolean = false): Single<UserProfile>

    fun getCachedUserProfile(): UserProfile?
}
