/*
 * Assembles the strings for the open-browse paywall screen into one OpenBrowseContentUiData: the
 * general offer, the NFL offer, sign-in, dismiss and refresh prompts. Each field is a translation
 * lookup, and two overloads are chosen by key type. Three of the lookups also pass a partner flag
 * read from EnvironmentApi. The two learn-more lists each start as a single translated string that
 * getContentList splits into lines.
 */
package com.beltera.tvapp.truedomain.openbrowse.usecase

import com.beltera.environment.api.EnvironmentApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ct_upgrade_prompt_dismiss_cta
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.signup_signin_button
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.signup_signin_description
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.tv_addon_refresh_body
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.tv_addon_refresh_button
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_gpi_more_details_cta1
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_nfl_gpi_cta1
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_nfl_gpi_cta2
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_nfl_gpi_free_more_details
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_nfl_gpi_paid_more_details
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_nfl_gpi_paidwall_body
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_nfl_gpi_paidwall_header
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_nfl_gpi_paidwall_subheader
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_ob_paidwall_body
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_ob_paidwall_cta1
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_ob_paidwall_header
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_ob_paidwall_subheader
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentUiData

import javax.inject.Inject

/**
 * The environment is consulted only for the partner flag, and its answer at call time decides the
 * lookups, since nothing is stored between calls.
 */
class GetOpenBrowseContentUiDataUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val environmentApi: EnvironmentApi
) {
    /**
     * Each call builds a new object. Only description, nflDescription and notNowLabel pass
     * isTvPartner, so every other field is looked up with isPartner false. freeLearnMoreItems and
     * nflLearnMoreItems come from getContentList.
     */
    operator fun invoke() = OpenBrowseContentUiData(
        title = translation(tv_ob_paidwall_header),
        priceTag = translation(tv_ob_paidwall_subheader),
        description = translation(tv_ob_paidwall_body, environmentApi.isTvPartner()),
        paidCtaButtonText = translation(tv_ob_paidwall_cta1),

        nflCtaButtonText = translation(tv_nfl_gpi_cta1),
        nflLearnMoreButtonText = translation(tv_nfl_gpi_cta2),
        learnMoreCtaButtonText = translation(tv_gpi_more_details_cta1),
        freeLearnMoreItems = getContentList(translation(tv_nfl_gpi_free_more_details)),
        signInLabel = translation(signup_signin_description),
        signInButtonText = translation(signup_signin_button),

        nflTitle = translation(tv_nfl_gpi_paidwall_header),
        nflPriceTag = translation(tv_nfl_gpi_paidwall_subheader),
        nflDescription = translation(tv_nfl_gpi_paidwall_body, environmentApi.isTvPartner()),
        nflLearnMoreItems = getContentList(translation(tv_nfl_gpi_paid_more_details)),
        notNowLabel = translation(mobile_ct_upgrade_prompt_dismiss_cta, environmentApi.isTvPartner()),
        refreshButtonText = translation(tv_addon_refresh_button),
        refreshLabel = translation(tv_addon_refresh_body)
    )

    /**
     * Used for the sign-in, dismiss and refresh keys. The default false means a key is looked up
     * as non-partner unless the caller passes the flag, which goes to getString unchanged.
     */
    fun translation(key: TranslatedStringsKeys, isPartner: Boolean = false): String = translatedStringsApi.getString(key, isPartner)

    /**
     * Same lookup for OpenBrowseContentStrings keys, which supply all the paywall and NFL texts
     * here.
     */
    fun translation(key: OpenBrowseContentStrings, isPartner: Boolean = false): String = translatedStringsApi.getString(key, isPartner)

    /**
     * Splits on \n only and drops empty or whitespace-only lines without trimming the rest. For
     * example, "A\n  \nB " gives ["A", "B "], and an empty string gives an empty list.
     */
    fun getContentList(content: String): List<String> = content.split("\n").filter { it.isNotBlank() }
}
