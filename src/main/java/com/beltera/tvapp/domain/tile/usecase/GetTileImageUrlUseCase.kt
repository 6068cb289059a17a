/*
 * Suspends while the image repository resolves the given image URL for the requested width and
 * height.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.tvapp.data.image.repository.ImageRepository

import javax.inject.Inject

class GetTileImageUrlUseCase @Inject constructor(
    private val imageRepo: ImageRepository
) {

    suspend operator fun invoke(url: String, width: Int, height: Int): String = imageRepo.getImageUrl(url, width, height)
}
