/*
 * Builds image URLs through ImagesApi for three uses: channel logos, genre icons and program
 * backgrounds. Each method returns an empty string without calling the API when the id is empty,
 * or also null for backgrounds. Logos and genre icons use fixed square sizes, converted from dp to
 * pixels in the companion object. The caller supplies the background size. Logos are resized with
 * "contain", so the whole logo fits, while the other two use "fill". Logos and backgrounds come
 * from the LINEAR_CHANNEL bucket and genre icons from ONBOARDING_IMAGES.
 */
package com.beltera.epg.domain.helper

import com.beltera.images.api.ImageBucket
import com.beltera.images.api.ImageEffect
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.viewextensions.getDpInPx
import javax.inject.Inject

class EpgImageUrlProvider @Inject constructor(private val imagesApi: ImagesApi) {

    fun getChannelLogoUrl(channelAssetId: String): String =
            when {
                channelAssetId.isEmpty() -> ""
                else -> imagesApi.getImageUrl(ImageUrlSpecification(id = channelAssetId,
                        imageSpecification = ImageSpecification(CHANNEL_LOGO_SIZE, CHANNEL_LOGO_SIZE),
                        resizeAction = "contain",
                        imageEffect = ImageEffect.NONE,
                        bucket = ImageBucket.LINEAR_CHANNEL))
            }

    fun getGenreImageUrl(genreAssetId: String): String =
            when {
                genreAssetId.isEmpty() -> ""
                else -> imagesApi.getImageUrl(ImageUrlSpecification(id = genreAssetId,
                        imageSpecification = ImageSpecification(GENRE_IMAGE_SIZE, GENRE_IMAGE_SIZE),
                        resizeAction = "fill",
                        imageEffect = ImageEffect.NONE,
                        bucket = ImageBucket.ONBOARDING_IMAGES))
            }

    /**
     * EpgDetailsToProgramMapper passes the display width and either the full height or 60% of it,
     * depending on whether the device is a TV.
     */
    fun getBackgroundImage(imageId: String?, imageWidth: Int, imageHeight: Int): String =
            when {
                imageId.isNullOrEmpty() -> ""
                else -> imagesApi.getImageUrl(ImageUrlSpecification(id = imageId,
                        imageSpecification = ImageSpecification(imageWidth, imageHeight),
                        resizeAction = "fill",
                        imageEffect = ImageEffect.NONE,
                        bucket = ImageBucket.LINEAR_CHANNEL))
            }

    companion object {
        private const val CHANNEL_LOGO_DP_SIZE = 40
        private const val GENRE_IMAGE_DP_SIZE = 20

        /**
         * These pixel sizes are computed once, when the companion object is first used, and then
         * reused for every call.
         */
        private val CHANNEL_LOGO_SIZE = CHANNEL_LOGO_DP_SIZE.getDpInPx()
        private val GENRE_IMAGE_SIZE = GENRE_IMAGE_DP_SIZE.getDpInPx()
    }
}
