/*
 * Maps a competitor banner domain model to FighterDetailsData, or to null when a required field is
 * missing. Its functions are member extensions, so callers need the mapper in scope, which
 * `with(...)` provides.
 */
package com.beltera.tvapp.presentation.fighterdetails

import com.beltera.common.domain.CatalogueCompetitorBannerModel
import javax.inject.Inject

class CompetitorDomainToPresentationMapper @Inject constructor() {

    /**
     * A null stat list becomes empty. A stat entry lacking a label or value is dropped without
     * failing the whole mapping.
     */
    fun CatalogueCompetitorBannerModel.toFighterDetailsData(): FighterDetailsData? {
        return FighterDetailsData(
            backgroundImageUrl = competitorImageUrl ?: return null,
            weightClass = competitorWeightClass ?: return null,
            fighterName = competitorName ?: return null,
            careerStats = careerStats?.mapNotNull { it.toPresentation() } ?: listOf(),
            physiologyStats = physiologyStats?.mapNotNull { it.toPresentation() } ?: listOf()
        )
    }

    fun CatalogueCompetitorBannerModel.StatEntry<*>.toPresentation(): FighterDetailsData.StatEntry? {
        return FighterDetailsData.StatEntry(
            label = label ?: return null,
            value = value ?: return null
        )
    }
}
