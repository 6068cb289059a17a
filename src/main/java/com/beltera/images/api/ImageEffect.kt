/*
 * Lists image effects, each paired with the string value it carries.
 */
package com.beltera.images.api

enum class ImageEffect(val value: String) {
    NONE("none"),
    GRADIENT("blackTileGradient"),
    COMPETITION_CREST("CompetitionCrest"),
    COMPETITOR_CREST("CompetitorCrest"),
    SMART_HUB("SmartHub")
}
