/*
 * Lists translated-string keys whose tag is the shared prefix plus header, body or cta, and whose
 * stringName is the constant's name, so for all three entries tag and stringName hold the same
 * text.
 */
package com.beltera.tvapp.domain.signout.model

import com.beltera.translatedstrings.api.model.TranslatedStringKey

private const val PREFIX = "native_signout_in_seconds_"

@Suppress("EnumEntryName")
enum class RemotelySignOutStringKeys(override val tag: String) : TranslatedStringKey {

    native_signout_in_seconds_header(PREFIX + "header"),
    native_signout_in_seconds_body(PREFIX + "body"),
    native_signout_in_seconds_cta(PREFIX + "cta");

    override val stringName: String
        get() = name
}
