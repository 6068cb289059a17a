/*
 * Module-internal keys for header, subheader, description and call-to-action texts, each tag equal
 * to its constant name.
 */
package com.beltera.translatedstrings.api.model

internal enum class RallyTvTranslatedStringsKeys(
    override val tag: String
) : TranslatedStringKey {

    android_tv_rally_3pp_header("android_tv_rally_3pp_header"),
    android_tv_rally_3pp_subheader("android_tv_rally_3pp_subheader"),
    android_tv_rally_3pp_description("android_tv_rally_3pp_description"),
    android_tv_rally_3pp_cta("android_tv_rally_3pp_cta");

    override val stringName: String = name
}
