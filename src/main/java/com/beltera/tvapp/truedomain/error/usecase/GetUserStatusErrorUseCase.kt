/*
 * Builds an ErrorMessage from a user status action in two steps: the converter first turns the
 * OutputAction into a data error, then the repository handles that error.
 */
package com.beltera.tvapp.truedomain.error.usecase

import com.beltera.error.api.model.ErrorMessage
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.tvapp.truedomain.error.converter.UserStatusErrorConverter
import com.beltera.tvapp.truedomain.error.repository.ErrorRepository

import javax.inject.Inject

class GetUserStatusErrorUseCase @Inject constructor(
    private val repository: ErrorRepository,
    private val userStatusErrorConverter: UserStatusErrorConverter,
) {
    operator fun invoke(userStatus: UserStatusActionSolverApi.OutputAction): ErrorMessage =
        userStatusErrorConverter.convertUserStatusToDataError(userStatus).let {
            repository.handleUserStatus(it)
        }
}
