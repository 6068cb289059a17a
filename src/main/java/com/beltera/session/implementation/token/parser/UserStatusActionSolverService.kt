/*
 * Turns a raw token string into a UserStatusActionSolverApi.OutputAction. solve passes a non-null
 * token to TokenParserApi.parseToken and hands the parsed productStatus to getOutputAction.
 * getOutputAction reads one AuthTokenUserStatus from that ProductStatus and maps it onto an
 * action. A null token, a null parse result or a null status each end as ERROR_NO_TOKEN.
 */
package com.beltera.session.implementation.token.parser

import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.usersession.api.model.ProductStatus
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import javax.inject.Inject

class UserStatusActionSolverService @Inject constructor(
    private val tokenParserApi: TokenParserApi
) : UserStatusActionSolverApi {

    override fun solve(token: String?): UserStatusActionSolverApi.OutputAction {
        // The let block returns from solve itself, so the elvis branch after it runs only when
        // token is null, and the parser is never called in that case.
        token?.let {
            val parsedToken: ExtractedToken? = tokenParserApi.parseToken(it)
            return getOutputAction(parsedToken?.productStatus)
        } ?: return UserStatusActionSolverApi.OutputAction.ERROR_NO_TOKEN
    }

    /**
     * Public and callable without a token, so a ProductStatus from elsewhere maps the same way.
     */
    fun getOutputAction(tokenProductStatus: ProductStatus?): UserStatusActionSolverApi.OutputAction {
        val status: AuthTokenUserStatus? = tokenProductStatus?.dazn
        // A null status matches no named case and falls to else, as does any AuthTokenUserStatus
        // constant not listed here.
        return when (status) {
            AuthTokenUserStatus.FREETRIAL, AuthTokenUserStatus.ACTIVEPAID -> UserStatusActionSolverApi.OutputAction.PASS_FORWARD_NORMAL
            AuthTokenUserStatus.ACTIVEGRACE -> UserStatusActionSolverApi.OutputAction.PASS_FORWARD_ACTIVE_GRACE
            AuthTokenUserStatus.PAUSED -> UserStatusActionSolverApi.OutputAction.PAUSED
            // BLOCKED and UNKNOWN are on separate lines but give the same action.
            AuthTokenUserStatus.BLOCKED -> UserStatusActionSolverApi.OutputAction.ERROR_CONTACT_TECHNICAL_SUPPORT
            AuthTokenUserStatus.UNKNOWN -> UserStatusActionSolverApi.OutputAction.ERROR_CONTACT_TECHNICAL_SUPPORT
            AuthTokenUserStatus.PARTIAL -> UserStatusActionSolverApi.OutputAction.PARTIAL
            AuthTokenUserStatus.FROZEN, AuthTokenUserStatus.EXPIRED, AuthTokenUserStatus.EXPIREDMARKETING -> UserStatusActionSolverApi.OutputAction.FROZEN
            else -> UserStatusActionSolverApi.OutputAction.ERROR_NO_TOKEN
        }
    }
}
