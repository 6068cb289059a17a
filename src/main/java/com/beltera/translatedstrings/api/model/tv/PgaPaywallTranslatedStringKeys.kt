/*
 * Declares four translated-string keys whose tags equal their constant names; lookup and fallback
 * work as for the other key enums.
 */
package com.beltera.translatedstrings.api.model.tv

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class PgaPaywallTranslatedStringKeys(override val tag: String) : TranslatedStringKey {
    /**
     * Both the header and the subheader key contain "header", so each falls back to
     * error_10000_header when no strings are loaded.
     */
    android_tv_pga_3pp_header("android_tv_pga_3pp_header"),
    android_tv_pga_3pp_subheader("android_tv_pga_3pp_subheader"),
    android_tv_pga_3pp_description("android_tv_pga_3pp_description"),
    android_tv_pga_3pp_cta("android_tv_pga_3pp_cta")
    ;

    override val stringName: String = name
}
