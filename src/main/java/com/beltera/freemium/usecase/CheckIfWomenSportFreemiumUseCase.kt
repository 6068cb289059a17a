/*
 * Decides whether an event belongs to a women's sport competition configured for freemium tile
 * distinction. It returns false at once for a blank event id or when the distinction feature is
 * not visible. Otherwise it awaits the Rx tile-details call from the coroutine and matches the
 * competition id against a configured variable.
 */
package com.beltera.freemium.usecase

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.tile.api.TileApi
import com.beltera.variables.FreemiumTileDistinctionFeatureVariable
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class CheckIfWomenSportFreemiumUseCase @Inject constructor(
    val tileApi: TileApi,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val commonVariableApi: CommonVariableApi
) {

  suspend operator fun invoke(eventId: String): Boolean {
    return when {
      eventId.isBlank() || !featureAvailabilityApi.getFreemiumTileDistinctionAvailability().isFeatureVisible() -> false
      else -> {
        val competitionId = tileApi
            .getTileDetails(eventId)
            .await().competition.id
        return when {
          // A blank id must return false here because any string contains "" and would otherwise
          // always match.
          competitionId.isBlank() -> false
          else -> commonVariableApi.getString(FeaturevisorToggle.FREEMIUM_TILE_DISTINCTION,
              FreemiumTileDistinctionFeatureVariable.WOMEN_SPORT_COMPETITION_ID)?.contains(competitionId) == true
        }
      }
    }
  }

}
