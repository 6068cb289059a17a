/*
 * Builds the paywall texts by resolving four translation keys (header, subheader, description and
 * call to action) through the injected translated strings API, one key per field.
 */
package com.beltera.tvapp.truedomain.rallytv.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.RallyTvTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.tvapp.truedomain.rallytv.model.RallyTvPaywallStrings
import javax.inject.Inject

class GetRallyTvDataUseCase @Inject constructor(private val translatedStringsResourceApi: TranslatedStringsResourceApi) {
    /**
     * Each call performs four fresh lookups and keeps nothing between calls; the method is not
     * suspend, so it can run without a coroutine.
     */
    operator fun invoke(): RallyTvPaywallStrings {
        return RallyTvPaywallStrings(
            title = RallyTvTranslatedStringsKeys.android_tv_rally_3pp_header.translate(translatedStringsResourceApi),
            subtitle = RallyTvTranslatedStringsKeys.android_tv_rally_3pp_subheader.translate(translatedStringsResourceApi),
            description = RallyTvTranslatedStringsKeys.android_tv_rally_3pp_description.translate(translatedStringsResourceApi),
            buttonText = RallyTvTranslatedStringsKeys.android_tv_rally_3pp_cta.translate(translatedStringsResourceApi)
        )
    }
}
