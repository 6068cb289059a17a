package com.beltera.tvapp.data.source.model.image

/**
 * Defines all available image vertical alignments.
 */
enum class VerticalAlignment(val value: String) {

    /**
     * NONE sends "none" rather than leaving alignment unspecified.
     */
    NONE("none"),

    TOP("top"),
    BOTTOM("bottom"),
    CENTER("center")
}
