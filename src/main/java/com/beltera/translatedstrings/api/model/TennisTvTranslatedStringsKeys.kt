/*
 * Enum of four keys for one popup, each carrying a tag for the translation lookup that differs
 * from the constant's own name.
 */
package com.beltera.translatedstrings.api.model

import android.annotation.SuppressLint

@SuppressLint("DefaultLocale")
enum class TennisTvTranslatedStringsKeys(override val tag: String) : TranslatedStringKey {
    tennis_tv_popup_header("mobile_3pp_title_tennis_atp"),
    tennis_tv_popup_subheader("mobile_tennis_atp_subheader_3pp"),
    tennis_tv_popup_description("mobile_tennis_atp_description"),
    tennis_tv_popup_cta("mobile_tennis_atp_cta");

    /**
     * Returns the constant name, e.g. tennis_tv_popup_cta for the last entry, not its tag.
     */
    override val stringName: String
        get() = this.name
}
