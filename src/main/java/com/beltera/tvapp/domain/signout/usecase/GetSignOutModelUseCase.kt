/*
 * Fetches the sign-out DTO from the repository and converts it into a SignOutModel in one
 * suspending call; nothing here catches errors, so repository failures reach the caller.
 */
package com.beltera.tvapp.domain.signout.usecase

import com.beltera.tvapp.data.signout.repository.SignOutRepository
import com.beltera.tvapp.domain.signout.converter.SignOutConverter
import com.beltera.tvapp.domain.signout.model.SignOutModel
import javax.inject.Inject

class GetSignOutModelUseCase @Inject constructor(
    private val signOutRepository: SignOutRepository,
    private val converter: SignOutConverter
) {
    suspend operator fun invoke(): SignOutModel = converter.convertToSignOutModel(signOutRepository.getSignOutDto())
}
