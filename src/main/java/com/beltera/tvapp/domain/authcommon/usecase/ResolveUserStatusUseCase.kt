/*
 * Turns a user token into a ResolvedUserStatusResponse. It asks the solver for an output action,
 * reports a sign-up analytics event for that action, and then maps the action to a response. Every
 * path that returns Success first forces an access-token refresh. The analytics step and the
 * mapping classify actions separately, so their outcomes can differ for the same action.
 */
package com.beltera.tvapp.domain.authcommon.usecase

import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.*
import com.beltera.tvapp.domain.authcommon.model.ResolvedUserStatusResponse
import com.beltera.tvapp.domain.token.usecase.ForceRefreshAccessTokenUseCase
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseAvailabilityUseCase
import javax.inject.Inject

class ResolveUserStatusUseCase @Inject constructor(
    private val userStatusActionSolverApi: UserStatusActionSolverApi,
    private val refreshAccessTokenUseCase: ForceRefreshAccessTokenUseCase,
    private val getOpenBrowseAvailability: GetOpenBrowseAvailabilityUseCase,
    private val userStatusConsideredAsSuccessUseCase: UserStatusConsideredAsSuccessUseCase,
    private val sendAuthEventsUseCase: SendQrAuthEventsUseCase,
) {
    suspend operator fun invoke(userToken: String): ResolvedUserStatusResponse {
        val userStatus = userStatusActionSolverApi.solve(userToken)
        // ERROR_NO_TOKEN is reported here as unsuccessful, yet the when below still returns
        // Success for it.
        if (userStatusConsideredAsSuccessUseCase(userStatus)) {
            sendAuthEventsUseCase.sendSuccessfulSignUpEvent()
        } else {
            sendAuthEventsUseCase.sendUnsuccessfulSignUpEvent(null)
        }
        // Only ERROR_CONTACT_TECHNICAL_SUPPORT and ERROR_SIGNUP_DISABLED reach the else branch,
        // which returns NoStatus without a token refresh.
        return when (userStatus) {
            PASS_FORWARD_NORMAL,
            PASS_FORWARD_ACTIVE_GRACE,
            ERROR_NO_TOKEN,
            PARTIAL,
            FROZEN -> {
                refreshAccessTokenUseCase()
                ResolvedUserStatusResponse.Success
            }
            // A paused user counts as Success only when open browse is available; otherwise the
            // result is SuccessUserPaused and no token refresh happens.
            PAUSED -> if (getOpenBrowseAvailability()) {
                refreshAccessTokenUseCase()
                ResolvedUserStatusResponse.Success
            } else {
                ResolvedUserStatusResponse.SuccessUserPaused
            }
            else -> ResolvedUserStatusResponse.NoStatus
        }
    }
}
