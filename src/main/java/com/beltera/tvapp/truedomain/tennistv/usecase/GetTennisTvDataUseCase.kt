/*
 * Assembles the tennis paywall popup text by resolving four translation keys through the
 * translated strings API. Each invoke call looks up all four keys again and returns a new model,
 * so a change in the string source shows up on the next call.
 */
package com.beltera.tvapp.truedomain.tennistv.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TennisTvTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.tvapp.truedomain.tennistv.model.TennisTvPaywallStrings

import javax.inject.Inject

class GetTennisTvDataUseCase @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
) {

    /**
     * The keys map one to one onto fields: header to title, subheader to subtitle, description to
     * description, and call-to-action to button text.
     */
    operator fun invoke(): TennisTvPaywallStrings {
        return TennisTvPaywallStrings(
            title = TennisTvTranslatedStringsKeys.tennis_tv_popup_header.translate(translatedStringsResourceApi),
            subtitle = TennisTvTranslatedStringsKeys.tennis_tv_popup_subheader.translate(translatedStringsResourceApi),
            description = TennisTvTranslatedStringsKeys.tennis_tv_popup_description.translate(translatedStringsResourceApi),
            buttonText = TennisTvTranslatedStringsKeys.tennis_tv_popup_cta.translate(translatedStringsResourceApi),
        )
    }
}
