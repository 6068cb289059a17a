/*
 * Implements ImageRepository by passing both lookups to ImagesDataSource. The two methods differ
 * only in the resize options they pass along.
 */
package com.beltera.tvapp.data.image.repository

import com.beltera.tvapp.data.source.image.ImagesDataSource
import com.beltera.tvapp.data.source.model.image.ResizeAction
import com.beltera.tvapp.data.source.model.image.VerticalAlignment
import javax.inject.Inject

class ImageUrlRepository @Inject constructor(
    private val imagesDataSource: ImagesDataSource
) : ImageRepository {

    /**
     * Passes only the id and size, so the resize action and vertical alignment take
     * ImagesDataSource's defaults.
     */
    override suspend fun getImageUrl(imageId: String, width: Int, height: Int): String {
        return imagesDataSource.getImageUrl(
            id = imageId,
            width = width,
            height = height
        )
    }

    /**
     * Same lookup, but it asks for ResizeAction.FIT with BOTTOM vertical alignment. That is its
     * only difference from getImageUrl.
     */
    override suspend fun getLogoImageUrl(imageId: String, width: Int, height: Int): String {
        return imagesDataSource.getImageUrl(
            id = imageId,
            width = width,
            height = height,
            resizeAction = ResizeAction.FIT,
            verticalAlignment = VerticalAlignment.BOTTOM
        )
    }
}
