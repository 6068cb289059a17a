/*
 * Works out whether the fixture page and its sub-features are available by combining the
 * open-browse status with feature toggles. A GUEST status yields NotAvailable with the OPEN_BROWSE
 * reason; any other status defers to the FIXTURE_PAGE toggle. Each sub-feature goes through
 * getAvailability, so its own toggle is read only when the page is Available, and otherwise the
 * page's result is returned unchanged. Nothing is cached: each access queries both sources again.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.FixturePageAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus

import javax.inject.Inject

class FixturePageAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : FixturePageAvailabilityApi {

    /**
     * The open-browse check runs first, so GUEST wins even when FIXTURE_PAGE is on, and the toggle
     * is not read at all in that case.
     */
    override val fixturePageAvailability: Availability
        get() = when (openBrowseApi.getStatus()) {
            OpenBrowseStatus.GUEST -> Availability.NotAvailable(FixturePageAvailabilityApi.FixturePageUnavailabilityReason.OPEN_BROWSE)
            else -> featureToggleApi.getStatus(FeatureToggle.FIXTURE_PAGE).toAvailability()
        }

    /**
     * Example: with FIXTURE_PAGE off, this returns the page's own result and never reads
     * FIXTURE_PAGE_V1.
     */
    override fun getFixturePageV1Availability(): Availability
        = getAvailability {
            featureToggleApi.getStatus(FeatureToggle.FIXTURE_PAGE_V1).toAvailability()
        }

    override val fixturePageV2Availability: Availability
        get() = getAvailability {
            featureToggleApi.getStatus(FeatureToggle.FIXTURE_PAGE_V2).toAvailability()
        }

    override val matchStatsAvailability: Availability
        get() = getAvailability {
            featureToggleApi.getStatus(FeatureToggle.MATCH_STATS).toAvailability()
        }

    override val nflStatsAvailability: Availability
        get() = getAvailability {
            featureToggleApi.getStatus(FeatureToggle.LIVE_GAME_STATS).toAvailability()
        }

    override val playerStatsAvailability: Availability
        get() = getAvailability {
            featureToggleApi.getStatus(FeatureToggle.PLAYER_STATS).toAvailability()
        }

    // Sub-features are only checked when the fixture page itself is available
    private fun getAvailability(onFixturePageAvailable: () -> Availability) = fixturePageAvailability.let { availability ->
        if (availability is Availability.Available) onFixturePageAvailable.invoke() else availability
    }
}
