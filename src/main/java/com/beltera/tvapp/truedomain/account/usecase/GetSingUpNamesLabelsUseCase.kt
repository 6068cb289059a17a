/*
 * Produces the labels for the name-entry screen from four translation keys on every invoke, and
 * uppercases only the button text.
 */
package com.beltera.tvapp.truedomain.account.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.account.model.SignUpNamesLabelModel

import javax.inject.Inject

class GetSingUpNamesLabelsUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
) {

    operator fun invoke() = SignUpNamesLabelModel(
        header = translation(TranslatedStringsKeys.signup_title_yourName),
        firstNameLabel = translation(TranslatedStringsKeys.signup_firstName),
        lastNameLabel = translation(TranslatedStringsKeys.signup_lastName),
        buttonLabel = translation(TranslatedStringsKeys.signup_continue).uppercase(),
    )

    /**
     * Passes the key straight to getString and returns its result unchanged.
     */
    private fun translation(key: TranslatedStringsKeys) = translatedStringsApi.getString(key)
}
