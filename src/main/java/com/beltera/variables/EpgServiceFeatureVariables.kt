/*
 * Lists the Featurevisor keys for the EPG service. They cover genre logos, category and program
 * counts, the badge and fallback image, and where EPG is shown and positioned.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class EpgServiceFeatureVariables(override val key: String): FeaturevisorFeatureVariable {
    EPG_GENRE_LOGOS_MAPPING("f_epg_genre_logos_mappings"),
    EPG_VISIBLE_CATEGORY_COUNT("f_epg_visible_category_count"),
    EPG_SERVICE_NEW_BADGE("f_epg_service_badge"),
    EPG_SERVICE_FALLBACK_IMAGE("f_epg_fallback_image"),
    EPG_SERVICE_LATER_PROGRAM_COUNT("f_epg_later_program_count"),
    /**
     * Unlike the entries above, these keys and the ones below carry no f_epg_ prefix, so each key
     * must be matched exactly as written.
     */
    EPG_SHOW_IN_PROFILE("show_in_profile"),
    EPG_SHOW_IN_SECONDARY_NAV("show_in_secnav"),
    EPG_SHOW_IN_SPORTS("show_in_sports"),
    EPG_POSITION_IN_SPORTS("sports_position"),
    EPG_POSITION_IN_SECONDARY_NAV("secnav_position"),
    EPG_LIVE_CHANNEL_COMPETITION_IDS("competitionIds"),
}
