/*
 * Two variable keys for the watch party feature; the lookup uses the key string, which matches the
 * constant name lowercased.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class WatchPartyFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    CONCURRENCY_ERROR_SCREEN("concurrency_error_screen"),
    STANDALONE_ENABLED("standalone_enabled")
}
