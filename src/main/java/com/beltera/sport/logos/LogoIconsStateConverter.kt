/*
 * Turns a LogoSet into grid state. Each logo becomes an icon item, a set that reaches the limit
 * ends with a trailing "more" item, and the column count is 8 on TV and 4 elsewhere. The third
 * state argument is true only when at least one item is produced.
 */
package com.beltera.sport.logos

import com.beltera.environment.api.EnvironmentApi
import com.beltera.sport.logos.grid.GridCompetitionImagesItemDelegateAdapter
import com.beltera.sport.logos.grid.GridCompetitionImagesMoreButtonDelegateAdapter
import com.beltera.sport.logos.model.LogoIconsState
import com.beltera.sport.logos.model.LogoSet
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.delegateadapter.ViewType
import javax.inject.Inject

class LogoIconsStateConverter @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val environmentApi: EnvironmentApi,
) {

    fun convert(logoSet: LogoSet?, maxIconCount: Int = MAX_ICONS_COUNT): LogoIconsState {
        val spanCount = if (environmentApi.isTv()) SPAN_COUNT_TV else SPAN_COUNT_MOBILE
        // A null set gives an empty item list and false but keeps the same span count.
        return logoSet?.let { set ->
            val icons = set.toViewTypes(maxIconCount)
            LogoIconsState(
                items = icons,
                columnSpanSize = spanCount,
                icons.isNotEmpty()
            )
        } ?: LogoIconsState(
            items = emptyList(),
            columnSpanSize = spanCount,
            false
        )
    }

    private fun LogoSet.toViewTypes(maxIconCount: Int): List<ViewType> =
        logos.map { logo -> GridCompetitionImagesItemDelegateAdapter.IconViewType(logo.url, logo.name) }
            .let { list ->
                if (list.size >= maxIconCount) {
                    // Reaching the limit gives its last slot to the more item. With the default 8,
                    // both 10 logos and exactly 8 logos give 7 icons plus more. maxIconCount must
                    // be at least 1, because 0 makes take(-1) throw IllegalArgumentException.
                    list.take(maxIconCount - 1) +
                            GridCompetitionImagesMoreButtonDelegateAdapter.MoreViewType(
                                translation(TranslatedStringsKeys.mobile_ct_plus_more_sports)
                            )
                } else {
                    list
                }
            }

    private fun translation(key: TranslatedStringKey): String = translatedStringsResourceApi.getString(key)

    companion object {
        private const val MAX_ICONS_COUNT = 8
        private const val SPAN_COUNT_TV = 8
        private const val SPAN_COUNT_MOBILE = 4
    }
}
