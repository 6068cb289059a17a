/*
 * Builds the NFL plan learn-more data from translated strings looked up by key, turning two
 * multi-line detail strings into lists of non-blank lines.
 */
package com.beltera.tvapp.truedomain.nflplan.learnmore.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.tvapp.truedomain.nflplan.learnmore.model.NflPlanLearnMoreContentUiData
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings

import javax.inject.Inject

class GetNflPlanLearnMoreContentUiDataUseCase @Inject constructor(private val translatedStringsApi: TranslatedStringsResourceApi) {
    /**
     * Arguments are positional, so their order must match the NflPlanLearnMoreContentUiData
     * constructor.
     */
    operator fun invoke(): NflPlanLearnMoreContentUiData = NflPlanLearnMoreContentUiData(
        translation(OpenBrowseContentStrings.tv_dazn_nfl_plan_paid_header),
        translation(OpenBrowseContentStrings.tv_dazn_nfl_plan_free_title),
        translation(OpenBrowseContentStrings.tv_nfl_gpi_learn_more_details).getContentList(),
        translation(OpenBrowseContentStrings.tv_nfl_gpi_free_more_details).getContentList(),
        translation(OpenBrowseContentStrings.tv_gpi_more_details_cta1)
    )

    private fun translation(key: OpenBrowseContentStrings) = translatedStringsApi.getString(key)
    /**
     * Splits on newline and drops blank entries, so "A\n\nB\n" gives [A, B] and an empty string
     * gives an empty list.
     */
    private fun String.getContentList() = split("\n").filter { it.isNotBlank() }
}
