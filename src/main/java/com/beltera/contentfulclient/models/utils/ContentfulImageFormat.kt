/*
 * Wraps the Contentful SDK image formats in an enum and exposes only PNG, JPG and WEBP to callers.
 */
package com.beltera.contentfulclient.models.utils

import com.contentful.java.cda.image.ImageOption

enum class ContentfulImageFormat(private val format: ImageOption.Format) {
    PNG(ImageOption.Format.png),
    JPG(ImageOption.Format.jpg),
    WEBP(ImageOption.Format.webp);

    fun getFormat(): ImageOption.Format = format
}
