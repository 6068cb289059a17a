/*
 * Assembles the court-side paywall texts by looking up four translation keys through
 * TranslatedStringsResourceApi and packing the results into a FibaPaywallStrings. Each call reads
 * the translations and the partner flag afresh, and nothing is cached between calls.
 */
package com.beltera.tvapp.truedomain.fiba.usecase

import com.beltera.environment.api.EnvironmentApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.FibaTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.translate
import com.beltera.tvapp.truedomain.fiba.models.FibaPaywallStrings

import javax.inject.Inject

class GetFibaCourtSideDataUseCase @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val environmentApi: EnvironmentApi
) {
    /**
     * Only the description lookup also passes environmentApi.isTvPartner() to translate as an
     * extra argument, while the other three lookups use the resource API alone.
     */
    operator fun invoke(): FibaPaywallStrings = FibaPaywallStrings(
        title = FibaTranslatedStringsKeys.native_fiba_courtside_header_3pp_android.translate(translatedStringsResourceApi),
        subtitle = FibaTranslatedStringsKeys.native_fiba_courtside_sub_heading_3pp_user_android.translate(translatedStringsResourceApi),
        description = FibaTranslatedStringsKeys.native_fiba_courtside_body_3pp_user_android.translate(
            translatedStringsResourceApi,
            environmentApi.isTvPartner()
        ),
        buttonText = FibaTranslatedStringsKeys.native_fiba_courtside_back_cta_android.translate(translatedStringsResourceApi)
    )
}
