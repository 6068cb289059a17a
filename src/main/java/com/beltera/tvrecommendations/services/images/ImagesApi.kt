package com.beltera.tvrecommendations.services.images

/**
 * API meant to automatically compose image urls.
 */
interface ImagesApi {
    /**
     * Provides an image url.
     */
    fun getImageUrl(
        id: String,
        quality: Int = 95,
        width: Int,
        height: Int,
        format: String = "jpg",
        resizeAction: String = "fill",
        verticalAlignment: String = "top"
    ): String
}
