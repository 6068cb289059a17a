/*
 * Builds the sign-up terms and privacy model from four translated strings, fetched through the
 * injected translation API on every invoke.
 */
package com.beltera.tvapp.truedomain.account.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.account.model.SignUpTermsAndPrivacyModel
import javax.inject.Inject

class GetSingUpTermsAndPrivacyDataUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi
) {

    /**
     * Arguments are positional, so their order (terms title, terms text, privacy title, privacy
     * text) must match the model's constructor.
     */
    operator fun invoke(): SignUpTermsAndPrivacyModel =
        SignUpTermsAndPrivacyModel(
                translation(TranslatedStringsKeys.termsOfService_title),
                translation(TranslatedStringsKeys.termsOfService_text),
                translation(TranslatedStringsKeys.privacyPolicy_title),
                translation(TranslatedStringsKeys.privacyPolicy_text))

    fun translation(key: TranslatedStringsKeys) = translatedStringsApi.getString(key)
}
