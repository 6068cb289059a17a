/*
 * Lists seven pause-ads variables, and each key string is pause_ads_ followed by the constant name
 * in lowercase. FREQUENCY, EVENTS and RIGHTS also appear among the live pre-roll variables.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class PauseAdsFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    CONTENT_TYPES("pause_ads_content_types"),
    DELAY_MS("pause_ads_delay_ms"),
    FREQUENCY("pause_ads_frequency"),
    EVENTS("pause_ads_events"),
    RIGHTS("pause_ads_rights"),
    AD_UNIT_ID("pause_ads_ad_unit_id"),
    FREQUENCY_CAP_RESET_INTERVAL_IN_MINUTES("pause_ads_frequency_cap_reset_interval_in_minutes"),
}
