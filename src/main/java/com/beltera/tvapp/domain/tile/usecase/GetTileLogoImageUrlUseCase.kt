/*
 * Suspends while the image repository builds a logo image URL from an image id and the requested
 * width and height.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.tvapp.data.image.repository.ImageRepository

import javax.inject.Inject

class GetTileLogoImageUrlUseCase @Inject constructor(
    private val imageRepo: ImageRepository
) {

    suspend operator fun invoke(imageId: String, width: Int, height: Int): String = imageRepo.getLogoImageUrl(imageId, width, height)
}
