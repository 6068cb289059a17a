/*
 * Drops the sport rail from a list of rails and keeps the others in their original order.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.domain.rails.model.GroupIdType
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import java.util.Locale
import javax.inject.Inject

class FilterOutSportRailUseCase @Inject constructor() {

    operator fun invoke(railsList: List<RailOfTiles>): List<RailOfTiles> {
        return railsList.filter {
            // The match ignores case and uses Locale.ROOT, so an id of "SPORT" or "sport" is
            // removed whatever the device language.
            it.id.lowercase(Locale.ROOT) != GroupIdType.SPORT.tag.lowercase(
                Locale.ROOT
            )
        }
    }
}
