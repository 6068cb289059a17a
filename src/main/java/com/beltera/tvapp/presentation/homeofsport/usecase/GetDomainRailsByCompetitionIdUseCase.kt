/*
 * Loads a competition's rails on the IO dispatcher, then gives each rail any type override found
 * for its id, keeping the fetched type otherwise. A null apiParams or groupId is passed to the
 * fetch as an empty string. The page type is never consulted, so schedule pages get no forced
 * upcoming type here.
 */
package com.beltera.tvapp.presentation.homeofsport.usecase

import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.tvapp.domain.category.usecase.GetSportRailsUseCase
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.truedomain.homeofsport.GetOverriddenRailTypeStringUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDomainRailsByCompetitionIdUseCase @Inject constructor(
    private val getDomainRails: GetSportRailsUseCase,
    private val getOverriddenRailTypeString: GetOverriddenRailTypeStringUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(config: HosPageSelectorItem.DataFetchingConfig.Competition): List<RailOfTiles> {
        return withContext(ioDispatcher) {
            getDomainRails.invoke(params = config.apiParams ?: "", groupId = config.groupId ?: "")
        }.map { overrideRailType(it) }
    }

    fun overrideRailType(rail: RailOfTiles): RailOfTiles {
        val railType = rail.railType

        // A null result means no override applies, and the elvis below then restores the rail's
        // own type.
        val overriddenRailType = getOverriddenRailTypeString(rail.id)

        return rail.copy(railType = overriddenRailType?.let { RailType.fromString(it) } ?: railType)
    }
}
