/*
 * Singleton converter that is given a tile converter and two feature-availability APIs by
 * injection, but declares no conversion methods itself.
 */
package com.beltera.tvapp.domain.schedule.converter

import com.beltera.featureavailability.api.features.PayPerViewAvailabilityApi
import com.beltera.featureavailability.api.features.TileBadgeTimeAvailabilityApi
import com.beltera.tvapp.domain.tile.converter.TileConverter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EPGDomainConverter @Inject constructor(

    val tileConverter: TileConverter,
    val addonAvailability: PayPerViewAvailabilityApi,
    val tileBadgeTimeAvailabilityApi: TileBadgeTimeAvailabilityApi,
) {

    companion object
}
