/*
 * Finds one competitor's banner by id in the full banner list.
 */
package com.beltera.tvapp.presentation.fighterdetails

import com.beltera.common.domain.CatalogueCompetitorBannerModel
import com.beltera.tvapp.truedomain.homeofsport.GetCatalogueCompetitorBannersUseCase
import javax.inject.Inject

class GetDomainCompetitorBannerUseCase @Inject constructor(
    private val getDomainCompetitors: GetCatalogueCompetitorBannersUseCase
) {
    suspend operator fun invoke(competitorId: String): CatalogueCompetitorBannerModel? {
        // Every banner is fetched on each call. The first match is returned, or null when no
        // banner has this id.
        return getDomainCompetitors().firstOrNull { it.competitorId == competitorId }
    }
}
