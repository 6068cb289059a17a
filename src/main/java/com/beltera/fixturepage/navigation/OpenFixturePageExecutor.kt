/*
 * Decides whether a tile opens the fixture page: extras are built from the tile, deeplink and
 * share data, and navigation happens only when the page availability is Available and those extras
 * exist. Otherwise control goes back to the caller's fallback with the same tile.
 */
package com.beltera.fixturepage.navigation

import com.beltera.featureavailability.api.features.FixturePageAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.fixturepage.FixturePageExtrasProviderApi
import com.beltera.fixturepage.api.OpenFixturePageUseCase
import com.beltera.fixturepage.api.navigation.FixturePageNavigator
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

class OpenFixturePageExecutor @Inject constructor(
    private val navigator: FixturePageNavigator,
    private val fixturePageAvailabilityApi: FixturePageAvailabilityApi,
    private val fixturePageExtrasProviderApi: FixturePageExtrasProviderApi,
) : OpenFixturePageUseCase {

    override fun openFixturePageOrElse(
        tile: Tile,
        deeplinkUrl: String?,
        categoryShareData: CategoryShareData,
        onFixturePageOpened: () -> Unit,
        orElse: (Tile) -> Unit,
    ) {
        val fixturePageExtras = fixturePageExtrasProviderApi.maybeGetFromTile(tile, deeplinkUrl, categoryShareData)
        if (fixturePageAvailabilityApi.fixturePageAvailability is Availability.Available && fixturePageExtras != null) {
            // The opened callback runs before the navigator is called, so callers see it before
            // navigation starts.
            onFixturePageOpened()
            navigator.openFixturePage(fixturePageExtras)
        } else {
            orElse(tile)
        }
    }
}
