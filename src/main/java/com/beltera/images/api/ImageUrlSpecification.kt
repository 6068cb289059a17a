/*
 * Describes one image request by id. Unset fields default to webp format, fill resize, center-top
 * alignment, the "none" background, the gradient effect and the default bucket.
 */
package com.beltera.images.api

data class ImageUrlSpecification(
    val id: String,
    val imageSpecification: ImageSpecification = ImageSpecification(),
    val format: String = "webp",
    val resizeAction: String = "fill",
    val horizontalAlignment: String = "center",
    val verticalAlignment: String = "top",
    val backgroundColor: String = WithoutBackgroundImageColor.colorValue,
    val imageEffect: ImageEffect = ImageEffect.GRADIENT,
    val bucket: ImageBucket = ImageBucket.DEFAULT
)
