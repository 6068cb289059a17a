/*
 * Builds the text for the freemium paywall, in a general variant and a women's sports variant,
 * from translated strings. Each public method looks up a fixed set of keys through the two private
 * translate overloads. Both overloads forward to TranslatedStringsResourceApi.getString, and the
 * results are wrapped in domain models. Nothing is cached, so every call repeats the lookups and
 * reflects the current translations.
 */
package com.beltera.tvapp.data.openbrowse.repository

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.WomenSportsFreemiumTranslatedStringKeys
import com.beltera.tvapp.truedomain.openbrowse.model.FreemiumPaywallBenefit
import com.beltera.tvapp.truedomain.openbrowse.model.FreemiumPaywallStrings
import com.beltera.tvapp.truedomain.openbrowse.repository.FreemiumPaywallDataRepository
import javax.inject.Inject

class FreemiumPaywallDataService @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) : FreemiumPaywallDataRepository {

    /**
     * Header, subtitle and register button text for the general paywall, all taken from
     * TranslatedStringsKeys.
     */
    override fun getFreemiumPaywallStrings(): FreemiumPaywallStrings =
        FreemiumPaywallStrings(
            title = translate(TranslatedStringsKeys.andriod_dazn_freemium_header),
            subtitle = translate(TranslatedStringsKeys.andriod_dazn_freemium_subtitile),
            buttonText = translate(TranslatedStringsKeys.andriod_dazn_freemium_register)
        )

    /**
     * Returns four benefits in a fixed order: SPORT, DEVICES, FOLLOW, STATS. Each translated line
     * is paired with the type that identifies it.
     */
    override fun getFreemiumPaywallBenefits(): List<FreemiumPaywallBenefit> =
        listOf(
            FreemiumPaywallBenefit(
                text = translate(TranslatedStringsKeys.andriod_dazn_freemium_sports),
                type = FreemiumPaywallBenefit.Type.SPORT
            ),
            FreemiumPaywallBenefit(
                text = translate(TranslatedStringsKeys.andriod_dazn_freemium_stream_devices),
                type = FreemiumPaywallBenefit.Type.DEVICES
            ),
            FreemiumPaywallBenefit(
                text = translate(TranslatedStringsKeys.andriod_dazn_freemium_follow_favorites),
                type = FreemiumPaywallBenefit.Type.FOLLOW
            ),
            FreemiumPaywallBenefit(
                text = translate(TranslatedStringsKeys.andriod_dazn_freemium_stats_and_preview),
                type = FreemiumPaywallBenefit.Type.STATS
            )
        )

    /**
     * The women's sports variant mixes key sets. The title and subtitle use
     * WomenSportsFreemiumTranslatedStringKeys, but buttonText reuses the general register key, so
     * both paywalls share one button label.
     */
    override fun getWomenSportFreemiumPaywallStrings(): FreemiumPaywallStrings =
        FreemiumPaywallStrings(
            title = translate(WomenSportsFreemiumTranslatedStringKeys.andriod_women_freemium_header),
            subtitle = translate(WomenSportsFreemiumTranslatedStringKeys.andriod_women_freemium_subtitile),
            buttonText = translate(TranslatedStringsKeys.andriod_dazn_freemium_register)
        )

    /**
     * Same four benefit types in the same order as getFreemiumPaywallBenefits, with text taken
     * only from the women's sports keys.
     */
    override fun getWomenSportFreemiumPaywallBenefits(): List<FreemiumPaywallBenefit> =
        listOf(
            FreemiumPaywallBenefit(
                text = translate(WomenSportsFreemiumTranslatedStringKeys.andriod_women_freemium_sports),
                type = FreemiumPaywallBenefit.Type.SPORT
            ),
            FreemiumPaywallBenefit(
                text = translate(WomenSportsFreemiumTranslatedStringKeys.andriod_women_freemium_stream_devices),
                type = FreemiumPaywallBenefit.Type.DEVICES
            ),
            FreemiumPaywallBenefit(
                text = translate(WomenSportsFreemiumTranslatedStringKeys.andriod_women_freemium_follow_favorites),
                type = FreemiumPaywallBenefit.Type.FOLLOW
            ),
            FreemiumPaywallBenefit(
                text = translate(WomenSportsFreemiumTranslatedStringKeys.andriod_women_freemium_stats_and_preview),
                type = FreemiumPaywallBenefit.Type.STATS
            )
        )

    /**
     * Two overloads are needed because the keys come from two distinct types. Kotlin picks one by
     * the static type of the key.
     */
    private fun translate(key: TranslatedStringsKeys) =
        translatedStringsResourceApi.getString(key)

    private fun translate(key: WomenSportsFreemiumTranslatedStringKeys) =
        translatedStringsResourceApi.getString(key)
}
