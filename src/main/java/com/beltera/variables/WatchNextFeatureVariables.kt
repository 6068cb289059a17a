/*
 * Each key is its constant name lowercased; only the key string reaches the lookup, so the
 * constants can be renamed freely.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

/**
 * Featurevisor variable keys of the watch-next countdown, in seconds, for events and for show episodes.
 */
enum class WatchNextFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    COUNT_DOWN_IN_SECONDS("count_down_in_seconds"),
    EPISODE_COUNT_DOWN_IN_SECONDS("episode_count_down_in_seconds")
}
