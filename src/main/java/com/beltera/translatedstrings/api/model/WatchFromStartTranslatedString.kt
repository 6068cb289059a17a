/*
 * Single-entry enum whose tag and constant name are the same string, so tag and stringName return
 * equal values.
 */
package com.beltera.translatedstrings.api.model

import android.annotation.SuppressLint

@SuppressLint("DefaultLocale")
enum class WatchFromStartTranslatedString(override val tag: String) : TranslatedStringKey {
    native_live_event_started("native_live_event_started");

    override val stringName: String
        get() = this.name
}
