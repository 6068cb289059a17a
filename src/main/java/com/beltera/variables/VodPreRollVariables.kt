/*
 * Keys for the VodPreRoll feature's ad settings; the constant names drop both the prefix and the
 * ads part, so DURATION is looked up as vod_preroll_ads_ad_duration.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

/**
 * Every key carries a vod_preroll prefix, as the live pre-roll ones do.
 */
enum class VodPreRollVariables(override val key: String) : FeaturevisorFeatureVariable {
    EVENTS("vod_preroll_ads_events"),
    RIGHTS("vod_preroll_ads_rights"),
    DURATION("vod_preroll_ads_ad_duration"),
    STANDARD_TAGS("vod_preroll_ads_standard_tags"),
    CUSTOM_TAGS("vod_preroll_ads_custom_tags"),
    TYPE("vod_preroll_ads_type")
}
