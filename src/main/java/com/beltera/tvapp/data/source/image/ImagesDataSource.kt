/*
 * Builds image URLs by packing the requested size, quality and layout options into the images
 * API's specification types; that API then produces the string. Local option types are turned into
 * API values, most through their value or colorValue fields. The effect goes through an exhaustive
 * when that maps it into the API's own enum. The age rating image lookup is passed straight to the
 * images API.
 */
package com.beltera.tvapp.data.source.image

import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.tvapp.data.source.model.image.HorizontalAlignment
import com.beltera.tvapp.data.source.model.image.ImageBackgroundColor
import com.beltera.tvapp.data.source.model.image.ImageEffect
import com.beltera.tvapp.data.source.model.image.ImageFormat
import com.beltera.tvapp.data.source.model.image.ResizeAction
import com.beltera.tvapp.data.source.model.image.VerticalAlignment
import com.beltera.tvapp.data.source.model.image.WithoutBackgroundImageColor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImagesDataSource @Inject constructor(
    private val imagesApi: ImagesApi
) {

    /**
     * Only id, width and height are required. The other options default to quality 30, AUTO
     * format, FILL resizing, CENTER/TOP alignment, WithoutBackgroundImageColor and no effect. For
     * example, getImageUrl(id, width = 320, height = 180) requests a 320 by 180 FILL image at
     * quality 30.
     */
    fun getImageUrl(
        id: String,
        quality: Int = 30,
        width: Int,
        height: Int,
        format: ImageFormat = ImageFormat.AUTO,
        resizeAction: ResizeAction = ResizeAction.FILL,
        horizontalAlignment: HorizontalAlignment = HorizontalAlignment.CENTER,
        verticalAlignment: VerticalAlignment = VerticalAlignment.TOP,
        backgroundColor: ImageBackgroundColor = WithoutBackgroundImageColor,
        imageEffect: ImageEffect = ImageEffect.NONE
    ): String =
        imagesApi.getImageUrl(
            ImageUrlSpecification(
                id = id,
                imageSpecification = ImageSpecification(
                    width = width,
                    height = height,
                    quality = quality
                ),
                format = format.value,
                resizeAction = resizeAction.value,
                horizontalAlignment = horizontalAlignment.value,
                verticalAlignment = verticalAlignment.value,
                backgroundColor = backgroundColor.colorValue,
                imageEffect = getMobileImageEffect(imageEffect)
            )
        )

    /**
     * Both the argument and the result are nullable; handling of null is left entirely to the
     * images API.
     */
    fun getPinProtectionAgeRatingImageUrl(asset: String?): String? = imagesApi.getPinProtectionAgeRatingImageUrl(asset)

    /**
     * Because this when is exhaustive, adding a constant to the local ImageEffect stops
     * compilation until it is mapped here. This keeps the two enums matched one to one.
     */
    private fun getMobileImageEffect(imageEffect: ImageEffect): com.beltera.images.api.ImageEffect =
        when (imageEffect) {
            ImageEffect.NONE -> com.beltera.images.api.ImageEffect.NONE
            ImageEffect.GRADIENT -> com.beltera.images.api.ImageEffect.GRADIENT
            ImageEffect.COMPETITION_CREST -> com.beltera.images.api.ImageEffect.COMPETITION_CREST
            ImageEffect.COMPETITOR_CREST -> com.beltera.images.api.ImageEffect.COMPETITOR_CREST
            ImageEffect.SMART_HUB -> com.beltera.images.api.ImageEffect.SMART_HUB
        }
}
