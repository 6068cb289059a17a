/*
 * Keys for the watch party alerts variables; each string is the constant name lowercased, and
 * lookups ignore the Kotlin names.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class WatchPartyAlertsFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    ALERTS_LENGTH("alerts_length"),
    ALERTS_DISMISS_COUNT_THRESHOLD("alerts_dismiss_count_threshold")
}
