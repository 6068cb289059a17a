package com.beltera.tvapp.data.source.model.image

/**
 * Defines all available image horizontal alignments.
 */
enum class HorizontalAlignment(val value: String) {

    NONE("none"),

    LEFT("left"),
    RIGHT("right"),
    CENTER("center")
}
