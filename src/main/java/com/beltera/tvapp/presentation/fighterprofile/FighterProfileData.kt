/*
 * Describes a fighter profile screen as an ordered list of sections, where each section is either
 * the fighter's details or a list of presentation rails.
 */
package com.beltera.tvapp.presentation.fighterprofile

import androidx.compose.runtime.Stable
import com.beltera.tvapp.presentation.fighterdetails.FighterDetailsData
import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles

@Stable
data class FighterProfileData(
    val sections: List<Section>
) {
    @Stable
    sealed interface Section {

        data class FighterDetails(
            val data: FighterDetailsData
        ) : Section

        @Stable
        data class Rails(
            val data: List<RailOfTiles>
        ) : Section
    }
}
