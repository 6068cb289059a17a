/*
 * Keys for translated portability strings, each carrying its lookup tag.
 */
package com.beltera.tvapp.domain.portability.model

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class DaznPortabilityStringKeys(override val tag: String) : TranslatedStringKey {
    tv_dazn_portability_banner_description("TV_dazn_portability_banner_description"),
    tv_dazn_portability_frozen_user_banner_description("TV_dazn_portability_frozen_user_banner_description"),
    tv_dazn_portability_banner_title("TV_dazn_portability_banner_title"),
    tv_dazn_portability_popup_title("TV_DAZN_PORTABILITY_POPUP_TITLE"),
    tv_dazn_portability_popup_back_cta("TV_dazn_portability_popup_back_cta");

    /**
     * The string name is the enum constant's name, which differs from the tag in letter case for
     * every key.
     */
    override val stringName = name
}
