/*
 * Binds WatchPartyFansBattleAvailabilityApi to an injectable class built with a FeatureToggleApi
 * and an OpenBrowseApi, and it declares no members of its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.WatchPartyFansBattleAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi

import javax.inject.Inject

class WatchPartyFansBattleAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseApi: OpenBrowseApi
) : WatchPartyFansBattleAvailabilityApi
