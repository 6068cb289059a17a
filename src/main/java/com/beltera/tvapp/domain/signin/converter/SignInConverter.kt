/*
 * Copies the sign-in screen texts, which are a title, field labels and button texts, from the
 * translation DTO into the domain model one to one, with no defaults or checks.
 */
package com.beltera.tvapp.domain.signin.converter

import com.beltera.tvapp.data.common.translate.repository.SignInDto
import com.beltera.tvapp.domain.signin.model.SignInModel
import javax.inject.Inject

class SignInConverter
@Inject constructor() {
    // Names match on both sides, so the with block maps each by name.
    fun convertToSignInModel(signInDto: SignInDto) =
        with(signInDto) {
            SignInModel(
                signInTitle = signInTitle,
                emailLabel = emailLabel,
                passwordLabel = passwordLabel,
                passwordResetText = passwordResetText,
                signInButtonText = signInButtonText,
                termsConditionsButtonText = termsConditionsButtonText,
                privacyButtonText = privacyButtonText
            )
        }
}
