/*
 * Binds WatchPartyLeaderboardAvailabilityApi to an injectable class built with a FeatureToggleApi
 * and an OpenBrowseApi, and it declares no members of its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyLeaderboardAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi

import javax.inject.Inject

class WatchPartyLeaderboardAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : WatchPartyLeaderboardAvailabilityApi
