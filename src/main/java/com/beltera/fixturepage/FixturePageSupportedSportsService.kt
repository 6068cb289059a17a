/*
 * Treats a sport as supported only when its id equals one of a fixed list of ids. No other
 * property of the sport is consulted.
 */
package com.beltera.fixturepage

import com.beltera.tile.api.model.Sport
import javax.inject.Inject

class FixturePageSupportedSportsService @Inject constructor() : FixturePageSupportedSportsApi {

    override fun isSportSupported(sport: Sport): Boolean {
        return SUPPORTED_FIXTURE_SPORT_IDS.any { it == sport.id }
    }

    companion object {
        val SUPPORTED_FIXTURE_SPORT_IDS = listOf(
            "289u5typ3vp4ifwh5thalohmq",
            "9ivp2r93mbbymt9oda4dbmnxi"
        )
    }
}
