/*
 * Glide model loader that turns an ImageUrlSpecification into a URL string through ImagesApi. It
 * passes that URL to the wrapped GlideUrl loader, which fetches the InputStream.
 */
package com.beltera.images.implementation

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi

import java.io.InputStream

class ImageUrlSpecificationLoader(
    urlLoader: ModelLoader<GlideUrl, InputStream>,
    private val imagesApi: ImagesApi,
) : BaseGlideUrlLoader<ImageUrlSpecification>(urlLoader) {

    /**
     * Accepts every specification, whatever its content.
     */
    override fun handles(model: ImageUrlSpecification) = true

    /**
     * Width, height and options are ignored; the size comes from the specification itself through
     * getImageUrl.
     */
    override fun getUrl(model: ImageUrlSpecification, width: Int, height: Int, options: Options?) = imagesApi.getImageUrl(model)
}
