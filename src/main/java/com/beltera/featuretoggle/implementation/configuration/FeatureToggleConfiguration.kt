package com.beltera.featuretoggle.implementation.configuration

import com.beltera.featuretoggle.api.FeatureToggleData

/**
 * Provides the list of product-specific data for feature toggles that can be used to forcefully enable or disable a product-specific feature, even if its state is marked remotely as enabled through the Featurevisor.
 */
interface FeatureToggleConfiguration {
    /**
     * Each entry forces or supplies one toggle's state and takes precedence over the feature
     * table.
     */
    val configuration: List<FeatureToggleData>
}
