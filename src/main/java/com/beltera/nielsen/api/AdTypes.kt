/*
 * Ad break positions, each paired with its lowercase tag string.
 */
package com.beltera.nielsen.api

enum class AdTypes(val tag : String) {
    PRE_ROLL("preroll"),
    MID_ROLL("midroll"),
    POST_ROLL("postroll")
}
