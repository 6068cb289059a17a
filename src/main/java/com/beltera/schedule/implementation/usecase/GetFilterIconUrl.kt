/*
 * Builds the image URL for a competition's filter icon. The competition id and a fixed square size
 * go to the images API, which looks in the onboarding images bucket with no effect applied.
 */
package com.beltera.schedule.implementation.usecase

import com.beltera.images.api.ImageBucket
import com.beltera.images.api.ImageEffect
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.viewextensions.getDpInPx
import javax.inject.Inject

class GetFilterIconUrl @Inject internal constructor(
    private val imagesApi: ImagesApi,
) : GetFilterIconUrlUseCase {
    /**
     * Requests a 40dp by 40dp image converted to device pixels at full quality, so the size
     * follows screen density.
     */
    private fun getIconImageSpecification(): ImageSpecification =
        ImageSpecification(
            width = 40.getDpInPx(),
            height = 40.getDpInPx(),
            quality = 100,
        )

    override operator fun invoke(competitionId: String): String {
        val imageSpecification = getIconImageSpecification()

        return imagesApi.getImageUrl(
            ImageUrlSpecification(
                id = competitionId,
                imageSpecification = imageSpecification,
                imageEffect = ImageEffect.NONE,
                bucket = ImageBucket.ONBOARDING_IMAGES,
            ),
        )
    }
}
