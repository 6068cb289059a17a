/*
 * Maps a sign-out DTO into a SignOutModel, passing title, body, action text and back text by
 * position, so their order must match the model's constructor.
 */
package com.beltera.tvapp.domain.signout.converter

import com.beltera.tvapp.data.signout.repository.SignOutDto
import com.beltera.tvapp.domain.signout.model.SignOutModel
import javax.inject.Inject

class SignOutConverter @Inject constructor() {

    fun convertToSignOutModel(signOutDto: SignOutDto) =
        SignOutModel(
            signOutDto.signOutTitle,
            signOutDto.signOutBody,
            signOutDto.signOutButtonActionText,
            signOutDto.signOutButtonBackText
        )

}
