/*
 * Resize modes for images, each mapped to a lowercase string value.
 */
package com.beltera.tvapp.data.source.model.image

enum class ResizeAction(val value: String) {

    NONE("none"),

    FIT("fit"),
    FILL("fill"),
    CROP("crop")
}
