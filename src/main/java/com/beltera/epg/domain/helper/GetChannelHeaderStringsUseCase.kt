/*
 * Builds the column headings for the channel guide from the translation API: channels, now, next
 * and later.
 */
package com.beltera.epg.domain.helper

import com.beltera.epg.domain.model.EpgTranslationKeys
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import javax.inject.Inject

class GetChannelHeaderStringsUseCase @Inject constructor(
    val translateApi: TranslatedStringsResourceApi,
) {

    fun get(): List<String> {
        // The list always holds exactly four strings in this fixed order, one per translation key.
        return listOf(
            translateApi.getString(EpgTranslationKeys.epg_channels),
            translateApi.getString(EpgTranslationKeys.epg_now),
            translateApi.getString(EpgTranslationKeys.epg_next),
            translateApi.getString(EpgTranslationKeys.epg_later)
        )
    }
}
