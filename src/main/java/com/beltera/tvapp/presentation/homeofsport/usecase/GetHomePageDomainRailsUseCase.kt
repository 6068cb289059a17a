/*
 * Loads the home page's rails on the IO dispatcher and drops any rail whose id is exactly "Sport".
 * Each remaining rail then gets the type override found for its id, or keeps its fetched type when
 * none exists. A null apiParams or groupId is sent to the fetch as an empty string. The filter
 * runs before the override lookup, so a dropped rail is never looked up.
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

class GetHomePageDomainRailsUseCase @Inject constructor(
    private val getDomainRails: GetSportRailsUseCase,
    private val getOverriddenRailTypeString: GetOverriddenRailTypeStringUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(config: HosPageSelectorItem.DataFetchingConfig.Rails): List<RailOfTiles> {
        return withContext(ioDispatcher) {
            getDomainRails.invoke(params = config.apiParams ?: "", groupId = config.groupId ?: "")
        }.filterNot { it.id == "Sport" }.map { overrideRailType(it) }
    }

    fun overrideRailType(rail: RailOfTiles): RailOfTiles {
        val railType = rail.railType

        val overriddenRailType = getOverriddenRailTypeString(rail.id)

        return rail.copy(railType = overriddenRailType?.let { RailType.fromString(it) } ?: railType)
    }

    /**
     * Has no members of its own. It only gives the class a companion object that extension
     * functions can target.
     */
    companion object
}
