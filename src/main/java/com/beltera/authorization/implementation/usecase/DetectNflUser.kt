/*
 * Decides whether a login's token marks the user as an active paid NFL subscriber, by parsing the
 * token and reading its NFL product status.
 */
package com.beltera.authorization.implementation.usecase

import com.beltera.authorization.api.DetectNflUserUseCase
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import javax.inject.Inject

class DetectNflUser @Inject constructor(
    private val tokenParserApi: TokenParserApi
) : DetectNflUserUseCase {
    override fun isNFLActivePaidUser(loginData: LoginData): Boolean {
        // If parsing returns null or there are no product statuses, the ?. chain yields null,
        // which never equals ACTIVEPAID, so the answer is false.
        val productStatuses = tokenParserApi.parseToken(loginData.token)?.productStatus
        val nflStatus = productStatuses?.nfl

        return nflStatus == AuthTokenUserStatus.ACTIVEPAID
    }
}
