/*
 * Lists playback origins, each holding a lowercase string in value.
 */
package com.beltera.analytics.conviva.api

enum class ConvivaPlaybackOrigin(val value: String) {
    DEFAULT("default"),
    REMINDER("reminder");
}
