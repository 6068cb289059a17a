/*
 * Turns a requested tile corner size into a radius in dp for the UI. The feature's availability is
 * read once, when the service is built, and whenever it is NotAvailable every size gives 0.
 * Otherwise each size maps to its own Featurevisor integer variable under the rounded-corner
 * toggle. When that variable is unset, the default variable is used, and when that is also unset
 * the result is 0.
 */
package com.beltera.rails.implementation.services

import com.beltera.featureavailability.api.features.TileRoundedCornerAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.rails.api.TilesUiDecoratorApi
import com.beltera.rails.api.model.TilesCornerRadius
import com.beltera.variables.TilesRoundedCornerVariables
import javax.inject.Inject

class TilesUiDecoratorService @Inject constructor(
    featureAvailabilityApi: TileRoundedCornerAvailabilityApi,
    val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi
) : TilesUiDecoratorApi {

    val tileRoundedCornerAvailability = featureAvailabilityApi.tileRoundedCornerAvailability

    override fun getCornerRadiusInDp(cornerType: TilesCornerRadius): Int {
        // Example: MEDIUM with the medium variable unset and the default set to 8 gives 8, while
        // both unset gives null, which becomes 0 here.
        return if (tileRoundedCornerAvailability is Availability.NotAvailable) 0
        else {
            when (cornerType) {
                TilesCornerRadius.SMALL -> getCornerRadiusFor(TilesRoundedCornerVariables.SMALL_ROUNDED_CORNER)
                TilesCornerRadius.MEDIUM -> getCornerRadiusFor(TilesRoundedCornerVariables.MEDIUM_ROUNDED_CORNER)
                TilesCornerRadius.BIG -> getCornerRadiusFor(TilesRoundedCornerVariables.BIG_ROUNDED_CORNER)
            }
        } ?: 0
    }

    // Falls back to the default corner variable when the specific one is not set.
    fun getCornerRadiusFor(variable: FeaturevisorFeatureVariable): Int? {
        return featurevisorFeatureVariablesApi
            .getInteger(FeaturevisorToggle.TILE_ROUNDED_CORNER, variable)
            ?: featurevisorFeatureVariablesApi
                .getInteger(FeaturevisorToggle.TILE_ROUNDED_CORNER, TilesRoundedCornerVariables.DEFAULT_ROUNDED_CORNER)
    }
}
