/*
 * Fixed set of application areas, each holding its lowercase string value.
 */
package com.beltera.usermessages.api.model.payload

enum class ApplicationArea(val value: String) {
    CATALOG("catalog"),
    PLAYBACK("playback")
}
