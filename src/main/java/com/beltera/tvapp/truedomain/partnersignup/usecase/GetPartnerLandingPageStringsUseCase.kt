/*
 * Resolves the four partner landing page labels (header, body text, and the sign-up and sign-in
 * buttons) from partner sign-up translation keys through the injected API.
 */
package com.beltera.tvapp.truedomain.partnersignup.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.PartnerSignUpTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.tvapp.truedomain.partnersignup.model.PartnerLandingPageStrings
import javax.inject.Inject

class GetPartnerLandingPageStringsUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
) {

    /**
     * Builds a new PartnerLandingPageStrings on every call and translates each key at that moment,
     * so the result follows whatever the API returns then.
     */
    operator fun invoke() = PartnerLandingPageStrings(
        title = PartnerSignUpTranslatedStringsKeys.pacLandingPage_header.translate(translatedStringsApi),
        text = PartnerSignUpTranslatedStringsKeys.pacLandingPage_text.translate(translatedStringsApi),
        buttonSignUp = PartnerSignUpTranslatedStringsKeys.pacLandingPage_button_signUp.translate(translatedStringsApi),
        buttonSignIn = PartnerSignUpTranslatedStringsKeys.pacLandingPage_button_signIn.translate(translatedStringsApi),
    )
}
