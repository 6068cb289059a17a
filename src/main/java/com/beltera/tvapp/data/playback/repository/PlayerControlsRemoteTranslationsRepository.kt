/*
 * Resolves player-control labels through the translated-strings API on each call, so the current
 * translations are always returned.
 */
package com.beltera.tvapp.data.playback.repository

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import javax.inject.Inject

class PlayerControlsRemoteTranslationsRepository @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
) : PlayerControlsTranslationsRepository {

    /**
     * Looks up the text for the live badge.
     */
    override fun getLiveBadgeText(): String {
        return translatedStringsResourceApi.getString(TranslatedStringsKeys.player_live)
    }

    /**
     * This uses the player_backToLive_v2 key, not a base key.
     */
    override fun getBackToLiveText(): String {
        return translatedStringsResourceApi.getString(TranslatedStringsKeys.player_backToLive_v2)
    }
}
