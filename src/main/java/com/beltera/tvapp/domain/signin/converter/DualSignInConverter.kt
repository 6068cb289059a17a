/*
 * Copies the dual sign-in screen texts from the translation DTO into the domain model, field by
 * field and unchanged, so field names on both sides must stay aligned.
 */
package com.beltera.tvapp.domain.signin.converter

import com.beltera.tvapp.data.common.translate.repository.DualSignInDto
import com.beltera.tvapp.domain.signin.model.DualSignInModel
import javax.inject.Inject

class DualSignInConverter
@Inject constructor() {
    // The with block resolves each name against the DTO, so any model field without a matching DTO
    // property fails to compile.
    fun convertToDualSignInModel(dualSignInDto: DualSignInDto) =
        with(dualSignInDto) {
            DualSignInModel(
                title = title,
                subtitle = subtitle,
                signInWithDaznButtonText = signInWithDaznButtonText,
                signInWithDocomoButtonText = signInWithDocomoButtonText,
                forgotYourPasswordText = forgotYourPasswordText,
                goToDaznText = goToDaznText
            )
        }
}
