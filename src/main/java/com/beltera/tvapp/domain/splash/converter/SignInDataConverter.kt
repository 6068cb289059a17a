/*
 * Builds a SignInStatusModel from LoginData, keeping the token and the disk-read flag and adding
 * the user status action that the injected solver derives from that same token.
 */
package com.beltera.tvapp.domain.splash.converter

import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.tvapp.domain.splash.model.SignInStatusModel
import com.beltera.usersession.api.model.LoginData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignInDataConverter @Inject constructor(private val userStatusActionSolverApi: UserStatusActionSolverApi) {
    fun convertToSignInStatusModel(loginData: LoginData) = SignInStatusModel(
        loginData.token,
        loginData.validLoginDataReadFromDisk,
        userStatusActionSolverApi.solve(loginData.token)
    )
}
