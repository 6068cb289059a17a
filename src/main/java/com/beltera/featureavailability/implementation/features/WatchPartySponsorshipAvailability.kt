/*
 * Declares the sponsorship availability class with the toggle and open-browse dependencies
 * injected but no members of its own. Anything it exposes therefore comes from
 * WatchPartySponsorshipAvailabilityApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartySponsorshipAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import javax.inject.Inject

class WatchPartySponsorshipAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : WatchPartySponsorshipAvailabilityApi
