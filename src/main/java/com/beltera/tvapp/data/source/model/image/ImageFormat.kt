package com.beltera.tvapp.data.source.model.image

/**
 * Defines all available image formats.
 */
enum class ImageFormat(val value: String) {

    /**
     * AUTO maps to "none", not "auto", so no explicit format is requested.
     */
    AUTO("none"),

    PNG("png"),
    JPG("jpg"),
    WEBP("webp"),
    GIF("gif")
}
