/*
 * Classifies each solver output action as a successful or failed sign-in for analytics. The when
 * has no else branch, so a new OutputAction entry will not compile until it is classified here.
 */
package com.beltera.tvapp.domain.authcommon.usecase

import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction.*
import javax.inject.Inject

class UserStatusConsideredAsSuccessUseCase @Inject constructor() {
    operator fun invoke(userStatus: UserStatusActionSolverApi.OutputAction): Boolean =
        when (userStatus) {
            PARTIAL,
            PASS_FORWARD_NORMAL,
            PASS_FORWARD_ACTIVE_GRACE,
            FROZEN,
            PAUSED,
            -> true
            // All error actions count as failures, including ERROR_NO_TOKEN, which
            // ResolveUserStatusUseCase still maps to Success.
            ERROR_CONTACT_TECHNICAL_SUPPORT,
            ERROR_NO_TOKEN,
            ERROR_SIGNUP_DISABLED,
            -> false
        }
}
