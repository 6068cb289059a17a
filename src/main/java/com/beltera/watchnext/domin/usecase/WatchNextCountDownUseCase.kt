/*
 * Drives the watch-next countdown. It takes its starting value from a feature variable, using the
 * episode variant for show tiles, and emits one number per second down to zero. It also builds the
 * countdown and paused labels from translated strings.
 */
package com.beltera.watchnext.domin.usecase

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.isShow
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.variables.WatchNextFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import com.beltera.watchnext.domin.model.WatchNextTranslatedStringKeys
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WatchNextCountDownUseCase @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val commonVariableApi: CommonVariableApi
) {
    companion object {
        private const val DEFAULT_COUNTDOWN = 10
        private const val DELAY_BETWEEN_EMISSION = 1000L
    }

    /**
     * The flow is cold, so each collection restarts from the configured value. For example, 3
     * emits 3, 2, 1, 0, with a one-second delay after each number, including 0; a negative value
     * emits nothing.
     */
    suspend operator fun invoke(tile: Tile): Flow<Int> = flow {
        for (index in getCountDownTimerValue(tile) downTo 0) {
            emit(index)
            delay(DELAY_BETWEEN_EMISSION)
        }
    }

    fun getCountDownTimerValue(tile: Tile): Int {
        val key = if (tile.isShow()) WatchNextFeatureVariables.EPISODE_COUNT_DOWN_IN_SECONDS else WatchNextFeatureVariables.COUNT_DOWN_IN_SECONDS
        // Falls back to 10 when the variable is absent.
        return commonVariableApi.getInteger(FeaturevisorToggle.WATCH_NEXT, key) ?: DEFAULT_COUNTDOWN
    }

    fun getCountDownText(seconds: Int) =
        translatedStringsResourceApi.getString(WatchNextTranslatedStringKeys.watch_next_tile_mobile).replace("%{countdown}", seconds.toString())

    fun getWatchNextCountDownPausedText() = translatedStringsResourceApi.getString(WatchNextTranslatedStringKeys.watch_next_tile_paused_mobile)
}
