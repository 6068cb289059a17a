/*
 * Works out the user's subscription tier from the product statuses in the parsed login token held
 * in local preferences. A product counts as active when its status is paid, grace or free trial.
 * Both products active outranks either one alone, and the freemium check runs only when neither is
 * active.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.faster.startup.usecase.isDaznFreemiumStatus
import com.beltera.faster.startup.usecase.isNFlFreemiumStatus
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.tvapp.domain.tile.model.UserTierType
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import javax.inject.Inject

class GetUserTierTypeUseCase @Inject constructor(private val localPreferencesApi: LocalPreferencesApi, private val tokenParserApi: TokenParserApi) {

    operator fun invoke(): UserTierType {
        val statusSet = setOf(AuthTokenUserStatus.ACTIVEPAID, AuthTokenUserStatus.ACTIVEGRACE, AuthTokenUserStatus.FREETRIAL)
        val loginData: LoginData = localPreferencesApi.getLoginDataSynchronously()

        // A token that fails to parse gives a null product status, so neither active flag can be
        // true and the result comes from the freemium check or falls to unknown.
        val token: ExtractedToken? = tokenParserApi.parseToken(loginData.token)
        val productStatus = token?.productStatus
        val hasDaznActiveStatus = productStatus?.dazn in statusSet
        val hasNFLActiveStatus = productStatus?.nfl in statusSet
        // Freemium needs both the NFL and the DAZN checks to report a freemium status.
        val isFreemiumStatus =
            isNFlFreemiumStatus(productStatus) && isDaznFreemiumStatus(productStatus)

        return when {
            hasDaznActiveStatus && hasNFLActiveStatus -> UserTierType.DAZN_NFL
            hasDaznActiveStatus -> UserTierType.DAZN
            hasNFLActiveStatus -> UserTierType.NFL
            isFreemiumStatus -> UserTierType.FREEMIUM
            else -> UserTierType.UNKNOWN
        }
    }

}
