/*
 * Lists the translation keys for the pay-per-view addon screens, each implementing
 * TranslatedStringKey with a tag equal to its own constant name. The group marked Date and Time
 * holds relative wordings for a main event's start, from more than a week ago to more than a week
 * away.
 */
package com.beltera.ppv

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class PpvTranslatedStringsKeys(override val tag: String) : TranslatedStringKey {
    PPV_addon_purchase_now("PPV_addon_purchase_now"),

    multiple_acquisition_addons_title_tv("multiple_acquisition_addons_title_tv"),
    multiple_acquisition_addons_body_tv("multiple_acquisition_addons_body_tv"),
    multiple_acquisition_addons_CTA_tv("multiple_acquisition_addons_CTA_tv"),

    //Date and Time
    addon_maineventStartDateTime_MoreThanWeekAgo("addon_maineventStartDateTime_MoreThanWeekAgo"),
    addon_maineventStartDateTime_LessThanWeekAgo("addon_maineventStartDateTime_LessThanWeekAgo"),
    addon_maineventStartDateTime_Yesterday("addon_maineventStartDateTime_Yesterday"),
    addon_maineventStartDateTime_LastNight("addon_maineventStartDateTime_LastNight"),
    addon_maineventStartDateTime_Today("addon_maineventStartDateTime_Today"),
    addon_maineventStartDateTime_ThisEvening("addon_maineventStartDateTime_ThisEvening"),
    addon_maineventStartDateTime_Tonight("addon_maineventStartDateTime_Tonight"),
    addon_maineventStartDateTime_Tomorrow("addon_maineventStartDateTime_Tomorrow"),
    addon_maineventStartDateTime_LessThanWeekAway("addon_maineventStartDateTime_LessThanWeekAway"),
    addon_maineventStartDateTime_MoreThanWeekAway("addon_maineventStartDateTime_MoreThanWeekAway"),


    native_scan_to_purchase("native_scan_to_purchase"),
    dazn_web_link_myaccount_purchase("dazn_web_link_myaccount_purchase"),
    go_to_dazn_on_web("go_to_dazn_on_web");

    /**
     * Taken from the enum name rather than the tag. The two match for every constant, but renaming
     * a constant without changing its tag would split them.
     */
    override val stringName: String = name
}
