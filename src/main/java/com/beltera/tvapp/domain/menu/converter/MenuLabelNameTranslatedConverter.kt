/*
 * Maps each menu entry to the key used to look up its translated label.
 */
package com.beltera.tvapp.domain.menu.converter

import com.beltera.epg.domain.model.EpgTranslationKeys
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.domain.menu.model.MenuItem
import javax.inject.Inject

class MenuLabelNameTranslatedConverter @Inject constructor() {

    /**
     * The when covers every enum value and has no else branch, so a new MenuItem value fails to
     * compile until it gets a key here.
     */
    fun convert(menuItem: MenuItem): TranslatedStringKey = when (menuItem) {
        MenuItem.HOME -> TranslatedStringsKeys.railMenu_home
        MenuItem.SPORTS -> TranslatedStringsKeys.railMenu_sports
        MenuItem.SETTINGS -> TranslatedStringsKeys.railMenu_settings
        MenuItem.SCHEDULE -> TranslatedStringsKeys.railMenu_schedule
        MenuItem.SEARCH -> TranslatedStringsKeys.railMenu_search
        // Live TV takes its key from the EPG translation keys, not the rail menu keys.
        MenuItem.LIVE_TV -> EpgTranslationKeys.epg_profile_live_tv_menu_label_mobile
    }

}
