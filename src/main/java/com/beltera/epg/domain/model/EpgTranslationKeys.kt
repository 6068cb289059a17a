/*
 * Maps each EPG text key to the tag used to look up its translated string, and also exposes the
 * constant's own name as stringName.
 */
package com.beltera.epg.domain.model

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class EpgTranslationKeys(override val tag: String) : TranslatedStringKey {
    mobile_sports_entry_epg_title("mobile_sports_entry_epg_title"),
    /**
     * This tag has no linearchannels prefix and differs from the constant name.
     */
    epg_profile_live_tv_menu_label_mobile("railMenu_live_tv"),
    epg_railMenu_live_tv("epg_railMenu_live_tv"),

    /**
     * From here on each tag adds a prefix, so it no longer equals the constant name.
     */
    epg_channels("linearchannels_epg_channels"),
    epg_now("linearchannels_epg_now"),
    epg_next("linearchannels_epg_next"),
    epg_later("linearchannels_epg_later"),

    epg_all_channels("linearchannel_epg_allchannels"),
    epg_recently_viewed("linearchannels_epg_recentlyviewed"),
    epg_more_sports_category("linearchannels_epg_moresports"),
    epg_recently_viewed_empty_message("linearchannels_epg_blankfiltermessage"),

    epg_watch_now("linearchannels_epg_watchnow"),
    epg_subscribe("linearchannels_epg_purchase_label_web"),
    epg_hd_text("linearchannels_epg_quality_hd"),
    epg_live_text("linearchannels_epg_quality_live"),
    epg_starts_at("linearchannels_epg_startsat"),
    epg_started_at("linearchannels_epg_startedat"),

    /**
     * Day labels: relative days first, then weekdays from Monday to Sunday.
     */
    epg_yesterday("linearchannels_epg_yesterday"),
    epg_tomorrow("linearchannels_epg_tomorrow"),
    epg_monday("linearchannels_epg_monday"),
    epg_tuesday("linearchannels_epg_tuesday"),
    epg_wednesday("linearchannels_epg_wednesday"),
    epg_thursday("linearchannels_epg_thursday"),
    epg_friday("linearchannels_epg_friday"),
    epg_saturday("linearchannels_epg_saturday"),
    epg_sunday("linearchannels_epg_sunday"),

    /**
     * Texts for the fallback state.
     */
    epg_fallback_title("linearchannels_epg_fallback_title"),
    epg_fallback_description("linearchannels_epg_fallback_description"),
    epg_fallback_message("linearchannels_epg_fallback_error_message"),
    epg_time_left("linearchannels_epg_event_time_left_web");

    /**
     * Gives the constant name, such as epg_now, not its tag linearchannels_epg_now.
     */
    override val stringName: String = this.name
}
