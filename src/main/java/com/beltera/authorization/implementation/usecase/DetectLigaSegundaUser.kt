/*
 * Decides whether the signed-in user is a paid ligaSegunda subscriber, reading the status from the
 * current token.
 */
package com.beltera.authorization.implementation.usecase

import com.beltera.authorization.api.DetectLigaSegundaUserUseCase
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import javax.inject.Inject

internal class DetectLigaSegundaUser @Inject constructor(
    private val tokenExtractorApi: TokenExtractorApi
) : DetectLigaSegundaUserUseCase {
    override fun execute(loginData: LoginData): Boolean {
        val token = tokenExtractorApi.extractToken()
        val ligaSegunda = token?.productStatus?.ligaSegunda
        // True only for ACTIVEPAID; a null token, null productStatus or any other status gives
        // false.
        return ligaSegunda == AuthTokenUserStatus.ACTIVEPAID
    }
}
