/*
 * Reads the NFL status from the product status of the locally extracted token, returning null when
 * there is no token or either nested value is missing.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.GetUserNflProductTypeUseCase
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import javax.inject.Inject

class GetUserNflProductType @Inject constructor(private val tokenExtractorApi: TokenExtractorApi) :
    GetUserNflProductTypeUseCase {
    override fun execute(): AuthTokenUserStatus? = tokenExtractorApi.extractToken()?.productStatus?.nfl
}
