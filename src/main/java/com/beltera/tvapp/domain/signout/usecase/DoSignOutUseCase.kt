/*
 * Signs the user out with USER_ACTION as the reason, then saves a flag marking the sign-out as
 * manual; if signOutUser throws, the flag is not saved.
 */
package com.beltera.tvapp.domain.signout.usecase

import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.autologin.SignOutReason
import javax.inject.Inject

class DoSignOutUseCase @Inject constructor(private val autologinApi: AutologinApi) {
    suspend operator fun invoke() {
        autologinApi.signOutUser(SignOutReason.USER_ACTION)
        autologinApi.saveUserSignedOutManually(true)
    }
}
