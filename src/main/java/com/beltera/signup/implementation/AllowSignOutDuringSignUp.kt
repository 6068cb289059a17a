/*
 * Decides whether sign-out is allowed during sign-up by parsing the stored login token
 * synchronously and checking its user status against a fixed set.
 */
package com.beltera.signup.implementation

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.signup.api.AllowSignOutDuringSignUpUseCase
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject

class AllowSignOutDuringSignUp @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi
) : AllowSignOutDuringSignUpUseCase {

    override fun execute(): Boolean {
        val token = localPreferencesApi.getLoginDataSynchronously().token

        // If parseToken returns null, the status is null, which matches none of the listed values,
        // so execute returns false.
        val userStatus: AuthTokenUserStatus? = tokenParserApi.parseToken(token)?.userstatus

        // True only for FROZEN, PARTIAL, EXPIRED or EXPIREDMARKETING; any other status gives
        // false.
        return listOf(
            AuthTokenUserStatus.FROZEN,
            AuthTokenUserStatus.PARTIAL,
            AuthTokenUserStatus.EXPIRED,
            AuthTokenUserStatus.EXPIREDMARKETING
        ).contains(userStatus)
    }
}
