/*
 * Contract answering whether a given sport can show a fixture page.
 */
package com.beltera.fixturepage

import com.beltera.tile.api.model.Sport

interface FixturePageSupportedSportsApi {
    fun isSportSupported(sport: Sport): Boolean
}
