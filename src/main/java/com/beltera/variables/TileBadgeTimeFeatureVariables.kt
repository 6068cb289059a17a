/*
 * Holds one key; only the key string is looked up, so renaming the constant leaves lookups
 * unchanged.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

/**
 * Featurevisor variable keys of the tile badge time feature.
 */
enum class TileBadgeTimeFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    DATE_FORMAT("date_format")
}
