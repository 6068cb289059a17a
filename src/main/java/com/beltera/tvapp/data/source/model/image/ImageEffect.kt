/*
 * Image effects, each paired with the string held in its value field.
 */
package com.beltera.tvapp.data.source.model.image

enum class ImageEffect(val value: String) {
    NONE("none"),
    GRADIENT("blackTileGradient"),
    COMPETITION_CREST("CompetitionCrest"),
    COMPETITOR_CREST("CompetitorCrest"),
    SMART_HUB("SmartHub")
}
