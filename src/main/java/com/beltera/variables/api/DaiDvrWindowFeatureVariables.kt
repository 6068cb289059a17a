/*
 * One key for the DVR window duration; it lives in the api package, unlike the other variable
 * enums.
 */
package com.beltera.variables.api

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

/**
 * Featurevisor variable key for the DAI DVR window; the key string is what gets looked up.
 */
enum class DaiDvrWindowFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    DVR_WINDOW_DURATION("dvr_window_duration")
}
