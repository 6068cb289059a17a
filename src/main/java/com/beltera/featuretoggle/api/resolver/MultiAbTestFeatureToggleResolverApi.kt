/*
 * Resolver interface that fixes FeatureToggleResolver's type parameter to MultiAbTestToggle.
 */
package com.beltera.featuretoggle.api.resolver

import com.beltera.featuretoggle.api.abtest.MultiAbTestToggle

interface MultiAbTestFeatureToggleResolverApi : FeatureToggleResolver<MultiAbTestToggle>
