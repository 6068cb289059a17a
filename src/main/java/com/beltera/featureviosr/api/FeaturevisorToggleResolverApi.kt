/*
 * Fixes the generic FeatureToggleResolver to FeaturevisorToggle keys, adding no members of its
 * own.
 */
package com.beltera.featureviosr.api

import com.beltera.featuretoggle.api.FeatureToggleResolver

interface FeaturevisorToggleResolverApi : FeatureToggleResolver<FeaturevisorToggle>
