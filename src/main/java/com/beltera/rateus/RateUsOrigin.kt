/*
 * Lists the two origins, each paired with a lowercase string value.
 */
package com.beltera.rateus

enum class RateUsOrigin(private val value: String) {
    PLAYBACK("playback"),
    DRAWER("drawer");

    companion object
}
