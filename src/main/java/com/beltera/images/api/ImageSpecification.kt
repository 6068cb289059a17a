/*
 * Holds image width, height and quality, defaulting to 120, 64 and 80.
 */
package com.beltera.images.api

data class ImageSpecification(
    val width: Int = 120,
    val height: Int = 64,
    val quality: Int = 80
)
