/*
 * Declares loading a Profile asynchronously as a Single from LoginData and an optional existing
 * UserProfile, which may be null.
 */
package com.beltera.session.api.api.services.profile

import com.beltera.localpreferences.api.model.profile.Profile
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Single

interface ProfileApi {

    fun loadProfile(userProfile: UserProfile?, loginData: LoginData): Single<Profile>
}
