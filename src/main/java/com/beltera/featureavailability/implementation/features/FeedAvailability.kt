/*
 * Provides the FeedAvailabilityApi implementation. It is constructed through injection with
 * toggle, open browse, environment, resource, variable and local preference dependencies.
 */
package com.beltera.featureavailability.implementation.features

import android.content.res.Resources

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.FeedAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.variables.api.CommonVariableApi

import javax.inject.Inject

/**
 * The class declares no body, so it relies entirely on what FeedAvailabilityApi itself provides.
 */
class FeedAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val openBrowseService: OpenBrowseApi,
    private val environmentApi: EnvironmentApi,
    private val resources: Resources,
    private val commonVariableApi: CommonVariableApi,
    private val localPreferencesApi: LocalPreferencesApi,
) : FeedAvailabilityApi
