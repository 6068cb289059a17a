/*
 * Classifies the current user from the locally extracted token. A missing token gives OTHER, and
 * only the two numeric user types in the companion object map to DOCOMO or DAZN.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.session.api.token.model.UserType
import javax.inject.Inject

/**
 * Use case for retrieving the type of the current user.
 */
class GetUserType @Inject constructor(private val tokenExtractorApi: TokenExtractorApi) : GetUserTypeUseCase {
    override fun execute(): UserType {
        val tokenData = tokenExtractorApi.extractToken()
        return if (tokenData == null) UserType.OTHER else with(tokenData) {
            when (userType) {
                // Country is compared ignoring case, so "JP" and "jp" both give DOCOMO, while a
                // type 1 user in any other country gives OTHER.
                UNIFIED -> if (contentCountry.equals(JAPAN_CODE, ignoreCase = true)) UserType.DOCOMO else UserType.OTHER
                DAZN -> UserType.DAZN
                else -> UserType.OTHER
            }
        }
    }

    companion object {
        private const val UNIFIED = 1
        private const val DAZN = 2
        private const val JAPAN_CODE = "jp"
    }
}
