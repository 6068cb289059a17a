/*
 * Loads a competitor's rails through the category rails use case, keyed by a filter built from the
 * competitor id, then drops repeated rail ids and the rail with id "Competitor".
 */
package com.beltera.tvapp.presentation.fighterprofile

import com.beltera.tvapp.domain.category.usecase.GetCategoryRailsUseCase
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import javax.inject.Inject

private const val RAILS_FILTER_PREFIX = "PageType:Competitor;ContentType:Competitor;ContentId:"
private const val RAILS_KEY = "competitor"
private const val HIGHLIGHT_RAIL_ID_TO_FILTER = "Competitor"
class GetFighterDomainRailsUseCase @Inject constructor(
    private val getDomainRails: GetCategoryRailsUseCase,
) {

    suspend operator fun invoke(competitorId: String): List<RailOfTiles> {
        // An id like "Competitor:42" becomes "42", and an id without that prefix is used
        // unchanged.
        val id = competitorId.removePrefix("Competitor:")

        return getDomainRails(RAILS_FILTER_PREFIX + id, RAILS_KEY)
            .distinctBy { it.id }
            .filter { it.id != HIGHLIGHT_RAIL_ID_TO_FILTER } // drops the rail with id "Competitor"
    }
}
