/*
 * Builds the PGA paywall content by combining translated texts with image URLs. It first reads a
 * tag from PgaRemoteVariablesRepository, then passes that tag to PGAUrlRepository to fetch the
 * background and logo references. Four fixed keys are then translated through
 * TranslatedStringsResourceApi into the title, subtitle, description and button label. The tag
 * lookup must come before the fetch because the fetch takes the tag as its input.
 */
package com.beltera.tvapp.truedomain.pga.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.translate
import com.beltera.translatedstrings.api.model.tv.PgaPaywallTranslatedStringKeys
import com.beltera.tvapp.truedomain.pga.model.PGAPaywallUIContent
import com.beltera.tvapp.truedomain.pga.repository.PGAUrlRepository
import com.beltera.tvapp.truedomain.pga.repository.PgaRemoteVariablesRepository

import javax.inject.Inject

class GetPGAPaywallUIContentUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val pgaUrlRepository: PGAUrlRepository,
    private val pgaRemoteVariablesRepository: PgaRemoteVariablesRepository
) {
    suspend operator fun invoke(): PGAPaywallUIContent {
        val contentfulAssetId = pgaRemoteVariablesRepository.getPgaContentfulTag()
        // A null tag is passed on unchanged, so what happens then depends on the repository
        // implementation.
        val contentfulData = pgaUrlRepository.getPgaContentfulData(contentfulAssetId)

        return PGAPaywallUIContent(
            title = PgaPaywallTranslatedStringKeys.android_tv_pga_3pp_header.translate(
                translatedStringsApi
            ),
            subtitle = PgaPaywallTranslatedStringKeys.android_tv_pga_3pp_subheader.translate(
                translatedStringsApi
            ),
            description = PgaPaywallTranslatedStringKeys.android_tv_pga_3pp_description.translate(
                translatedStringsApi
            ),
            ctaButtonLabel = PgaPaywallTranslatedStringKeys.android_tv_pga_3pp_cta.translate(
                translatedStringsApi
            ),
            logoImageUrl = contentfulData.logo,
            backgroundImageUrl = contentfulData.background
        )
    }
}
