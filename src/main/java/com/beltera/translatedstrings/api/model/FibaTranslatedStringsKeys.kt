/*
 * Module-internal keys for the courtside screen texts; every tag repeats its constant name, so
 * stringName and tag match.
 */
package com.beltera.translatedstrings.api.model

internal enum class FibaTranslatedStringsKeys(
    override val tag: String
) : TranslatedStringKey {
    native_fiba_courtside_header_3pp_android("native_fiba_courtside_header_3pp_android"),
    native_fiba_courtside_sub_heading_3pp_user_android("native_fiba_courtside_sub_heading_3pp_user_android"),
    native_fiba_courtside_body_3pp_user_android("native_fiba_courtside_body_3pp_user_android"),
    native_fiba_courtside_back_cta_android("native_fiba_courtside_back_cta_android");

    /**
     * Derived from the constant name, not from tag.
     */
    override val stringName: String = name
}
