/*
 * Builds the data the TV menu needs: available sports, a live TV flag and a home-of-sport check,
 * combined into one flow. Each emission is cached together with the time its invoke call started.
 * A repeat call within one minute gets that cached value as a single-item flow, and no new
 * upstream flows are built.
 */
package com.beltera.tvapp.domain.menu.usecase

import com.beltera.analytics.api.SilentLogger
import com.beltera.epg.domain.usecases.GetEpgFeatureAvailabilityUseCase
import com.beltera.extensions.safe
import com.beltera.homeofsport.domain.IsHomeOfXAvailableUseCase
import com.beltera.tvapp.domain.category.usecase.GetAvailableSportsUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class GetTvMenuItemsUseCase @Inject constructor(
    private val isHomeOfXAvailableUseCase: IsHomeOfXAvailableUseCase,
    private val getEpgFeatureAvailabilityUseCase: GetEpgFeatureAvailabilityUseCase,
    private val getAvailableSportsUseCase: GetAvailableSportsUseCase,
    private val silentLogger: SilentLogger,
) {

    /**
     * This is written only inside the combine transform, so it stays null until a collector
     * receives a first emission.
     */
    private var cachedResult: MenuItemsResult? = null
    private var lastExecutionTime: Long = 0

    companion object {
        val CACHE_DURATION_MS = TimeUnit.MINUTES.toMillis(1)
    }

    suspend operator fun invoke(): Flow<MenuItemsResult> {
        val currentTime = System.currentTimeMillis()

        val cached = cachedResult
        // Cache age is counted from the start of the producing call, not from its emission: a call
        // at 0 s whose result arrives at 40 s is served from cache only until 60 s.
        if (cached != null && (currentTime - lastExecutionTime) < CACHE_DURATION_MS) {
            return flowOf(cached)
        }

        // Wrapping the one-shot fetch in a flow lets it be combined with the feature flow, which
        // can emit repeatedly.
        val availableSports = flow { emit(getAvailableSportsUseCase(true)) }.safe(
            listOf(),
            silentLogger::logError
        )
        val shouldShowLiveTvFeature = getEpgFeatureAvailabilityUseCase().safe(
            false,
            silentLogger::logError
        ).distinctUntilChanged()

        // combine emits once both flows have emitted, and again each time the distinct live TV
        // flag changes.
        return combine(availableSports, shouldShowLiveTvFeature) { availGroups, showLive ->
            MenuItemsResult(
                availableSports = availGroups,
                canShowHomeOfSport = isHomeOfXAvailableUseCase::invoke,
                shouldShowLiveTvFeature = showLive
            ).also {
                // Each emission refreshes the cache but keeps this call's start time, so later
                // flag changes do not extend its lifetime.
                this.cachedResult = it
                this.lastExecutionTime = currentTime
            }
        }
    }

}
