package com.beltera.mobile.analytics

/**
 * Tile kinds whose enumValue is the constant name in lower case with nothing else changed, so
 * UPCOMINGESTIMATED gives upcomingestimated and AMERICANFOOTBALLGAMEIN40 keeps its digits.
 */
enum class TileType(val enumValue: String) {
    CATCHUP("catchup"),
    DELAYED("delayed"),
    UPCOMING("upcoming"),
    UPCOMINGESTIMATED("upcomingestimated"),
    HIGHLIGHTS("highlights"),
    LIVE("live"),
    NAVIGATION("navigation"),
    ONDEMAND("ondemand"),
    ONHOLD("onhold"),
    POSTPONED("postponed"),
    ROUNDUP("roundup"),
    COACHES("coaches"),
    CONDENSED("condensed"),
    PROMO("promo"),
    AMERICANFOOTBALLGAMEIN40("americanfootballgamein40")
}
