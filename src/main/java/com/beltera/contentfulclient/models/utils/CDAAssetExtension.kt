/*
 * Extension functions that build HTTPS image URLs for a Contentful asset, optionally requesting a
 * conversion to one of the ContentfulImageFormat formats.
 */
package com.beltera.contentfulclient.models.utils

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.image.ImageOption

fun CDAAsset.getUrlForImage() = urlForImageWith(ImageOption.https())

fun CDAAsset.getUrlForImageWithFormat(format: ContentfulImageFormat) =
    urlForImageWith(ImageOption.https(), ImageOption.formatOf(format.getFormat()))
