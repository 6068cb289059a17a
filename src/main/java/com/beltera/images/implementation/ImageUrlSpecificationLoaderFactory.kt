/*
 * Creates ImageUrlSpecificationLoader instances for Glide's loader registry. Each one is given the
 * GlideUrl-to-InputStream loader that the multi-factory supplies, so URL building happens here
 * while the fetching reuses Glide's own URL loading.
 */
package com.beltera.images.implementation

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.beltera.extensions.doNothing
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi

import java.io.InputStream

import javax.inject.Inject

class ImageUrlSpecificationLoaderFactory @Inject constructor(
    private val imagesApi: ImagesApi,
) : ModelLoaderFactory<ImageUrlSpecification, InputStream> {

    /**
     * The factory holds no resources, so teardown has nothing to release.
     */
    override fun teardown() = doNothing()

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ImageUrlSpecification, InputStream> {
        // Asks the registry for the loaders that map GlideUrl to InputStream, so the new loader
        // can delegate the real fetch to them.
        val urlLoaderFactory = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        return ImageUrlSpecificationLoader(urlLoaderFactory, imagesApi)
    }
}
