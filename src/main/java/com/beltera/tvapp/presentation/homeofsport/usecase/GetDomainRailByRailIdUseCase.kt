/*
 * Fetches the rails for one rail id on the IO dispatcher and rewrites each rail's type before
 * returning it. invoke runs only the fetch off the caller's context; the mapping through
 * overrideRailType runs after it switches back. A schedule page forces the upcoming type; any
 * other page uses the override looked up by rail id.
 */
package com.beltera.tvapp.presentation.homeofsport.usecase

import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.tvapp.domain.category.usecase.GetSingleRailUseCase
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.truedomain.homeofsport.GetOverriddenRailTypeStringUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDomainRailByRailIdUseCase @Inject constructor(
    private val getDomainRail: GetSingleRailUseCase,
    private val getOverriddenRailTypeString: GetOverriddenRailTypeStringUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(config: HosPageSelectorItem.DataFetchingConfig.Rail): List<RailOfTiles> {
        return withContext(ioDispatcher) {
            getDomainRail.invoke(railId = config.railId, params = config.apiParams)
        }.map { overrideRailType(it, config.type) }
    }

    fun overrideRailType(rail: RailOfTiles, pageType: HosPageSelectorItem.Type?): RailOfTiles {
        val railType = rail.railType

        // Schedule pages always show their rails as upcoming
        val overriddenRailType = if (pageType == HosPageSelectorItem.Type.SCHEDULE) {
            RailType.UPCOMING.railType
        } else {
            getOverriddenRailTypeString(rail.id)
        }

        // A null override keeps the rail's fetched type. The copy changes no other field.
        return rail.copy(railType = overriddenRailType?.let { RailType.fromString(it) } ?: railType)
    }
}
