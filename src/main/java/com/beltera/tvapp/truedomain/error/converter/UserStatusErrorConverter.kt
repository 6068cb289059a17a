/*
 * Turns a session user-status action into the error object that sign-in reports, with one
 * stateless method and no injected dependencies.
 */
package com.beltera.tvapp.truedomain.error.converter

import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable
import com.beltera.tvapp.truedomain.error.model.GenericDaznError
import com.beltera.tvapp.truedomain.error.model.SignInError

import javax.inject.Inject

class UserStatusErrorConverter @Inject constructor() {

    fun convertUserStatusToDataError(userStatus: UserStatusActionSolverApi.OutputAction): DaznErrorRepresentable {
        // PARTIAL and FROZEN share one error and PAUSED has its own; the else branch makes every
        // other action, including ones added later, yield the generic error instead of failing.
        return when (userStatus) {
            UserStatusActionSolverApi.OutputAction.PARTIAL, UserStatusActionSolverApi.OutputAction.FROZEN -> SignInError.USER_STATUS_FROZEN_PARTIAL
            UserStatusActionSolverApi.OutputAction.PAUSED -> SignInError.USER_STATUS_PAUSED
            else -> GenericDaznError
        }
    }

}
