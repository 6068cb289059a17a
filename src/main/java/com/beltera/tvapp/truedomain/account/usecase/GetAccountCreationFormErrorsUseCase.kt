/*
 * Builds the sign-up form's validation messages each time it is invoked, by translating a fixed
 * list of keys through TranslatedStringsResourceApi with one lookup per message.
 */
package com.beltera.tvapp.truedomain.account.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.account.model.AccountCreationFormErrors

import javax.inject.Inject

class GetAccountCreationFormErrorsUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi
) {
    /**
     * The arguments are positional, so the order of these eleven translations must match the
     * parameter order of AccountCreationFormErrors; the blank lines group them as two, two, two
     * and five.
     */
    operator fun invoke() =
        AccountCreationFormErrors(
            translation(TranslatedStringsKeys.error_2008_validFirstName),
            translation(TranslatedStringsKeys.error_20005),

            translation(TranslatedStringsKeys.error_2009_validLastName),
            translation(TranslatedStringsKeys.error_20006),

            translation(TranslatedStringsKeys.signup_emailaddress_error_noemail),
            translation(TranslatedStringsKeys.signin_enterValidEmail),

            translation(TranslatedStringsKeys.password_generalerror_tv),
            translation(TranslatedStringsKeys.error_20032),
            translation(TranslatedStringsKeys.signup_password_unallowedChars),
            translation(TranslatedStringsKeys.error_20033),
            translation(TranslatedStringsKeys.error_20017)
        )

    /**
     * Passes the key straight to getString and returns its result unchanged.
     */
    private fun translation(key: TranslatedStringsKeys) = translatedStringsApi.getString(key)
}
