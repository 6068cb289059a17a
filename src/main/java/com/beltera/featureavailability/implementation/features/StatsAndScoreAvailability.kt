/*
 * Hides stats and score on tablets and otherwise defers to the STATS_AND_SCORE toggle. The
 * device-size booleans are read from Android resources on every access of the property.
 */
package com.beltera.featureavailability.implementation.features

import android.content.res.Resources
import com.beltera.featureavailability.api.features.StatsAndScoreAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.R
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class StatsAndScoreAvailability @Inject constructor(
        private val featureToggleApi: FeatureToggleApi,
        private val resources: Resources
) : StatsAndScoreAvailabilityApi {

    override val statsAndScoreAvailability: Availability get() =
        if (resources.getBoolean(R.bool.isLargeTablet) || resources.getBoolean(R.bool.isTablet)) {
            // Either tablet resource flag being true is enough, for example isTablet true with
            // isLargeTablet false. The toggle is then not read, and the reason is TABLET.
            Availability.NotAvailable(StatsAndScoreAvailabilityApi.StatsAndScoreUnavailabilityReason.TABLET)
        } else {
            // Reached only when both resource flags are false, so the toggle alone decides here.
            featureToggleApi.getStatus(FeatureToggle.STATS_AND_SCORE).toAvailability()
        }
}
