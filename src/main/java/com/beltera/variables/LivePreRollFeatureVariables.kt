/*
 * Lists the thirteen live pre-roll variables, each constant passing its key string to the key
 * property that FeaturevisorFeatureVariable requires. Ten keys start with live_preroll_ads_, but
 * HIDE_UI_ON_STING, ONE_PER_FIXTURE and WATCHED_DURATION use only live_preroll_.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class LivePreRollFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    MINIMUM_BANDWIDTH("live_preroll_ads_minimum_bandwidth"),
    FREQUENCY("live_preroll_ads_frequency"),
    EVENTS("live_preroll_ads_events"),
    RIGHTS("live_preroll_ads_rights"),
    DURATION("live_preroll_ads_ad_duration"),
    COUNT("live_preroll_ads_ad_count"),
    STANDARD_TAGS("live_preroll_ads_standard_tags"),
    CUSTOM_TAGS("live_preroll_ads_custom_tags"),
    HIDE_UI_ON_STING("live_preroll_hide_ui_on_sting"),
    LINEAR_ENABLED("live_preroll_ads_linear_enabled"),
    ONE_PER_FIXTURE("live_preroll_one_per_fixture"),
    WATCHED_DURATION("live_preroll_watched_duration"),
    /**
     * The key is whatever string is passed here, so renaming this long constant leaves the key
     * unchanged.
     */
    LIVE_PREROLL_FREQUENCY_CAP_RESET_INTERVAL_IN_MINUTES("live_preroll_ads_frequency_cap_reset_interval_in_minutes"),
}
