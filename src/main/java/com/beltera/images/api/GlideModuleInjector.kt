/*
 * Supplies the loader factory that maps image URL specifications to input streams.
 */
package com.beltera.images.api

import com.bumptech.glide.load.model.ModelLoaderFactory
import java.io.InputStream

interface GlideModuleInjector {
    fun getGlideModuleFactory(): ModelLoaderFactory<ImageUrlSpecification, InputStream>
}
