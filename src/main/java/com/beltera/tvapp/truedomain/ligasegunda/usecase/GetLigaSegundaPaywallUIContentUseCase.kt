package com.beltera.tvapp.truedomain.ligasegunda.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.translate
import com.beltera.translatedstrings.api.model.tv.LigaSegundaPaywallTranslatedStringKeys
import com.beltera.tvapp.truedomain.ligasegunda.model.LigaSegundaPaywallUIContent
import com.beltera.tvapp.truedomain.ligasegunda.repository.LigaSegundaUrlRepository
import javax.inject.Inject

/**
 * La Liga Hypermotion specific use case for building paywall UI content
 * by mapping Contentful data and localization strings into a [LigaSegundaPaywallUIContent] model.
 */
class GetLigaSegundaPaywallUIContentUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val ligaSegundaUrlRepository: LigaSegundaUrlRepository
) {

    /**
     * Retrieves and assembles the La Liga Hypermotion paywall UI content by combining
     * Contentful data (assets) with localized strings.
     *
     * @return [LigaSegundaPaywallUIContent] composed from Contentful assets and translated strings.
     */
    suspend operator fun invoke(): LigaSegundaPaywallUIContent {
        // Fetched first, so a Contentful failure such as NoPaywallInContentfulException propagates
        // before any strings are translated and no partial content is built.
        val contentfulData = ligaSegundaUrlRepository.getLigaSegundaContentfulData()

        // Text comes from translated strings and images from Contentful, so one model mixes two
        // sources that can each be wrong independently.
        return LigaSegundaPaywallUIContent(
            title = LigaSegundaPaywallTranslatedStringKeys.androidtv_laliga_hypermotion_header
                .translate(translatedStringsApi),
            description = LigaSegundaPaywallTranslatedStringKeys.androidtv_laliga_hypermotion_subheading
                .translate(translatedStringsApi),
            ctaButtonLabel = LigaSegundaPaywallTranslatedStringKeys.androidtv_laliga_hypermotion_cta_back
                .translate(translatedStringsApi),
            logoImageUrl = contentfulData.logo,
            backgroundImageUrl = contentfulData.background
        )
    }
}
