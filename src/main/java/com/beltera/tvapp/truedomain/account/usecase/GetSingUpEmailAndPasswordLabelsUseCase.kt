/*
 * Produces the labels for the email-and-password screen from four translation keys on each invoke,
 * and uppercases only the button text.
 */
package com.beltera.tvapp.truedomain.account.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.account.model.SignUpEmailAndPasswordLabelModel

import javax.inject.Inject

class GetSingUpEmailAndPasswordLabelsUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
) {

    operator fun invoke() = SignUpEmailAndPasswordLabelModel(
        header = translation(TranslatedStringsKeys.signup_title_emailAndPassword),
        emailLabel = translation(TranslatedStringsKeys.signin_emaillabel),
        passwordLabel = translation(TranslatedStringsKeys.signup_password),
        buttonLabel = translation(TranslatedStringsKeys.signup_continue).uppercase(),
    )

    private fun translation(key: TranslatedStringsKeys) = translatedStringsApi.getString(key)
}
