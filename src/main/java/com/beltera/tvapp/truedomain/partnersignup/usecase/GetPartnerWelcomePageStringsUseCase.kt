/*
 * Builds the translated strings for the confirmation page shown after partner sign-up, inserting
 * the stored partner email into the notice text.
 */
package com.beltera.tvapp.truedomain.partnersignup.usecase

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.PartnerSignUpTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.tvapp.truedomain.partnersignup.model.PartnerWelcomePageStrings
import javax.inject.Inject

class GetPartnerWelcomePageStringsUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val localPreferencesApi: LocalPreferencesApi
) {

    /**
     * Unlike the two payment-page use cases, this is not a suspend function, so it needs no
     * coroutine. Being an expression body, it reads local preferences again on every call.
     */
    operator fun invoke(): PartnerWelcomePageStrings = PartnerWelcomePageStrings(
        title = PartnerSignUpTranslatedStringsKeys.pacConfirmationPage_title.translate(translatedStringsApi),
        subtitle = PartnerSignUpTranslatedStringsKeys.pacConfirmationPage_subtitle.translate(translatedStringsApi),
        watchEverywhereTitle = PartnerSignUpTranslatedStringsKeys.pacConfirmationPage_downloadHeader.translate(translatedStringsApi),
        watchEverywhereDescription = translatedStringsApi.getString(
            PartnerSignUpTranslatedStringsKeys.pacConfirmationPage_notice,
            false,
            "email" to (localPreferencesApi.getPartnerEmail().orEmpty())
        ),
        buttonLabel = PartnerSignUpTranslatedStringsKeys.pacConfirmationPage_watchNow.translate(translatedStringsApi),
    )

    companion object
}
