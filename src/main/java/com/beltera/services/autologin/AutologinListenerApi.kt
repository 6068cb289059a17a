/*
 * Contract for reacting to three session events: token set, user profile updated, and token
 * removed.
 */
package com.beltera.services.autologin

import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.usersession.api.model.LoginData

interface AutologinListenerApi {
    fun onTokenSet(loginData: LoginData)
    fun onUserProfileUpdated(profile: UserProfile)
    fun onTokenRemoved()
}
