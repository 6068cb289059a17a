/*
 * Declares how image URLs are built from a specification, an optional asset or an id; the asset
 * variant may return null.
 */
package com.beltera.images.api

interface ImagesApi {

    fun getImageUrl(specification: ImageUrlSpecification): String

    fun getPinProtectionAgeRatingImageUrl(asset: String?): String?

    fun getPrototypeRailImageUrl(imageId: String): String
}
