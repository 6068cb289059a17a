/*
 * Separates content playback from ad playback, each with its tag string.
 */
package com.beltera.nielsen.api

enum class ContentType (val tag : String) {
    CONTENT("Content"),
    AD("Werbung")
}
